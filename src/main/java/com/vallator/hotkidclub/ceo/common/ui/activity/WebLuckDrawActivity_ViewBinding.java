/*
 * Binds five views of WebLuckDrawActivity's layout to the activity's fields: a MyWebView, its
 * container, the title, a progress bar and a SmartRefreshLayout. unbind nulls them again. No click
 * listeners are attached.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public class WebLuckDrawActivity_ViewBinding implements Unbinder {
  private WebLuckDrawActivity target;

  /**
   * Looks the views up under the window's decor view, so the activity's content view must be set
   * first.
   */
  public WebLuckDrawActivity_ViewBinding(WebLuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or the view has another type. Fields bound
   * before a failure stay set.
   */
  public WebLuckDrawActivity_ViewBinding(WebLuckDrawActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", LinearLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebLuckDrawActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rlWeb = null;
    target.centerTitle = null;
    target.progressBar = null;
    target.mSmartRefresh = null;
  }
}
