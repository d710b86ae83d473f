/*
 * Date and time helpers built on Joda-Time, used through the shared instance from getInstance or
 * through a new object. Methods read the current clock in the device's default time zone, format
 * with the pattern strings held in instance fields, and mostly parse "yyyy-MM-dd HH:mm:ss" text.
 * Several catch parse errors and fall back to "", 0, "1" or the current time, while others let the
 * exception reach the caller. The track-id checks read flags from SharedPref and decide whether
 * two millisecond timestamps fall in the same day, week, month or year, or within an hour.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;

public class TimeUtils {
    /**
     * Created on the first getInstance call and reused afterwards; separate instances behave the
     * same because no method changes the pattern fields.
     */
    private static TimeUtils timeUtils;

    public TimeUtils() {
    }

    public static TimeUtils getInstance() {
        if (timeUtils == null) {
            timeUtils = new TimeUtils();
        }
        return timeUtils;
    }

    //年月格式
    private String yearMonth = "yyyy-MM";
    //年月日格式
    private String yearMonthDay = "yyyy-MM-dd";
    //年月日时分秒
    private String yearMonthDayHour = "yyyy-MM-dd HH:mm:ss";
    //年月日时分
    private String yearMonthDayMin = "yyyy-MM-dd HH:mm";
    //时分
    private String HourMin = "HH:mm";
    //时分秒
    private String HourMinSs = "HH:mm:ss";

    //返回星期
    public String dataToWeek(int yaer, int month, int day) {

        // Joda rejects an impossible date here, such as month 13, by throwing instead of returning
        // a label.
        LocalDate date = new LocalDate(yaer, month, day);
        // Joda numbers ISO weekdays from 1 (Monday) to 7 (Sunday); 1 falls through to the default
        // branch, so Monday needs no case of its own.
        int week = date.getDayOfWeek();
        String weekStr;
        switch (week) {
            case 2:
                weekStr = "星期二";
                break;
            case 3:
                weekStr = "星期三";
                break;
            case 4:
                weekStr = "星期四";
                break;
            case 5:
                weekStr = "星期五";
                break;
            case 6:
                weekStr = "星期六";
                break;
            case 7:
                weekStr = "星期日";
                break;
            default:
                weekStr = "星期一";
                break;
        }
        return weekStr;

    }

    //获取当前时间Data格式
    public LocalDate getNowLocalData() {
        return new LocalDate();
    }

    //获取当前时间dataTime格式
    public DateTime getNowDateTime() {
        return new DateTime();
    }

    //获取昨天时间 年月日
    public String getLastTime() {
        // Yesterday relative to now in the default zone, so a call just after midnight yields the
        // day that just ended.
        return new DateTime().minusDays(1).toString(yearMonthDay);
    }
    //获取上个月的时间 年月
    public String getLastTimeMonth() {
        return new DateTime().minusMonths(1).toString(yearMonth);
    }

    //String 转LocalDate时间
    public LocalDate getLocalData(String time) {
        // Uses Joda's Object constructor, which parses ISO-style text such as yyyy-MM-dd and
        // throws on text it cannot read.
        return new LocalDate(time);
    }

    //获取时间
    public String getNowTime() {
        return new DateTime().toString(yearMonthDayHour);
    }

    //判断是平年还是闰年
    public boolean isLeap(int y) {
        // Gregorian rule: century years count only when divisible by 400, so 2000 is leap and 1900
        // is not, while 1996 qualifies through the divisible-by-4 branch.
        return (y % 100 == 0 && y % 400 == 0) || (y % 100 != 0 && y % 4 == 0);
    }

    //传入年份 月份返回该月天数
    public int getDays(int year, int month) {
        int days;
        boolean isLeap = isLeap(year);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 2:
                days = isLeap ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            default:
                // Months outside 1..12 return 0 instead of throwing.
                days = 0;
                break;
        }
        return days;
    }

    //获取时间
    public String getDateTimeStart() {
        DateTime dateTime = new DateTime();
        // withMinimumValue() is day 1, so this joins an unpadded "1" onto the year-month text.
        String data = dateTime.toString(yearMonth) + "-" + (dateTime.dayOfMonth().withMinimumValue().dayOfMonth().get());
        // Parsing and reformatting pads that day to two digits, so the result ends in -01.
        DateTime dtf = DateTime.parse(data, DateTimeFormat.forPattern(yearMonthDay));
        return dtf.toString(yearMonthDay);
    }

    public String timeByFormat(String date, String sourceFormat, String targetFormat){
        if (date==null||date.isEmpty()){
            return "";
        }
        // Parses with Joda but formats with SimpleDateFormat, so targetFormat uses
        // SimpleDateFormat pattern letters; text that does not match sourceFormat throws
        // IllegalArgumentException.
        Date dr = DateTime.parse(date, DateTimeFormat.forPattern(sourceFormat)).toDate();
        return new SimpleDateFormat(targetFormat).format(dr);
    }

    //获取时间
    public String getDateTimeEnd() {
        DateTime dateTime = new DateTime();
        // No parse round trip is needed, because a month's last day is 28 to 31 and already has
        // two digits.
        return dateTime.toString(yearMonth) + "-" + (dateTime.dayOfMonth().getMaximumValue());
    }

    //获取时间
    public long getDateTimeMonthEnd() {
        DateTime dateTime = new DateTime();
        String data = dateTime.toString(yearMonth) + "-" + (dateTime.dayOfMonth().getMaximumValue());
        DateTime dtf = DateTime.parse(data, DateTimeFormat.forPattern(yearMonthDay));
        // This is midnight at the start of the month's last day in the default zone, not the end
        // of that day.
        return dtf.getMillis();
    }

    //时间运算大小 true before
    public boolean timeSub(String before, String after) {
        // Both strings go through Joda's Object constructor, which expects ISO-8601 text; an empty
        // or null argument returns false without parsing.
        if (!TextUtils.isEmpty(before) && (!TextUtils.isEmpty(after))) {
            DateTime b = new DateTime(before);
            DateTime a = new DateTime(after);
            // Equal instants also count as before; timeIsBefore below is the strict version.
            if (b.isBefore(a) || b.isEqual(a)) {
                return true;
            }
        }
        return false;
    }

    public boolean timeIsBefore(String before, String after) {
        if (!TextUtils.isEmpty(before) && (!TextUtils.isEmpty(after))) {
            DateTime b = new DateTime(before);
            DateTime a = new DateTime(after);
            return b.isBefore(a);
        }
        return false;
    }

    // 打卡时间与考勤时间比较，迟到 true 未迟到 false
    public boolean isCardLate(String date, String time) {
        DateTime dateTime1 = DateTime.parse(date, DateTimeFormat.forPattern(yearMonthDayHour));
        // time must be HH:mm:ss, because it is joined to the clock-in day and reparsed with the
        // full seconds pattern.
        DateTime dateTime2 = DateTime.parse(dateTime1.toString(yearMonthDay) + " " + time, DateTimeFormat.forPattern(yearMonthDayHour));
        // Strictly after: clocking in at exactly the set time is not late, and one second later
        // is.
        return dateTime1.isAfter(dateTime2);
    }

    // 打卡时间与考勤时间比较，早退 true 未早退 false
    public boolean isCardEarly(String date) {
        DateTime dateTime1 = DateTime.parse(date, DateTimeFormat.forPattern(yearMonthDayHour));
        // The cutoff is fixed at 17:30 on the same day and parsed with the minute pattern;
        // 17:29:59 counts as early and 17:30:00 does not.
        DateTime dateTime2 = DateTime.parse(dateTime1.toString(yearMonthDay) + " " + "17:30", DateTimeFormat.forPattern(yearMonthDayMin));
        return dateTime1.isBefore(dateTime2);
    }

    //时间戳转换成string
    public String getTimeFormat(Long atl) {

        // A boxed Long selects Joda's Object constructor, which treats null as the current
        // instant.
        return new DateTime(atl).toString(yearMonthDay);
    }

    //时间戳转换成string
    public String getTimeFormat(Long atl, String pattern) {
        try {
            // An invalid pattern is caught too, and the result is "" rather than an exception.
            return new DateTime(atl).toString(pattern);
        } catch (Exception e) {
            return "";
        }

    }

    //时间戳转换成datetime
    public DateTime getTimeLongFormatDateTime(Long atl) {
        return new DateTime(atl);
    }

    //时间戳转换成string
    public String getTimeFormat(String formatStr, Long atl) {

        // Same as getTimeFormat(Long, String) with the arguments swapped but with no catch, so an
        // invalid pattern throws.
        return new DateTime(atl).toString(formatStr);
    }

    public boolean isChangeTrackId(Context context, long start, long now) {
        // When the trackTypeChange flag is unset or false, the stored trackType alone decides;
        // when it is true, checkTrackType chooses between trackType and trackOldType.
        boolean isNotChange = SharedPref.getInstance(context).getBoolean("trackTypeChange", false);
        return !isNotChange ? createTrackId(start, now, SharedPref.getInstance(context).getString("trackType", "1")) : checkTrackType(context, start, now);

    }

    public boolean isToday(long start, long now) {
        DateTime startDate = new DateTime(start);
        DateTime nowDate = new DateTime(now);
        // Compares formatted day strings, so two instants one minute apart across local midnight
        // fall on different days.
        return startDate.toString(yearMonthDay).equals(nowDate.toString(yearMonthDay));
    }

    public boolean isWeek(long start, long now) {
        DateTime startDate = new DateTime(start);
        DateTime nowDate = new DateTime(now);
        // Uses weekyear, not year, so days at a year boundary that share an ISO week still match,
        // such as a Monday in late December and the Sunday after it.
        return startDate.getWeekyear() == nowDate.getWeekyear() && startDate.getWeekOfWeekyear() == nowDate.getWeekOfWeekyear();
    }

    public boolean isMonth(long start, long now) {
        DateTime startDate = new DateTime(start);
        DateTime nowDate = new DateTime(now);
        return startDate.getYear() == nowDate.getYear() && startDate.getMonthOfYear() == nowDate.getMonthOfYear();
    }

    public boolean isYear(long start, long now) {
        DateTime startDate = new DateTime(start);
        DateTime nowDate = new DateTime(now);
        return startDate.getYear() == nowDate.getYear();
    }

    private boolean createTrackId(long start, long now, String group) {
        int type;
        // Only "2" to "5" are recognised; any other group, including the default "1", ends in the
        // one-hour check.
        switch (group) {
            case "5":
                type = 3;
                break;
            case "4":
                type = 2;
                break;
            case "3":
                type = 1;
                break;
            case "2":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }

        // Types 0..3 map to day, week, month and year, in the same order as the stored group
        // values 2..5.
        switch (type) {
            //2:天 3:周 4:月 5:年 其他:一小时内
            case 0:
                return isToday(start, now);
            case 1:
                return isWeek(start, now);
            case 2:
                return isMonth(start, now);
            case 3:
                return isYear(start, now);
            default:
                // Integer seconds: 3,599,999 ms gives 3599 and passes, and 3,600,000 ms gives 3600
                // and fails; a start later than now gives a negative difference and also passes.
                return (now - start) / 1000 < 3600;
        }

    }

    //检查类型是否是用户自动修改trackType
    private boolean checkTrackType(Context context, long start, long now) {
        try {
            String backType = SharedPref.getInstance(context).getString("trackType", "1");
            String oldType = SharedPref.getInstance(context).getString("trackOldType", "1");
            // Uses the larger of the two stored values, e.g. trackType "2" with trackOldType "4"
            // checks by month.
            if (Integer.parseInt(backType) < Integer.parseInt(oldType)) {

                return createTrackId(start, now, oldType);
            } else {
                return createTrackId(start, now, backType);
            }
        } catch (Exception e) {
            // A non-numeric stored value makes parseInt throw, and the check falls back to the
            // one-hour rule.
            return ((now - start) / 1000) < 3600;
        }
    }

    //返回LocalData
    public LocalDate getLocalDate(int year, int month, int day) {
        return new LocalDate(year, month, day);
    }

    //返回DateTime
    public DateTime getDateTime(int year, int month, int day) {
        // Midnight at the start of the given day in the default zone.
        return new DateTime(year, month, day, 0, 0);
    }

    //string to millis
    public long timeStringParseLong(String time) {
        try {
            DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern(yearMonthDayHour));
            return dateTime.getMillis();
        } catch (Exception e) {
            // Any parse failure, including null input, yields 0 rather than an exception.
            return 0L;
        }
    }

    //string to yearMonthDay
    public String timeStringParseString(String time, String pattern) {
        try {
            DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern(yearMonthDayHour));
            return dateTime.toString(pattern);
        } catch (Exception e) {
            return "";
        }
    }

    public String timeFormatLogistics(String dateString, String format) {
        // No catch here: text that does not match yyyy-MM-dd HH:mm:ss throws to the caller.
        DateTime dateTime = DateTime.parse(dateString, DateTimeFormat.forPattern(yearMonthDayHour));
        DateTime nowDate = DateTime.now();
        if (dateTime.toString(yearMonthDay).equals(nowDate.toString(yearMonthDay))) {
            // Hours 0 to 11 get the morning label, and 12 to 23 get the afternoon one.
            if (dateTime.getHourOfDay() < 12) {
                return "早上";
            } else {
                return "下午";
            }
        } else if (nowDate.minusDays(1).toString(yearMonthDay).equals(dateTime.toString(yearMonthDay))) {
            return "昨天";
        } else {
            return dateTime.toString(format);
        }
    }

    public String timeFormatWeekOrTime(String dateString) {
        try {
            DateTime dateTime = DateTime.parse(dateString, DateTimeFormat.forPattern(yearMonthDayHour));
            DateTime nowDate = DateTime.now();
            if (dateTime.toString(yearMonthDay).equals(nowDate.toString(yearMonthDay))) {
                return dateTime.toString(HourMin);
            } else if (nowDate.minusDays(1).toString(yearMonthDay).equals(dateTime.toString(yearMonthDay))) {
                return "昨天";
            } else {
                // An instant later than exactly seven days before now shows a weekday name;
                // anything older falls through to the full date.
                if (nowDate.minusDays(7).isBefore(dateTime)) {
                    return dataToWeek(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
                }
                return dateTime.toString(yearMonthDay);

            }
        } catch (Exception e) {
            // Any parse failure is printed and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public int getTimeDistance(String mstart, String mend) {

        DateTime start = DateTime.parse(mstart, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        DateTime end = DateTime.parse(mend, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        // Counts calendar days by truncating both ends to midnight, so 23:59 to 00:01 the next day
        // gives 1; the result is negative when end is before start.
        Days days = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay());
        return days.getDays();
    }

    public int getTimeDistance(DateTime start, DateTime end) {

        Days days = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay());
        return days.getDays();
    }

    public List<String> getTimeDistanceArray(String mstart, String mend) {

        List<String> array = new ArrayList<>();

        DateTime start;
        if (TextUtils.isEmpty(mstart)) {
            start = new DateTime();
        } else {
            start = DateTime.parse(mstart, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        }

        DateTime end;
        if (TextUtils.isEmpty(mend)) {
            end = new DateTime();
        } else {
            end = DateTime.parse(mend, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        }

        // Days are calendar days, while hours, minutes and seconds are elapsed time, so 23:00 to
        // 01:00 the next day reports 1 day, not 2 hours.
        int day = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).getDays();
        int hour = Hours.hoursBetween(start, end).getHours();
        int min = Minutes.minutesBetween(start, end).getMinutes();
        int sec = Seconds.secondsBetween(start, end).getSeconds();

        // Only the largest positive unit is reported, as a number followed by its unit label.
        if (day > 0) {
            array.add(String.valueOf(day));
            array.add("天");
        } else if (hour > 0) {
            array.add(String.valueOf(hour));
            array.add("小时");
        } else if (min > 0) {
            array.add(String.valueOf(min));
            array.add("分钟");
        } else if (sec > 0) {
            array.add(String.valueOf(sec));
            array.add("秒");
        } else {
            // When end is not after start, every count is zero or negative, and this fallback
            // still reports one day.
            array.add("1");
            array.add("天");
        }

        return array;
    }


    public long getTimeDistance(String sendTime) {
        //计算时间差
        DateTime nowTime = new DateTime();
        DateTime dateTime = DateTime.parse(sendTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

        // minus(long) subtracts now's millis as a duration, leaving sendTime minus now in ms,
        // which is positive while sendTime is still in the future.
        DateTime duration = dateTime.minus(nowTime.getMillis());

        return duration.getMillis();
    }

    //计算两个时间之间的天数差
    public String formatDuring(long mss) {
        // Whole days, truncated: a day is 86,400,000 ms, which fits in an int, so 172,799,999
        // gives "1".
        long days = mss / (1000 * 60 * 60 * 24);
        return days + "";
    }

    /**
     * 按指定格式解析时间，解析失败时返回当前时间
     *
     * @param timePatt   时间字符串
     * @param timeFormat 时间格式
     */
    public DateTime getPatternTime(String timePatt, String timeFormat) {
        try {
            return DateTime.parse(timePatt, DateTimeFormat.forPattern(timeFormat));
        } catch (Exception e) {
            // The fallback is the current time, so a failed parse looks the same as a real value
            // equal to now.
            return new DateTime();
        }

    }

    public boolean isTencentCosExpire(int expiredTime) {
        DateTime dateTime = new DateTime();
        // An int selects Joda's long constructor, so expiredTime is read as epoch milliseconds;
        // the result is true while now is still before that moment.
        DateTime cosExpiredTime = new DateTime(expiredTime);
        return dateTime.isBefore(cosExpiredTime);
    }

    //计算预计送达日期的超时天数
    public String estimatedArrival(String deliveryDate) {
        if (deliveryDate != null) {
            try {
                DateTime dateTime = DateTime.parse(deliveryDate, DateTimeFormat.forPattern("yyyy-MM-dd"));
                DateTime nowTime = new DateTime();
                // Today, future dates, null and unparseable input all return ""; only past days
                // get the overdue text.
                if (!dateTime.toString("yyyy-MM-dd").equals(nowTime.toString("yyyy-MM-dd"))) {
                    if (dateTime.isBefore(nowTime)) {
                        // Both ends are truncated to midnight, so a delivery date three days back
                        // gives 3.
                        return "已超时" + (Days.daysBetween(dateTime.withTimeAtStartOfDay(), nowTime.withTimeAtStartOfDay()).getDays()) + "天";
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    //计算距今的间隔天数
    public String intervalTime(String tradingDate) {
        if (tradingDate != null) {
            try {
                DateTime dateTime = DateTime.parse(tradingDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                DateTime nowTime = new DateTime();
                // Calendar days from the trading day to today; a future date gives a negative
                // count.
                return String.valueOf(Days.daysBetween(dateTime.withTimeAtStartOfDay(), nowTime.withTimeAtStartOfDay()).getDays());
            } catch (Exception e) {
                return "1";
            }
        } else {
            return "1";
        }
    }

    //获取时间中的日
    public String getDay(String createTime) {
        if (createTime != null) {
            try {
                DateTime dateTime = DateTime.parse(createTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                // Pattern "d" drops the leading zero, so the fifth of a month gives "5"; null or
                // unparseable input returns "1".
                String day = dateTime.toString("d");
                return day;
            } catch (Exception e) {
                return "1";
            }
        } else {
            return "1";
        }
    }
}
