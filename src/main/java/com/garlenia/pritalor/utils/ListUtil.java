/*
 * Treats a null list as empty, so callers test both cases in one call.
 */
package com.garlenia.pritalor.utils;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List<?> list) {
        return null == list || list.isEmpty();
    }
}
