/*
 * Static helpers that turn millisecond or second timestamps into formatted strings, parse date
 * strings back into milliseconds, and compare or subtract times. Most methods build a fresh
 * SimpleDateFormat on each call, using the default locale and time zone. getTimeBetweenTwo instead
 * fixes GMT. getTimeByStringToDay and getTimeBetweenTwo store their formatter in the shared static
 * field mSimpleDateFormat. Parse failures are handled differently: dateStringToLong returns 0,
 * while dateCompare throws.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private final static String TAG = "DateUtils";
    public static String TEMPLATE_SHORT = "yyyy-MM-dd";
    private static String template = "yyyy-MM-dd HH:mm:ss";
    private static String slash_template = "yyyy/MM/dd HH:mm:ss";
    private static String templateTime = "HH:mm:ss";
    private static String templateToDay = "MM/dd";
    /**
     * Reassigned on every call by getTimeByStringToDay and getTimeBetweenTwo; the other methods
     * use local formatters.
     */
    private static SimpleDateFormat mSimpleDateFormat;
    private static long second = 1000l;
    private static long minute = 60 * second;
    private static long hour = 60 * minute;
    private static long day = 24 * hour;
    private static long halfamonth = day * 15;
    private static long month = day * 30;
    public static String FORMAT_Y_M_D="yyyy.MM.dd";

    /*** 时间戳转日期*/
    public static String getSlashTimeByLong(long time) {
        return getTimesByLong(time, slash_template);
    }

    /*** 根据时间戳按指定格式格式化时间*/
    public static String getTimesByLong(long time, String formatTime) {
        DateFormat format = new SimpleDateFormat(formatTime, Locale.getDefault());
        return format.format(new Date(time)).toString();
    }

    /**
     * 将秒级时间戳转换成日期MM/dd
     */
    public static String getTimeByStringToDay(long time) {
        mSimpleDateFormat = new SimpleDateFormat(templateToDay);
        // The input is in seconds, so it is scaled to milliseconds: 1500 becomes 1,500,000 ms.
        Date date = new Date(time * 1000L);
        return mSimpleDateFormat.format(date);
    }

    /**
     * 将时间戳按指定格式转换成日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatData(String formatString, long str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);
        // The long is boxed, and DateFormat.format treats the Number as milliseconds since the
        // epoch.
        String s = dateFormat.format(str);
        return s;
    }

    /**
     * 拿到当前日期
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_Y_M_D);
        String date = sdf.format(new Date());
        return date;
    }

    /**
     * 获取年月
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date());
        return date;
    }


    /**
     * 将时间戳转换成日期yyyy.MM.dd
     */
    public static String getLongToDate(long str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_Y_M_D);
        String s = dateFormat.format(str);
        return s;
    }

    /**
     * 判断时间大小 0相等   1前面大   -1后面大
     */
    public static String dateCompare(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_Y_M_D);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        try {
            c1.setTime(sdf.parse(startTime));
            c2.setTime(sdf.parse(endTime));
        } catch (Exception e) {
            System.out.println("格式不正确");
            e.printStackTrace();
            // Input that does not parse as yyyy.MM.dd becomes an IllegalArgumentException that
            // carries the parse error as its cause.
            throw new IllegalArgumentException("格式不正确", e);
        }
        // Calendar.compareTo orders by instant, and the sign maps to "1" when startTime is later
        // and "-1" when it is earlier.
        int result = c1.compareTo(c2);
        if (result == 0) return "0";
        else if (result < 0) return "-1";
        else return "1";
    }

    public static long dateStringToLong(String helpPlaceTime) {
        // Expects yyyy-MM-dd HH:mm:ss; on a parse failure the trace is printed and 0 is returned,
        // so 0 also signals failure.
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        long l = 0;
        try {
            l = sdf.parse(helpPlaceTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }


    /**
     * 返回两个时间差(格式：时分秒)
     */
    public static String getTimeBetweenTwo(long timeStart, long timeEnd) {
        mSimpleDateFormat = new SimpleDateFormat(templateTime);
        // GMT+0 keeps the local offset out, so the difference reads as elapsed time: 3,723,000 ms
        // formats as 01:02:03.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        // Only the time of day is printed, so gaps of 24 hours or more wrap: a 25-hour gap shows
        // as 01:00:00.
        Date date = new Date(timeEnd - timeStart);
        String strTime = mSimpleDateFormat.format(date);
        return strTime;
    }
}
