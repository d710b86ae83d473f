/*
 * Holds typed references to the views of the common_top_order_detail layout, so callers reach them
 * without looking views up by id. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that has already been inflated. Overloads
 * that take no component pass DataBindingUtil's default component. The concrete instance comes
 * back from the binding framework, and the constructor here only stores the views the subclass
 * hands it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class CommonTopOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActualCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPartnersName;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvTerminalName;

  @NonNull
  public final TextView tvWithdrawCount;

  /**
   * The subclass finds each view first and then passes it in, so every public field is final and
   * set exactly once. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected CommonTopOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvActualCount, TextView tvCount, TextView tvOrderTime,
      TextView tvPartnersName, TextView tvSalesCount, TextView tvTerminalName,
      TextView tvWithdrawCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvActualCount = tvActualCount;
    this.tvCount = tvCount;
    this.tvOrderTime = tvOrderTime;
    this.tvPartnersName = tvPartnersName;
    this.tvSalesCount = tvSalesCount;
    this.tvTerminalName = tvTerminalName;
    this.tvWithdrawCount = tvWithdrawCount;
  }

  @NonNull
  public static CommonTopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root and the returned
    // binding's root is still the layout's own top view. When root is null, the layout params from
    // the XML root are dropped.
    return ViewDataBinding.<CommonTopOrderDetailBinding>inflateInternal(inflater, R.layout.common_top_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<CommonTopOrderDetailBinding>inflateInternal(inflater, R.layout.common_top_order_detail, null, false, component);
  }

  public static CommonTopOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTopOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from common_top_order_detail, because the
    // framework picks the binding class by that layout id.
    return (CommonTopOrderDetailBinding)bind(component, view, R.layout.common_top_order_detail);
  }
}
