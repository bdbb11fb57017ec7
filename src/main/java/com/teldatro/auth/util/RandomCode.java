package com.teldatro.auth.util;

import java.security.SecureRandom;

public class RandomCode {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A string of the given number of random digits.
     */
    public static String getVerificationCode(int length) {
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }
}
