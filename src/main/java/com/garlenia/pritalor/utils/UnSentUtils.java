package com.garlenia.pritalor.utils;

import com.norrovan.library.utils.SPUtils;

/**
 * Comment drafts that were typed but not sent, one per news uuid, kept in SPUtils so they survive
 * closing the comment box and restarting the app.
 */
public class UnSentUtils {

    private static final String KEY_PREFIX = "unsent_comment_";

    public static void putNewsCommentContent(String uuid, String content) {
        SPUtils.save(KEY_PREFIX + uuid, content);
    }

    /**
     * The stored draft, or "" when there is none.
     */
    public static String getNewsCommentContent(String uuid) {
        return SPUtils.getString(KEY_PREFIX + uuid);
    }

    public static void deleteNewsCommentContent(String uuid) {
        SPUtils.remove(KEY_PREFIX + uuid);
    }
}
