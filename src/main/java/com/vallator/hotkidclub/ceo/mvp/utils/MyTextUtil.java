/*
 * Provides string helpers for display: comma grouping every three characters, null-or-"null"
 * checks, null-to-empty replacement and a ¥-prefixed two-decimal money format.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.text.TextUtils;

public class MyTextUtil {

    private static final String NULL_TAG = "null";


    /**
     * 返回每三个字符加一个逗号分割的字符串
     * @param number
     * @return
     */
    public static String formatNumber(String number){
        if (TextUtils.isEmpty(number)){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int len = number.length();
        // Walks from the last character, appending a comma after every third one while characters
        // remain, then reverses the result. "1234567" builds "765,432,1" and returns "1,234,567".
        // `count` resets to 0 so that the loop's increment restarts it at 1.
        for (int i = len-1,count =1; i >= 0; i--,count++) {
            sb.append(number.charAt(i));
            if (count%3 == 0 && i > 0){
                sb.append(",");
                count = 0;
            }
        }

        return sb.reverse().toString();
    }


    /**
     * 判读字符是否为空或者是null字符串
     * @param text
     * @return
     */
    public static boolean isEmptyStr(String text){
        // Also treats the literal text "null" as empty, which is what a null becomes when
        // concatenated into a string.
        if (TextUtils.isEmpty(text) || NULL_TAG.equals(text)){
            return true;
        }
        return false;
    }

    /**
     * 防止显示null， 将空值换成空字符串
     * @param text
     * @return
     */
    public static String safeStr(String text){
        if (TextUtils.isEmpty(text)){
            return "";
        }
        return text;
    }

    /**
     * 金额格式化 在此处加入统一 ¥符号
     */
    public static String formatMoney(double money) {
        // Always prints two decimals with no grouping; for example, 1234.5 gives "¥1234.50".
        return String.format("¥%.2f", money);
    }
}
