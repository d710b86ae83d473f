/*
 * Shows short toasts through ToastUtil, skipping a null context, a null message or a lone space,
 * and logs the user out first when the message contains the not-logged-in text.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

public class UIHelper {
    private UIHelper() {
    }

    public static void toast(Context context, String message) {
        if (context == null || message == null || message.equals(" ")) {
            return;
        }

        //提示未登入时退出登录
        if (message.contains("未登入")) {
            LocalUserInfoManager.logOut();
        }

        ToastUtil.showShort(message);
    }

    public static void toast(Context context, int resId) {
        if (context == null) {
            return;
        }

        // Resolves the string resource and then goes through the same checks.
        toast(context, context.getString(resId));
    }
}
