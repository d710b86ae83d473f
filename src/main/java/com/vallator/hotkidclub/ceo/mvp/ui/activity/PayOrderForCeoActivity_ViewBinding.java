/*
 * Ties PayOrderForCeoActivity's fields to the views in its window and sends taps on the WeChat
 * icon and row, the Alipay icon and row, and the submit button to the activity's onClick. The
 * constructor resolves every view up front, so a missing id or a wrong view type throws before the
 * activity reads any of these fields. Each clickable view is also kept in a private field, so
 * unbind can detach its listener after clearing the activity's fields. Call unbind only once.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class PayOrderForCeoActivity_ViewBinding implements Unbinder {
  private PayOrderForCeoActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, kept only so unbind can
   * remove that listener; they are non-null from construction until unbind.
   */
  private View view7f090364;

  private View view7f0905d0;

  private View view7f090362;

  private View view7f0905a3;

  private View view7f090113;

  public PayOrderForCeoActivity_ViewBinding(PayOrderForCeoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderForCeoActivity_ViewBinding(final PayOrderForCeoActivity target, View source) {
    this.target = target;

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView then checks the class, so one fetched view serves as the field, the listener
    // host and the cached reference.
    view = Utils.findRequiredView(source, R.id.iv_icon_wechat, "field 'mIvIconWechat' and method 'onClick'");
    target.mIvIconWechat = Utils.castView(view, R.id.iv_icon_wechat, "field 'mIvIconWechat'", ImageView.class);
    view7f090364 = view;
    // The listener captures the constructor's final target parameter, not the field, so it keeps
    // the activity reachable until unbind sets the listener to null. DebouncingOnClickListener
    // lets one click through and ignores the rest until the main thread runs a posted reset, so a
    // quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The row and its icon each forward to onClick with themselves as v, so whichever of the two
    // was tapped is what the handler sees.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mRlWechat' and method 'onClick'");
    target.mRlWechat = Utils.castView(view, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_alipay, "field 'mIvIconAlipay' and method 'onClick'");
    target.mIvIconAlipay = Utils.castView(view, R.id.iv_icon_alipay, "field 'mIvIconAlipay'", ImageView.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onClick'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tvMoneyAmount, "field 'mTvMoneyAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PayOrderForCeoActivity target = this.target;
    // target is nulled before anything else, so a second unbind call hits this check and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mIvIconWechat = null;
    target.mRlWechat = null;
    target.mIvIconAlipay = null;
    target.mRlAlipay = null;
    target.mBtnSubmit = null;
    target.mTvMoneyAmount = null;

    // Removing each listener drops the anonymous class that holds the activity; the cached view
    // reference is then released too.
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
