/*
 * Plain stand-in for QQ Connect (com.tencent.tauth.Tencent), a vendor SDK that needs the QQ app: sharing
 * to QQ or Qzone can't run here, so each share answers onCancel, on the main thread.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        mainHandler.post(listener::onCancel);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        mainHandler.post(listener::onCancel);
    }
}
