/*
 * Declares typed handles for the container-contract layout's header, progress image and reject
 * text. It also provides static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_container_contract_view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityContainerContractViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final TextView tvReject;

  protected ActivityContainerContractViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewBinding constraintTitleBar,
      AppCompatImageView imgProgress, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Links the header to this binding so that the header's rebind requests go through this one.
    // This call must follow the assignment because it reads the field.
    setContainedBinding(this.constraintTitleBar);
    this.imgProgress = imgProgress;
    this.tvReject = tvReject;
  }

  @NonNull
  public static ActivityContainerContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityContainerContractViewBinding>inflateInternal(inflater, R.layout.activity_container_contract_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityContainerContractViewBinding>inflateInternal(inflater, R.layout.activity_container_contract_view, null, false, component);
  }

  public static ActivityContainerContractViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerContractViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the implementation for this layout id. The cast relies on the view having been
    // inflated from that layout.
    return (ActivityContainerContractViewBinding)bind(component, view, R.layout.activity_container_contract_view);
  }
}
