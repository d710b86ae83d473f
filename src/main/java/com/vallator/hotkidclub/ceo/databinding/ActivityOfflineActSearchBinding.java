package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of activity_offline_act_search.
 */
public abstract class ActivityOfflineActSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rlHistoryContainer;

  @NonNull
  public final EditText searchEdtv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TagFlowLayout tagFlowHistory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  protected ActivityOfflineActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ImageView ivDeleteHistory, ImageView ivDeleteSearch, RecyclerView recycleView, LinearLayout rlHistoryContainer, EditText searchEdtv, SmartRefreshLayout smartRefresh, TagFlowLayout tagFlowHistory, TextView tvEmpty, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.recycleView = recycleView;
    this.rlHistoryContainer = rlHistoryContainer;
    this.searchEdtv = searchEdtv;
    this.smartRefresh = smartRefresh;
    this.tagFlowHistory = tagFlowHistory;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityOfflineActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineActSearchBinding>inflateInternal(inflater, R.layout.activity_offline_act_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineActSearchBinding>inflateInternal(inflater, R.layout.activity_offline_act_search, null, false, component);
  }

  public static ActivityOfflineActSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineActSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineActSearchBinding)bind(component, view, R.layout.activity_offline_act_search);
  }
}
