/*
 * Looks up the banner screen's title text, toolbar, list and SmartRefreshLayout by resource id and
 * stores them in the activity's fields, then nulls those fields again on unbind.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * @see BHomeTopBannerActivity
 */
public class BHomeTopBannerActivity_ViewBinding implements Unbinder {
  private BHomeTopBannerActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity or the
   * first required lookup throws.
   */
  public BHomeTopBannerActivity_ViewBinding(BHomeTopBannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BHomeTopBannerActivity_ViewBinding(BHomeTopBannerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted text names the field in that error.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BHomeTopBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
