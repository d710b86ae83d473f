/*
 * A FrameLayout whose only work is inflating layout_common_end_view into itself as a child when
 * built from code with a context.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallator.hotkidclub.ceo.R;

public class CommonEndView extends FrameLayout {
    public CommonEndView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_common_end_view, this, true);
    }
}
