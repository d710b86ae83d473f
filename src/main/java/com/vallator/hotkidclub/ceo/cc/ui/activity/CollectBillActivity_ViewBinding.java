package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

/**
 * Binds the list, toolbar and toolbar icons of CollectBillActivity. Only the shop container gets a
 * click handler.
 */
public class CollectBillActivity_ViewBinding implements Unbinder {
  private CollectBillActivity target;

  private View shopContainerView;

  public CollectBillActivity_ViewBinding(CollectBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectBillActivity_ViewBinding(final CollectBillActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The message icon must be an UnReadImageView, not a plain ImageView, or binding throws.
    target.toolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgIcon'", UnReadImageView.class);
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    View view;
    // The whole shop container is the click target, not toolbarShoppingCartIcon inside it.
    view = Utils.findRequiredView(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer' and method 'onClick'");
    target.toolbarShopContainer = Utils.castView(view, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    // This is kept so unbind can detach the listener after target.toolbarShopContainer is nulled.
    shopContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollectBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.toolbarMsgIcon = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarShopContainer = null;

    // Without this, the container would keep the listener, and through it the activity, after
    // unbind.
    shopContainerView.setOnClickListener(null);
    shopContainerView = null;
  }
}
