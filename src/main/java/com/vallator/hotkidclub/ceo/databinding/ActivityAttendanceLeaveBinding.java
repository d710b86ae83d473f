/*
 * Gives typed, non-null access to the leave-request layout's views, one public final field per
 * view plus the included title bar's own binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_attendance_leave, and the result
 * is typed as this class.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAttendanceLeaveBinding extends ViewDataBinding {
  /**
   * Holds the include's binding rather than a view; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatTextView edCustomerOpenType;

  @NonNull
  public final ShapeEditText edReason;

  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters come in field-name order; _localFieldCount sizes the parent's table of observed
   * fields, and the subclass passes 1.
   */
  protected ActivityAttendanceLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatTextView edCustomerOpenType, ShapeEditText edReason, LinearLayout smartRefresh,
      ShapeTextView tvSubmit, AppCompatTextView tvTimeEnd, AppCompatTextView tvTimeStart,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the container of the title bar binding, so rebind requests raised by the
    // title bar are routed through this one.
    setContainedBinding(this.constraintTitleBar);
    this.edCustomerOpenType = edCustomerOpenType;
    this.edReason = edReason;
    this.smartRefresh = smartRefresh;
    this.tvSubmit = tvSubmit;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityAttendanceLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with a root but
    // attachToRoot false, root only supplies layout parameters.
    return (ActivityAttendanceLeaveBinding)ViewDataBinding.<ActivityAttendanceLeaveBinding>inflateInternal(inflater, R.layout.activity_attendance_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters written on the layout's root element are not applied.
    return (ActivityAttendanceLeaveBinding)ViewDataBinding.<ActivityAttendanceLeaveBinding>inflateInternal(inflater, R.layout.activity_attendance_leave, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceLeaveBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for activity_attendance_leave over view, so view is expected
    // to be that layout's root.
    return (ActivityAttendanceLeaveBinding)bind(component, view, R.layout.activity_attendance_leave);
  }
}
