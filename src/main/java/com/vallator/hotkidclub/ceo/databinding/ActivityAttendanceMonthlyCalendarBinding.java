/*
 * Exposes the monthly attendance calendar layout as typed fields: month navigation views, a
 * description block, two ShapeRecyclerView lists, a confirm ShapeButton and the included title
 * bar's binding. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_attendance_monthly_calendar. The overloads without a parent inflate with
 * no parent and attachToRoot false.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAttendanceMonthlyCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeMonth;

  @NonNull
  public final ShapeButton btnConfirm;

  /**
   * Holds the include's binding, not a view; the title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView data;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ShapeRecyclerView recycleDays;

  @NonNull
  public final ShapeRecyclerView recycleRecord;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final TextView tvAttendanceRecord;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonthlyDesc;

  /**
   * Parameters are sorted by field name, like the fields, so the subclass passes slots out of
   * numeric order; _localFieldCount sizes the table of observed fields.
   */
  protected ActivityAttendanceMonthlyCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beforeMonth, ShapeButton btnConfirm,
      CommonHeadViewWhiteBinding constraintTitleBar, TextView data, ShapeLinearLayout llDesc,
      ImageView nextMonth, ShapeRecyclerView recycleDays, ShapeRecyclerView recycleRecord,
      RelativeLayout rlMonth, TextView tvAttendanceRecord, TextView tvDayNumber, TextView tvDesc,
      TextView tvMonthlyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeMonth = beforeMonth;
    this.btnConfirm = btnConfirm;
    this.constraintTitleBar = constraintTitleBar;
    // Registered right after assignment so rebind requests raised by the title bar are routed
    // through this binding.
    setContainedBinding(this.constraintTitleBar);
    this.data = data;
    this.llDesc = llDesc;
    this.nextMonth = nextMonth;
    this.recycleDays = recycleDays;
    this.recycleRecord = recycleRecord;
    this.rlMonth = rlMonth;
    this.tvAttendanceRecord = tvAttendanceRecord;
    this.tvDayNumber = tvDayNumber;
    this.tvDesc = tvDesc;
    this.tvMonthlyDesc = tvMonthlyDesc;
  }

  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with attachToRoot false,
    // root only supplies layout parameters.
    return (ActivityAttendanceMonthlyCalendarBinding)ViewDataBinding.<ActivityAttendanceMonthlyCalendarBinding>inflateInternal(inflater, R.layout.activity_attendance_monthly_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters set on the layout's root element are not
    // applied.
    return (ActivityAttendanceMonthlyCalendarBinding)ViewDataBinding.<ActivityAttendanceMonthlyCalendarBinding>inflateInternal(inflater, R.layout.activity_attendance_monthly_calendar, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAttendanceMonthlyCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for activity_attendance_monthly_calendar over view, so view is
    // expected to be that layout's root.
    return (ActivityAttendanceMonthlyCalendarBinding)bind(component, view, R.layout.activity_attendance_monthly_calendar);
  }
}
