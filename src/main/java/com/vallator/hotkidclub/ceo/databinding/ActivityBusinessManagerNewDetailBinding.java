package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.droidlover.xdroidmvp.library.CircleImageView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_business_manager_new_detail.
 */
public abstract class ActivityBusinessManagerNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rlAvatar;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckBox tvState;

  protected ActivityBusinessManagerNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivAvatar, ImageView ivBack, ImageView rlAvatar, TextView tvClick, TextView tvName, CheckBox tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlAvatar = rlAvatar;
    this.tvClick = tvClick;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityBusinessManagerNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManagerNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessManagerNewDetailBinding>inflateInternal(inflater, R.layout.activity_business_manager_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessManagerNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManagerNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessManagerNewDetailBinding>inflateInternal(inflater, R.layout.activity_business_manager_new_detail, null, false, component);
  }

  public static ActivityBusinessManagerNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessManagerNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessManagerNewDetailBinding)bind(component, view, R.layout.activity_business_manager_new_detail);
  }
}
