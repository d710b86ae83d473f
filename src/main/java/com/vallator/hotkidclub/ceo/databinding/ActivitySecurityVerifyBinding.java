package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_security_verify.
 */
public abstract class ActivitySecurityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView etCard;

  @NonNull
  public final TextView etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVerifyCard;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvVerifyType;

  @NonNull
  public final TextView tvPhoneNum;

  protected ActivitySecurityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSendCode, Button btnVerify, TextView etCard, TextView etCode, ImageView ivBack, LinearLayout llRoot, LinearLayout llVerifyCard, LinearLayout llVerifyCode, TextView tvVerifyType, TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNum = tvPhoneNum;
    this.btnSendCode = btnSendCode;
    this.btnVerify = btnVerify;
    this.etCard = etCard;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.llVerifyCard = llVerifyCard;
    this.llVerifyCode = llVerifyCode;
    this.tvVerifyType = tvVerifyType;
  }

  @NonNull
  public static ActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityVerifyBinding>inflateInternal(inflater, R.layout.activity_security_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityVerifyBinding>inflateInternal(inflater, R.layout.activity_security_verify, null, false, component);
  }

  public static ActivitySecurityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityVerifyBinding)bind(component, view, R.layout.activity_security_verify);
  }
}
