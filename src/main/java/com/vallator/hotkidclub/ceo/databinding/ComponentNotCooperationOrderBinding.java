/*
 * Gives typed access to the component_not_cooperation_order layout's counting edit text and
 * RecyclerView. Callers get an instance either by inflating the layout or by wrapping a view tree
 * built earlier. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.component_not_cooperation_order, and overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ComponentNotCooperationOrderBinding extends ViewDataBinding {
  /**
   * The field names and types match those of the intention component's binding, but this class is
   * bound to a different layout id.
   */
  @NonNull
  public final WithCountEditTextView editIntentionBecause;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is edit text, then list. Subclasses must pass their views in this order.
   */
  protected ComponentNotCooperationOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WithCountEditTextView editIntentionBecause,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIntentionBecause = editIntentionBecause;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ComponentNotCooperationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNotCooperationOrderBinding>inflateInternal(inflater, R.layout.component_not_cooperation_order, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNotCooperationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top element stays detached and gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNotCooperationOrderBinding>inflateInternal(inflater, R.layout.component_not_cooperation_order, null, false, component);
  }

  @NonNull
  public static ComponentNotCooperationOrderBinding bind(@NonNull View view) {
    // Expects the top view of this layout, because bind resolves the binding through the layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentNotCooperationOrderBinding)bind(component, view, R.layout.component_not_cooperation_order);
  }
}
