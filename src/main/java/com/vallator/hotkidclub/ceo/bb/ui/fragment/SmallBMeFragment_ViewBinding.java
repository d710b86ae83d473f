/*
 * Wires eleven views of a SmallBMeFragment's layout, among them settings, profile picture, name,
 * phone number, orders, address, invoice, about and income detail, to the fragment's single
 * onClick(View) handler. No view is stored on the fragment; one handler receives every click
 * together with the clicked View. Each view is kept in this binding so unbind can detach its
 * listener. The constructor must run first, with a tree containing every id, and unbind then runs
 * once.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public final class SmallBMeFragment_ViewBinding implements Unbinder {
  private SmallBMeFragment target;

  /**
   * Views are held here, not on the fragment, only so unbind can reach them; each is set in the
   * constructor.
   */
  private View rlMySetting;

  private View ivUserProfile;

  private View tvUserName;

  private View tvUserMobileNumber;

  private View rlAllOrder;

  private View llAddress;

  private View llInvoice;

  private View llSystemSetting;

  private View bgUserTop;

  private View llAbout;

  private View llUserIncomeDetail;

  /**
   * target is final because every anonymous listener below captures it, so the fragment stays
   * reachable from these views until unbind detaches the listeners.
   */
  public SmallBMeFragment_ViewBinding(final SmallBMeFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; the message names the onClick method, so a missing id
    // reports which binding needed it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_setting, "method 'onClick'");
    rlMySetting = view;
    // DebouncingOnClickListener ignores clicks until its re-enable, posted to the main thread, has
    // run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile, "method 'onClick'");
    ivUserProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onClick'");
    tvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_mobile_number, "method 'onClick'");
    tvUserMobileNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_order, "method 'onClick'");
    rlAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onClick'");
    llInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_setting, "method 'onClick'");
    llSystemSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_user_top, "method 'onClick'");
    bgUserTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the eleven bindings; unbind detaches the listeners in this same order.
    view = Utils.findRequiredView(source, R.id.ll_user_income_detail, "method 'onClick'");
    llUserIncomeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, this reads the field directly; it still throws on a second call
    // because the next line nulls it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the view's hold on the listener and, with it, the
    // captured fragment; nulling the field then drops this binding's hold on the view.
    rlMySetting.setOnClickListener(null);
    rlMySetting = null;
    ivUserProfile.setOnClickListener(null);
    ivUserProfile = null;
    tvUserName.setOnClickListener(null);
    tvUserName = null;
    tvUserMobileNumber.setOnClickListener(null);
    tvUserMobileNumber = null;
    rlAllOrder.setOnClickListener(null);
    rlAllOrder = null;
    llAddress.setOnClickListener(null);
    llAddress = null;
    llInvoice.setOnClickListener(null);
    llInvoice = null;
    llSystemSetting.setOnClickListener(null);
    llSystemSetting = null;
    bgUserTop.setOnClickListener(null);
    bgUserTop = null;
    llAbout.setOnClickListener(null);
    llAbout = null;
    llUserIncomeDetail.setOnClickListener(null);
    llUserIncomeDetail = null;
  }
}
