/*
 * Holds ten typed references to the activity_small_business_user_info layout: a plain view, three
 * relative layouts, an image view, three text views, a shape button and the included toolbar's
 * binding. Static factories inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in the inherited layout-keyed lookup.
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

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallBusinessUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final View headHome;

  /**
   * A RelativeLayout container, separate from the TextView field tvIdentity.
   */
  @NonNull
  public final RelativeLayout identity;

  /**
   * The toolbar's binding, not a view; reach its views through its fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final RelativeLayout relativeFixName;

  @NonNull
  public final RelativeLayout relativeMobile;

  /**
   * A ShapeButton despite its tv prefix.
   */
  @NonNull
  public final ShapeButton tvExit;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvUserMobileNumber;

  @NonNull
  public final TextView tvUserName;

  protected ActivitySmallBusinessUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headHome, RelativeLayout identity, ToolbarBinding includeBar,
      ImageView ivHeadIcon, RelativeLayout relativeFixName, RelativeLayout relativeMobile,
      ShapeButton tvExit, TextView tvIdentity, TextView tvUserMobileNumber, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headHome = headHome;
    this.identity = identity;
    this.includeBar = includeBar;
    // Links the toolbar binding as contained by this one, so its rebinds pass through this
    // binding.
    setContainedBinding(this.includeBar);
    this.ivHeadIcon = ivHeadIcon;
    this.relativeFixName = relativeFixName;
    this.relativeMobile = relativeMobile;
    this.tvExit = tvExit;
    this.tvIdentity = tvIdentity;
    this.tvUserMobileNumber = tvUserMobileNumber;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivitySmallBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallBusinessUserInfoBinding>inflateInternal(inflater, R.layout.activity_small_business_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the inflated tree stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivitySmallBusinessUserInfoBinding>inflateInternal(inflater, R.layout.activity_small_business_user_info, null, false, component);
  }

  public static ActivitySmallBusinessUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallBusinessUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_small_business_user_info.
    return (ActivitySmallBusinessUserInfoBinding)bind(component, view, R.layout.activity_small_business_user_info);
  }
}
