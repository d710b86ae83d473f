package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_exhibition_list.
 */
public abstract class ActivitySmallExhibitionListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DslTabLayout tabLayout;

  protected ActivitySmallExhibitionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, RecyclerView recycleView, SmartRefreshLayout refresh, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivitySmallExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExhibitionListBinding>inflateInternal(inflater, R.layout.activity_small_exhibition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallExhibitionListBinding>inflateInternal(inflater, R.layout.activity_small_exhibition_list, null, false, component);
  }

  public static ActivitySmallExhibitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallExhibitionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallExhibitionListBinding)bind(component, view, R.layout.activity_small_exhibition_list);
  }
}
