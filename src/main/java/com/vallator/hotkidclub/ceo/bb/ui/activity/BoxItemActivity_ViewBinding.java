/*
 * Binds the box item screen's toolbar controls, the week/month/season radio group, the goods list
 * and an empty-state layout to fields of the activity, and releases all twelve references on
 * unbind. After unbind these fields are null, so activity code that runs later must not touch
 * them.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class BoxItemActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can find the activity; it is null after unbind, which is how a repeat call is
   * detected.
   */
  private BoxItemActivity target;

  public BoxItemActivity_ViewBinding(BoxItemActivity target) {
    // Searches the whole decor view, so the content layout must already be set; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BoxItemActivity_ViewBinding(BoxItemActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The type check requires the custom UnReadImageView, not a plain ImageView, under this id.
    target.toolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgIcon'", UnReadImageView.class);
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.analyticWeek = Utils.findRequiredViewAsType(source, R.id.analytic_week, "field 'analyticWeek'", RadioButton.class);
    target.analyticMonth = Utils.findRequiredViewAsType(source, R.id.analytic_month, "field 'analyticMonth'", RadioButton.class);
    target.analyticSeason = Utils.findRequiredViewAsType(source, R.id.analytic_season, "field 'analyticSeason'", RadioButton.class);
    // The three radio buttons and their group are bound separately, and this class attaches no
    // listener to the group or the buttons.
    target.analyticTimeRadiogroup = Utils.findRequiredViewAsType(source, R.id.analytic_time_radiogroup, "field 'analyticTimeRadiogroup'", RadioGroup.class);
    target.storeGoodsShow = Utils.findRequiredViewAsType(source, R.id.store_goods_show, "field 'storeGoodsShow'", RecyclerView.class);
    // The empty-state image and layout are required too, so the layout must contain them even when
    // goods are shown.
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noStoreGoodsLayout = Utils.findRequiredViewAsType(source, R.id.no_store_goods_layout, "field 'noStoreGoodsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BoxItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.centerTitle = null;
    target.toolbarMsgIcon = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarShopContainer = null;
    target.toolbar = null;
    target.analyticWeek = null;
    target.analyticMonth = null;
    target.analyticSeason = null;
    target.analyticTimeRadiogroup = null;
    target.storeGoodsShow = null;
    target.noDataImage = null;
    target.noStoreGoodsLayout = null;
  }
}
