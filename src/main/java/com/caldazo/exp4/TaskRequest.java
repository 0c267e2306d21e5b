/*
 * Holds a task id and parses lines of the form ADD-digits with optional trailing whitespace. parse
 * matches the regex, converts the digits through BigInteger to reject values beyond int range, and
 * throws a distinct TaskRequestException subtype for each failure. Equality and hashing depend
 * only on the id.
 */
package com.caldazo.exp4;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskRequest {
    private final int taskId;

    public TaskRequest(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    @Override
    public String toString() {
        return String.format("Task%d", taskId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {taskId});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TaskRequest) {
            return ((TaskRequest) obj).taskId == taskId;
        }
        return false;
    }

    /**
     * Only digits are allowed, so a minus sign never matches; for example "ADD-12  " yields 12,
     * while "ADD- 12" fails.
     */
    private static final String PARSE_PATTERN_STRING =
            "^ADD-(?<taskId>\\d+)\\s*$";

    private static final Pattern PARSE_PATTERN =
            Pattern.compile(PARSE_PATTERN_STRING);

    private static final BigInteger INT_MAX =
            BigInteger.valueOf(Integer.MAX_VALUE);

    private static final BigInteger INT_MIN =
            BigInteger.valueOf(Integer.MIN_VALUE);

    /**
     * BigInteger parses digit strings of any length, so 2147483648 is rejected instead of wrapping
     * around.
     */
    private static boolean isValidInteger(String string) {
        try {
            BigInteger integer = new BigInteger(string);
            return integer.compareTo(INT_MAX) <= 0 &&
                    integer.compareTo(INT_MIN) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static Integer toValidInteger(String string) {
        if (isValidInteger(string)) {
            // The range was checked above, so intValue returns the exact value.
            return (new BigInteger(string)).intValue();
        }
        return null;
    }

    static TaskRequest parse(String string) throws TaskRequestException {
        Matcher matcher = PARSE_PATTERN.matcher(string);
        if (matcher.matches()) {
            String taskIdString = matcher.group("taskId");
            Integer taskId = toValidInteger(taskIdString);
            // A null here means the digits exceeded the int range.
            if (taskId == null) {
                throw new InvalidPersonIdException(string);
            }
            return new TaskRequest(taskId);
        } else {
            throw new OtherException(string);
        }
    }
}
