/*
 * Builds a signature for a parameter map. The entries are sorted by key, joined as key=value pairs
 * with '&', and the MD5 of that string's UTF-8 bytes is returned as lowercase hex.
 */
package com.norrovan.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the MD5 (32 lowercase hex characters) of key=value pairs sorted by key
 * and joined with '&'.
 */
public class FormatUrlUtils {

    public static String signUrl(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        // Copying into a TreeMap makes the order independent of the caller's map, so {b=2, a=1}
        // becomes "a=1&b=2". A null key would throw here, and a null value is appended as "null".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, callers get an empty signature instead of an exception.
            return "";
        }
    }
}
