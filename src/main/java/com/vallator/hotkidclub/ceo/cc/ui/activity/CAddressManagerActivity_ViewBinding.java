package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

/**
 * Binds the title views, the address RecyclerView and the add button of CAddressManagerActivity. A
 * missing id or a wrong view type throws during construction.
 */
public class CAddressManagerActivity_ViewBinding implements Unbinder {
  private CAddressManagerActivity target;

  private View addAddressView;

  public CAddressManagerActivity_ViewBinding(CAddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CAddressManagerActivity_ViewBinding(final CAddressManagerActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", Button.class);
    // The view is kept here because unbind nulls target.btnAddAddress before it removes the
    // listener.
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CAddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.recyclerViewAddress = null;
    target.btnAddAddress = null;

    // Without this, the button would keep the listener, and through it the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
