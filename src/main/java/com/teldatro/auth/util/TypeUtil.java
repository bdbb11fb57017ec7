package com.teldatro.auth.util;

public class TypeUtil {

    /**
     * Null for null or for a value that is not a whole number in the type's range, else the number.
     */
    public static Integer toInt(String value) {
        Long number = toLong(value);
        return number == null || number != number.intValue() ? null : number.intValue();
    }

    public static Long toLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
