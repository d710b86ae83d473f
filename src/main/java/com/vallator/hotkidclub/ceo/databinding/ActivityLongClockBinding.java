/*
 * Holds typed references to the views of the activity_long_clock layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Callers
 * get an instance through inflate or bind. Both routes go through ViewDataBinding with
 * R.layout.activity_long_clock, and the subclass that receives the located views forwards them to
 * the protected constructor here. Every view field is final and set exactly once in that
 * constructor, so the references stay fixed for the life of the binding. The title bar is held as
 * a nested CommonHeadViewWhiteBinding rather than a View, so its own views are reached through
 * that object.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityLongClockBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ShapeConstraintLayout clClock;

  /**
   * A nested binding for the included title bar, not a View; its fields give access to the views
   * inside it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView imgAfternoonOffWorkPhoto;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMorningGoWorkClock;

  @NonNull
  public final ImageView imgMorningGoWorkPhoto;

  @NonNull
  public final ImageView imgMorningOffWorkClock;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayoutCompat llAfternoonOffWorkTime;

  @NonNull
  public final ShapeLinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llMorningGoWorkTime;

  @NonNull
  public final TextView tvAfternoonOffClockAddress;

  @NonNull
  public final ShapeTextView tvAfternoonOffWorkClock;

  @NonNull
  public final ShapeTextView tvAfternoonOffWorkStatue;

  @NonNull
  public final TextView tvAfternoonOffWorkTime;

  @NonNull
  public final TextView tvAfternoonOffWorkTip;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvMorningAttendance;

  @NonNull
  public final TextView tvMorningClockAddress;

  @NonNull
  public final ShapeTextView tvMorningGoWorkClock;

  @NonNull
  public final ShapeTextView tvMorningGoWorkStatue;

  @NonNull
  public final TextView tvMorningGoWorkTime;

  @NonNull
  public final TextView tvMorningGoWorkTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMorning;

  /**
   * Takes the library's component object, the root view and the count of observed local fields,
   * then every located view. Each parameter is copied into the field of the same name with no
   * checks, so the implementation must pass them in exactly this order. Many neighbouring
   * parameters share a type (six ImageView in a row), so a swap would still compile.
   */
  protected ActivityLongClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ShapeConstraintLayout clClock,
      CommonHeadViewWhiteBinding constraintTitleBar, ImageView imgAfternoonOffWorkPhoto,
      ImageView imgLeft, ImageView imgMorningGoWorkClock, ImageView imgMorningGoWorkPhoto,
      ImageView imgMorningOffWorkClock, ImageView imgRight,
      LinearLayoutCompat llAfternoonOffWorkTime, ShapeLinearLayout llEmpty,
      LinearLayoutCompat llMorningGoWorkTime, TextView tvAfternoonOffClockAddress,
      ShapeTextView tvAfternoonOffWorkClock, ShapeTextView tvAfternoonOffWorkStatue,
      TextView tvAfternoonOffWorkTime, TextView tvAfternoonOffWorkTip, TextView tvApplyDate,
      TextView tvMorningAttendance, TextView tvMorningClockAddress,
      ShapeTextView tvMorningGoWorkClock, ShapeTextView tvMorningGoWorkStatue,
      TextView tvMorningGoWorkTime, TextView tvMorningGoWorkTip, TextView tvName,
      View viewMorning) {
    // The superclass is initialised first with the component, the root and the number of local
    // fields it will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clClock = clClock;
    this.constraintTitleBar = constraintTitleBar;
    this.imgAfternoonOffWorkPhoto = imgAfternoonOffWorkPhoto;
    this.imgLeft = imgLeft;
    this.imgMorningGoWorkClock = imgMorningGoWorkClock;
    this.imgMorningGoWorkPhoto = imgMorningGoWorkPhoto;
    this.imgMorningOffWorkClock = imgMorningOffWorkClock;
    this.imgRight = imgRight;
    this.llAfternoonOffWorkTime = llAfternoonOffWorkTime;
    this.llEmpty = llEmpty;
    this.llMorningGoWorkTime = llMorningGoWorkTime;
    this.tvAfternoonOffClockAddress = tvAfternoonOffClockAddress;
    this.tvAfternoonOffWorkClock = tvAfternoonOffWorkClock;
    this.tvAfternoonOffWorkStatue = tvAfternoonOffWorkStatue;
    this.tvAfternoonOffWorkTime = tvAfternoonOffWorkTime;
    this.tvAfternoonOffWorkTip = tvAfternoonOffWorkTip;
    this.tvApplyDate = tvApplyDate;
    this.tvMorningAttendance = tvMorningAttendance;
    this.tvMorningClockAddress = tvMorningClockAddress;
    this.tvMorningGoWorkClock = tvMorningGoWorkClock;
    this.tvMorningGoWorkStatue = tvMorningGoWorkStatue;
    this.tvMorningGoWorkTime = tvMorningGoWorkTime;
    this.tvMorningGoWorkTip = tvMorningGoWorkTip;
    this.tvName = tvName;
    this.viewMorning = viewMorning;
  }

  /**
   * Inflates using the default component set on DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to activity_long_clock; the explicit
    // component is forwarded unchanged and may be null.
    return ViewDataBinding.<ActivityLongClockBinding>inflateInternal(inflater, R.layout.activity_long_clock, root, attachToRoot, component);
  }

  /**
   * Inflates detached: this overload passes a null root and attachToRoot false through the
   * component overload below.
   */
  @NonNull
  public static ActivityLongClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLongClockBinding>inflateInternal(inflater, R.layout.activity_long_clock, null, false, component);
  }

  @NonNull
  public static ActivityLongClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLongClockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_long_clock layout; the library finds or creates the
    // binding for it, and the result is cast to this type.
    return (ActivityLongClockBinding)bind(component, view, R.layout.activity_long_clock);
  }
}
