package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_salary.
 */
public abstract class ActivitySmallSalaryBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected ActivitySmallSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivitySmallSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSalaryBinding>inflateInternal(inflater, R.layout.activity_small_salary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSalaryBinding>inflateInternal(inflater, R.layout.activity_small_salary, null, false, component);
  }

  public static ActivitySmallSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallSalaryBinding)bind(component, view, R.layout.activity_small_salary);
  }
}
