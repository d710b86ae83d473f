/*
 * Exposes the views of the activity_brand_clock layout as typed, non-null final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin then hands R.layout.activity_brand_clock to
 * ViewDataBinding, which builds the concrete binding. The protected constructor stores the views a
 * subclass passes in, after the base class records the root and the number of observed local
 * fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.DayAttendComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SessionComponent;

public abstract class ActivityBrandClockBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DayAttendComponent componentDay;

  @NonNull
  public final SessionComponent componentSession;

  /**
   * A binding for an included header layout rather than a view, so the header's own views are
   * reached through this object.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order of field name, and the subclass passes its slots in the
   * same order. Each field is assigned once here and never changes.
   */
  protected ActivityBrandClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, DayAttendComponent componentDay,
      SessionComponent componentSession, CommonHeadViewWhiteBinding constraintTitleBar,
      ImageView imgLeft, ImageView imgRight, TextView tvApplyDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.componentDay = componentDay;
    this.componentSession = componentSession;
    this.constraintTitleBar = constraintTitleBar;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvApplyDate = tvApplyDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBrandClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding class ViewDataBinding creates for the inflated
    // tree.
    return ViewDataBinding.<ActivityBrandClockBinding>inflateInternal(inflater, R.layout.activity_brand_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityBrandClockBinding>inflateInternal(inflater, R.layout.activity_brand_clock, null, false, component);
  }

  public static ActivityBrandClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by this layout id, and the result is cast to this type, so
    // the view should be the root of an activity_brand_clock inflation.
    return (ActivityBrandClockBinding)bind(component, view, R.layout.activity_brand_clock);
  }
}
