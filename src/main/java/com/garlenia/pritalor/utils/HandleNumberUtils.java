/*
 * Formats counts as short Chinese text: below 10,000 the plain number, otherwise a count of
 * ten-thousands (万) or hundred-millions (亿) with at most one truncated decimal digit. The String
 * overloads parse first and fall back to "0" or 0 when parsing fails, so callers never get a parse
 * exception.
 */
package com.garlenia.pritalor.utils;

/**
 * 处理数字的工具类
 */
public class HandleNumberUtils {
    public static final String ZERO = "0";
    private static final String TEN_THOUSAND = "万";
    private static final String YI = "亿";
    private static final String DOT = ".";

    /**
     * 传入long型数字，让其超过1万，就显示为x万，x.x万（如果小数为0，就显示x万），超过1亿就显示为x亿，x.x亿（如果小数为0，就显示x亿）
     * @param number
     * @return
     */
    public static String getZanNumberText(long number) {
        String zanNumber = "";
        // Values under 10,000, negatives included, are printed unchanged, e.g. 9999 gives "9999".
        if (number < 10000) {//1万
            zanNumber += number;
        } else if (number >= 10000 && number < 100000000) {//1亿
            // Digits are truncated, not rounded: 15,600 gives number1 = 1 and number2 = 15600/1000
            // % 10 = 5, so "1.5万"; 10,999 gives number2 = 0 and just "1万".
            long number1 = number / 10000;//处理过的number
            long number2 = number / 1000 % 10;//处理过的number
            if (number2 == 0) {
                zanNumber = number1 + TEN_THOUSAND;
            } else {
                zanNumber = number1 + DOT + number2 + TEN_THOUSAND;
            }
        } else {
            // Same scheme at 10^8: 123,456,789 gives 1 and 2, so "1.2亿"; counts from 10^12 up keep
            // all leading digits, e.g. 10^12 gives "10000亿".
            long number1 = number / 100000000;//处理过的number
            long number2 = number / 10000000 % 10;//处理过的number
            if (number2 == 0) {
                zanNumber = number1 + YI;
            } else {
                zanNumber = number1 + DOT + number2 + YI;
            }
        }
        return zanNumber;
    }

    /**
     * 传入数字字符串，让其超过1万，就显示为x万，x.x万（如果小数为0，就显示x万），超过1亿就显示为x亿，x.x亿（如果小数为0，就显示x亿）
     * @param numberS
     * @return
     */
    public static String getZanNumberText(String numberS) {
        long number = 0;
        String zanNumber = "0";
        try {
            number = Long.parseLong(numberS);
            // Any parse failure, including null or non-digit text, is caught and leaves the "0"
            // default after printing the stack trace.
            zanNumber = getZanNumberText(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zanNumber;
    }

    public static long getZanNumberLong(String number) {
        long zanNumber = 0;
        try {
            // Returns 0 for text that is not a valid long.
            zanNumber = Long.parseLong(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zanNumber;
    }

    /**
     * 点赞+1
     *
     * @param zanNumber
     * @return
     */
    public static long addZanNumber(String zanNumber) {
        long number = 0;
        try {
            try {
                // Unparsable input returns 0 from inside this catch, so the increment below is
                // skipped.
                number = Long.parseLong(zanNumber);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            // Long.MAX_VALUE wraps to Long.MIN_VALUE here; integer overflow throws nothing, so the
            // outer catch never sees it.
            number++;
        } catch (Throwable throwable) {

        }
        return number;
    }
}
