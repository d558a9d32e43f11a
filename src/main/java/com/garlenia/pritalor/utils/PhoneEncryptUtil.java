package com.garlenia.pritalor.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the user's phone number for the 书香东城 single sign-on page, which takes it as a URL
 * parameter: AES-128 in CBC mode with PKCS#5 padding, then Base64, then URL-encoded.
 */
public class PhoneEncryptUtil {

    /**
     * Placeholder key and IV (16 bytes each). They must be replaced by the values agreed with the
     * operator of the sign-on page, which decrypts with the same pair.
     */
    private static final String AES_KEY = "dcsxsso-key-0000";
    private static final String AES_IV = "dcsxsso-iv-00000";

    /**
     * The encrypted, URL-safe phone number, or "" for an empty number or if encryption fails.
     */
    public static String encryptPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(phone.getBytes(StandardCharsets.UTF_8));
            String base64 = Base64.encodeToString(encrypted, Base64.NO_WRAP);
            return URLEncoder.encode(base64, "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
