/*
 * Binds MessageCenterActivity's fields to its layout and sends clicks on four views to the
 * activity's single onClick. Three of the clickable views are also stored in activity fields, and
 * the fourth is found only to receive a listener. This object keeps all four views itself so
 * unbind can detach their listeners after the activity fields are set to null.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Kept here because unbind nulls the activity's copy before it detaches the listener from this
   * one.
   */
  private View rlMsgNotifycationView;

  private View rlMsgStoreView;

  private View rlOrderLogisticsView;

  private View linkServiceView;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw IllegalStateException on the first required id that is missing, leaving any
   * later fields unassigned.
   */
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvMsgNotifycation = Utils.findRequiredViewAsType(source, R.id.tv_msg_notifycation, "field 'tvMsgNotifycation'", TextView.class);
    target.tvSysSpot = Utils.findRequiredViewAsType(source, R.id.tv_sys_spot, "field 'tvSysSpot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg_notifycation, "field 'rlMsgNotifycation' and method 'onClick'");
    target.rlMsgNotifycation = Utils.castView(view, R.id.rl_msg_notifycation, "field 'rlMsgNotifycation'", RelativeLayout.class);
    rlMsgNotifycationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three row layouts and linkService all share onClick, which must branch on p0's id to
        // pick the action.
        target.onClick(p0);
      }
    });
    target.tvMsgStore = Utils.findRequiredViewAsType(source, R.id.tv_msg_store, "field 'tvMsgStore'", TextView.class);
    target.tvStoreSpot = Utils.findRequiredViewAsType(source, R.id.tv_store_spot, "field 'tvStoreSpot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg_store, "field 'rlMsgStore' and method 'onClick'");
    target.rlMsgStore = Utils.castView(view, R.id.rl_msg_store, "field 'rlMsgStore'", RelativeLayout.class);
    rlMsgStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics, "field 'tvOrderLogistics'", TextView.class);
    target.tvLogisticsSpot = Utils.findRequiredViewAsType(source, R.id.tv_logistics_spot, "field 'tvLogisticsSpot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_logistics, "field 'rlOrderLogistics' and method 'onClick'");
    target.rlOrderLogistics = Utils.castView(view, R.id.rl_order_logistics, "field 'rlOrderLogistics'", RelativeLayout.class);
    rlOrderLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the reference to the refresh layout is stored; its listeners are not set here.
    target.msgSwipeRefsh = Utils.findRequiredViewAsType(source, R.id.msg_swipe_refsh, "field 'msgSwipeRefsh'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // linkService has no activity field, so this object's linkServiceView is the only reference to
    // it, and unbind relies on it to detach the listener.
    view = Utils.findRequiredView(source, R.id.linkService, "method 'onClick'");
    linkServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvMsgNotifycation = null;
    target.tvSysSpot = null;
    target.rlMsgNotifycation = null;
    target.tvMsgStore = null;
    target.tvStoreSpot = null;
    target.rlMsgStore = null;
    target.tvOrderLogistics = null;
    target.tvLogisticsSpot = null;
    target.rlOrderLogistics = null;
    target.recyclerView = null;
    target.msgSwipeRefsh = null;
    target.toolbar = null;

    // The listeners capture the activity, so they are removed here to stop views outliving the
    // activity from keeping it reachable.
    rlMsgNotifycationView.setOnClickListener(null);
    rlMsgNotifycationView = null;
    rlMsgStoreView.setOnClickListener(null);
    rlMsgStoreView = null;
    rlOrderLogisticsView.setOnClickListener(null);
    rlOrderLogisticsView = null;
    linkServiceView.setOnClickListener(null);
    linkServiceView = null;
  }
}
