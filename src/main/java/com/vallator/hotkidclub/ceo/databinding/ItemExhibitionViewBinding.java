/*
 * Gives typed access to the item_exhibition_view layout, which exposes one RecyclerView. Callers
 * get an instance from the static inflate or bind factories. Each factory resolves a binding
 * component, defaulting to DataBindingUtil's default, and hands the layout id to ViewDataBinding.
 * ViewDataBinding builds the concrete binding, whose constructor passes the views it found into
 * the protected constructor here.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemExhibitionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * subclass passes zero.
   */
  protected ItemExhibitionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemExhibitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemExhibitionViewBinding>inflateInternal(inflater, R.layout.item_exhibition_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return ViewDataBinding.<ItemExhibitionViewBinding>inflateInternal(inflater, R.layout.item_exhibition_view, null, false, component);
  }

  public static ItemExhibitionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_exhibition_view; the cast assumes the view came from
    // that layout.
    return (ItemExhibitionViewBinding)bind(component, view, R.layout.item_exhibition_view);
  }
}
