/*
 * Declares the typed view handles for the attendance clock-in layout and the static entry points
 * that inflate or bind it. Each field is final and set once by the protected constructor, which a
 * concrete subclass calls with views it has already located. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their component-taking counterparts. The
 * bind overloads attach to an existing view tree of R.layout.activity_attendance_card.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Concrete instances come from the inflate and bind methods below, which look up the subclass
 * registered for R.layout.activity_attendance_card and return it as this type.
 */
public abstract class ActivityAttendanceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardingTime;

  @NonNull
  public final TextView chooseStore;

  @NonNull
  public final LinearLayout chooseStoreLl;

  @NonNull
  public final TextView chooseStoreTv;

  /**
   * This is a nested binding for an included layout, not a plain view. Its dirty state and
   * lifecycle owner are handled through the binding calls, not through view methods.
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
  public final LinearLayout llTime;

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
  public final RelativeLayout temporaryCardStoreRl;

  @NonNull
  public final AppCompatTextView tvLeave;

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
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * must arrive in exactly this order, because the subclass passes casts from its bindings array
   * positionally.
   */
  protected ActivityAttendanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cardingTime, TextView chooseStore, LinearLayout chooseStoreLl,
      TextView chooseStoreTv, CommonHeadViewWhiteBinding constraintTitleBar, TextView data,
      ImageView iconGoWork, ImageView ivPic, ShapeTextView ivSpot, LinearLayout llTime,
      ImageView refreshIv, TextView relocation, LinearLayout smartRefresh, TableRow tablerow,
      ImageView temporaryCardStore, RelativeLayout temporaryCardStoreRl, AppCompatTextView tvLeave,
      TextView tvStartTime, TextView tvStatus, LinearLayout workCarding, TextView workTime,
      TextView workTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardingTime = cardingTime;
    this.chooseStore = chooseStore;
    this.chooseStoreLl = chooseStoreLl;
    this.chooseStoreTv = chooseStoreTv;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a child binding of this one. Without this, the header would not be
    // tied to this binding's lifecycle owner and rebind.
    setContainedBinding(this.constraintTitleBar);
    this.data = data;
    this.iconGoWork = iconGoWork;
    this.ivPic = ivPic;
    this.ivSpot = ivSpot;
    this.llTime = llTime;
    this.refreshIv = refreshIv;
    this.relocation = relocation;
    this.smartRefresh = smartRefresh;
    this.tablerow = tablerow;
    this.temporaryCardStore = temporaryCardStore;
    this.temporaryCardStoreRl = temporaryCardStoreRl;
    this.tvLeave = tvLeave;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.workCarding = workCarding;
    this.workTime = workTime;
    this.workTip = workTip;
  }

  @NonNull
  public static ActivityAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_attendance_card into parent. When attachToParent is true the
    // views are added to parent, and when false parent is only used for layout parameters.
    return ViewDataBinding.<ActivityAttendanceCardBinding>inflateInternal(inflater, R.layout.activity_attendance_card, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAttendanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML have no container to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached tree that the caller must add or
    // set as content itself.
    return ViewDataBinding.<ActivityAttendanceCardBinding>inflateInternal(inflater, R.layout.activity_attendance_card, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must be the root of an activity_attendance_card
   * layout, or the cast in the overload below will not hold.
   */
  public static ActivityAttendanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding by the layout id given, and the result is cast to this
    // type.
    return (ActivityAttendanceCardBinding)bind(component, view, R.layout.activity_attendance_card);
  }
}
