/*
 * Holds typed references to five views of R.layout.component_want_total_view, a container, a
 * RecyclerView and three TextViews, along with the static inflate and bind factories for that
 * layout. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which inflate or look up the binding through ViewDataBinding. The
 * constructor stores its arguments as given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentWantTotalViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llWantTotal;

  @NonNull
  public final RecyclerView recycleViewActive;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvWantTitle;

  @NonNull
  public final TextView tvWantTotal;

  /**
   * Three TextView parameters sit together, so their order must match tvEmpty, tvWantTitle,
   * tvWantTotal, and a swap still compiles.
   */
  protected ComponentWantTotalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llWantTotal, RecyclerView recycleViewActive,
      TextView tvEmpty, TextView tvWantTitle, TextView tvWantTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWantTotal = llWantTotal;
    this.recycleViewActive = recycleViewActive;
    this.tvEmpty = tvEmpty;
    this.tvWantTitle = tvWantTitle;
    this.tvWantTotal = tvWantTotal;
  }

  @NonNull
  public static ComponentWantTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentWantTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated root.
    return ViewDataBinding.<ComponentWantTotalViewBinding>inflateInternal(inflater, R.layout.component_want_total_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentWantTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentWantTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ComponentWantTotalViewBinding>inflateInternal(inflater, R.layout.component_want_total_view, null, false, component);
  }

  public static ComponentWantTotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentWantTotalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from component_want_total_view, since the result of the lookup is cast
    // to this class.
    return (ComponentWantTotalViewBinding)bind(component, view, R.layout.component_want_total_view);
  }
}
