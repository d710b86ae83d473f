/*
 * Looks up the order list activity's title, toolbar, list, refresh layout, unread icon, tab bar
 * and horizontal scroller by id and stores them in the activity's fields. The return-to-top image
 * is both stored and wired to the activity's onClick. Construction must come after the activity's
 * content view is set, since the one-argument constructor searches from the window decor view.
 * unbind clears every field and detaches the listener.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View ivReturnToTopView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the whole window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.body, "field 'rvOrderList'", RecyclerView.class);
    target.srOrderList = Utils.findRequiredViewAsType(source, R.id.sr_order_list, "field 'srOrderList'", SmartRefreshLayout.class);
    target.toolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgIcon'", UnReadImageView.class);
    // One lookup serves both the field and the click, so castView checks the type of the view
    // already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.iv_return_to_top, "field 'ivReturnToTop' and method 'onClick'");
    target.ivReturnToTop = Utils.castView(view, R.id.iv_return_to_top, "field 'ivReturnToTop'", ImageView.class);
    ivReturnToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.hsc = Utils.findRequiredViewAsType(source, R.id.hsc, "field 'hsc'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Reading and nulling target before clearing anything makes a second unbind throw here rather
    // than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.rvOrderList = null;
    target.srOrderList = null;
    target.toolbarMsgIcon = null;
    target.ivReturnToTop = null;
    target.commonTabLayout = null;
    target.hsc = null;

    // Detaching the listener stops later clicks from calling into an activity whose bound fields
    // are now null.
    ivReturnToTopView.setOnClickListener(null);
    ivReturnToTopView = null;
  }
}
