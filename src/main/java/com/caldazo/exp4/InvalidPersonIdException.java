/*
 * Thrown by TaskRequest.parse when an ADD line's digits do not fit in an int.
 */
package com.caldazo.exp4;

class InvalidPersonIdException extends TaskRequestException {
    InvalidPersonIdException(String original) {
        super(original);
    }
}
