/*
 * Binds MessageCenterListActivity's title, tab layout and view pager, and routes clicks on one
 * container view to the activity's onClick. That clickable view has no activity field, so this
 * object holds it alone until unbind detaches its listener.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallator.hotkidclub.ceo.R;

public class MessageCenterListActivity_ViewBinding implements Unbinder {
  private MessageCenterListActivity target;

  private View llContractServerView;

  public MessageCenterListActivity_ViewBinding(MessageCenterListActivity target) {
    // The decor-view root means the layout must already be attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterListActivity_ViewBinding(final MessageCenterListActivity target,
      View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_coupon_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The description mentions only the method, because the view is never assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_contract_server, "method 'onClick'");
    llContractServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // This is the only reference that can detach the listener; without it the captured activity
    // would stay reachable through the view.
    llContractServerView.setOnClickListener(null);
    llContractServerView = null;
  }
}
