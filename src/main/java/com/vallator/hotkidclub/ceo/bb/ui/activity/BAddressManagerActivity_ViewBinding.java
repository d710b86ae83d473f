/*
 * Binds the address list screen's toolbar, address RecyclerView, add button, tips banner and state
 * layout to the activity. The add button and the tip-close image both forward clicks to the
 * activity's single onClick. Those two views are also stored here so unbind can detach their
 * listeners after nulling the activity fields.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class BAddressManagerActivity_ViewBinding implements Unbinder {
  private BAddressManagerActivity target;

  /**
   * Stored separately from the activity field so the listener can still be removed after that
   * field is nulled.
   */
  private View btnAddAddressView;

  private View ivTipsRemoveLayoutView;

  public BAddressManagerActivity_ViewBinding(BAddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public BAddressManagerActivity_ViewBinding(final BAddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", Button.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text names the field mIvTipsRemoveLayout while the id is iv_tips_remove_layout;
    // onClick receives this view and must distinguish it from the add button.
    view = Utils.findRequiredView(source, R.id.iv_tips_remove_layout, "field 'mIvTipsRemoveLayout' and method 'onClick'");
    target.mIvTipsRemoveLayout = Utils.castView(view, R.id.iv_tips_remove_layout, "field 'mIvTipsRemoveLayout'", ImageView.class);
    ivTipsRemoveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTipsLabel = Utils.findRequiredViewAsType(source, R.id.ll_tips_label, "field 'mLlTipsLabel'", LinearLayout.class);
    target.addressState = Utils.findRequiredViewAsType(source, R.id.address_state, "field 'addressState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BAddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.recyclerViewAddress = null;
    target.btnAddAddress = null;
    target.mIvTipsRemoveLayout = null;
    target.mLlTipsLabel = null;
    target.addressState = null;

    // Detaching the listeners drops their captured reference to the activity; the view fields are
    // then nulled so this binder holds nothing.
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    ivTipsRemoveLayoutView.setOnClickListener(null);
    ivTipsRemoveLayoutView = null;
  }
}
