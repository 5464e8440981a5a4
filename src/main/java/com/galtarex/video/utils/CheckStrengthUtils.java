package com.galtarex.video.utils;

/**
 * Rates a password by how many kinds of character it mixes: digits, lower-case letters,
 * upper-case letters and others. One kind is weak (1), two medium (2), more strong.
 */
public class CheckStrengthUtils {

    public static Integer checkPasswordStrength(String password) {
        boolean digit = false, lower = false, upper = false, other = false;
        for (char c : password.toCharArray()) {
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else {
                other = true;
            }
        }
        return (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
    }
}
