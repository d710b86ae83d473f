/*
 * Binds the title text view and a SubsamplingScaleImageView from LoadImageActivity's layout to the
 * activity's fields. unbind nulls both.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.R;

public class LoadImageActivity_ViewBinding implements Unbinder {
  private LoadImageActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set.
   */
  public LoadImageActivity_ViewBinding(LoadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadImageActivity_ViewBinding(LoadImageActivity target, View source) {
    this.target = target;

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mShop1 = Utils.findRequiredViewAsType(source, R.id.shop1, "field 'mShop1'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    LoadImageActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mShop1 = null;
  }
}
