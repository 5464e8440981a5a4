package com.umeng.uverify.config;

import java.security.MessageDigest;

/**
 * Stand-in for the Umeng verify Md5Helper: lower-case hex MD5 of the UTF-8 bytes.
 */
public class Md5Helper {

    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
