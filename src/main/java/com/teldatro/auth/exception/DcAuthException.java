/*
 * Unchecked exception for authorization errors, with an optional message.
 */
package com.teldatro.auth.exception;

public class DcAuthException extends RuntimeException{
    public DcAuthException() {
    }

    public DcAuthException(String message) {
        super(message);
    }
}
