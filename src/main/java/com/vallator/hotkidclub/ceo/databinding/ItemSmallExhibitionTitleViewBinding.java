/*
 * Gives typed access to item_small_exhibition_title_view, a layout with no tagged child views. The
 * binding therefore has no view fields, and callers reach its content only through getRoot. The
 * static inflate and bind factories choose a component, defaulting to DataBindingUtil's, and let
 * ViewDataBinding build the concrete binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemSmallExhibitionTitleViewBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout tags none; the concrete subclass passes zero for
   * _localFieldCount.
   */
  protected ItemSmallExhibitionTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallExhibitionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of the deprecated explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallExhibitionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallExhibitionTitleViewBinding>inflateInternal(inflater, R.layout.item_small_exhibition_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallExhibitionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallExhibitionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemSmallExhibitionTitleViewBinding>inflateInternal(inflater, R.layout.item_small_exhibition_title_view, null, false, component);
  }

  public static ItemSmallExhibitionTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallExhibitionTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_small_exhibition_title_view.
    return (ItemSmallExhibitionTitleViewBinding)bind(component, view, R.layout.item_small_exhibition_title_view);
  }
}
