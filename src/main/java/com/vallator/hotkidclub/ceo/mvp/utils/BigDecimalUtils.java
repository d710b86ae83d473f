package com.vallator.hotkidclub.ceo.mvp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on money and percentages: doubles are passed through their decimal
 * text so 0.1 + 0.2 gives 0.3, and results are rounded half up.
 */
public class BigDecimalUtils {

    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * v1 / v2 to 10 decimal places.
     */
    public static double div(double v1, double v2) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DEF_DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * v1 / v2 of two decimal texts, to the given number of places.
     */
    public static BigDecimal bigDiv(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP);
    }

    /**
     * v1 * v2 rounded to the given number of places.
     */
    public static double mul2(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)))
                .setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul2(int v1, double v2, int scale) {
        return mul2((double) v1, v2, scale);
    }

    public static double round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
