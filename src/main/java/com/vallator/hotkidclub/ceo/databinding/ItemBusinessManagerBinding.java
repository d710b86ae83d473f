/*
 * Holds typed references to the seven views of the item_business_manager layout and provides
 * static factories that inflate that layout or attach to an already inflated view. Every inflate
 * path ends in ViewDataBinding.inflateInternal, and every bind path ends in ViewDataBinding.bind,
 * using the same layout resource. The caller gets back a concrete subclass whose constructor
 * assigns each final field once.
 */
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

public abstract class ItemBusinessManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileTime;

  /**
   * Typed as CircleImageView from the xdroidmvp library rather than a platform ImageView subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlFileTime;

  /**
   * An ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Views must be passed in field declaration order. Several neighbouring parameters are TextView,
   * so a swap would compile but bind the wrong view.
   */
  protected ItemBusinessManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileTime, CircleImageView ivAvatar, RelativeLayout rlFileTime, ImageView status,
      TextView tvFileTime, TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileTime = fileTime;
    this.ivAvatar = ivAvatar;
    this.rlFileTime = rlFileTime;
    this.status = status;
    this.tvFileTime = tvFileTime;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessManagerBinding>inflateInternal(inflater, R.layout.item_business_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes that need a parent's LayoutParams take effect
   * only once the view is added somewhere.
   */
  @NonNull
  public static ItemBusinessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessManagerBinding>inflateInternal(inflater, R.layout.item_business_manager, null, false, component);
  }

  public static ItemBusinessManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemBusinessManagerBinding)bind(component, view, R.layout.item_business_manager);
  }
}
