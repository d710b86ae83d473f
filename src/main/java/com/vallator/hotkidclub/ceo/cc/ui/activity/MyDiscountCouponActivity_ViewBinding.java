/*
 * Binds the coupon activity's title text, sliding tab bar and view pager from a layout into the
 * activity's fields, and routes clicks on the coupon-centre view to the activity's onClick. The
 * constructor does every lookup at once and unbind undoes them, so one binding serves exactly one
 * bind and one unbind.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallator.hotkidclub.ceo.R;

public class MyDiscountCouponActivity_ViewBinding implements Unbinder {
  private MyDiscountCouponActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View tvCouponCenterView;

  public MyDiscountCouponActivity_ViewBinding(MyDiscountCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDiscountCouponActivity_ViewBinding(final MyDiscountCouponActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_coupon_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_center, "method 'onClick'");
    tvCouponCenterView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDiscountCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    tvCouponCenterView.setOnClickListener(null);
    tvCouponCenterView = null;
  }
}
