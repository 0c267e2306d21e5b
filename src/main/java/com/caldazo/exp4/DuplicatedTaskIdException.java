/*
 * Thrown by TaskInput when a parsed line repeats an already accepted task id.
 */
package com.caldazo.exp4;

class DuplicatedTaskIdException extends TaskRequestException {
    DuplicatedTaskIdException(String original) {
        super(original);
    }
}
