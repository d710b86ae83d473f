/*
 * Declares the typed view holder for the daily sign-in screen: one final field per view with an
 * id, plus the nested binding of the included white header. The protected constructor receives
 * already-cast views from a subclass and registers the header as a contained binding. The static
 * inflate and bind methods create or attach an instance for R.layout.activity_daily_sign_in, and
 * the non-deprecated ones fill in the library's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityDailySignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardingTime;

  @NonNull
  public final TextView chooseStore;

  @NonNull
  public final TextView chooseStoreTv;

  /**
   * A binding object rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView iconGoWork;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeTextView ivSpot;

  @NonNull
  public final ShapeConstraintLayout llMoreProduct;

  @NonNull
  public final ShapeLinearLayout llSign;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeRecyclerView recycleRecord;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView relocation;

  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final TableRow tablerow;

  @NonNull
  public final ImageView temporaryCardStore;

  @NonNull
  public final TextView tvAttendanceRecord;

  @NonNull
  public final TextView tvMoreProduct;

  @NonNull
  public final ShapeTextView tvRewards;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout workCarding;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTip;

  /**
   * Takes views by parameter position, and that order differs from the slot order in the
   * subclass's id table (address comes first but sits in slot 3). The cast list and this list must
   * therefore be kept in step by position. _localFieldCount goes to the parent unchanged.
   */
  protected ActivityDailySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cardingTime, TextView chooseStore, TextView chooseStoreTv,
      CommonHeadViewWhiteBinding constraintTitleBar, TextView data, ImageView iconGoWork,
      ImageView ivPic, ShapeTextView ivSpot, ShapeConstraintLayout llMoreProduct,
      ShapeLinearLayout llSign, LinearLayout llTime, ShapeRecyclerView recycleRecord,
      ImageView refreshIv, TextView relocation, LinearLayout smartRefresh, TableRow tablerow,
      ImageView temporaryCardStore, TextView tvAttendanceRecord, TextView tvMoreProduct,
      ShapeTextView tvRewards, TextView tvStartTime, TextView tvStatus, LinearLayout workCarding,
      TextView workTime, TextView workTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardingTime = cardingTime;
    this.chooseStore = chooseStore;
    this.chooseStoreTv = chooseStoreTv;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a binding contained in this one, so it is rebound as part of this
    // binding rather than on its own.
    setContainedBinding(this.constraintTitleBar);
    this.data = data;
    this.iconGoWork = iconGoWork;
    this.ivPic = ivPic;
    this.ivSpot = ivSpot;
    this.llMoreProduct = llMoreProduct;
    this.llSign = llSign;
    this.llTime = llTime;
    this.recycleRecord = recycleRecord;
    this.refreshIv = refreshIv;
    this.relocation = relocation;
    this.smartRefresh = smartRefresh;
    this.tablerow = tablerow;
    this.temporaryCardStore = temporaryCardStore;
    this.tvAttendanceRecord = tvAttendanceRecord;
    this.tvMoreProduct = tvMoreProduct;
    this.tvRewards = tvRewards;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.workCarding = workCarding;
    this.workTime = workTime;
    this.workTip = workTip;
  }

  /**
   * Uses the default component and, through the overload below, a null parent with attachToRoot
   * false, so the inflated root is returned unattached.
   */
  @NonNull
  public static ActivityDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. When root is non-null and
   * attachToRoot is true, LayoutInflater adds the new tree to root; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, both naming
   * R.layout.activity_daily_sign_in. inflateInternal returns the binding for that layout, and
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySignInBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_daily_sign_in, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and false, so the XML root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySignInBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_daily_sign_in, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from R.layout.activity_daily_sign_in, using the default
   * component.
   */
  @NonNull
  public static ActivityDailySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base-class bind is cast to this type; the layout id tells the library which
   * binding to build for view.
   */
  @NonNull
  @Deprecated
  public static ActivityDailySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailySignInBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_daily_sign_in);
  }
}
