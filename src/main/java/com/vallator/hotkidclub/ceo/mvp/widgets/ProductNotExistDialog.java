/*
 * Shows a modal notice that back presses and outside touches cannot cancel; its single positive
 * button is the only way out.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ProductNotExistDialog extends AlertDialog {
    public ProductNotExistDialog(Activity context) {
        super(context);
        setTitle("温馨提醒");
        setMessage("补货中");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "好的,我知道了", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                // The dialog is dismissed first, then the Activity passed to the constructor is
                // finished, so acknowledging the notice also closes that screen.
                context.finish();
            }
        });
    }
}
