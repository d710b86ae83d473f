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
 * Binding of activity_after_sale_evaluate.
 */
public abstract class ActivityAfterSaleEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText evText;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar ratingBar1;

  @NonNull
  public final android.widget.TextView tvEvaluate;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTextCount;

  protected ActivityAfterSaleEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText evText, com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar ratingBar1, android.widget.TextView tvEvaluate, android.widget.TextView tvSubmit, android.widget.TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evText = evText;
    this.ratingBar1 = ratingBar1;
    this.tvEvaluate = tvEvaluate;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ActivityAfterSaleEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleEvaluateBinding>inflateInternal(inflater, R.layout.activity_after_sale_evaluate, null, false, component);
  }

  public static ActivityAfterSaleEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleEvaluateBinding)bind(component, view, R.layout.activity_after_sale_evaluate);
  }
}
