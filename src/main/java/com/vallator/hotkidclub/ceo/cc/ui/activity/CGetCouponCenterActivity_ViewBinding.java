package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binds the title, cart icon, coupon list, refresh layout and the two clickable containers of
 * CGetCouponCenterActivity.
 */
public class CGetCouponCenterActivity_ViewBinding implements Unbinder {
  private CGetCouponCenterActivity target;

  private View myCouponView;

  private View shopContainerView;

  public CGetCouponCenterActivity_ViewBinding(CGetCouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CGetCouponCenterActivity_ViewBinding(final CGetCouponCenterActivity target, View source) {
    this.target = target;

    // The id and field names differ here, for example center_title fills mCenterTitle. Failure
    // messages name the field, not the id.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mToolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'mToolbarShoppingCartIcon'", ImageView.class);
    View view;
    // The coupon layout and the toolbar shop container share target.onClick. That method has to
    // branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_my_coupon_center, "field 'mMyCouponLayout' and method 'onClick'");
    target.mMyCouponLayout = Utils.castView(view, R.id.ll_my_coupon_center, "field 'mMyCouponLayout'", LinearLayout.class);
    // This reference and shopContainerView outlive the nulled target fields so unbind can still
    // clear both listeners.
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer' and method 'onClick'");
    target.toolbarShopContainer = Utils.castView(view, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    shopContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view must be a SmartRefreshLayout, or binding throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CGetCouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mToolbarShoppingCartIcon = null;
    target.mMyCouponLayout = null;
    target.toolbarShopContainer = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // This drops the listeners' captured reference to the activity.
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    shopContainerView.setOnClickListener(null);
    shopContainerView = null;
  }
}
