/*
 * Gives typed access to the two views of the component_not_cooperation_intention layout: a
 * WithCountEditTextView and a RecyclerView. The inflate variants build the layout from XML and the
 * bind variants wrap an existing view tree. All of them end in ViewDataBinding's inflateInternal
 * or bind with this layout id, and variants without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ComponentNotCooperationIntentionBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, assigned once by the constructor from views a
   * subclass has already located.
   */
  @NonNull
  public final WithCountEditTextView editIntentionBecause;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The edit text comes before the list here. A subclass must match this order rather than the
   * order in which it finds the views.
   */
  protected ComponentNotCooperationIntentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WithCountEditTextView editIntentionBecause,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIntentionBecause = editIntentionBecause;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ComponentNotCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNotCooperationIntentionBinding>inflateInternal(inflater, R.layout.component_not_cooperation_intention, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNotCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's top element is not attached and gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNotCooperationIntentionBinding>inflateInternal(inflater, R.layout.component_not_cooperation_intention, null, false, component);
  }

  @NonNull
  public static ComponentNotCooperationIntentionBinding bind(@NonNull View view) {
    // The view is expected to be the top view of this layout, since the binding is resolved
    // through the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNotCooperationIntentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentNotCooperationIntentionBinding)bind(component, view, R.layout.component_not_cooperation_intention);
  }
}
