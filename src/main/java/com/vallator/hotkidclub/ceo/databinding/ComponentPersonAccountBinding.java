/*
 * Holds typed, final handles for the component_person_account layout: a RecyclerView and a
 * TextView, each set once in the constructor. inflate creates the layout, either attached to a
 * given parent or detached, and bind wraps a view that already exists. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * accept it as an Object.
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

public abstract class ComponentPersonAccountBinding extends ViewDataBinding {
  public final RecyclerView recyclePersonal;

  public final TextView tvAdd;

  /**
   * Subclasses pass in the views they found, and the views are stored unchecked.
   */
  protected ComponentPersonAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclePersonal, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclePersonal = recyclePersonal;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ComponentPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves root at most providing layout
    // parameters.
    return ViewDataBinding.<ComponentPersonAccountBinding>inflateInternal(inflater, R.layout.component_person_account, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPersonAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view bound with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent.
    return ViewDataBinding.<ComponentPersonAccountBinding>inflateInternal(inflater, R.layout.component_person_account, null, false, component);
  }

  public static ComponentPersonAccountBinding bind(@NonNull View view) {
    // Looks the view up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPersonAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ComponentPersonAccountBinding)bind(component, view, R.layout.component_person_account);
  }
}
