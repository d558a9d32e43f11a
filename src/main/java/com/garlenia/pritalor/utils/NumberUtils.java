package com.garlenia.pritalor.utils;

/**
 * Number formatting for vote results.
 */
public class NumberUtils {

    /**
     * The share of count in total as a whole percentage, rounded: 30 of 120 gives 25, 1 of 3
     * gives 33. A total of 0 or less gives 0.
     */
    public static int getProcess(int count, int total) {
        if (total <= 0) {
            return 0;
        }
        return Math.round(count * 100f / total);
    }
}
