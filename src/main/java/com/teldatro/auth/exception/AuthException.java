/*
 * Unchecked exception, thrown for example when AuthProperties finds no Redis host.
 */
package com.teldatro.auth.exception;

public class AuthException extends RuntimeException {

    public AuthException() {
    }

    public AuthException(String desc) {
        super(desc);
    }
}
