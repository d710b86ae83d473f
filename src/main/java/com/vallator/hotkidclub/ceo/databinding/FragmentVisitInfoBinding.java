package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_visit_info.
 */
public abstract class FragmentVisitInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CheckBox tvInventory;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final CheckBox tvVisit;

  protected FragmentVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddress, EditText etSearch, ImageView ivClear, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvAddress, CheckBox tvInventory, TextView tvSort, CheckBox tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvAddress = tvAddress;
    this.tvInventory = tvInventory;
    this.tvSort = tvSort;
    this.tvVisit = tvVisit;
  }

  @NonNull
  public static FragmentVisitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitInfoBinding>inflateInternal(inflater, R.layout.fragment_visit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitInfoBinding>inflateInternal(inflater, R.layout.fragment_visit_info, null, false, component);
  }

  public static FragmentVisitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitInfoBinding)bind(component, view, R.layout.fragment_visit_info);
  }
}
