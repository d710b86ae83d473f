package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_offline_main.
 */
public abstract class ActivitySmallOfflineMainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnLogout;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  @NonNull
  public final ConstraintLayout includeTitleBar;

  @NonNull
  public final ImageView ivBack;

  protected ActivitySmallOfflineMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnLogout, ShapeFrameLayout frameBtn, ConstraintLayout includeTitleBar, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.frameBtn = frameBtn;
    this.includeTitleBar = includeTitleBar;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySmallOfflineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOfflineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallOfflineMainBinding>inflateInternal(inflater, R.layout.activity_small_offline_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOfflineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOfflineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallOfflineMainBinding>inflateInternal(inflater, R.layout.activity_small_offline_main, null, false, component);
  }

  public static ActivitySmallOfflineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallOfflineMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallOfflineMainBinding)bind(component, view, R.layout.activity_small_offline_main);
  }
}
