package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.common.ProductHeadComponent;
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallCommonPoolComponent;

/**
 * Binding of activity_small_month_required.
 */
public abstract class ActivitySmallMonthRequiredBinding extends ViewDataBinding {
  @NonNull
  public final SmallCommonPoolComponent componentBusiness;

  @NonNull
  public final SmallCommonPoolComponent componentCompany;

  @NonNull
  public final ProductHeadComponent headComponent;

  @NonNull
  public final ToolbarBinding include;

  protected ActivitySmallMonthRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount, SmallCommonPoolComponent componentBusiness, SmallCommonPoolComponent componentCompany, ProductHeadComponent headComponent, ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBusiness = componentBusiness;
    this.componentCompany = componentCompany;
    this.headComponent = headComponent;
    this.include = include;
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivitySmallMonthRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallMonthRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallMonthRequiredBinding>inflateInternal(inflater, R.layout.activity_small_month_required, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallMonthRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallMonthRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallMonthRequiredBinding>inflateInternal(inflater, R.layout.activity_small_month_required, null, false, component);
  }

  public static ActivitySmallMonthRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallMonthRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallMonthRequiredBinding)bind(component, view, R.layout.activity_small_month_required);
  }
}
