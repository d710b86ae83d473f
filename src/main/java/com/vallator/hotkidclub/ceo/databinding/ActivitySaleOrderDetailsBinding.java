package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_sale_order_details.
 */
public abstract class ActivitySaleOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  protected ActivitySaleOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RadioGroup radioGroup, RadioButton radioMonth, RadioButton radioYear, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_sale_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_sale_order_details, null, false, component);
  }

  public static ActivitySaleOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaleOrderDetailsBinding)bind(component, view, R.layout.activity_sale_order_details);
  }
}
