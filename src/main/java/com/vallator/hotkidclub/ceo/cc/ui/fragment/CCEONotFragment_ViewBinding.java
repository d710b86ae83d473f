/*
 * Binds CCEONotFragment's bridge web view, progress bar and refresh layout from the given source
 * view, and nulls them once on unbind.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class CCEONotFragment_ViewBinding implements Unbinder {
    private CCEONotFragment target;

    public CCEONotFragment_ViewBinding(CCEONotFragment target, View source) {
        this.target = target;

        // Despite the field name, the view at this id must be a BridgeWebView, or the lookup
        // throws.
        target.mX5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mX5webview'", BridgeWebView.class);
        // This layout uses the id progress_bar, not the progressBar id that ShopSaleActivity
        // expects.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a repeated unbind throw IllegalStateException.
        CCEONotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mX5webview = null;
        target.mProgressBar = null;
        target.mSmartRefreshLayout = null;
    }
}
