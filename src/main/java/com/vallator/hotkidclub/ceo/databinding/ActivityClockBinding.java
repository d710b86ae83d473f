/*
 * Holds typed references to the views of the activity_clock layout, plus the nested binding of the
 * included white title bar, so callers reach views through fields instead of looking them up by
 * id. The static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind,
 * with the layout fixed to R.layout.activity_clock. The overloads without a component argument
 * pass DataBindingUtil's default component. The constructor only stores the views it is handed and
 * registers the title bar binding as contained, so a concrete subclass has to resolve the views
 * and pass them in the declared order.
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

public abstract class ActivityClockBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ShapeConstraintLayout clAfternoon;

  @NonNull
  public final ShapeConstraintLayout clMorning;

  /**
   * This is a nested binding, not a view. The constructor registers it as contained, and the
   * subclass forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView imgAfternoonGoWorkClock;

  @NonNull
  public final ImageView imgAfternoonGoWorkPhoto;

  @NonNull
  public final ImageView imgAfternoonOffWorkClock;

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
  public final ImageView imgMorningOffWorkPhoto;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayoutCompat llAfternoonGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llAfternoonOffWorkTime;

  @NonNull
  public final ShapeLinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llMorningGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llMorningOffWorkTime;

  @NonNull
  public final TextView tvAfternoonAttendance;

  @NonNull
  public final TextView tvAfternoonClockAddress;

  @NonNull
  public final ShapeTextView tvAfternoonGoWorkClock;

  @NonNull
  public final ShapeTextView tvAfternoonGoWorkStatue;

  @NonNull
  public final TextView tvAfternoonGoWorkTime;

  @NonNull
  public final TextView tvAfternoonGoWorkTip;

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
  public final TextView tvClockRule;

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
  public final TextView tvMorningOffClockAddress;

  @NonNull
  public final ShapeTextView tvMorningOffWorkClock;

  @NonNull
  public final ShapeTextView tvMorningOffWorkStatue;

  @NonNull
  public final TextView tvMorningOffWorkTime;

  @NonNull
  public final TextView tvMorningOffWorkTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewAfternoon;

  @NonNull
  public final View viewMorning;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, the slot it ties to the title bar in onFieldChange. Arguments are matched only by position.
   * Many neighbours share a type, such as the long runs of TextView and ShapeTextView, so swapping
   * two of them would still compile and would wire the wrong widget to a field.
   */
  protected ActivityClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ShapeConstraintLayout clAfternoon,
      ShapeConstraintLayout clMorning, CommonHeadViewWhiteBinding constraintTitleBar,
      ImageView imgAfternoonGoWorkClock, ImageView imgAfternoonGoWorkPhoto,
      ImageView imgAfternoonOffWorkClock, ImageView imgAfternoonOffWorkPhoto, ImageView imgLeft,
      ImageView imgMorningGoWorkClock, ImageView imgMorningGoWorkPhoto,
      ImageView imgMorningOffWorkClock, ImageView imgMorningOffWorkPhoto, ImageView imgRight,
      LinearLayoutCompat llAfternoonGoWorkTime, LinearLayoutCompat llAfternoonOffWorkTime,
      ShapeLinearLayout llEmpty, LinearLayoutCompat llMorningGoWorkTime,
      LinearLayoutCompat llMorningOffWorkTime, TextView tvAfternoonAttendance,
      TextView tvAfternoonClockAddress, ShapeTextView tvAfternoonGoWorkClock,
      ShapeTextView tvAfternoonGoWorkStatue, TextView tvAfternoonGoWorkTime,
      TextView tvAfternoonGoWorkTip, TextView tvAfternoonOffClockAddress,
      ShapeTextView tvAfternoonOffWorkClock, ShapeTextView tvAfternoonOffWorkStatue,
      TextView tvAfternoonOffWorkTime, TextView tvAfternoonOffWorkTip, TextView tvApplyDate,
      TextView tvClockRule, TextView tvMorningAttendance, TextView tvMorningClockAddress,
      ShapeTextView tvMorningGoWorkClock, ShapeTextView tvMorningGoWorkStatue,
      TextView tvMorningGoWorkTime, TextView tvMorningGoWorkTip, TextView tvMorningOffClockAddress,
      ShapeTextView tvMorningOffWorkClock, ShapeTextView tvMorningOffWorkStatue,
      TextView tvMorningOffWorkTime, TextView tvMorningOffWorkTip, TextView tvName,
      View viewAfternoon, View viewMorning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clAfternoon = clAfternoon;
    this.clMorning = clMorning;
    this.constraintTitleBar = constraintTitleBar;
    // This has to follow the assignment on the line above because it reads the field; before that
    // assignment the final field is still null. It makes this binding the container of the title
    // bar binding.
    setContainedBinding(this.constraintTitleBar);
    this.imgAfternoonGoWorkClock = imgAfternoonGoWorkClock;
    this.imgAfternoonGoWorkPhoto = imgAfternoonGoWorkPhoto;
    this.imgAfternoonOffWorkClock = imgAfternoonOffWorkClock;
    this.imgAfternoonOffWorkPhoto = imgAfternoonOffWorkPhoto;
    this.imgLeft = imgLeft;
    this.imgMorningGoWorkClock = imgMorningGoWorkClock;
    this.imgMorningGoWorkPhoto = imgMorningGoWorkPhoto;
    this.imgMorningOffWorkClock = imgMorningOffWorkClock;
    this.imgMorningOffWorkPhoto = imgMorningOffWorkPhoto;
    this.imgRight = imgRight;
    this.llAfternoonGoWorkTime = llAfternoonGoWorkTime;
    this.llAfternoonOffWorkTime = llAfternoonOffWorkTime;
    this.llEmpty = llEmpty;
    this.llMorningGoWorkTime = llMorningGoWorkTime;
    this.llMorningOffWorkTime = llMorningOffWorkTime;
    this.tvAfternoonAttendance = tvAfternoonAttendance;
    this.tvAfternoonClockAddress = tvAfternoonClockAddress;
    this.tvAfternoonGoWorkClock = tvAfternoonGoWorkClock;
    this.tvAfternoonGoWorkStatue = tvAfternoonGoWorkStatue;
    this.tvAfternoonGoWorkTime = tvAfternoonGoWorkTime;
    this.tvAfternoonGoWorkTip = tvAfternoonGoWorkTip;
    this.tvAfternoonOffClockAddress = tvAfternoonOffClockAddress;
    this.tvAfternoonOffWorkClock = tvAfternoonOffWorkClock;
    this.tvAfternoonOffWorkStatue = tvAfternoonOffWorkStatue;
    this.tvAfternoonOffWorkTime = tvAfternoonOffWorkTime;
    this.tvAfternoonOffWorkTip = tvAfternoonOffWorkTip;
    this.tvApplyDate = tvApplyDate;
    this.tvClockRule = tvClockRule;
    this.tvMorningAttendance = tvMorningAttendance;
    this.tvMorningClockAddress = tvMorningClockAddress;
    this.tvMorningGoWorkClock = tvMorningGoWorkClock;
    this.tvMorningGoWorkStatue = tvMorningGoWorkStatue;
    this.tvMorningGoWorkTime = tvMorningGoWorkTime;
    this.tvMorningGoWorkTip = tvMorningGoWorkTip;
    this.tvMorningOffClockAddress = tvMorningOffClockAddress;
    this.tvMorningOffWorkClock = tvMorningOffWorkClock;
    this.tvMorningOffWorkStatue = tvMorningOffWorkStatue;
    this.tvMorningOffWorkTime = tvMorningOffWorkTime;
    this.tvMorningOffWorkTip = tvMorningOffWorkTip;
    this.tvName = tvName;
    this.viewAfternoon = viewAfternoon;
    this.viewMorning = viewMorning;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. root
   * supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant lets the caller choose the binding component. inflateInternal inflates
   * R.layout.activity_clock and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockBinding>inflateInternal(inflater, R.layout.activity_clock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place binding.getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, so the same detached result
   * comes back whatever component is given.
   */
  @Deprecated
  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockBinding>inflateInternal(inflater, R.layout.activity_clock, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view has to come from
   * activity_clock, because the result is cast to this type.
   */
  @NonNull
  public static ActivityClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected base bind returns a plain ViewDataBinding for the layout id, hence the cast.
    return (ActivityClockBinding)bind(component, view, R.layout.activity_clock);
  }
}
