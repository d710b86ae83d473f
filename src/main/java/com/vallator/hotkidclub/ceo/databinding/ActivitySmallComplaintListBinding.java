package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_complaint_list.
 */
public abstract class ActivitySmallComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivitySmallComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout commonTabLayout, ToolbarBinding includeBar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallComplaintListBinding>inflateInternal(inflater, R.layout.activity_small_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallComplaintListBinding>inflateInternal(inflater, R.layout.activity_small_complaint_list, null, false, component);
  }

  public static ActivitySmallComplaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallComplaintListBinding)bind(component, view, R.layout.activity_small_complaint_list);
  }
}
