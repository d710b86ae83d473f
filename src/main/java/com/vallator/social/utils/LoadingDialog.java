/*
 * Shows a spinning icon with a caption. setTitle stores the text in mTitle and writes it to the
 * view only once onCreate has inflated the layout, so the caption can be set before the dialog is
 * first shown. The rotation starts in onStart and is cleared in onStop.
 */
package com.vallator.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallator.social.R;

/**
 * 加载中对话框：转动的图标加一行提示文字（setTitle 设置）
 */
public class LoadingDialog extends Dialog {

    private TextView mTvText;
    private ImageView mIvLoading;
    private CharSequence mTitle;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        mIvLoading = findViewById(R.id.iv_loading_dialog);
        mTvText = findViewById(R.id.tv_loading_text);
        // Applies a title passed to setTitle before the views existed.
        mTvText.setText(mTitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTvText != null) {
            mTvText.setText(title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pivots at half the icon's width and height, so the icon spins about its centre, one turn
        // per second, endlessly and at constant speed.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mIvLoading.startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        mIvLoading.clearAnimation();
        super.onStop();
    }
}
