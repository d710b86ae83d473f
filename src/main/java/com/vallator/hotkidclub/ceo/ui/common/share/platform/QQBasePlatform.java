/*
 * QQ share target whose constructor creates a Tencent instance for APP_ID from the application
 * context, together with an empty Bundle that subclasses fill in share(). A click only calls
 * doShare, so the real work happens in the subclass's share() through the inherited Runnable.
 * Tencent reports results to listener.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.vallator.hotkidclub.ceo.R;

public class QQBasePlatform extends AbsPlatform{
    private static final String TAG = "QQBasePlatform";
    protected static String APP_ID = "YOUR_QQ_APP_ID";
    protected Tencent tencent;
    /**
     * Created once per instance and never cleared here, so keys put by an earlier share stay in it
     * for later ones.
     */
    protected Bundle shareBundle;

    public QQBasePlatform(Context context) {
        super(context);
        tencent = Tencent.createInstance(APP_ID, context.getApplicationContext());
        shareBundle = new Bundle();
    }

    @Override
    protected int getNameId() {
        return R.string.platform_qq_friend;
    }

    @Override
    protected int getIconId() {
        return R.drawable.social_platform_qq;
    }

    protected IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {

        }
    };

    public void share(){}

    @Override
    public void onClick(View view) {
        doShare();
    }
}
