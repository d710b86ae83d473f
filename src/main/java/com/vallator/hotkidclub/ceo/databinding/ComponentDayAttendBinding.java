/*
 * Exposes typed, final references to the twenty child views of the component_day_attend layout,
 * plus static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.component_day_attend. Each bind overload ends in the library's bind with the same
 * layout id. The overloads without a component only fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor receives the views already resolved and stores them, so callers read
 * fields such as tvMorningGoWorkTime directly after inflation instead of searching the view tree.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract: a subclass resolves the views and passes them to the constructor, and callers obtain
 * instances through the static factories below.
 */
public abstract class ComponentDayAttendBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clClock;

  @NonNull
  public final ImageView imgAfternoonOffWorkPhoto;

  @NonNull
  public final ImageView imgMorningGoWorkClock;

  @NonNull
  public final ImageView imgMorningGoWorkPhoto;

  @NonNull
  public final ImageView imgMorningOffWorkClock;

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

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewMorning;

  /**
   * Parameters arrive in alphabetical field order, not in layout order, and subclasses pass views
   * by position. Two same-typed neighbours, such as the four ImageView parameters, can therefore
   * be swapped without a compile error. _localFieldCount is forwarded to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected ComponentDayAttendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clClock, ImageView imgAfternoonOffWorkPhoto,
      ImageView imgMorningGoWorkClock, ImageView imgMorningGoWorkPhoto,
      ImageView imgMorningOffWorkClock, LinearLayoutCompat llAfternoonOffWorkTime,
      ShapeLinearLayout llEmpty, LinearLayoutCompat llMorningGoWorkTime,
      TextView tvAfternoonOffClockAddress, ShapeTextView tvAfternoonOffWorkClock,
      ShapeTextView tvAfternoonOffWorkStatue, TextView tvAfternoonOffWorkTime,
      TextView tvAfternoonOffWorkTip, TextView tvMorningAttendance,
      TextView tvMorningClockAddress, ShapeTextView tvMorningGoWorkClock,
      ShapeTextView tvMorningGoWorkStatue, TextView tvMorningGoWorkTime,
      TextView tvMorningGoWorkTip, View viewMorning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClock = clClock;
    this.imgAfternoonOffWorkPhoto = imgAfternoonOffWorkPhoto;
    this.imgMorningGoWorkClock = imgMorningGoWorkClock;
    this.imgMorningGoWorkPhoto = imgMorningGoWorkPhoto;
    this.imgMorningOffWorkClock = imgMorningOffWorkClock;
    this.llAfternoonOffWorkTime = llAfternoonOffWorkTime;
    this.llEmpty = llEmpty;
    this.llMorningGoWorkTime = llMorningGoWorkTime;
    this.tvAfternoonOffClockAddress = tvAfternoonOffClockAddress;
    this.tvAfternoonOffWorkClock = tvAfternoonOffWorkClock;
    this.tvAfternoonOffWorkStatue = tvAfternoonOffWorkStatue;
    this.tvAfternoonOffWorkTime = tvAfternoonOffWorkTime;
    this.tvAfternoonOffWorkTip = tvAfternoonOffWorkTip;
    this.tvMorningAttendance = tvMorningAttendance;
    this.tvMorningClockAddress = tvMorningClockAddress;
    this.tvMorningGoWorkClock = tvMorningGoWorkClock;
    this.tvMorningGoWorkStatue = tvMorningGoWorkStatue;
    this.tvMorningGoWorkTime = tvMorningGoWorkTime;
    this.tvMorningGoWorkTip = tvMorningGoWorkTip;
    this.viewMorning = viewMorning;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added. With
   * true, the inflated view is added to root.
   */
  @NonNull
  public static ComponentDayAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentDayAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_day_attend and binds it in one step. The explicit type argument gives the
    // typed return value without a cast.
    return ViewDataBinding.<ComponentDayAttendBinding>inflateInternal(inflater, R.layout.component_day_attend, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDayAttendBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload below, with the default component as the second
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentDayAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout params. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<ComponentDayAttendBinding>inflateInternal(inflater, R.layout.component_day_attend, null, false, component);
  }

  @NonNull
  public static ComponentDayAttendBinding bind(@NonNull View view) {
    // For a view that was inflated without this class; the default component is supplied before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentDayAttendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout id, and the cast assumes the view
    // really came from component_day_attend.
    return (ComponentDayAttendBinding)bind(component, view, R.layout.component_day_attend);
  }
}
