/*
 * Holds typed references to a RecyclerView and two text views of the dialog_product_date layout.
 * Static factories inflate the layout or bind to an existing tree. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_product_date. That
 * call returns the concrete subclass, which supplies the views.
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

public abstract class DialogProductDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments must arrive as list, tip, title, since each is stored in the matching field.
   */
  protected DialogProductDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if not null, provides layout params. attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<DialogProductDateBinding>inflateInternal(inflater, R.layout.dialog_product_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree comes back detached.
    return ViewDataBinding.<DialogProductDateBinding>inflateInternal(inflater, R.layout.dialog_product_date, null, false, component);
  }

  public static DialogProductDateBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class and the result is cast, so view should be the root of
    // a dialog_product_date tree.
    return (DialogProductDateBinding)bind(component, view, R.layout.dialog_product_date);
  }
}
