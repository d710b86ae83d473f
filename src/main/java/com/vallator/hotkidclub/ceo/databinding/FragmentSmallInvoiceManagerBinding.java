package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_invoice_manager.
 */
public abstract class FragmentSmallInvoiceManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton addInvoiceBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentSmallInvoiceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton addInvoiceBtn, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceBtn = addInvoiceBtn;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentSmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallInvoiceManagerBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallInvoiceManagerBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_manager, null, false, component);
  }

  public static FragmentSmallInvoiceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallInvoiceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallInvoiceManagerBinding)bind(component, view, R.layout.fragment_small_invoice_manager);
  }
}
