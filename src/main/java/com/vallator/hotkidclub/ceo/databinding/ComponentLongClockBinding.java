/*
 * Exposes typed, final references to the views of the component_long_clock layout. The field names
 * split these views into a morning and an afternoon section. Each section has a container, a plain
 * View and an Attendance text, plus go-work and off-work entries. Each entry has Clock and Photo
 * images, a Time row and Time text, a Tip, a Statue label, a Clock label and an address. The
 * protected constructor assigns every field once, taking the views in alphabetical order from a
 * subclass that resolves them. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.component_long_clock, and bind overloads end in the library's bind with that id, adding
 * DataBindingUtil.getDefaultComponent() where no component is given.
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

public abstract class ComponentLongClockBinding extends ViewDataBinding {
  /**
   * Section containers; clAfternoon and clMorning are the only ShapeConstraintLayout fields.
   */
  @NonNull
  public final ShapeConstraintLayout clAfternoon;

  @NonNull
  public final ShapeConstraintLayout clMorning;

  /**
   * Image views, four per section: a Clock and a Photo image for the go-work entry and for the
   * off-work entry.
   */
  @NonNull
  public final ImageView imgAfternoonGoWorkClock;

  @NonNull
  public final ImageView imgAfternoonGoWorkPhoto;

  @NonNull
  public final ImageView imgAfternoonOffWorkClock;

  @NonNull
  public final ImageView imgAfternoonOffWorkPhoto;

  @NonNull
  public final ImageView imgMorningGoWorkClock;

  @NonNull
  public final ImageView imgMorningGoWorkPhoto;

  @NonNull
  public final ImageView imgMorningOffWorkClock;

  @NonNull
  public final ImageView imgMorningOffWorkPhoto;

  /**
   * LinearLayoutCompat rows named for each entry's time. They are separate fields from the Time
   * text views further down.
   */
  @NonNull
  public final LinearLayoutCompat llAfternoonGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llAfternoonOffWorkTime;

  /**
   * The only ShapeLinearLayout here. It sorts alphabetically between the afternoon and morning
   * rows, which is why it sits in the middle of the constructor's parameter list.
   */
  @NonNull
  public final ShapeLinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llMorningGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llMorningOffWorkTime;

  /**
   * Afternoon text views begin here. The Clock and Statue entries are ShapeTextView, and the rest
   * are plain TextView.
   */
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

  /**
   * Morning text views follow the same pattern as the afternoon ones, with ShapeTextView for the
   * Clock and Statue entries.
   */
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

  /**
   * Plain View fields, so only View members are available on them without a cast.
   */
  @NonNull
  public final View viewAfternoon;

  @NonNull
  public final View viewMorning;

  /**
   * Takes thirty-nine views in alphabetical field order after the three base arguments. A subclass
   * passes them by position, so swapping two same-typed views, such as the eight ImageView
   * parameters, compiles and binds the wrong view without any error.
   */
  protected ComponentLongClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAfternoon, ShapeConstraintLayout clMorning,
      ImageView imgAfternoonGoWorkClock, ImageView imgAfternoonGoWorkPhoto,
      ImageView imgAfternoonOffWorkClock, ImageView imgAfternoonOffWorkPhoto,
      ImageView imgMorningGoWorkClock, ImageView imgMorningGoWorkPhoto,
      ImageView imgMorningOffWorkClock, ImageView imgMorningOffWorkPhoto,
      LinearLayoutCompat llAfternoonGoWorkTime, LinearLayoutCompat llAfternoonOffWorkTime,
      ShapeLinearLayout llEmpty, LinearLayoutCompat llMorningGoWorkTime,
      LinearLayoutCompat llMorningOffWorkTime, TextView tvAfternoonAttendance,
      TextView tvAfternoonClockAddress, ShapeTextView tvAfternoonGoWorkClock,
      ShapeTextView tvAfternoonGoWorkStatue, TextView tvAfternoonGoWorkTime,
      TextView tvAfternoonGoWorkTip, TextView tvAfternoonOffClockAddress,
      ShapeTextView tvAfternoonOffWorkClock, ShapeTextView tvAfternoonOffWorkStatue,
      TextView tvAfternoonOffWorkTime, TextView tvAfternoonOffWorkTip,
      TextView tvMorningAttendance, TextView tvMorningClockAddress,
      ShapeTextView tvMorningGoWorkClock, ShapeTextView tvMorningGoWorkStatue,
      TextView tvMorningGoWorkTime, TextView tvMorningGoWorkTip,
      TextView tvMorningOffClockAddress, ShapeTextView tvMorningOffWorkClock,
      ShapeTextView tvMorningOffWorkStatue, TextView tvMorningOffWorkTime,
      TextView tvMorningOffWorkTip, View viewAfternoon, View viewMorning) {
    // _localFieldCount is forwarded so ViewDataBinding can size its observable-field tracking
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAfternoon = clAfternoon;
    this.clMorning = clMorning;
    this.imgAfternoonGoWorkClock = imgAfternoonGoWorkClock;
    this.imgAfternoonGoWorkPhoto = imgAfternoonGoWorkPhoto;
    this.imgAfternoonOffWorkClock = imgAfternoonOffWorkClock;
    this.imgAfternoonOffWorkPhoto = imgAfternoonOffWorkPhoto;
    this.imgMorningGoWorkClock = imgMorningGoWorkClock;
    this.imgMorningGoWorkPhoto = imgMorningGoWorkPhoto;
    this.imgMorningOffWorkClock = imgMorningOffWorkClock;
    this.imgMorningOffWorkPhoto = imgMorningOffWorkPhoto;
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
    this.viewAfternoon = viewAfternoon;
    this.viewMorning = viewMorning;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ComponentLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_long_clock and binds it in one step; the explicit type argument avoids a
    // cast.
    return ViewDataBinding.<ComponentLongClockBinding>inflateInternal(inflater, R.layout.component_long_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLongClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument Object overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentLongClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ComponentLongClockBinding>inflateInternal(inflater, R.layout.component_long_clock, null, false, component);
  }

  @NonNull
  public static ComponentLongClockBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from component_long_clock, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentLongClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout id, and the cast assumes the view
    // was inflated from component_long_clock.
    return (ComponentLongClockBinding)bind(component, view, R.layout.component_long_clock);
  }
}
