package com.vallator.hotkidclub.ceo.utils;

import java.util.regex.Pattern;

/**
 * 正则校验：手机号、邮箱、中文
 */
public class RegexUtils {

    /**
     * 简单手机号：1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /**
     * 精确手机号：1 开头，第二位 3~9，共 11 位数字
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    public static boolean isZh(CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
