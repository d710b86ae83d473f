/*
 * Gives typed access to the floating visit window layout through its llRoot field, a TextView. The
 * static inflate methods create the view tree from R.layout.floating_visit_window_view, and the
 * bind methods wrap a tree that is already inflated. Each overload without a component argument
 * supplies DataBindingUtil's default component and calls the deprecated overload that takes one.
 * FloatingVisitWindowViewBindingImpl fills the field from its mapped views.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class FloatingVisitWindowViewBinding extends ViewDataBinding {
  /**
   * Holds the TextView that the subclass takes from slot 1 of its mapped views. It is set once, in
   * the constructor.
   */
  @NonNull
  public final TextView llRoot;

  protected FloatingVisitWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public static FloatingVisitWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When it is true the inflated tree is added to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingVisitWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingVisitWindowViewBinding>inflateInternal(inflater, R.layout.floating_visit_window_view, root, attachToRoot, component);
  }

  public static FloatingVisitWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingVisitWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot means the returned root has no layout parameters
    // from a container until the caller adds it to one.
    return ViewDataBinding.<FloatingVisitWindowViewBinding>inflateInternal(inflater, R.layout.floating_visit_window_view, null, false, component);
  }

  public static FloatingVisitWindowViewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from floating_visit_window_view, for example one found
    // in an adapter item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingVisitWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by floating_visit_window_view, so the view passed in should come from
    // that layout before the result is cast to this type.
    return (FloatingVisitWindowViewBinding)bind(component, view, R.layout.floating_visit_window_view);
  }
}
