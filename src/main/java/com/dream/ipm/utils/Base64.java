package com.dream.ipm.utils;

/**
 * Standard Base64 text of bytes, on one line.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
