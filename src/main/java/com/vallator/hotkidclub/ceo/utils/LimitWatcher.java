/*
 * Limits numeric input as it is typed: repairs leading zeros and a leading dot, then caps the
 * digits before the dot or after it. Each pass makes at most one edit and returns, and that edit
 * triggers afterTextChanged again, so repeated passes trim the text until it fits.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Describe: 输入框限制的文本监听
 **/
public class LimitWatcher implements TextWatcher {
    /**
     * Maximum digits before and after the dot; -1 means no limit on that side.
     */
    private int beforeDot, afterDot;

    public LimitWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        judge(s);

    }

    private void judge(Editable ss) {

        String string = ss.toString();
        //取得当前输入的小数点的位置
        int ccIndex = string.indexOf(".");
        // A leading dot gets a zero in front, e.g. ".5" becomes "0.5".
        if (ccIndex == 0) {
            ss.insert(0, "0");
            return;
        }
        if (string.equals("00")) {
            ss.delete(1, 2);
            return;
        }

        // A leading zero is dropped when another digit follows it, e.g. "05" becomes "5", while
        // "0.5" is kept because the dot sits at index 1.
        if (string.startsWith("0") && string.length() > 1 && (ccIndex == -1 || ccIndex > 1)) {
            ss.delete(0, 1);
            return;
        }


        //如果没有输入小数点，只限制整数位数
        if (ccIndex < 0) {
            if (beforeDot == -1) {
                return;
            } else {
                // Removes the character just past the limit, e.g. beforeDot 3 turns "1234" into
                // "123".
                if (ss.toString().length() > beforeDot) {
                    ss.delete(beforeDot, beforeDot + 1);
                }
            }
        } else {
            //取出有几位小数
            int afterDotlenth = string.length() - ccIndex - 1;
            if (afterDotlenth > afterDot && afterDot != -1) {
                // With afterDot 2, "1.234" has the dot at index 1 and three decimals, so delete(4,
                // 5) leaves "1.23".
                ss.delete(ccIndex + afterDot + 1, ccIndex + afterDot + 2);
            }
        }
    }
}
