package com.vallator.hotkidclub.ceo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算与格式化：用 BigDecimal 做加减乘，避免 double 的精度误差，四舍五入（HALF_UP）。
 */
public class DoubleMathUtils {

    private DoubleMathUtils() {
    }

    /**
     * 保留至多两位小数，去掉末尾的 0：12.5 -> "12.5"，3.456 -> "3.46"，0.0 -> "0"
     */
    public static String formatDouble2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 固定两位小数：12.5 -> "12.50"，0.0 -> "0.00"
     */
    public static String formatDoubleFixed(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两数相加
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 两个数字字符串相加
     */
    public static BigDecimal add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2));
    }

    /**
     * 两个数字字符串相加，保留 scale 位小数
     */
    public static String add(String v1, String v2, int scale) {
        return add(v1, v2).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两个数字字符串相减，保留 scale 位小数
     */
    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两数相减，保留 scale 位小数
     */
    public static BigDecimal subDouble(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 两数相乘，保留 scale 位小数
     */
    public static double mul(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 单价乘数量，保留 scale 位小数
     */
    public static double mul(double v1, int v2, int scale) {
        return mul(v1, (double) v2, scale);
    }
}
