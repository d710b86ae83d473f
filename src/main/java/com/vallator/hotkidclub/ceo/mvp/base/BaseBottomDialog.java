/*
 * Bottom sheet base whose subclass supplies a layout id through layout(), which is set as content
 * in the constructor. show makes the sheet container transparent so the layout's own background
 * shows.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.shape.R;

public abstract class BaseBottomDialog extends BottomSheetDialog {

    protected Context mContext;

    public abstract int layout();

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // Called from the constructor, before subclass fields are initialized, so layout() must
        // not depend on them.
        setContentView(layout());
    }

    @Override
    public void show() {
        super.show();
        //Bottomsheetdialog的show方法里面，需要在show方法后执行修改背景
        View bottomSheetInternal = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
    }
}
