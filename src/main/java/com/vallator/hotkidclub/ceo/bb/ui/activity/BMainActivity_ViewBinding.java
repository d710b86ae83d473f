/*
 * Attaches the main screen's pager and CommonTabLayout tab bar to activity fields, and detaches
 * them on unbind.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager;

/**
 * @see BMainActivity
 */
public class BMainActivity_ViewBinding implements Unbinder {
  private BMainActivity target;

  public BMainActivity_ViewBinding(BMainActivity target) {
    // Uses the whole window as the search root, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BMainActivity_ViewBinding(BMainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScorlViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    BMainActivity target = this.target;
    // Nulling target first makes any later unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.commonTabLayout = null;
  }
}
