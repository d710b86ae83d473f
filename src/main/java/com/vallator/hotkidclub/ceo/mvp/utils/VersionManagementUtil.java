/*
 * Compares two dotted numeric version strings and returns -1, 0 or 1. Every segment is checked
 * first, which keeps the later Integer.parseInt calls from throwing. The shorter version is padded
 * with zeros, so "1.2" and "1.2.0" compare equal. Empty or malformed input also yields -1, which
 * callers cannot tell apart from "older".
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.text.TextUtils;

public class VersionManagementUtil {
    /* 首先，按点 . 分隔符分隔版本放入数组中
     * 后续组成的版本号格式1.0.0形式*/
    public static int compareVersion(String version1, String version2) {

        // Null or empty on either side returns -1, so ("", "1") and ("1", "") both give -1 and the
        // result is not symmetric.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2))
            return -1;

        // The dot is escaped because split takes a regex. Trailing empty parts are dropped, so
        // "1.0." becomes [1, 0], but a leading dot leaves an empty first segment that fails
        // validation.
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");

        //用于检测是否是正确的格式方法
        for (String s : versionArr1) {
            if (!isValidVersionSegment(s))
                return -1;
        }
        for (String s : versionArr2) {
            if (!isValidVersionSegment(s))
                return -1;
        }

        int length1 = versionArr1.length;
        int length2 = versionArr2.length;
        int maxLength = Math.max(length1, length2);

        // 字段保存每段版本供后面的比较
        int segment1 = 0;
        int segment2 = 0;

        for (int i = 0; i < maxLength; i++) {

            // Segments compare as integers, not text: for "1.10" against "1.9", 10 > 9 returns 1.
            // For "1.2" against "1.2.1", index 2 pads to 0 < 1 and returns -1.
            segment1 = (i < length1) ? Integer.parseInt(versionArr1[i]) : 0;
            segment2 = (i < length2) ? Integer.parseInt(versionArr2[i]) : 0;

            if (segment1 < segment2) {
                return -1;
            } else if (segment1 > segment2) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 判断版本号的一段是否能解析为整数
     */
    private static boolean isValidVersionSegment(String segment) {
        // parseInt rejects empty text, non-digits and values beyond int range, such as
        // "99999999999". Signed text like "-1" is accepted.
        try {
            Integer.parseInt(segment);//判断字符是否是数字
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
