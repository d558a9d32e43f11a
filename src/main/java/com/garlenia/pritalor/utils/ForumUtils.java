/*
 * Builds time-based signatures: getTimeStamp returns the current milliseconds as a string, and
 * getTimeStampMd5 returns the lowercase hex MD5 of that string followed by the bind key. The
 * digest depends on the exact timestamp string passed in, so a caller needs the same value for
 * both the timestamp and its signature.
 */
package com.garlenia.pritalor.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 主要功能:壳论坛相关工具类
 */
public class ForumUtils {

    public static final String QIANLONG_BIND_KEY = "YOUR_BIND_KEY";
    public static String cacheForumUserId;

    /**
     * 获得系统时间戳
     */
    public static String getTimeStamp() {
        String timeStamp = System.currentTimeMillis() + "";
        return timeStamp;
    }
    /**
     * 获得MD5加密的时间戳
     */
    public static String getTimeStampMd5(String timeStamp) {
        String encodeString = "";
        encodeString = timeStamp + QIANLONG_BIND_KEY;
        String encodeMD5 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset to turn the text into bytes.
            byte[] resultBytes = messageDigest.digest(encodeString.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte resultByte : resultBytes) {
                // Masking stops negative bytes from sign-extending. For example, byte -1 becomes
                // 255, which is "ff", and byte 10 becomes "a", padded to "0a". The result is
                // always 32 characters.
                int anInt = (resultByte & 0xff);
                String encodeValue = Integer.toHexString(anInt);
                if (encodeValue.length() < 2) {
                    encodeValue = "0" + encodeValue;
                }
                stringBuffer.append(encodeValue);
            }
            encodeMD5 = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the empty string is returned.
            e.printStackTrace();
        }
        return encodeMD5;
    }
}
