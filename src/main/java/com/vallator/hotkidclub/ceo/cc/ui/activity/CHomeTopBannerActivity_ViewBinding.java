package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binds the toolbar, title, list, refresh layout and share icon of CHomeTopBannerActivity. Only
 * the share icon gets a click handler.
 */
public class CHomeTopBannerActivity_ViewBinding implements Unbinder {
  private CHomeTopBannerActivity target;

  private View shareIconView;

  public CHomeTopBannerActivity_ViewBinding(CHomeTopBannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CHomeTopBannerActivity_ViewBinding(final CHomeTopBannerActivity target, View source) {
    this.target = target;

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The icon is looked up once as a View, so the same instance is both cast into
    // mToolbarBannerShareIcon and given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_banner_share_icon, "field 'mToolbarBannerShareIcon' and method 'onClick'");
    target.mToolbarBannerShareIcon = Utils.castView(view, R.id.toolbar_banner_share_icon, "field 'mToolbarBannerShareIcon'", ImageView.class);
    shareIconView = view;
    // Rapid repeated taps on the share icon reach target.onClick only once per dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CHomeTopBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mToolbarBannerShareIcon = null;

    // The field was nulled above, so the saved view is used to drop the listener that captures
    // target.
    shareIconView.setOnClickListener(null);
    shareIconView = null;
  }
}
