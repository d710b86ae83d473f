/*
 * Gives typed, non-null access to the views of the activity_remote_inventory_detail layout, with
 * an included toolbar held as its own ToolbarBinding. It also offers static inflate and bind entry
 * points. Each supplies the default binding component when none is given, then delegates to
 * ViewDataBinding keyed on R.layout.activity_remote_inventory_detail.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivityRemoteInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvUserAdder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvUserType;

  /**
   * Stores each view once, in parameter order. tvUserAdder and tvUserName share the TextView type,
   * so swapping those two arguments still compiles but points each field at the other view.
   */
  protected ActivityRemoteInventoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RoundImageView ivImage,
      RecyclerView recycleView, TextView tvUserAdder, TextView tvUserName, ShapeTextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvUserAdder = tvUserAdder;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static ActivityRemoteInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_remote_inventory_detail, null, false, component);
  }

  /**
   * Given a parent, layout params are created for it. attachToParent controls only whether the
   * root is added to that parent right away.
   */
  @NonNull
  public static ActivityRemoteInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityRemoteInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_remote_inventory_detail, parent, attachToParent, component);
  }

  public static ActivityRemoteInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteInventoryDetailBinding bind(@NonNull View view, Object component) {
    // The view must be the root of this layout, because the base lookup uses its layout id and the
    // result is cast to this type.
    return (ActivityRemoteInventoryDetailBinding)bind(component, view, R.layout.activity_remote_inventory_detail);
  }
}
