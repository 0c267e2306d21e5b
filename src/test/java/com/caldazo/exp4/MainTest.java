/*
 * Runs Main in a separate JVM on the test's own class location and feeds it six lines. It expects
 * ADD-1, ADD-7 and ADD-3 on standard output. It expects the other three to be reported on standard
 * error, which goes to a temp file: a leading space, a number one past Integer.MAX_VALUE, and a
 * repeated id 1.
 */
package com.caldazo.exp4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts Main as its own process, since TaskInput keeps System.in from when the class is loaded.
 */
class MainTest {
    @Test
    void printsAcceptedRequestsAndReportsTheRest(@TempDir Path dir) throws Exception {
        // The directory or archive holding Main, used as the child's classpath.
        String classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                .toString();
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        File err = dir.resolve("err.txt").toFile();
        Process process = new ProcessBuilder(java, "-cp", classes, Main.class.getName())
                .redirectError(err)
                .start();
        // Closing the child's stdin marks end of input; without it Main would keep waiting for
        // more lines and never exit.
        try (OutputStream in = process.getOutputStream()) {
            in.write("ADD-1\n ADD-2\nADD-2147483648\nADD-7\nADD-1\nADD-3\n"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // readAllBytes returns only once the child closes its output.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        // println uses the platform line separator, so it is normalised before comparing.
        assertEquals("Task1\nTask7\nTask3\n", out.replace(System.lineSeparator(), "\n"));

        String errors = Files.readString(err.toPath());
        assertTrue(errors.contains("OtherException: Task request parse failed! - \" ADD-2\""), errors);
        assertTrue(errors.contains(
                "InvalidPersonIdException: Task request parse failed! - \"ADD-2147483648\""), errors);
        assertTrue(errors.contains(
                "DuplicatedTaskIdException: Task request parse failed! - \"ADD-1\""), errors);
    }
}
