/*
 * Declares typed references to the twenty-six views of the activity_attendance_calendar_daily
 * layout. These include a CalendarLayout and CalendarView from com.haibin.calendarview, a
 * MyLinearLayout, several ShapeTextViews and the binding of an included header. A concrete
 * subclass hands all of them to the protected constructor. Callers get an instance through the
 * inflate overloads, which add the default component and call inflateInternal with this layout id,
 * or through bind for a view that is already inflated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.MyLinearLayout;

public abstract class ActivityAttendanceCalendarDailyBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cardHour;

  @NonNull
  public final TextView cardTime;

  @NonNull
  public final TextView cardTimeOut;

  /**
   * Holds the binding of the included header rather than a view; it is the only field registered
   * with setContainedBinding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView iconGoWork;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View iconGoWorkDivide;

  @NonNull
  public final ImageView iconOutWork;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivOutPic;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ShapeLinearLayout llLeave;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * Typed as the app's MyLinearLayout, so callers can use its own methods without casting.
   */
  @NonNull
  public final MyLinearLayout topLayout;

  @NonNull
  public final TextView tvCardStore;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvLeaveEnd;

  @NonNull
  public final TextView tvLeaveStart;

  @NonNull
  public final TextView tvLeaveState;

  @NonNull
  public final TextView tvOutCardStore;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final TextView workOutHour;

  @NonNull
  public final ShapeTextView workOutStatus;

  @NonNull
  public final ShapeTextView workStatus;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass each mapped slot to the matching position, because the many TextView and ImageView
   * parameters would accept each other's views without a compile error.
   */
  protected ActivityAttendanceCalendarDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      TextView cardHour, TextView cardTime, TextView cardTimeOut,
      CommonHeadViewWhiteBinding constraintTitleBar, ImageView iconGoWork, View iconGoWorkDivide,
      ImageView iconOutWork, ImageView ivDropDown, AppCompatImageView ivOutPic,
      AppCompatImageView ivPic, ConstraintLayout llContent, ShapeLinearLayout llLeave,
      LinearLayoutCompat llTop, MyLinearLayout topLayout, TextView tvCardStore, TextView tvDateCenter,
      TextView tvLeaveEnd, TextView tvLeaveStart, TextView tvLeaveState, TextView tvOutCardStore,
      View viewEmpty, TextView workOutHour, ShapeTextView workOutStatus, ShapeTextView workStatus) {
    super(_bindingComponent, _root, _localFieldCount);this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cardHour = cardHour;
    this.cardTime = cardTime;
    this.cardTimeOut = cardTimeOut;
    this.constraintTitleBar = constraintTitleBar;
    // Registered right after assignment; no other field here is a nested binding.
    setContainedBinding(this.constraintTitleBar);
    this.iconGoWork = iconGoWork;
    this.iconGoWorkDivide = iconGoWorkDivide;
    this.iconOutWork = iconOutWork;
    this.ivDropDown = ivDropDown;
    this.ivOutPic = ivOutPic;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llLeave = llLeave;
    this.llTop = llTop;
    this.topLayout = topLayout;
    this.tvCardStore = tvCardStore;
    this.tvDateCenter = tvDateCenter;
    this.tvLeaveEnd = tvLeaveEnd;
    this.tvLeaveStart = tvLeaveStart;
    this.tvLeaveState = tvLeaveState;
    this.tvOutCardStore = tvOutCardStore;
    this.viewEmpty = viewEmpty;
    this.workOutHour = workOutHour;
    this.workOutStatus = workOutStatus;
    this.workStatus = workStatus;
  }

  @NonNull
  public static ActivityAttendanceCalendarDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCalendarDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityAttendanceCalendarDailyBinding>inflateInternal(inflater, R.layout.activity_attendance_calendar_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceCalendarDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCalendarDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters are generated for the root, so the caller must attach
    // the view and supply them.
    return ViewDataBinding.<ActivityAttendanceCalendarDailyBinding>inflateInternal(inflater, R.layout.activity_attendance_calendar_daily, null, false, component);
  }

  public static ActivityAttendanceCalendarDailyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceCalendarDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_attendance_calendar_daily.
    return (ActivityAttendanceCalendarDailyBinding)bind(component, view, R.layout.activity_attendance_calendar_daily);
  }
}
