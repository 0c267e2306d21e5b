/*
 * Checks which line shapes parse accepts. It also checks that requests compare and hash by task id
 * alone, whatever the text was.
 */
package com.caldazo.exp4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class TaskRequestTest {
    @Test
    void parseAcceptsOnlyTheAddShape() throws Exception {
        // Trailing whitespace is tolerated, while leading whitespace is rejected below.
        assertEquals(5, TaskRequest.parse("ADD-5 \t").getTaskId());
        // Leading zeros still read as decimal, giving 7.
        assertEquals(7, TaskRequest.parse("ADD-007").getTaskId());
        assertEquals(Integer.MAX_VALUE, TaskRequest.parse("ADD-2147483647").getTaskId());
        // Covers a leading space, both signs, a missing number, a trailing letter and a lowercase
        // prefix; each line is the failure message.
        for (String line : new String[] {" ADD-5", "ADD--5", "ADD-+5", "ADD-", "ADD-5x", "add-5"}) {
            assertThrows(OtherException.class, () -> TaskRequest.parse(line), line);
        }
    }

    @Test
    void requestsWithTheSameIdAreEqualAndHashAlike() throws Exception {
        // Parsed from zero-padded text yet equal to new TaskRequest(5).
        TaskRequest request = TaskRequest.parse("ADD-005");
        assertEquals(new TaskRequest(5), request);
        assertEquals(new TaskRequest(5).hashCode(), request.hashCode());
        assertNotEquals(new TaskRequest(6), request);
    }
}
