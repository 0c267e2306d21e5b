/*
 * Thrown by TaskRequest.parse when a line does not match the ADD-digits request syntax.
 */
package com.caldazo.exp4;

public class OtherException extends TaskRequestException {
    OtherException(String original) {
        super(original);
    }
}
