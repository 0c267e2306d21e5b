/*
 * Reads request lines from a stream, parses each into a TaskRequest and rejects ids already seen.
 * nextRequest skips failing lines, printing their exception to standard error, and returns the
 * first valid request. Returns null once input is exhausted. The id set lives as long as the
 * instance, so duplicates are caught across all calls.
 */
package com.caldazo.exp4;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;

public class TaskInput implements Closeable {
    private final Scanner scanner;
    private final HashSet<Integer> existedTaskId;

    public TaskInput(InputStream inputStream) {
        this.scanner = new Scanner(inputStream);
        this.existedTaskId = new HashSet<>();
    }

    private static final InputStream DEFAULT_INPUT_STREAM = System.in;

    public TaskInput() {
        this(DEFAULT_INPUT_STREAM);
    }

    @Override
    public void close() throws IOException {
        scanner.close();
    }

    public TaskRequest nextRequest() {
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            try {
                TaskRequest request = TaskRequest.parse(line);
                if (existedTaskId.contains(request.getTaskId())) {
                    throw new DuplicatedTaskIdException(line);
                }
                // The id is recorded only after passing the duplicate check, so the first line
                // with a given id is kept and later ones are skipped.
                existedTaskId.add(request.getTaskId());
                return request;
            } catch (TaskRequestException exception) {
                exception.printStackTrace(System.err);
            }
        }
        return null;
    }
}
