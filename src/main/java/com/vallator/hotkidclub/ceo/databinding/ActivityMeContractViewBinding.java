/*
 * Holds typed references to the contract list layout's views and the static entry points that
 * inflate or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. bind ends in the superclass
 * lookup for that layout. The fields are final and set once in the constructor, so they name the
 * same views for the binding's whole life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityMeContractViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView tvApply;

  /**
   * _localFieldCount is how many observed slots the subclass reserves. The view arguments arrive
   * already cast from the bindings array.
   */
  protected ActivityMeContractViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, LinearLayoutCompat llApply,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, ShapeTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.llApply = llApply;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvApply = tvApply;
  }

  @NonNull
  public static ActivityMeContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  @NonNull
  public static ActivityMeContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_me_contract_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  @NonNull
  public static ActivityMeContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMeContractViewBinding>inflateInternal(inflater, R.layout.activity_me_contract_view, null, false, component);
  }

  public static ActivityMeContractViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  public static ActivityMeContractViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_me_contract_view layout, since the cast
    // assumes the lookup returns this type.
    return (ActivityMeContractViewBinding)bind(component, view, R.layout.activity_me_contract_view);
  }
}
