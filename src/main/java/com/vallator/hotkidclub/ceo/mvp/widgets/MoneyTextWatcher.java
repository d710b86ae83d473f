/*
 * Corrects money typed into an EditText as it changes. It cuts decimal places beyond digits (2 by
 * default), turns a lone "." into "0." and cuts a leading zero followed by a digit down to "0".
 * Corrections are written back with setText, which fires this watcher again on the corrected text.
 * The toast set through setErrorToast appears only when decimals are cut.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private int digits = 2;
    private String errorContext = "";

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            // Counts the characters after the first dot. With digits 2, "12.345" has 3, so it is
            // cut to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
                showErrorToast();
            }
        }
        //判断输入是否只有小数点
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero is kept only when a dot follows it, so "05" becomes "0" while "0.5"
        // stays.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }

    }

    public void setErrorToast(String errorContext) {
        this.errorContext = errorContext;
    }

    private void showErrorToast() {
        if (errorContext != "") {
            ToastUtil.showShort(errorContext);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
