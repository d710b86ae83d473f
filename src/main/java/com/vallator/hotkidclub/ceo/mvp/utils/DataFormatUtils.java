/*
 * Formats doubles into display strings and parses weight strings. Several methods format with
 * DecimalFormat, which rounds half-even, then prepend a zero when the pattern drops the integer
 * digit. getTwoDecimal and getFormatMoney strip the sign before formatting and add it back
 * afterwards. getTwoDecimalOmit0 and getFormatMoney then trim trailing zeros.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DataFormatUtils {

    public static String formatFloatNumber(double value) {
        // Zero returns "0" directly; other values round half-even to a whole number, so 2.5 gives
        // "2" and 3.5 gives "4".
        if (value != 0.00) {
            java.text.DecimalFormat df = new java.text.DecimalFormat("########");
            return df.format(value);
        } else {
            return "0";
        }
    }

    public static String getTwoDecimal(double num) {
        String result = "";
        if (num < 0) {
            num *= -1;
            result = result + "-";
        }
        DecimalFormat df = new DecimalFormat("#.00");
        String formatted = df.format(num);
        // "#.00" drops the integer zero: 0.5 formats as ".50", which becomes "0.50", and -0.5 ends
        // up as "-0.50".
        if (formatted.startsWith(".")) {
            formatted = "0" + formatted;
        }
        result = result + formatted;
        return result;
    }

    /**
     * @description 格式化价格，去掉小数末尾多余的0
     */
    public static String getFormatMoney(String rule, double num) {
        String result = "";
        if (num < 0) {
            num *= -1;
            result = result + "-";
        }
        DecimalFormat df = new DecimalFormat(rule);
        String formatted = df.format(num);
        if (formatted.startsWith(".")) {
            formatted = "0" + formatted;
        }
        result = result + formatted;
        // Trailing zeros are stripped only when a point is present. Rule "#,##0" keeps 100 as
        // "100", while rule "#.00" turns 12.50 into "12.5" and 12.00 into "12".
        if (result.indexOf(".") > 0) {
            // 正则表达
            result = result.replaceAll("0+?$", "");
            result = result.replaceAll("[.]$", "");
        }
        return result;
    }

    /**
     * 保留两位小数并去掉末尾的0
     */
    public static String getTwoDecimalOmit0(double num) {
        String str = getTwoDecimal(num);
        // 保留两位如果第二位是0则就去除
        if (str.endsWith("0") && str.length() >= 2) {
            str = str.substring(0, str.length() - 1);
            if (str.endsWith("0") && str.length() >= 2) {
                str = str.substring(0, str.length() - 1);
            }
            if (str.endsWith(".") && str.length() >= 2) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public static String getOneDecimal(double num) {
        String result;
        DecimalFormat df = new DecimalFormat("#.0");
        result = df.format(num);
        // 0.25 rounds half-even to ".2", which becomes "0.2".
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * 对小数点的处理
     *
     * @param num 要处理的一串数字
     * @return double类型的数字
     */
    public static double getTwoDecimalDouble(double num) {
        String result;
        // US symbols keep the point as the decimal separator, so Double.valueOf can parse the
        // result whatever the default locale is.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        result = df.format(num);
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        return Double.valueOf(result);
    }

    /**
     * 重量处理
     */
    public static double getWeight(String weight) {
        // Every g is removed first, so "500g*2" becomes 500 × 2 = 1000.0. A single number is used
        // as it stands, and with three or more factors only the first counts. Unparseable parts
        // throw NumberFormatException.
        if (weight.contains("g")) {
            weight = weight.replace("g", "");
        }
        String[] split = weight.split("\\*");
        double kg;
        if (split.length == 2) {
            kg = Double.parseDouble(split[0]) * Double.parseDouble(split[1]);
        } else {
            kg = Double.parseDouble(split[0]);
        }
        return getTwoDecimalDouble(kg);
    }

    /**
     * double 转字符串，整数不带小数，否则保留两位小数
     */
    public static String fomatDouble(double dou) {
        int zhengshu = (int) dou;
        // The int cast tests for a whole value: 3.0 gives "3" and 3.456 gives "3.46". Values
        // outside the int range saturate and take the decimal branch.
        if (dou == zhengshu) {
            return zhengshu + "";
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            String result = df.format(dou);
            if (result.startsWith(".")) {
                result = "0" + result;
            }
            return result;
        }
    }
    /**
     * 格式化多少个千分位
     */
    public static String fomatAddComma(String dou) {
        if (TextUtils.isEmpty(dou)) {
            return "0";
        }
        // Any string containing .00 is cut at its first point before grouping, so "1234.00"
        // becomes "1,234".
        if (dou.contains(".00")) {
            dou = dou.substring(0, dou.indexOf("."));
        }
        DecimalFormat df;
        // The pattern follows the number of digits after the point: "1234.5" gives "1,234.5", and
        // two or more digits give two places, so "1234.567" becomes "1,234.57".
        if (dou.indexOf(".") > 0) {
            if (dou.length() - dou.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (dou.length() - dou.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(dou);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }
}
