/*
 * Connects four views inside the source view to the PayPop target, so that clicks on the empty
 * area, the cancel icon and the two payment text views all go to the single onClick method, which
 * tells them apart by the clicked view. The constructor binds the views and unbind detaches them
 * again; unbind can run only once.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class PayPop_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to detect a second call.
   */
  private PayPop target;

  private View viewEmpty;

  private View ivCancel;

  private View tvWechat;

  private View tvAlipay;

  public PayPop_ViewBinding(PayPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
    viewEmpty = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one is handled,
    // so a double tap on a payment option calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the constructor parameter, not the field, so it keeps reaching the target even
        // after the field is cleared.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    ivCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    tvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onClick'");
    tvAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's reference to the target, so clicks after unbind no
    // longer reach it.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    ivCancel.setOnClickListener(null);
    ivCancel = null;
    tvWechat.setOnClickListener(null);
    tvWechat = null;
    tvAlipay.setOnClickListener(null);
    tvAlipay = null;
  }
}
