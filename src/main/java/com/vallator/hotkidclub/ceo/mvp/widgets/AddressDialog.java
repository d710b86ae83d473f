/*
 * Shows an address prompt as soon as it is constructed, and on agreement opens an address or
 * customer screen. The two flags choose the target: isWhole with isCustomer opens
 * CustomerSelectActivity, and isWhole alone opens SmallBAddUpdateAddressActivity. Otherwise it
 * calls CAddUpdateAddressActivity.openFromPayOrder. Cancel only dismisses the dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddUpdateAddressActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddUpdateAddressActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity;

public class AddressDialog {
    private Activity activity;
    private boolean isWhole;
    private boolean isCustomer;

    public AddressDialog(Activity activity, boolean isWhole, boolean isCustomer) {
        this.activity = activity;
        this.isWhole = isWhole;
        this.isCustomer = isCustomer;
        // Creating the object displays the dialog right away, so the activity must be able to show
        // a window at that point.
        addressDialog();
    }

    private void addressDialog() {
        //地址提示弹框
        View contactView = LayoutInflater.from(activity).inflate(R.layout.dialog_address, null);
        Dialog dialogCommunication = new Dialog(activity, R.style.DialogNoWhiteEdge);
        dialogCommunication.setContentView(contactView);
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        dialogCommunication.setCancelable(false);
        dialogCommunication.show();
        // 设置弹窗弹出位置，屏幕比例
        WindowManager.LayoutParams params = dialogCommunication.getWindow().getAttributes();
        // The width is set after show(). It is 77% of the display width, cut down to a whole
        // number, so a 1080 px display gives 831.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.77);
        dialogCommunication.getWindow().setAttributes(params);
        Window dialogWindow = dialogCommunication.getWindow();
        // Color value 0 is fully transparent, so only the layout's own background is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tvCancel = contactView.findViewById(R.id.tv_cancel);
        TextView tvAgree = contactView.findViewById(R.id.tv_agree);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCommunication.dismiss();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating, so it is not left over the activity
                // when the user returns.
                dialogCommunication.dismiss();
                if (isWhole) {
                    if (isCustomer) {
                        CustomerSelectActivity.open(AddressDialog.this.activity);
                    } else {
                        SmallBAddUpdateAddressActivity.open(AddressDialog.this.activity, false, "", "", null, true, 101, 1, false, true);
                    }
                } else {
                    CAddUpdateAddressActivity.openFromPayOrder(AddressDialog.this.activity, null, false);
                }
            }
        });

    }

    private void setWindowBackground(float i) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = i;
        window.setAttributes(params);
    }
}
