package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_pr_manager.
 */
public abstract class ActivitySmallPrManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySmallPrManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh, DslTabLayout tabLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallPrManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrManagerBinding>inflateInternal(inflater, R.layout.activity_small_pr_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPrManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrManagerBinding>inflateInternal(inflater, R.layout.activity_small_pr_manager, null, false, component);
  }

  public static ActivitySmallPrManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPrManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallPrManagerBinding)bind(component, view, R.layout.activity_small_pr_manager);
  }
}
