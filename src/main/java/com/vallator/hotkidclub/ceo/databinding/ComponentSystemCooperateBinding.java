/*
 * Exposes five typed views of the cooperate layout and the static ways to get a binding for them.
 * inflate builds a new tree from R.layout.component_system_cooperate, and bind wraps a tree that
 * already exists; both go through ViewDataBinding and cast the result to this type. The protected
 * constructor sets each field once, for a concrete subclass that has already located the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentSystemCooperateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSystemView;

  /**
   * The list view itself; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recycleCooperation;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final AppCompatTextView tvCooperationCustomerName;

  @NonNull
  public final AppCompatTextView tvCooperationTip;

  protected ComponentSystemCooperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llSystemView, RecyclerView recycleCooperation,
      TextView tvAddCustomer, AppCompatTextView tvCooperationCustomerName,
      AppCompatTextView tvCooperationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSystemView = llSystemView;
    this.recycleCooperation = recycleCooperation;
    this.tvAddCustomer = tvAddCustomer;
    this.tvCooperationCustomerName = tvCooperationCustomerName;
    this.tvCooperationTip = tvCooperationTip;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component.
   */
  @NonNull
  public static ComponentSystemCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only lends layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ComponentSystemCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentSystemCooperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_system_cooperate, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSystemCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and not attached, so the caller must place the returned root view.
   */
  @Deprecated
  @NonNull
  public static ComponentSystemCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentSystemCooperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_system_cooperate, null, false, component);
  }

  @NonNull
  public static ComponentSystemCooperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind; if the binding returned is of another type, the cast
   * throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static ComponentSystemCooperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentSystemCooperateBinding)bind(component, view, R.layout.component_system_cooperate);
  }
}
