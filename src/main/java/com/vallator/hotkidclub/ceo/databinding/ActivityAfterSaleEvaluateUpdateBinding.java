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
 * Binding of activity_after_sale_evaluate_update.
 */
public abstract class ActivityAfterSaleEvaluateUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText evText;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupView;

  @NonNull
  public final android.widget.TextView tvEvaluate;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityAfterSaleEvaluateUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText evText, androidx.constraintlayout.widget.Group groupView, android.widget.TextView tvEvaluate, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evText = evText;
    this.groupView = groupView;
    this.tvEvaluate = tvEvaluate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAfterSaleEvaluateUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateUpdateBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleEvaluateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateUpdateBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate_update, null, false, component);
  }

  public static ActivityAfterSaleEvaluateUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleEvaluateUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleEvaluateUpdateBinding)bind(component, view, R.layout.activity_after_sale_evaluate_update);
  }
}
