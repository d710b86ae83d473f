package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_after_sale_evaluate_contain.
 */
public abstract class ActivityAfterSaleEvaluateContainBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewStubEvaluate;

  @NonNull
  public final androidx.databinding.ViewStubProxy viewStubEvaluateUpdate;

  protected ActivityAfterSaleEvaluateContainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, androidx.databinding.ViewStubProxy viewStubEvaluate, androidx.databinding.ViewStubProxy viewStubEvaluateUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.viewStubEvaluate = viewStubEvaluate;
    this.viewStubEvaluateUpdate = viewStubEvaluateUpdate;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityAfterSaleEvaluateContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateContainBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate_contain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleEvaluateContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateContainBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate_contain, null, false, component);
  }

  public static ActivityAfterSaleEvaluateContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleEvaluateContainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleEvaluateContainBinding)bind(component, view, R.layout.activity_after_sale_evaluate_contain);
  }
}
