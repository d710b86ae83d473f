package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Binding of activity_landing_class.
 */
public abstract class ActivityLandingClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final WorkDownloadView workDownload;

  protected ActivityLandingClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCourseCover, ProgressBar pgProgress, SmartRefreshLayout refresh, RecyclerView rvClass, TextView tvClassInfo, TextView tvEnter, TextView tvProgress, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.pgProgress = pgProgress;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.tvClassInfo = tvClassInfo;
    this.tvEnter = tvEnter;
    this.tvProgress = tvProgress;
    this.workDownload = workDownload;
  }

  @NonNull
  public static ActivityLandingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingClassBinding>inflateInternal(inflater, R.layout.activity_landing_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingClassBinding>inflateInternal(inflater, R.layout.activity_landing_class, null, false, component);
  }

  public static ActivityLandingClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandingClassBinding)bind(component, view, R.layout.activity_landing_class);
  }
}
