/*
 * Declares typed fields for the three id'd views of fragment_small_invoice_completed: a label, a
 * refresh layout and a list. Each static inflate and bind overload resolves to the library's
 * inflateInternal or bind for that layout. The shorter overloads add the default component. The
 * protected constructor only stores what a subclass passes in.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallInvoiceCompletedBinding extends ViewDataBinding {
  /**
   * Each field is non-null and assigned once from the subclass's slot for its id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShapeTextView tvFree;

  /**
   * Parameters follow field-name order, so the subclass passes the list first even though its slot
   * is the highest.
   */
  protected FragmentSmallInvoiceCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh,
      ShapeTextView tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvFree = tvFree;
  }

  @NonNull
  public static FragmentSmallInvoiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallInvoiceCompletedBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallInvoiceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSmallInvoiceCompletedBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_completed, null, false, component);
  }

  public static FragmentSmallInvoiceCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallInvoiceCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentSmallInvoiceCompletedBinding)bind(component, view, R.layout.fragment_small_invoice_completed);
  }
}
