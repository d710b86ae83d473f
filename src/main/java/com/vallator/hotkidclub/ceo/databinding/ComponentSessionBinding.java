/*
 * Exposes the views of the component_session layout as typed fields and offers static ways to get
 * an instance, by inflating the layout or by wrapping a view already inflated from it. The fields
 * form two mirrored sets, one named Morning and one named Afternoon, each with GoWork and OffWork
 * groups of clock and photo images, time rows, texts and addresses; llEmpty stands alone outside
 * both sets. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, both with R.layout.component_session. A concrete subclass
 * supplies every view through the protected constructor.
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
 * Abstract, with final fields set only in the protected constructor, so a subclass must supply
 * every view at construction and none can be replaced later.
 */
public abstract class ComponentSessionBinding extends ViewDataBinding {
  /**
   * Every Afternoon field has a Morning field of the same type and suffix; for example,
   * imgAfternoonGoWorkPhoto and imgMorningGoWorkPhoto are both ImageView.
   */
  @NonNull
  public final ShapeConstraintLayout clAfternoon;

  @NonNull
  public final ShapeConstraintLayout clMorning;

  /**
   * Eight ImageViews follow: a clock and a photo for each of GoWork and OffWork in each session.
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
   * Four LinearLayoutCompat fields named ...WorkTime, one for each of GoWork and OffWork per
   * session.
   */
  @NonNull
  public final LinearLayoutCompat llAfternoonGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llAfternoonOffWorkTime;

  /**
   * This is the only field with no Morning or Afternoon twin, and it is a ShapeLinearLayout rather
   * than the LinearLayoutCompat type of the fields around it.
   */
  @NonNull
  public final ShapeLinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llMorningGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llMorningOffWorkTime;

  @NonNull
  public final ShapeTextView tvAfternoon;

  @NonNull
  public final TextView tvAfternoonAttendance;

  /**
   * The GoWork address field has no GoWork in its name: tvAfternoonClockAddress pairs with
   * tvAfternoonOffClockAddress, and the Morning fields follow the same pattern.
   */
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
  public final ShapeTextView tvMorning;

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
   * viewAfternoon and viewMorning are typed as plain View, so callers need a cast to reach any
   * widget-specific method.
   */
  @NonNull
  public final View viewAfternoon;

  @NonNull
  public final View viewMorning;

  /**
   * Takes all 41 views in alphabetical field order. Many share a type (fourteen TextView, ten
   * ShapeTextView, eight ImageView and four LinearLayoutCompat), so a swapped pair of one type
   * still compiles but wires, for example, a morning photo into an afternoon field. A caller must
   * keep each argument in step with this list.
   */
  protected ComponentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAfternoon, ShapeConstraintLayout clMorning,
      ImageView imgAfternoonGoWorkClock, ImageView imgAfternoonGoWorkPhoto,
      ImageView imgAfternoonOffWorkClock, ImageView imgAfternoonOffWorkPhoto,
      ImageView imgMorningGoWorkClock, ImageView imgMorningGoWorkPhoto,
      ImageView imgMorningOffWorkClock, ImageView imgMorningOffWorkPhoto,
      LinearLayoutCompat llAfternoonGoWorkTime, LinearLayoutCompat llAfternoonOffWorkTime,
      ShapeLinearLayout llEmpty, LinearLayoutCompat llMorningGoWorkTime,
      LinearLayoutCompat llMorningOffWorkTime, ShapeTextView tvAfternoon,
      TextView tvAfternoonAttendance, TextView tvAfternoonClockAddress,
      ShapeTextView tvAfternoonGoWorkClock, ShapeTextView tvAfternoonGoWorkStatue,
      TextView tvAfternoonGoWorkTime, TextView tvAfternoonGoWorkTip,
      TextView tvAfternoonOffClockAddress, ShapeTextView tvAfternoonOffWorkClock,
      ShapeTextView tvAfternoonOffWorkStatue, TextView tvAfternoonOffWorkTime,
      TextView tvAfternoonOffWorkTip, ShapeTextView tvMorning, TextView tvMorningAttendance,
      TextView tvMorningClockAddress, ShapeTextView tvMorningGoWorkClock,
      ShapeTextView tvMorningGoWorkStatue, TextView tvMorningGoWorkTime, TextView tvMorningGoWorkTip,
      TextView tvMorningOffClockAddress, ShapeTextView tvMorningOffWorkClock,
      ShapeTextView tvMorningOffWorkStatue, TextView tvMorningOffWorkTime,
      TextView tvMorningOffWorkTip, View viewAfternoon, View viewMorning) {
    // _localFieldCount sizes ViewDataBinding's table of observers, one entry per observable field
    // the subclass watches.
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
    this.tvAfternoon = tvAfternoon;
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
    this.tvMorning = tvMorning;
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
   * If attachToRoot is true, the inflated view is added to root; if it is false, a non-null root
   * is used only for layout parameters.
   */
  @NonNull
  public static ComponentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding rejects a non-null component that is not a DataBindingComponent with
    // IllegalArgumentException.
    return ViewDataBinding.<ComponentSessionBinding>inflateInternal(inflater, R.layout.component_session, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ComponentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ComponentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSessionBinding>inflateInternal(inflater, R.layout.component_session, null, false, component);
  }

  /**
   * Expects the root view of an inflated component_session layout, since its layout tag decides
   * which concrete class the library builds.
   */
  public static ComponentSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ComponentSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base ViewDataBinding type, which is why the result is cast
    // to ComponentSessionBinding.
    return (ComponentSessionBinding)bind(component, view, R.layout.component_session);
  }
}
