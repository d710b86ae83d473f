/*
 * Binds the center home screen's pager, tab bar and toolbar views to activity fields, and wires
 * the right-hand title text to the activity's onViewClicked. That text view is stored twice: cast
 * to TextView on the activity, and as a plain View here so that unbind can still remove its
 * listener after clearing the activity fields.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

/**
 * @see CeoCenterHomeActivity
 */
public class CeoCenterHomeActivity_ViewBinding implements Unbinder {
  private CeoCenterHomeActivity target;

  /**
   * Held so unbind can detach the listener even after target.tvRightTitle has been nulled.
   */
  private View tvRightTitleView;

  public CeoCenterHomeActivity_ViewBinding(CeoCenterHomeActivity target) {
    // Uses the whole window as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CeoCenterHomeActivity_ViewBinding(CeoCenterHomeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScorlViewPager.class);
    // The tab bar is bound alongside the pager, but no link between them is made here.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgIcon'", UnReadImageView.class);
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    target.toolbarAskIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
    target.toolbarMsgSettingIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_setting_icon, "field 'toolbarMsgSettingIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookup and cast are split: findRequiredView checks only that the view is present, then
    // castView checks its type, and each names the field in its error.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    // Taps are debounced and forwarded with the tapped view, which here is always the right title.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CeoCenterHomeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.commonTabLayout = null;
    target.centerTitle = null;
    target.toolbarMsgIcon = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarShopContainer = null;
    target.toolbarAskIcon = null;
    target.toolbarMsgSettingIcon = null;
    target.toolbar = null;
    target.tvRightTitle = null;

    // Clearing the listener removes the anonymous listener, and the target it captured, from the
    // view.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
