package com.vallator.hotkidclub.ceo.mvp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times of the visit forms for comparison and display.
 */
public class TimeUtil {

    /**
     * The local date of an epoch-millisecond time, e.g. "2024年05月01日"; 0 gives "1970年01月01日"
     * in UTC+8, which callers treat as "no time set".
     */
    public static String getYMDAndHMString(long time) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(time));
    }
}
