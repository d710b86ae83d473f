/*
 * Typed binding for dialog_marketable_quantity, exposing a RecyclerView and two text views as
 * public final fields filled by the constructor. Static inflate and bind methods resolve the
 * concrete binding through the library using R.layout.dialog_marketable_quantity, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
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

public abstract class DialogMarketableQuantityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here and are final, so callers can hold references across rebinds.
   */
  protected DialogMarketableQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMarketableQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketableQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root.
    return ViewDataBinding.<DialogMarketableQuantityBinding>inflateInternal(inflater, R.layout.dialog_marketable_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketableQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketableQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketableQuantityBinding>inflateInternal(inflater, R.layout.dialog_marketable_quantity, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout for the cast to hold.
   */
  public static DialogMarketableQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketableQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketableQuantityBinding)bind(component, view, R.layout.dialog_marketable_quantity);
  }
}
