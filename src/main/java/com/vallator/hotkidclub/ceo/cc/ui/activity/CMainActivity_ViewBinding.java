package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager;

/**
 * Binds only the pager and the tab layout. With no click handlers, unbind just nulls the two
 * fields.
 */
public class CMainActivity_ViewBinding implements Unbinder {
  private CMainActivity target;

  public CMainActivity_ViewBinding(CMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CMainActivity_ViewBinding(CMainActivity target, View source) {
    this.target = target;

    // The view must be a NoScorlViewPager, or binding throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScorlViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    CMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.commonTabLayout = null;
  }
}
