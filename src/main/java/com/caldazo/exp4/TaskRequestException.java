/*
 * Base type for request failures; it stores the raw line and builds a message that quotes it.
 */
package com.caldazo.exp4;

abstract class TaskRequestException extends Exception {
    private final String original;

    TaskRequestException(String original) {
        super(String.format("Task request parse failed! - \"%s\"", original));
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }
}
