/*
 * Unchecked exception whose constructor itself broadcasts a login-display action through the
 * application instance and logs that the refresh token has expired, asking the user to log in
 * again.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.content.Intent;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.vallator.hotkidclub.ceo.PApplication;

public class TokenInvalideException extends RuntimeException{
    public TokenInvalideException(){
       boardCastAction("com.vallator.hotclub.ceo.LOGIN_DISPLAY");
        LogHelper.e("refresh_token 已过期请重新登录");
    }

    public static void boardCastAction(String action) {

        Intent intent = new Intent();
        intent.setAction(action);
        // Needs PApplication.mInstance to be set before any such exception is built.
        PApplication.mInstance.sendBroadcast(intent);
    }
}
