package com.vallator.hotkidclub.ceo.mvp.net;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog that LoadingDialog shows while a request runs: a spinner over a short text on a
 * dark rounded panel.
 */
public class SweetAlertDialog extends Dialog {

    private String mTitleText;
    private TextView mTitleView;

    public SweetAlertDialog(Context context) {
        this(context, "请稍候...", false);
    }

    public SweetAlertDialog(Context context, String text, boolean cancelable) {
        super(context);
        mTitleText = text;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        if (mTitleView != null) {
            mTitleView.setText(text);
        }
        return this;
    }

    public String getTitleText() {
        return mTitleText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(getContext()));
        mTitleView = new TextView(getContext());
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setPadding(0, pad / 2, 0, 0);
        mTitleView.setText(mTitleText);
        panel.addView(mTitleView);

        setContentView(panel);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
