package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_visit_target.
 */
public abstract class FragmentVisitTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView customer4;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  protected FragmentVisitTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customer4, LinearLayout emptyView, LinearLayout llDay, LinearLayout llMonth, LinearLayoutCompat llWeek, RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvDay, TextView tvMonth, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer4 = customer4;
    this.emptyView = emptyView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static FragmentVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitTargetBinding>inflateInternal(inflater, R.layout.fragment_visit_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitTargetBinding>inflateInternal(inflater, R.layout.fragment_visit_target, null, false, component);
  }

  public static FragmentVisitTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitTargetBinding)bind(component, view, R.layout.fragment_visit_target);
  }
}
