package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.droidlover.xdroidmvp.library.CircleImageView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_business_manager_detail.
 */
public abstract class ActivityBusinessManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdPicBack;

  @NonNull
  public final ImageView ivIdPicFace;

  @NonNull
  public final ImageView ivIdPicHand;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final ImageView rlAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  protected ActivityBusinessManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, CircleImageView ivAvatar, ImageView ivBack, ImageView ivIdPicBack, ImageView ivIdPicFace, ImageView ivIdPicHand, RelativeLayout rlAdd, ImageView rlAvatar, TextView tvAdd, TextView tvCustomer, TextView tvExperience, TextView tvFileTime, TextView tvIdCode, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIdPicBack = ivIdPicBack;
    this.ivIdPicFace = ivIdPicFace;
    this.ivIdPicHand = ivIdPicHand;
    this.rlAdd = rlAdd;
    this.rlAvatar = rlAvatar;
    this.tvAdd = tvAdd;
    this.tvCustomer = tvCustomer;
    this.tvExperience = tvExperience;
    this.tvFileTime = tvFileTime;
    this.tvIdCode = tvIdCode;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBusinessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessManagerDetailBinding>inflateInternal(inflater, R.layout.activity_business_manager_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessManagerDetailBinding>inflateInternal(inflater, R.layout.activity_business_manager_detail, null, false, component);
  }

  public static ActivityBusinessManagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessManagerDetailBinding)bind(component, view, R.layout.activity_business_manager_detail);
  }
}
