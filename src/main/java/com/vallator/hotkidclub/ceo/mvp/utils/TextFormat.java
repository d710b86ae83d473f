/*
 * Static string helpers that turn blank or literal "null" values into defaults, group fixed-length
 * numbers with spaces, and check length with non-ASCII characters counted as two. They also
 * convert dp to pixels, parse name:value lists into ProattributeBean objects, format resource
 * strings as HTML and format a numeric time string as a date. formatEmpty is reused by the
 * province/city joiner and the symbol check, so null input compares and matches as an empty
 * string. No state is kept.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.vallator.hotkidclub.ceo.mvp.model.response.ProattributeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextFormat {
    public static String formatEmpty(String str) {
        // The literal text "null", as produced by concatenating a null reference, is treated like
        // an empty value.
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "";
        } else {
            return str;
        }
    }

    public static String textFormatEmptyForOne(String str) {
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "0";
        } else {
            return str;
        }
    }

    public static String StringCityPrvince(String province, String city) {
        //拼接省市
        if (formatEmpty(province).equals(formatEmpty(city))) {
            return province;
        } else {
            return province + city;
        }
    }

    /**
     * 判断字符串长度是否合法(中文算两个字符)
     *
     * @param str
     * @param length
     * @return true:合法 false:超过最大长度
     */
    public static boolean stringLegitimateLength(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        int valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            final char temp = str.charAt(i);
            // Characters below 0x80 count as one and all others as two, so "ab中" gives 1+1+2 = 4
            // and passes only when length is at least 4.
            if (temp < 0x80) {
                valueLength++;
            } else {
                valueLength += 2;
            }
            if (length != valueLength && temp >= 0x80) {
                int extendedLength = length + 1;
            }
        }
        if (valueLength <= length) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatMobile(String num) {
        //转换手机号，按3-4-4位分组
        if (!TextUtils.isEmpty(num) && num.length() == 11) {
            // Any other length, including null, yields an empty string rather than the input;
            // "13812345678" becomes "138 1234 5678".
            num = num.substring(0, 3) + " " + num.substring(3, 7) + " " + num.substring(7, 11);
            return num;
        } else {
            return "";
        }
    }

    public static String formatStoreLicense(String storeLicense) {
        //转换营业执照，每5位分组
        if (!TextUtils.isEmpty(storeLicense) && storeLicense.length() == 15) {
            storeLicense = storeLicense.substring(0, 5) + " " + storeLicense.substring(5, 10) + " " + storeLicense.substring(10, 15);
            return storeLicense;
        } else if (!TextUtils.isEmpty(storeLicense) && storeLicense.length() == 18) {
            // An 18-character value gets a fourth group of three, giving 5-5-5-3.
            storeLicense = storeLicense.substring(0, 5) + " " + storeLicense.substring(5, 10) + " " + storeLicense.substring(10, 15) + " " + storeLicense.substring(15, 18);
            return storeLicense;
        } else {
            return "";
        }
    }

    public static String formatIdCard(String idCard) {
        //转换身份证号，按6-8-4位分组
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
            idCard = idCard.substring(0, 6) + " " + idCard.substring(6, 14) + " " + idCard.substring(14, 18);
            return idCard;
        } else {
            return "";
        }
    }

    /**
     * Matches when the text holds any Unicode "Symbol, other" character anywhere; null input
     * becomes empty and returns false.
     */
    public static boolean isIllegal(String input) {
        /*
         * \p{So}：图形符号
         */
        return formatEmpty(input).matches(".*\\p{So}.*");
    }

    public static int dip2px(Context context, double dpi) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5+0.5 = 28.
        int num = (int) (dpi * scale + 0.5);
        return num;
    }

    public static List<ProattributeBean> getProattributeBean(String proattribute) {
        List<ProattributeBean> arrt = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(proattribute)) {
                String[] split = proattribute.split(",");
                for (int i = 0; i < split.length; i++) {
                    ProattributeBean arr = new ProattributeBean();
                    if (!TextUtils.isEmpty(split[i].toString())) {
                        // Entries without a name:value pair are skipped, as are empty entries.
                        String[] split1 = split[i].toString().split(":");
                        if (split1.length < 2) {
                            continue;
                        }
                        arr.setName(split1[0].toString());
                        arr.setProattribute(split1[1].toString());
                        arrt.add(arr);
                    }
                }
            }
        } catch (Exception e) {


        }
        return arrt;
    }

    // 用参数格式化字符串资源，并按HTML解析
    public static Spanned formStr(Context context, int resId, Object... formatArgs) {
        // Arguments are substituted before HTML parsing, so markup inside them is parsed too.
        return Html.fromHtml(String.format(context.getApplicationContext().getString(resId), formatArgs));
    }

    /**
     * 生成时间格式
     */
    public static String seconds2Date(String msecond, String formate) {
        if (msecond == null || msecond.isEmpty() || "null".equals(msecond)) {
            return "";
        }
        if (formate == null || formate.isEmpty()) {
            formate = "yyyy-MM-dd HH:mm:ss";
        }
        // Appending "000" and then dividing by 1000 leaves the value unchanged, so it is read as
        // milliseconds: "1700" becomes 1700000, then 1700 ms. Non-numeric input makes Long.valueOf
        // throw NumberFormatException.
        String rel = msecond + "000";
        Long lonMsecond = Long.valueOf(rel);
        Date date = new Date(lonMsecond / 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(formate);
        return sdf.format(date);
    }

}
