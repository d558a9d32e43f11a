package com.norrovan.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests used for passwords (SHA-512) and request signatures (MD5).
 */
public class EncryptUtils {

    /**
     * SHA-512 of the UTF-8 bytes, as 128 lowercase hex digits.
     */
    public static String SHA512(String text) {
        return digest("SHA-512", text, false);
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 hex digits, in upper case when isUpperCase is true.
     */
    public static String md5Password(String text, boolean isUpperCase) {
        return digest("MD5", text, isUpperCase);
    }

    private static String digest(String algorithm, String text, boolean isUpperCase) {
        byte[] bytes;
        try {
            bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5 and SHA-512.
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format(isUpperCase ? "%02X" : "%02x", b & 0xff));
        }
        return hex.toString();
    }
}
