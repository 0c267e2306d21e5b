/*
 * Checks that nextRequest skips both a repeated id and a malformed line, then returns null at end
 * of stream.
 */
package com.caldazo.exp4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class TaskInputTest {
    private static TaskInput inputOf(String text) {
        return new TaskInput(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void givesTheValidUnseenRequestsOfItsOwnStreamThenNull() throws Exception {
        try (TaskInput input = inputOf("ADD-3\nADD-3\nbad\nADD-4\n")) {
            assertEquals(new TaskRequest(3), input.nextRequest());
            assertEquals(new TaskRequest(4), input.nextRequest());
            assertNull(input.nextRequest());
        }
        // A fresh TaskInput accepts id 3 again, so seen ids are kept per instance, not shared.
        try (TaskInput other = inputOf("ADD-3\n")) {
            assertEquals(new TaskRequest(3), other.nextRequest());
        }
    }
}
