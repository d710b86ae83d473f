/*
 * Turns a view's focus-change event into a call to SmallNormalOrderAdapter.handleFocusChange. It
 * passes the ten values captured at construction, followed by the view and the focus flag. All
 * fields are final and are forwarded unchanged, so the handler works with values fixed when the
 * listener was built.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

public final class NormalProductFocusListener implements View.OnFocusChangeListener {
    private final EditText editText;
    private final double value;
    private final boolean flag;
    private final SmallNormalOrderAdapter adapter;
    private final TextView textView;
    private final String text;
    private final ProductBean product;
    private final String name;
    private final String code;
    private final NormalProductTxtWatcher watcher;

    public NormalProductFocusListener(EditText editText, double value, boolean flag, SmallNormalOrderAdapter adapter, TextView textView, String text, ProductBean product, String name, String code, NormalProductTxtWatcher watcher) {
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
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Order must match handleFocusChange's parameters; text, name and code are all Strings, so
        // swapping them would compile silently.
        SmallNormalOrderAdapter.handleFocusChange(editText, value, flag, adapter, textView, text, product, name, code, watcher, v, hasFocus);
    }
}
