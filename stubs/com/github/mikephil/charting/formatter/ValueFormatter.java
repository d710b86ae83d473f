/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter): turns values into the
 * texts a chart draws. Override getAxisLabel for axis labels; by default they show the number.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return formatNumber(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** A whole number without decimals, anything else with up to two. */
    public static String formatNumber(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) {
            return String.valueOf((long) value);
        }
        String s = String.format(Locale.US, "%.2f", value);
        s = s.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }
}
