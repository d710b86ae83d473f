package com.vallator.hotkidclub.ceo.ui.common.share.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vallator.hotkidclub.ceo.R;

/**
 * 修改购买数量的对话框：输入框加减号按 buyAddNum 步进，数量限定在 [minNum, maxNum]，
 * 确定时回调 onYesClick(数量)，取消回调 onNoClick。
 */
public class ChangeQuartityDialog extends Dialog implements View.OnClickListener {

    private EditText mEtNum;
    private int quartity;
    private int buyAddNum = 1;
    private int maxNum = Integer.MAX_VALUE;
    private int minNum = 0;
    private OnCommitButtonListener mListener;

    public ChangeQuartityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_quartity);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mEtNum = findViewById(R.id.dialog_num);
        findViewById(R.id.dialog_num_reduce).setOnClickListener(this);
        findViewById(R.id.dialog_num_add).setOnClickListener(this);
        findViewById(R.id.dialog_num_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_num_confirm).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showNum(quartity);
    }

    private void showNum(int num) {
        mEtNum.setText(String.valueOf(num));
        mEtNum.setSelection(mEtNum.getText().length());
    }

    private int currentNum() {
        String text = mEtNum.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return minNum;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return minNum;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int step = Math.max(buyAddNum, 1);
        if (id == R.id.dialog_num_reduce) {
            showNum(Math.max(currentNum() - step, minNum));
        } else if (id == R.id.dialog_num_add) {
            showNum(Math.min(currentNum() + step, maxNum));
        } else if (id == R.id.dialog_num_cancel) {
            dismiss();
            if (mListener != null) {
                mListener.onNoClick();
            }
        } else if (id == R.id.dialog_num_confirm) {
            int num = currentNum();
            if (num > maxNum) {
                Toast.makeText(getContext(), "最多只能购买" + maxNum, Toast.LENGTH_SHORT).show();
                showNum(maxNum);
                return;
            }
            if (num < minNum) {
                Toast.makeText(getContext(), "最少需购买" + minNum, Toast.LENGTH_SHORT).show();
                showNum(minNum);
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.onYesClick(num);
            }
        }
    }

    public void setquartity(int quartity) {
        this.quartity = quartity;
    }

    public int getBuyAddNum() {
        return buyAddNum;
    }

    public void setBuyAddNum(int buyAddNum) {
        this.buyAddNum = buyAddNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setmListener(OnCommitButtonListener listener) {
        this.mListener = listener;
    }

    public interface OnCommitButtonListener {
        void onYesClick(int currentQuartity);

        void onNoClick();
    }
}
