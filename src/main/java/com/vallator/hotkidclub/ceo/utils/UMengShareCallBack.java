/*
 * Implements UMShareListener with empty callbacks, so share start, result, error and cancel events
 * are all ignored.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Description 友盟的分享回调
 */
public class UMengShareCallBack implements UMShareListener {

    public UMengShareCallBack() {
    }

    /**
     * The Activity is not stored, so this behaves like the no-argument constructor.
     */
    public UMengShareCallBack(Activity context) {
        super();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
