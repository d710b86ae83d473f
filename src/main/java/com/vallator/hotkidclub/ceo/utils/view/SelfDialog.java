/*
 * A two-button confirm dialog. A Builder gathers its title, content, button texts, theme and click
 * callbacks, and these are copied into the dialog when it is built. The views are looked up and
 * filled only in onCreate, so the texts are fixed at build time and applied when the dialog is
 * first shown. Either button runs its callback, if any, and then dismisses the dialog.
 */
package com.vallator.hotkidclub.ceo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;

public class SelfDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private TextView tvTitle;

    private Button btnNegative;
    private Button btnPositive;

    private CharSequence textTitle;
    private CharSequence textContent;
    private CharSequence textNegative;
    private CharSequence textPositive;

    private OnYesOnClickListener onYesOnClickListener;
    private OnNoOnclickListener onNoOnclickListener;

    public interface OnYesOnClickListener {
        void onYesClick();
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }

    private SelfDialog(Context context) {
        super(context);
    }

    private SelfDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * themeResId stays 0 unless setThemeResId was called, and Dialog then uses the default dialog
     * theme from the context.
     */
    private SelfDialog(Builder builder) {
        super(builder.context, builder.themeResId);

        this.onYesOnClickListener = builder.onYesOnClickListener;
        this.onNoOnclickListener = builder.onNoOnclickListener;
        this.textNegative = builder.textNegative;
        this.textPositive = builder.textPositive;
        this.textContent = builder.textContent;
        this.textTitle = builder.textTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById searches this content view.
        setContentView(R.layout.self_dialog_layout);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        btnNegative = (Button) findViewById(R.id.btn_negative);
        btnPositive = (Button) findViewById(R.id.btn_positive);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The title starts hidden; initData reveals it only when textTitle is non-null and
        // non-empty, so a dialog built without setTitleText shows no title row.
        tvTitle.setVisibility(View.GONE);
    }

    private void initData() {
        // Button and content texts are set even when null, which leaves those views empty.
        btnNegative.setText(textNegative);
        btnPositive.setText(textPositive);
        tvContent.setText(textContent);
        if (!TextUtils.isEmpty(textTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(textTitle);
        }
    }

    private void initEvent() {
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. The callback runs before dismiss, and the dialog is
        // dismissed even when no callback was given. Clicks from other views are ignored.
        int id = v.getId();
        if (id == R.id.btn_positive) {
            if (onYesOnClickListener != null) {
                onYesOnClickListener.onYesClick();
            }
            this.dismiss();
        } else if (id == R.id.btn_negative) {
            if (onNoOnclickListener != null) {
                onNoOnclickListener.onNoClick();
            }
            this.dismiss();
        }
    }

    /**
     * Every setter is optional and returns this for chaining. build passes the Builder itself to
     * the private constructor, which copies each field once, so later Builder changes do not reach
     * a built dialog.
     */
    public static class Builder {
        private Context context;
        private int themeResId;

        private OnYesOnClickListener onYesOnClickListener;
        private OnNoOnclickListener onNoOnclickListener;

        private CharSequence textTitle;
        private CharSequence textContent;
        private CharSequence textNegative;
        private CharSequence textPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onYesOnClickListener(OnYesOnClickListener onYesOnClickListener) {
            this.onYesOnClickListener = onYesOnClickListener;
            return this;
        }

        public Builder onNoOnClickListener(OnNoOnclickListener onNoOnclickListener) {
            this.onNoOnclickListener = onNoOnclickListener;
            return this;
        }

        public Builder setNegativeText(CharSequence textNegative) {
            this.textNegative = textNegative;
            return this;
        }

        public Builder setPositiveText(CharSequence textPositive) {
            this.textPositive = textPositive;
            return this;
        }

        public Builder setContentText(CharSequence textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setTitleText(CharSequence textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public SelfDialog build() {
            return new SelfDialog(this);
        }
    }

}
