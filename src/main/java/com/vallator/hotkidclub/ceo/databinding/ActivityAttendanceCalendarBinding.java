/*
 * Declares typed references to the seven views of the activity_attendance_calendar layout, among
 * them a SmartRefreshLayout, a RecyclerView and the binding of an included header. The inflate
 * overloads add the default component and call inflateInternal with this layout id. The bind
 * overloads wrap a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAttendanceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeMonth;

  /**
   * Holds the included header's binding; the constructor registers it through setContainedBinding
   * so it is treated as part of this binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters come in alphabetical field order, which the subclass must follow slot by slot. Both
   * ImageViews share a type, so swapping them would still compile.
   */
  protected ActivityAttendanceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beforeMonth, CommonHeadViewWhiteBinding constraintTitleBar,
      TextView data, ImageView nextMonth, RecyclerView recyclerView, RelativeLayout rlMonth,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);this.beforeMonth = beforeMonth;
    this.constraintTitleBar = constraintTitleBar;
    setContainedBinding(this.constraintTitleBar);
    this.data = data;
    this.nextMonth = nextMonth;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false borrows its layout parameters without adding the view
    // to it.
    return ViewDataBinding.<ActivityAttendanceCalendarBinding>inflateInternal(inflater, R.layout.activity_attendance_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceCalendarBinding>inflateInternal(inflater, R.layout.activity_attendance_calendar, null, false, component);
  }

  public static ActivityAttendanceCalendarBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component, which stays null unless one was set
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_attendance_calendar.
    return (ActivityAttendanceCalendarBinding)bind(component, view, R.layout.activity_attendance_calendar);
  }
}
