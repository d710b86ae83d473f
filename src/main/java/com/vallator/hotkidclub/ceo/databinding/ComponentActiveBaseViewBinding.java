/*
 * Exposes non-null handles to the views of the component_active_base_view layout: a tag list, four
 * text views and an expandable text view. Each inflate overload builds the views from the layout
 * resource. Each bind overload wraps views that already exist. Both reach the library's shared
 * logic with this layout's id, and a concrete subclass assigns the fields.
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
import com.vallator.hotkidclub.ceo.widget.expandabletextview.ExpandableTextView;

public abstract class ComponentActiveBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleTagView;

  @NonNull
  public final TextView tvAdder;

  @NonNull
  public final ExpandableTextView tvCategory;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the six views already located in the hierarchy and how many local fields they
   * observe.
   */
  protected ComponentActiveBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleTagView, TextView tvAdder,
      ExpandableTextView tvCategory, TextView tvPhone, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleTagView = recycleTagView;
    this.tvAdder = tvAdder;
    this.tvCategory = tvCategory;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot true adds the views to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ComponentActiveBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveBaseViewBinding>inflateInternal(inflater, R.layout.component_active_base_view, root, attachToRoot, component);
  }

  /**
   * Convenience overload that inflates with no parent and the default component.
   */
  @NonNull
  public static ComponentActiveBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so no container layout parameters reach the root.
   */
  @NonNull
  @Deprecated
  public static ComponentActiveBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveBaseViewBinding>inflateInternal(inflater, R.layout.component_active_base_view, null, false, component);
  }

  /**
   * Wraps a view previously inflated from this layout, using the default component.
   */
  public static ComponentActiveBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActiveBaseViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentActiveBaseViewBinding)bind(component, view, R.layout.component_active_base_view);
  }
}
