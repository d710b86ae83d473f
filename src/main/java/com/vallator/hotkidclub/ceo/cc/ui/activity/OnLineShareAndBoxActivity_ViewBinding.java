/*
 * Fills the activity's toolbar, title, icon and text fields by id. It also makes four containers
 * (the sale, business, analytic and glance rows) clickable, all forwarding to the activity's
 * single onViewClicked. Each clickable view is stored twice: in the activity's field through
 * castView, and in a private field here. That private copy lets unbind detach the listener after
 * it has cleared the activity's fields. A missing or mistyped id stops binding at that point with
 * an exception.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class OnLineShareAndBoxActivity_ViewBinding implements Unbinder {
  private OnLineShareAndBoxActivity target;

  /**
   * The four private view fields mirror the activity's clickable fields; unbind needs them because
   * by then it has already nulled the activity's copies.
   */
  private View llOnClickSaleView;

  private View rlOnClickBusinessView;

  private View rlOnClickAnalyticView;

  private View rlOnClickGlanceView;

  public OnLineShareAndBoxActivity_ViewBinding(OnLineShareAndBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is captured by the anonymous listeners below, which call it long after the constructor
   * returns.
   */
  public OnLineShareAndBoxActivity_ViewBinding(final OnLineShareAndBoxActivity target,
      View source) {
    this.target = target;

    // Reused local: each clickable view is found once, and that same reference is cast, stored and
    // given a listener.
    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    target.toolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgIcon'", UnReadImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAchievementType = Utils.findRequiredViewAsType(source, R.id.tv_achievement_type, "field 'tvAchievementType'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBeforeMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_beforeMonthAmount, "field 'tvBeforeMonthAmount'", TextView.class);
    // The quoted description names both the field and the method, so a missing id reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ll_on_click_sale, "field 'llOnClickSale' and method 'onViewClicked'");
    target.llOnClickSale = Utils.castView(view, R.id.ll_on_click_sale, "field 'llOnClickSale'", LinearLayout.class);
    llOnClickSaleView = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvTeamPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num, "field 'tvTeamPeopleNum'", TextView.class);
    // Same pattern as the sale row, but the business, analytic and glance rows are cast to
    // RelativeLayout while the sale row is a LinearLayout; castView checks each.
    view = Utils.findRequiredView(source, R.id.rl_on_click_business, "field 'rlOnClickBusiness' and method 'onViewClicked'");
    target.rlOnClickBusiness = Utils.castView(view, R.id.rl_on_click_business, "field 'rlOnClickBusiness'", RelativeLayout.class);
    rlOnClickBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_on_click_analytic, "field 'rlOnClickAnalytic' and method 'onViewClicked'");
    target.rlOnClickAnalytic = Utils.castView(view, R.id.rl_on_click_analytic, "field 'rlOnClickAnalytic'", RelativeLayout.class);
    rlOnClickAnalyticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnterShop = Utils.findRequiredViewAsType(source, R.id.iv_enter_shop, "field 'ivEnterShop'", ImageView.class);
    target.tvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    target.tvEnterShopNum = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop_num, "field 'tvEnterShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_on_click_glance, "field 'rlOnClickGlance' and method 'onViewClicked'");
    target.rlOnClickGlance = Utils.castView(view, R.id.rl_on_click_glance, "field 'rlOnClickGlance'", RelativeLayout.class);
    rlOnClickGlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // The one-shot guard: target is taken and nulled before any clearing, so a repeat call throws.
    OnLineShareAndBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 21 activity fields first, including the clickable ones, which is why the
    // listeners are removed below through this binding's own references.
    target.centerTitle = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarMsgIcon = null;
    target.toolbar = null;
    target.tvAchievementType = null;
    target.tvAccount = null;
    target.tvBeforeMonthAmount = null;
    target.llOnClickSale = null;
    target.tvDataType = null;
    target.ivTeam = null;
    target.tvTeam = null;
    target.tvTeamPeopleNum = null;
    target.rlOnClickBusiness = null;
    target.ivOrder = null;
    target.tvOrderNum = null;
    target.rlOnClickAnalytic = null;
    target.ivEnterShop = null;
    target.tvEnterShop = null;
    target.tvEnterShopNum = null;
    target.rlOnClickGlance = null;
    target.viewLine = null;

    // Removing each listener stops a later click from reaching an activity whose fields are now
    // null.
    llOnClickSaleView.setOnClickListener(null);
    llOnClickSaleView = null;
    rlOnClickBusinessView.setOnClickListener(null);
    rlOnClickBusinessView = null;
    rlOnClickAnalyticView.setOnClickListener(null);
    rlOnClickAnalyticView = null;
    rlOnClickGlanceView.setOnClickListener(null);
    rlOnClickGlanceView = null;
  }
}
