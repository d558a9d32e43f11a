package com.garlenia.pritalor.utils;

import android.text.TextUtils;

import com.garlenia.pritalor.model.bean.HotwordLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Small conversions for request parameters.
 */
public class CommonUtils {

    /**
     * The hot words joined by commas, as the hot_word parameter takes them: ["东城", "胡同"] gives
     * "东城,胡同". Empty words are left out; a null or empty list gives "".
     */
    public static String listToString(List<HotwordLocalBean> hotwords) {
        if (hotwords == null) {
            return "";
        }
        List<String> words = new ArrayList<>();
        for (HotwordLocalBean hotword : hotwords) {
            if (hotword != null && !TextUtils.isEmpty(hotword.getKeyword())) {
                words.add(hotword.getKeyword());
            }
        }
        return TextUtils.join(",", words);
    }
}
