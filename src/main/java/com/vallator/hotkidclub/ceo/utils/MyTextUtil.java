/*
 * String helpers for display: grouping digits from the right with a separator, treating empty or
 * "null" text as empty, trimming trailing decimal zeros, and cutting long text to eight characters
 * plus an ellipsis.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.text.TextUtils;

public class MyTextUtil {

    private static final String NULL_TAG = "null";

    /**
     * 从右往左每3位添加一个逗号分隔
     */
    public static String formatNumber(String blance) {
        if (TextUtils.isEmpty(blance))
            return "";
        StringBuffer strB = new StringBuffer();
        int len = blance.length();
        // c counts characters since the last comma; after adding a comma it is reset to 0 so the
        // increment below brings it back to 1. Example: "1234567" becomes "1,234,567".
        int c = 1;
        for (int i = len - 1; i >= 0; i--) {
            strB.append(blance.charAt(i));
            if (c % 3 == 0) { // 每隔3个加一个逗号
                if (i > 0) {
                    strB.append(",");
                    c = 0;
                }
            }
            c++;
        }
        return strB.reverse().toString();
    }


    /**
     * 从右往左每4位用空格隔开
     */
    public static final String formatPhoneString(String phoneString) {
        // For example "123456789" becomes "1 2345 6789", since grouping starts from the right.
        return formatString(phoneString, " ", 4);

    }


    public static String formatString(String blance, String split, int len) {
        if (TextUtils.isEmpty(blance)) {
            return "";
        }
        // 从右往左每len个字符插入一次分隔字符串
        if (split != null && len > 0) {
            StringBuffer strB = new StringBuffer();
            int length = blance.length();
            int c = 1;
            for (int i = length - 1; i >= 0; i--) {
                strB.append(blance.charAt(i));
                if (c % len == 0) { // 隔开字符串
                    if (i > 0) {
                        strB.append(split);
                    }
                }
                c++;
            }
            return strB.reverse().toString();
        }
        return blance;
    }

    public static boolean isEmptyStr(String str) {
        // The literal text "null" counts as empty, as well as null and "".
        return TextUtils.isEmpty(str) || NULL_TAG.equals(str);
    }

    public static String safeStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 去掉小数末尾多余的0，如果所有的小数位都是0，则去掉小数
     */
    public static String formatPrice(String priceStr) {
        // Only strings with a dot after the first character are trimmed, so whole numbers such as
        // "100" keep their zeros.
        if (priceStr != null && priceStr.indexOf(".") > 0) { //正则表达
            // The pattern is anchored at the end, so all trailing zeros go: "12.500" becomes
            // "12.5", and "12.00" becomes "12." and then "12" after the next line.
            priceStr = priceStr.replaceAll("0+?$", "");//去掉多余的0
            priceStr = priceStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return priceStr;
    }

    public static String formSubString(String Str) {

        if (Str == null) {
            return "";
        } else if (Str.length() > 8) {
            return Str.substring(0, 8) + "...";
        } else {
            return Str;
        }
    }

}
