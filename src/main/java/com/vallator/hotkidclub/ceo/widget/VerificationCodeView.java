package com.vallator.hotkidclub.ceo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vallator.hotkidclub.ceo.R;

/**
 * 验证码输入：vcv_et_number 个单字符输入框，输入后自动跳到下一格，删除时退回上一格；
 * 内容变化回调 onTextChange，填满回调 onComplete。
 */
public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener {

    private int mEtNumber;
    private int mEtWidth;
    private int mEtHeight;
    private int mEtSpacing;
    private float mEtTextSize;
    private int mEtTextColor;
    private int mEtBackground;
    private boolean mCursorVisible;
    private int mInputType;
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView, defStyleAttr, 0);
        mEtNumber = a.getInteger(R.styleable.vericationCodeView_vcv_et_number, 4);
        mEtWidth = a.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_width, (int) (42 * density));
        mEtHeight = a.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_height, (int) (42 * density));
        mEtSpacing = a.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_spacing, (int) (10 * density));
        mEtTextSize = a.getDimension(R.styleable.vericationCodeView_vcv_et_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mEtTextColor = a.getColor(R.styleable.vericationCodeView_vcv_et_text_color, Color.BLACK);
        mEtBackground = a.getResourceId(R.styleable.vericationCodeView_vcv_et_bg, 0);
        mCursorVisible = a.getBoolean(R.styleable.vericationCodeView_vcv_et_cursor_visible, false);
        mInputType = a.getInteger(R.styleable.vericationCodeView_vcv_et_inputType, InputType.TYPE_CLASS_NUMBER);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < mEtNumber; i++) {
            addView(createEditText(i));
        }
    }

    private EditText createEditText(int index) {
        EditText editText = new EditText(getContext());
        LayoutParams params = new LayoutParams(mEtWidth, mEtHeight);
        if (index > 0) {
            params.setMarginStart(mEtSpacing);
        }
        editText.setLayoutParams(params);
        editText.setGravity(Gravity.CENTER);
        editText.setInputType(mInputType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setTextColor(mEtTextColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEtTextSize);
        editText.setCursorVisible(mCursorVisible);
        editText.setPadding(0, 0, 0, 0);
        if (mEtBackground != 0) {
            editText.setBackgroundResource(mEtBackground);
        }
        editText.addTextChangedListener(this);
        editText.setOnKeyListener(this);
        return editText;
    }

    private EditText at(int index) {
        return (EditText) getChildAt(index);
    }

    /**
     * 已输入的内容
     */
    public String getContent() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            builder.append(at(i).getText());
        }
        return builder.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (at(i).hasFocus() && at(i).getText().length() == 1) {
                at(i + 1).requestFocus();
                break;
            }
        }
        notifyChange();
    }

    private void notifyChange() {
        if (mOnCodeFinishListener == null) {
            return;
        }
        String content = getContent();
        mOnCodeFinishListener.onTextChange(this, content);
        if (content.length() == mEtNumber) {
            mOnCodeFinishListener.onComplete(this, content);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            int index = indexOfChild(v);
            EditText current = (EditText) v;
            if (current.getText().length() == 0 && index > 0) {
                EditText previous = at(index - 1);
                previous.setText("");
                previous.requestFocus();
                notifyChange();
                return true;
            }
            if (current.getText().length() > 0) {
                current.setText("");
                notifyChange();
                return true;
            }
        }
        return false;
    }

    /**
     * 清空所有格子，焦点回到第一格
     */
    public void setEmpty() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            at(i).setText("");
        }
        if (getChildCount() > 0) {
            at(0).requestFocus();
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mOnCodeFinishListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
