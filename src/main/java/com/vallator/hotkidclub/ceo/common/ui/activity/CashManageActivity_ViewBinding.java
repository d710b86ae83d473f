/*
 * Connects CashManageActivity's fields to the views in its layout and routes clicks on four of
 * those views to the activity's onViewClicked. The constructor looks up each view by resource id
 * and writes it into the activity, and it wraps each clickable view in a debouncing listener. The
 * clickable views are also held in this object's own fields, so unbind can remove their listeners
 * after it has cleared the activity's references. Bind only after the activity's content view is
 * set, and unbind only once.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.view.ShapeTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class CashManageActivity_ViewBinding implements Unbinder {
  private CashManageActivity target;

  /**
   * Holds the same view the activity gets in cashManageSure, so unbind can still reach it after
   * the activity field has been nulled.
   */
  private View cashManageSureView;

  private View llBindWechatView;

  private View tvCommonProblemView;

  private View tvRightTitleView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise every required lookup fails and throws.
   */
  public CashManageActivity_ViewBinding(CashManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture this parameter, not the field. The
   * listeners therefore keep calling the activity until unbind detaches them.
   */
  public CashManageActivity_ViewBinding(final CashManageActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: find it untyped, cast it into the activity
    // field, remember it here, then attach the listener.
    View view;
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // The description names both the field and the method so that an IllegalStateException for a
    // missing id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.cash_manage_sure, "field 'cashManageSure' and method 'onViewClicked'");
    target.cashManageSure = Utils.castView(view, R.id.cash_manage_sure, "field 'cashManageSure'", ShapeTextView.class);
    cashManageSureView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click's
    // re-enable post has run. That gate is shared by all such listeners, so rapid taps across
    // these views reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler, so onViewClicked has to tell them apart
        // by p0's id. A new clickable view needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that only need a
    // field and no listener.
    target.sellerCashBindwxIcon = Utils.findRequiredViewAsType(source, R.id.seller_cash_bindwx_icon, "field 'sellerCashBindwxIcon'", ImageView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", AppCompatTextView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", AppCompatTextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_wechat, "field 'llBindWechat' and method 'onViewClicked'");
    target.llBindWechat = Utils.castView(view, R.id.ll_bind_wechat, "field 'llBindWechat'", LinearLayout.class);
    llBindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "field 'tvCommonProblem' and method 'onViewClicked'");
    target.tvCommonProblem = Utils.castView(view, R.id.tv_common_problem, "field 'tvCommonProblem'", TextView.class);
    tvCommonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountOfMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_money, "field 'tvAmountOfMoney'", TextView.class);
    target.ivWantWant = Utils.findRequiredViewAsType(source, R.id.iv_want_want, "field 'ivWantWant'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbarMsgUnreadImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgUnreadImageView'", UnReadImageView.class);
    target.toolbarSmallTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_small_title, "field 'toolbarSmallTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    target.toolbarTvShopCount = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_shop_count, "field 'toolbarTvShopCount'", TextView.class);
    target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    target.toolbarAskIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
    target.toolbarMsgSettingIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_setting_icon, "field 'toolbarMsgSettingIcon'", ImageView.class);
    target.toolbarBannerShareIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_banner_share_icon, "field 'toolbarBannerShareIcon'", ImageView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    // The toolbar group (title, unread icon, cart count, search box and others) is required too.
    // Removing any of those ids from the layout makes this constructor throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CashManageActivity target = this.target;
    // A second unbind fails fast here rather than touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used below, so a failed step still leaves
    // the binding marked as released.
    this.target = null;

    target.llHeader = null;
    target.cashManageSure = null;
    target.sellerCashBindwxIcon = null;
    target.tvWechatName = null;
    target.tvBindStatus = null;
    target.ivArrowRight = null;
    target.llBindWechat = null;
    target.tvCommonProblem = null;
    target.tvAmountOfMoney = null;
    target.ivWantWant = null;
    target.centerTitle = null;
    target.toolbarMsgUnreadImageView = null;
    target.toolbarSmallTitle = null;
    target.tvRightTitle = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarTvShopCount = null;
    target.toolbarShopContainer = null;
    target.toolbarAskIcon = null;
    target.toolbarMsgSettingIcon = null;
    target.toolbarBannerShareIcon = null;
    target.etSearchContent = null;
    target.llSearchContainer = null;
    target.toolbar = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target. Without this step a retained view would keep the activity reachable.
    cashManageSureView.setOnClickListener(null);
    cashManageSureView = null;
    llBindWechatView.setOnClickListener(null);
    llBindWechatView = null;
    tvCommonProblemView.setOnClickListener(null);
    tvCommonProblemView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
