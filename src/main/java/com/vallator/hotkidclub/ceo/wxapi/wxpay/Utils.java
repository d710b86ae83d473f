package com.vallator.hotkidclub.ceo.wxapi.wxpay;

import android.content.Context;
import android.content.Intent;

/**
 * Carries a WeChat payment's result from the pay callback page back to the {@link WXPay} that
 * started it: the pay request's extData holds the order code, and the callback page broadcasts
 * the WeChat error code (0 paid, -2 cancelled, other failed) with that code.
 */
public class Utils {

    public static final String ACTION_PAY_RESULT = "com.vallator.hotkidclub.ceo.wxapi.PAY_RESULT";
    public static final String EXTRA_ERR_CODE = "errCode";
    public static final String EXTRA_ORDER_CODE = "orderCode";

    /**
     * The order code the pay request carried in its extData ("" when none).
     */
    public static String getExtData(String extData) {
        return extData == null ? "" : extData;
    }

    public static void notifyPayResult(Context context, int errCode, String orderCode) {
        Intent intent = new Intent(ACTION_PAY_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        intent.putExtra(EXTRA_ORDER_CODE, orderCode);
        context.sendBroadcast(intent);
    }
}
