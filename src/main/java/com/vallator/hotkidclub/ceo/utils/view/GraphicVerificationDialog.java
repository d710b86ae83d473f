/*
 * Shows an image captcha in an AlertDialog. The Builder collects the owning Activity, input length
 * and callbacks, and the private constructor inflates the layout, sizes the window and wires up
 * the input box. Callers then use refreshImageBitmap to show the dialog with a new picture and a
 * cleared, focusable input. The default watcher locks the input and reports the text once it
 * reaches the set length, and a later refreshImageBitmap unlocks it again. showInput, isShowing
 * and dismiss all act on the one dialog built in the constructor.
 */
package com.vallator.hotkidclub.ceo.utils.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils;

public class GraphicVerificationDialog {
    /**
     * Only these ASCII letters and digits are accepted by the key listener below; any other
     * character typed is dropped.
     */
    private final String REGULAR = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    public static final int DEFAULT_INPUT_LENGTH = 4;

    /**
     * Called by the default input watcher once the input reaches the maximum length.
     */
    public static interface InputEndListener {
        /**
         * 结束输入
         */
        void onEndInput(String input);
    }

    private View mView;
    private AlertDialog dialog;
    private Activity mActivity;
    private ImageView mImageView;
    private EditText mEditText;

    private GraphicVerificationDialog(Builder builder) {
        mActivity = builder.mActivity;
        mView = mActivity.getLayoutInflater().inflate(R.layout.dialog_picverifycode, null);
        dialog = new AlertDialog.Builder(mActivity).setView(new EditText(mActivity)).setView(mView).create();
        mEditText = mView.findViewById(R.id.et_verifycode);
        mImageView = mView.findViewById(R.id.iv_verifycodepic);
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();// 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window width is five sixths of the screen width using integer division, e.g. a 1080
        // px wide screen gives 1080 - 180 = 900 px.
        layoutParams.width = width - width / 6;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.mInputMaxLength)});
        mEditText.setKeyListener(new DialerKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return REGULAR.toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
        mImageView.setOnClickListener(builder.mOnImageClickListener);
        // A caller-supplied watcher replaces the default one, so the InputEndListener is then
        // never called and the input is never locked by this class.
        if (builder.mInputTextWatcher != null) {
            mEditText.addTextChangedListener(builder.mInputTextWatcher);
        } else {
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = String.valueOf(s);
                    // Fires on every change once the text holds at least mInputMaxLength
                    // characters; with the default 4, typing a, b, 1, C calls onEndInput with
                    // "ab1C" on the fourth key. Focus is removed so no further typing happens
                    // until refreshImageBitmap restores it.
                    if (text.length() >= builder.mInputMaxLength) {
                        KeyboardUtils.hideKeyboard(mEditText);
                        mEditText.setFocusable(false);
                        mEditText.setFocusableInTouchMode(false);
                        if (builder.mInputEndListener != null) {
                            builder.mInputEndListener.onEndInput(text);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }


    /**
     * Shows the dialog and, if it is on screen, restores focusability, clears the old input and
     * loads the new picture; the bitmap must be non-null since its size is read. Returns this so
     * calls can be chained.
     */
    public GraphicVerificationDialog refreshImageBitmap(Bitmap bitmap) {
        dialog.show();
        if (this.dialog.isShowing()) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            // Clearing goes through the text watcher with an empty string, which stays below the
            // length limit unless that limit is zero or less.
            mEditText.setText(null);
            ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
            // The bitmap's pixel width and height are passed to DisplayUtil.dip2px as dp values,
            // so the view size follows the screen density.
            layoutParams.width = DisplayUtil.dip2px(mActivity, bitmap.getWidth());
            layoutParams.height = DisplayUtil.dip2px(mActivity, bitmap.getHeight());
            mImageView.setLayoutParams(layoutParams);
            Glide
                    .with(mActivity)
                    .asBitmap()
                    .load(bitmap)
                    .into(mImageView);
        }
        return this;
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * dialog is assigned in the constructor, so this never sees null.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }


    /**
     * Focus is requested first so the input method targets mEditText; SHOW_IMPLICIT asks for the
     * keyboard without forcing it.
     */
    public void showInput() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }


    public static class Builder {
        /**
         * Used by the default watcher as the length that ends input.
         */
        private int mInputMaxLength = DEFAULT_INPUT_LENGTH;
        private Activity mActivity;

        private TextWatcher mInputTextWatcher;
        private View.OnClickListener mOnImageClickListener;
        private InputEndListener mInputEndListener;


        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setInputTextWatcher(TextWatcher inputTextWatcher) {
            mInputTextWatcher = inputTextWatcher;
            return this;
        }

        public Builder setInputMaxLength(int inputMaxLength) {
            mInputMaxLength = inputMaxLength;
            return this;
        }

        public Builder setOnImageClickListener(View.OnClickListener onImageClickListener) {
            mOnImageClickListener = onImageClickListener;
            return this;
        }

        public Builder setDefaultInputEndListener(InputEndListener inputEndListener) {
            mInputEndListener = inputEndListener;
            return this;
        }

        public GraphicVerificationDialog build() {
            return new GraphicVerificationDialog(this);
        }
    }

}
