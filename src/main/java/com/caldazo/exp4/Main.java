package com.caldazo.exp4;

import java.io.IOException;

/**
 * Reads task requests from standard input and prints each accepted one on its own line.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        try (TaskInput input = new TaskInput()) {
            TaskRequest request;
            while ((request = input.nextRequest()) != null) {
                System.out.println(request);
            }
        }
    }
}
