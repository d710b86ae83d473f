/*
 * Turns a view's focus-change event into a call to
 * SmallGroupOrderItem.SmallGroupOrderProductAdapter.handleFocusChange. It passes the eleven values
 * captured at construction, followed by the view and the focus flag. Every field is final and is
 * forwarded unchanged. The handler therefore sees the values as they were when the listener was
 * created, such as the value and text, not any later ones.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

public final class GroupProductFocusListener implements View.OnFocusChangeListener {

    private final EditText editText;
    private final double value;
    private final boolean flag;
    private final SmallGroupOrderItem.SmallGroupOrderProductAdapter adapter;
    private final TextView textView;
    private final String text;
    private final ProductBean product;
    private final String name;
    private final String code;
    private final GroupProductTxtWatcher watcher;
    private final SmallGroupOrderItem item;

    public GroupProductFocusListener(EditText editText, double value, boolean flag, SmallGroupOrderItem.SmallGroupOrderProductAdapter adapter, TextView textView, String text, ProductBean product, String name, String code, GroupProductTxtWatcher watcher, SmallGroupOrderItem item) {
        this.editText = editText;
        this.value = value;
        this.flag = flag;
        this.adapter = adapter;
        this.textView = textView;
        this.text = text;
        this.product = product;
        this.name = name;
        this.code = code;
        this.watcher = watcher;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Arguments go in constructor order followed by v and hasFocus; several share a type (the
        // Strings, for instance), so a mismatch with handleFocusChange's parameter order would
        // still compile.
        SmallGroupOrderItem.SmallGroupOrderProductAdapter.handleFocusChange(editText, value, flag, adapter, textView, text,
                product, name, code, watcher, item, v, hasFocus);
    }
}
