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
 * Binding of activity_superior_rating.
 */
public abstract class ActivitySuperiorRatingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivitySuperiorRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperiorRatingBinding>inflateInternal(inflater, R.layout.activity_superior_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperiorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperiorRatingBinding>inflateInternal(inflater, R.layout.activity_superior_rating, null, false, component);
  }

  public static ActivitySuperiorRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperiorRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuperiorRatingBinding)bind(component, view, R.layout.activity_superior_rating);
  }
}
