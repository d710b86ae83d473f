/*
 * Binds the coupon center screen's toolbar, its two coupon lists, the monthly label row and the
 * "my coupons" entry to the activity. Clicks on that entry are debounced and forwarded to
 * onViewClicked. Unbind nulls the fields and then removes that one listener.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class BGetCouponCenterActivity_ViewBinding implements Unbinder {
  private BGetCouponCenterActivity target;

  /**
   * Kept so unbind can clear the listener once the activity's own field is null.
   */
  private View llLookMyCouponView;

  public BGetCouponCenterActivity_ViewBinding(BGetCouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BGetCouponCenterActivity_ViewBinding(final BGetCouponCenterActivity target, View source) {
    this.target = target;

    View view;
    // The title field is named tvToolbarCenterTitle but uses the shared center_title id, so the
    // toolbar layout must provide that id.
    target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvToolbarCenterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMonthlyCouponsList = Utils.findRequiredViewAsType(source, R.id.rv_monthly_coupons_list, "field 'rvMonthlyCouponsList'", RecyclerView.class);
    target.rvMemberQuickGetCouponList = Utils.findRequiredViewAsType(source, R.id.rv_member_quick_get_coupon_list, "field 'rvMemberQuickGetCouponList'", RecyclerView.class);
    // Only this row takes clicks; the handler name differs from the onClick used on the address
    // screens.
    view = Utils.findRequiredView(source, R.id.ll_look_my_coupon, "field 'llLookMyCoupon' and method 'onViewClicked'");
    target.llLookMyCoupon = Utils.castView(view, R.id.ll_look_my_coupon, "field 'llLookMyCoupon'", LinearLayout.class);
    llLookMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelRelativeMonth = Utils.findRequiredViewAsType(source, R.id.labelRelativeMonth, "field 'labelRelativeMonth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BGetCouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarCenterTitle = null;
    target.toolbar = null;
    target.rvMonthlyCouponsList = null;
    target.rvMemberQuickGetCouponList = null;
    target.llLookMyCoupon = null;
    target.labelRelativeMonth = null;

    // Removing the listener releases the captured activity before the stored view is dropped.
    llLookMyCouponView.setOnClickListener(null);
    llLookMyCouponView = null;
  }
}
