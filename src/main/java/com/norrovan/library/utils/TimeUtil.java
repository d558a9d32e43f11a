/*
 * Converts epoch milliseconds to display strings with a set of shared DateFormat instances, and
 * parses "yyyy-MM-dd HH:mm:ss" strings back to milliseconds, using -1 as the parse-failure value
 * that the string-taking helpers turn into "". On top of these it builds relative "time ago" texts
 * with differing thresholds and fallbacks, day-based labels, server/client clock offsets, and
 * duration strings such as mm:ss or hh:mm:ss. Formats built with Locale.getDefault() take the
 * locale current when the class loads.
 */
package com.norrovan.library.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {
    /**
     * Returned by getTimeStrBySecond for zero or negative seconds.
     */
    public static final String AUDIO_ZERO_TIME = "00:00";

    private static final int HOUR_SECOND = 3600;

    private static final int MINUTE_SECOND = 60;


    /**
     * The ConstantLocale suppression marks that these formats keep the default locale read at
     * class load, even if the locale changes later.
     */
    @SuppressLint("ConstantLocale")
    private static final DateFormat DEFAULT_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.getDefault());

    @SuppressLint("ConstantLocale")
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat YMD_FORMAT = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat MD_FORMAT = new SimpleDateFormat("MM-dd",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat HM_FORMAT = new SimpleDateFormat("HH:mm",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat MDHM_FORMAT = new SimpleDateFormat("MM-dd HH:mm",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat MD_FORMAT_CHINA = new SimpleDateFormat("MM月dd日",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat SHARE_FORMAT = new SimpleDateFormat("yyyy-MM / dd",
            Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat YMD_FORMAT_CHINESE = new SimpleDateFormat("yyyy年MM月dd日",
            Locale.getDefault());
    /**
     * "aa" prints the AM/PM marker in English but "HH" is still the 24-hour clock, so a time of
     * 15:05 prints as "PM 15:05".
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateFormat HOUR_FORMAT_1 = new SimpleDateFormat("aa HH:mm", Locale.ENGLISH);

    @SuppressLint("ConstantLocale")
    public static final DateFormat YMD_FORMAT_1 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    public static final DateFormat HOUR_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    public static final DateFormat YM_FORMAT_1 = new SimpleDateFormat("yyyy.MM", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    public static final DateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault());

    /**
     * 时间戳转String格式时间
     *
     * @param millis time
     * @return String
     */
    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_FORMAT);
    }

    public static String millis2String2(long millis) {
        return millis2String(millis, DEFAULT_FORMAT2);
    }

    public static String millis2ShareString(long millis) {
        return millis2String(millis, SHARE_FORMAT);
    }

    /**
     * Formats in the default time zone of the format instance.
     */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String millis2StringYMD(long millis) {
        return millis2String(millis, YMD_FORMAT);
    }

    public static String millis2StringMDChina(long millis) {
        return millis2String(millis, MD_FORMAT_CHINA);
    }

    public static String millis2StringYMDChinese(long millis) {
        return millis2String(millis, YMD_FORMAT_CHINESE);
    }

    /**
     * String格式时间转时间戳
     *
     * @param time 时间
     * @return millis
     */
    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_FORMAT);
    }

    /**
     * A ParseException prints its trace and yields -1, which every caller below checks before
     * formatting.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 转换为时间描述
     *
     * @param time "yyyy-MM-dd HH:mm:ss"
     * @return String
     */
    public static String formatTimeToLookTime(String time) {
        // Parses with DEFAULT_FORMAT, so input must start with "yyyy-MM-dd HH:mm:ss"; otherwise
        // "".
        long millis = string2Millis(time);
        if (millis == -1) {
            return "";
        }
        return getTimeDesc(millis);
    }

    /**
     * 得到服务端时间
     *
     * @param time
     * @return long 服务端时间 - 客户端时间(单位:秒)
     */
    @SuppressLint("SimpleDateFormat")
    public static long formatTimeToServerTime(String time) {
        // time is a server timestamp in seconds; the result is server minus client in seconds, for
        // example "1000" against a client clock of 990000 ms gives 1000 - 990 = 10. Non-numeric
        // input prints a trace and returns 0.
        Date date = new Date();
        try {
            return Long.parseLong(time) - date.getTime() / 1000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * @param timeStamp 时间戳 单位：秒
     * @param time      当地时间
     * @return long 时间戳差值
     */
    public static long formatTimeToServerTime(String timeStamp, String time) {
        // Here the sign is reversed from the one-argument version: local time in seconds minus the
        // server timestamp. For example, a local time parsing to 5000000 ms with timeStamp "4990"
        // gives 5000 - 4990 = 10. A bad timestamp or bad time gives 0.
        try {
            long timestamp = Long.parseLong(timeStamp);
            long millis = string2Millis(time);
            if (millis == -1) {
                return 0;
            }
            return millis / 1000 - timestamp;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    /**
     * 得到月-日
     *
     * @param time "yyyy-MM-dd HH:mm:ss"
     * @return MD
     */
    public static String formatDateMD(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return "";
        }
        return millis2String(millis, MD_FORMAT);
    }

    public static String formatDateHM(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return "";
        }
        return millis2String(millis, HM_FORMAT);
    }

    public static String formatDateYMDHM(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return "";
        }
        return millis2String2(millis);
    }

    /**
     * The two dates are compared as "yyyy-MM-dd" strings, so only the calendar day matters. Today
     * and tomorrow get a Chinese day word, then U+2000 (an en quad space), then HH:mm; any other
     * day, past or future, falls to "MM-dd HH:mm".
     */
    public static String formatLiveDate(String time) {
        try {
            long millis = string2Millis(time);
            if (millis == -1) {
                return "";
            }
            Date now = new Date();
            String today = YMD_FORMAT.format(now.getTime());
            String tomorrowday = YMD_FORMAT.format(millis);
            if (today.equals(tomorrowday)) {
                return "今天\u2000" + millis2String(millis, HM_FORMAT);
            }

            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls over month and year ends, so the "tomorrow" string is always the
            // next real calendar day.
            calendar.add(Calendar.DAY_OF_MONTH, +1);
            String tomorrow = YMD_FORMAT.format(calendar.getTime());

            if (tomorrow.equals(tomorrowday)) {
                return "明天\u2000" + millis2String(millis, HM_FORMAT);
            }

            return millis2String(millis, MDHM_FORMAT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 转换为时间描述
     *
     * @param time "yyyy-MM-dd HH:mm:ss"
     * @return String
     */
    public static String formatTimeToLookTime2(String time) {
        long date = string2Millis(time);
        if (date == -1) {
            return "";
        }
        return getTimeDesc2(date);
    }

    /**
     * 得到时间的描述  ** 前
     *
     * @param date
     * @return
     */
    public static String getTimeDesc2(long date) {

        String result = "";

        try {
            Date d = new Date();
            long now = d.getTime();

            // Elapsed seconds, truncated. Times in the future give a negative count and so fall
            // into the first branch.
            long newdate = (now - date) / 1000;

            if (newdate < 10) {
                result = "刚刚";
            } else if (newdate <= 60) {
                result = newdate + "秒前";
            } else if (newdate < 3600) {
                result = newdate / 60 + "分钟前";
            } else if (newdate < 86400) {
                result = newdate / 60 / 60 + "小时前";
            } else if (newdate < 172800) {
                result = "一天前";
            } else if (newdate < 259200) {
                result = "两天前";
            } else if (newdate < 345600) {
                result = "三天前";
            } else if (newdate < 432000) {
                result = "四天前";
            } else if (newdate < 518400) {
                result = "五天前";
            } else if (newdate < 604800) {
                result = "六天前";
            } else if (newdate < 691200) {
                result = "七天前";
            } else {
                result += millis2StringMDChina(date);
            }

        } catch (Exception ex) {

            ex.printStackTrace();

        }

        return result;

    }


    /**
     * 时间显示为 MM月dd日 形式
     *
     * @param time YY MM DD HH:MM::SS
     * @return
     */
    public static String formatTimeToTopicTime(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return "";
        }
        String result = millis2StringMDChina(millis);
        return result + "";
    }

    /**
     * 得到时间的描述
     *
     * @param date
     * @return
     */
    public static String getTimeDesc(long date) {

        String result = "";
        try {
            Date d = new Date();
            long now = d.getTime();
            // Under an hour counts whole minutes: 59 s or less gives minute 0 and the "just now"
            // text, while 150 s gives "2分钟前". From 3600 s it counts hours (7200 s gives "2小时前"),
            // and from one day it prints yyyy-MM-dd. Future times more than a minute ahead give a
            // negative minute count.
            long newdate = (now - date) / 1000;
            if (newdate < 3600) {
                long minute = newdate / 60;
                if (minute == 0) {
                    result = "刚刚";
                } else {
                    result = newdate / 60 + "分钟前";
                }
            } else if (newdate < 86400) {
                result = newdate / 60 / 60 + "小时前";
            } else {
                result += millis2StringYMD(date);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;

    }

    /**
     * True whenever date falls on a different default-zone calendar day from now, whether earlier
     * or later; a date earlier today returns false.
     */
    public static boolean isTimeOut(long date) {
        try {
            Date d = new Date();
            long now = d.getTime();

            String nowYMD = millis2StringYMD(now);
            String utcYMD = millis2StringYMD(date);

            return !nowYMD.equals(utcYMD);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 视频格式化
     *
     * @param time
     * @return
     */
    public static String formatVideoTime(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                return "--:--";
            }
            // Fractional seconds are floored, then formatted with pattern "0" and parsed back to
            // int: "125.9" becomes 125 and prints "02:05". "-3.2" floors to -4 and prints "00:00";
            // empty or non-numeric input, or a value beyond int range, gives "--:--".
            double temp = Double.parseDouble(time);
            DecimalFormat decimalFormat = new DecimalFormat("0");
            int result = Integer.parseInt(decimalFormat.format(Math.floor(temp)));
            return getTimeStrBySecond(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "--:--";
        }
    }

    /**
     * 根据秒数获取时间显示
     *
     * @param seconds
     * @return
     */
    public static String getTimeStrBySecond(int seconds) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        String mm = "", ss = "", hh = "";
        String timestr = "";
        // Worked case: 3725 s gives hour 1 with 125 left, then minute 2 and second 5, printing
        // "01:02:05"; 125 s prints "02:05". Hours are padded to two digits only, so 100 hours
        // prints "100:00:00".
        if (seconds <= 0) {
            return AUDIO_ZERO_TIME;
        } else {
            if (seconds / HOUR_SECOND > 0) {
                hour = seconds / HOUR_SECOND;
                seconds -= hour * HOUR_SECOND;
            }

            if (seconds / MINUTE_SECOND > 0) {
                minute = seconds / MINUTE_SECOND;
                seconds -= minute * MINUTE_SECOND;
            }

            second = seconds;

            if (hour > 0) {
                hh = (hour >= 10 ? hour + "" : ("0" + hour));
                mm = (minute >= 10 ? minute + "" : ("0" + minute));
                ss = (second >= 10 ? second + "" : ("0" + second));
                timestr = hh + ":" + mm + ":" + ss;
            } else {
                mm = (minute >= 10 ? minute + "" : ("0" + minute));
                ss = (second >= 10 ? second + "" : ("0" + second));
                timestr = mm + ":" + ss;
            }
            return timestr;
        }
    }


    @SuppressLint("DefaultLocale")
    public static String formatMs(long Milliseconds) {

        int ss = 1000;

        // 总秒数，小时数不按天取模
        int totalSeconds = (int) (Milliseconds / ss);



        StringBuilder sb = new StringBuilder("");



        // Hours are not wrapped at a day: 90061000 ms is 90061 s, giving 25 h, 1 min and 1 s,
        // printed "25:01:01".
        int hourInt = totalSeconds / 3600;

        int minuteInt = totalSeconds / 60 % 60;

        int secondInt = totalSeconds % 60;



        // The hour part is left out entirely when it is zero, so 65000 ms prints "01:05".
        if (hourInt > 9) {

            sb.append(hourInt).append(":");

        } else if (hourInt > 0) {

            sb.append("0").append(hourInt).append(":");

        }



        if (minuteInt > 9) {

            sb.append(minuteInt).append(":");

        } else if (minuteInt > 0) {

            sb.append("0").append(minuteInt).append(":");

        } else {

            sb.append("00").append(":");

        }



        if (secondInt > 9) {

            sb.append(secondInt);

        } else if (secondInt > 0) {

            sb.append("0").append(secondInt);

        } else {

            sb.append("00");

        }



        return sb.toString();

    }



    /**
     * 得到时间的描述
     *
     * @param date
     * @return
     */
    public static String getTimeDesc3(long date) {


        String result = "";

        try {

            Date d = new Date();

            long now = d.getTime();

            long newdate = (now - date) / 1000;


            // Same thresholds as getTimeDesc2 up to one day, but any gap of a day or more shows
            // the date as MM月dd日 with no day-count texts.
            if (newdate < 10) {

                result = "刚刚";

            } else if (newdate <= 60) {

                result = newdate + "秒前";

            } else if (newdate < 3600) {

                result = newdate / 60 + "分钟前";

            } else if (newdate < 86400) {

                result = newdate / 60 / 60 + "小时前";

            } else {

                result += millis2StringMDChina(date);

            }

        } catch (Exception ex) {

            ex.printStackTrace();

        }

        return result;

    }

    /** * 时间戳转换 时:分*/
    public static String millis2Hour(long millis) {
        return millis2String(millis, HOUR_FORMAT);
    }

    /**
     * 时间戳转换 上/下午 时:分
     *
     * @param millis
     * @return
     */
    public static String millis2HourAmOrPm(long millis) {
        return millis2String(millis, HOUR_FORMAT_1);
    }

    /**
     * 时间戳转换 年.月.日
     *
     * @param millis
     * @return
     */
    public static String millis2YMD(long millis) {
        return millis2String(millis, YMD_FORMAT_1);
    }

    /**
     * 时间转换 年.月
     *
     * @param millis
     * @return
     */
    public static String millis2YM(long millis) {
        return millis2String(millis, YM_FORMAT_1);
    }

    /**
     * 时间戳 转换 日
     *
     * @param millis
     * @return
     */
    public static String millis2Day(long millis) {
        return millis2String(millis, DAY_FORMAT);
    }

    /**
     * 格式化为"XX前"
     *
     * @param dateString yyyy-MM-dd HH:mm:ss的格式
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatToAgo(String dateString) {
        // Null, empty and all-space strings return "" before parsing.
        if (dateString == null || dateString.trim().length() == 0) {
            return "";
        }
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Each call builds its own formatter with Locale.CHINA instead of using the shared
        // DEFAULT_FORMAT.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date date = formatter.parse(dateString);
            if (date == null) {
                return "";
            }
            long diff = System.currentTimeMillis() - date.getTime();
            // A date in the future is treated as no elapsed time, and together with the Math.max
            // below it prints "1分钟前".
            if (diff < 0) {
                //避免设置时间问题造成差异
                diff = 0;
            }
            //一小时内
            if (diff < (1000 * 60L * 60)) {
                return Math.max(1, (diff / (1000 * 60))) + "分钟前";
            }
            //一天内
            if (diff < (1000 * 60L * 60 * 24)) {
                return (diff / (1000 * 60 * 60)) + "小时前";
            }
            //一年内
            if (diff < (1000 * 60L * 60 * 24 * 365)) {
                return (diff / (1000 * 60 * 60 * 24)) + "天前";
            }
            //一年之前
            return (diff / (1000 * 60L * 60 * 24 * 365)) + "年前";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

}
