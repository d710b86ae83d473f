package com.vallator.hotkidclub.ceo.utils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 随机码、时间戳码与手机号显示
 */
public class ConstUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ConstUtils() {
    }

    /**
     * 通关密码：4 位随机数字
     */
    public static String getRandomCode() {
        return String.format(Locale.CHINESE, "%04d", RANDOM.nextInt(10000));
    }

    /**
     * 时间戳码：yyyyMMddHHmmssSSS 加 6 位随机数字，每次调用都不同
     */
    public static String generateTimestampCodeSimple() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE).format(new Date());
        return time + String.format(Locale.CHINESE, "%06d", RANDOM.nextInt(1000000));
    }

    /**
     * 11 位手机号按 3-4-4 分段显示（138 0013 8000），其他内容原样返回
     */
    public static String dealPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.trim();
        if (number.length() != 11) {
            return phone;
        }
        return number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
    }
}
