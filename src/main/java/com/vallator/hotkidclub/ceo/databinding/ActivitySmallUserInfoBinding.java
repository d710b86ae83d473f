/*
 * Declares the typed view fields for the user-info screen: an included toolbar binding, a head
 * image and a RecyclerView. It also offers static ways to inflate that layout or bind an existing
 * view. Every inflate overload ends in inflateInternal with the activity_small_user_info layout,
 * and every bind overload ends in the base bind with that layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The local field count is passed through to the base class. A subclass supplies the three views
   * in the order the fields are declared.
   */
  protected ActivitySmallUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar, ImageView ivHeadIcon, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Records this binding as the parent of the toolbar binding, so the toolbar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.includeBar);
    this.ivHeadIcon = ivHeadIcon;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivitySmallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is used only for layout parameters. With
    // attachToRoot true, the view is added to the root.
    return ViewDataBinding.<ActivitySmallUserInfoBinding>inflateInternal(inflater, R.layout.activity_small_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySmallUserInfoBinding>inflateInternal(inflater, R.layout.activity_small_user_info, null, false, component);
  }

  public static ActivitySmallUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_small_user_info. A view from another
    // layout gives a binding of a different class.
    return (ActivitySmallUserInfoBinding)bind(component, view, R.layout.activity_small_user_info);
  }
}
