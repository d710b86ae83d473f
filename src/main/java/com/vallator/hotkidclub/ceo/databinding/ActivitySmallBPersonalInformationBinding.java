/*
 * Holds typed references to the views with ids in the activity_small_b_personal_information
 * layout, with static factories that inflate that layout or attach to an already inflated view. A
 * subclass supplies the views through the protected constructor, which stores each one once in a
 * final field. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated explicit-component versions or to inflateInternal.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract because view lookup and the rebind lifecycle belong to the subclass; this type fixes
 * only the field set and the entry points.
 */
public abstract class ActivitySmallBPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final RelativeLayout entryDate;

  @NonNull
  public final FrameLayout frameExitMyAccount;

  /**
   * Declared as a bare View, so only View-level operations are available without a cast.
   */
  @NonNull
  public final View headHome;

  @NonNull
  public final RelativeLayout identity;

  /**
   * A nested binding for an included toolbar layout rather than a View; its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout linearFixNickName;

  @NonNull
  public final RelativeLayout realName;

  @NonNull
  public final RelativeLayout relativeFixBirthday;

  @NonNull
  public final RelativeLayout relativeFixName;

  @NonNull
  public final RelativeLayout relativeFixPassword;

  @NonNull
  public final RelativeLayout relativeFixSex;

  @NonNull
  public final TextView sellerCashBirthdayDate;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as ShapeButton, so the view in the layout must be that class or the subclass cast fails
   * at construction.
   */
  @NonNull
  public final ShapeButton tvExit;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  /**
   * Arguments are positional and must match the subclass's order exactly; several share types
   * (RelativeLayout, TextView), so a wrong order swaps views without any type error.
   */
  protected ActivitySmallBPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEdit, RelativeLayout entryDate,
      FrameLayout frameExitMyAccount, View headHome, RelativeLayout identity,
      ToolbarBinding includeBar, ImageView ivHeadIcon, LinearLayout linearFixNickName,
      RelativeLayout realName, RelativeLayout relativeFixBirthday, RelativeLayout relativeFixName,
      RelativeLayout relativeFixPassword, RelativeLayout relativeFixSex,
      TextView sellerCashBirthdayDate, TextView tvDate, ShapeButton tvExit, TextView tvIdentity,
      TextView tvNickName, TextView tvSex, TextView tvState, TextView tvUserName,
      TextView tvUserPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.entryDate = entryDate;
    this.frameExitMyAccount = frameExitMyAccount;
    this.headHome = headHome;
    this.identity = identity;
    this.includeBar = includeBar;
    this.ivHeadIcon = ivHeadIcon;
    this.linearFixNickName = linearFixNickName;
    this.realName = realName;
    this.relativeFixBirthday = relativeFixBirthday;
    this.relativeFixName = relativeFixName;
    this.relativeFixPassword = relativeFixPassword;
    this.relativeFixSex = relativeFixSex;
    this.sellerCashBirthdayDate = sellerCashBirthdayDate;
    this.tvDate = tvDate;
    this.tvExit = tvExit;
    this.tvIdentity = tvIdentity;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @NonNull
  public static ActivitySmallBPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallBPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns the binding as this type; root may be null, and
    // attachToRoot controls whether the tree is added to it.
    return ViewDataBinding.<ActivitySmallBPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_small_b_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallBPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallBPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes wait until the
    // caller adds the view.
    return ViewDataBinding.<ActivitySmallBPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_small_b_personal_information, null, false, component);
  }

  public static ActivitySmallBPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallBPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_small_b_personal_information; the base
    // bind selects its binding by that layout id.
    return (ActivitySmallBPersonalInformationBinding)bind(component, view, R.layout.activity_small_b_personal_information);
  }
}
