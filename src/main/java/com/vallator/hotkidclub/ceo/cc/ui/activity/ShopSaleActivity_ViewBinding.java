/*
 * Fills four ShopSaleActivity fields from the view tree when constructed and nulls them on unbind,
 * which may be called only once.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

/**
 * Binds the web page screen's title, MyWebView, progress bar and refresh layout into
 * ShopSaleActivity fields.
 */
public class ShopSaleActivity_ViewBinding implements Unbinder {
    private ShopSaleActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public ShopSaleActivity_ViewBinding(ShopSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing or of another class; for
     * example, the view at R.id.x5webview must be a MyWebView.
     */
    public ShopSaleActivity_ViewBinding(ShopSaleActivity target, View source) {
        this.target = target;

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mX5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mX5webview'", MyWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before the fields makes any second unbind throw.
        ShopSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCenterTitle = null;
        target.mX5webview = null;
        target.mProgressBar = null;
        target.mSmartRefreshLayout = null;
    }
}
