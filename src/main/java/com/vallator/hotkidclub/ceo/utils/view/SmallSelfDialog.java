/*
 * A two-button confirm dialog with a title and two separate content lines, configured through a
 * Builder whose values are copied into the dialog at build time. Views are looked up and filled
 * only in onCreate, using small_self_dialog_layout. Each button runs its optional callback before
 * dismissing the dialog.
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

public class SmallSelfDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvTitle;

    private Button btnNegative;
    private Button btnPositive;

    private CharSequence textTitle;
    private CharSequence textContent1;
    private CharSequence textContent2;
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

    /**
     * These constructors skip the Builder, leaving all texts and listeners null.
     */
    private SmallSelfDialog(Context context) {
        super(context);
    }

    private SmallSelfDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private SmallSelfDialog(Builder builder) {
        // themeResId is 0 unless setThemeResId was called, in which case Dialog falls back to the
        // default dialog theme of the context.
        super(builder.context, builder.themeResId);

        this.onYesOnClickListener = builder.onYesOnClickListener;
        this.onNoOnclickListener = builder.onNoOnclickListener;
        this.textNegative = builder.textNegative;
        this.textPositive = builder.textPositive;
        this.textContent1 = builder.textContent1;
        this.textContent2 = builder.textContent2;
        this.textTitle = builder.textTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in initView searches this content view, so it has to be set first.
        setContentView(R.layout.small_self_dialog_layout);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        btnNegative = (Button) findViewById(R.id.btn_negative);
        btnPositive = (Button) findViewById(R.id.btn_positive);
        tvContent1 = (TextView) findViewById(R.id.tv_content1);
        tvContent2 = (TextView) findViewById(R.id.tv_content2);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // Hidden by default; initData shows it only for a non-empty textTitle.
        tvTitle.setVisibility(View.GONE);
    }

    private void initData() {
        btnNegative.setText(textNegative);
        btnPositive.setText(textPositive);
        // Each content line gets its own TextView. A line left unset is shown empty rather than
        // hidden, and the same goes for the button labels.
        tvContent1.setText(textContent1);
        tvContent2.setText(textContent2);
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
        // The callback runs before dismiss, and dismiss happens even with no callback; a click
        // from any other view does nothing.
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
     * Builder fields are copied once by the private constructor in build, so changes made to the
     * Builder after build do not reach the dialog. Every setter returns this for chaining, and
     * none is required.
     */
    public static class Builder {
        private Context context;
        private int themeResId;
        private OnYesOnClickListener onYesOnClickListener;
        private OnNoOnclickListener onNoOnclickListener;
        private CharSequence textTitle;
        private CharSequence textContent1;
        private CharSequence textContent2;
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

        /**
         * The two content setters fill tv_content1 and tv_content2 independently; calling only one
         * leaves the other view empty.
         */
        public Builder setContentText1(CharSequence textContent1) {
            this.textContent1 = textContent1;
            return this;
        }

        public Builder setContentText2(CharSequence textContent2) {
            this.textContent2 = textContent2;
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

        public SmallSelfDialog build() {
            return new SmallSelfDialog(this);
        }
    }

}
