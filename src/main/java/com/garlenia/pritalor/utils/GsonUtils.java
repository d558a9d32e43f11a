package com.garlenia.pritalor.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * One shared Gson for turning JSON text into beans.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Returns null for null or empty text and for text that is not valid JSON for the class.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
