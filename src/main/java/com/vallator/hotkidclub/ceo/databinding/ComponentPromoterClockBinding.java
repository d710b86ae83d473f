/*
 * Holds typed references to the id-bearing views of the component_promoter_clock layout, so
 * callers reach those views through fields instead of looking each one up. The inflate methods
 * build the view tree from that layout and return a binding. The bind methods wrap a tree that was
 * already inflated from it. Each overload without a component argument forwards to a deprecated
 * overload, passing the library's default binding component. A subclass supplies the views to the
 * constructor, which stores each one once in a final field.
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
 * Abstract because only a subclass knows where each view sits in the inflated tree. Every factory
 * casts the library's result to this type, so if the layout id maps to a different binding class
 * the cast throws ClassCastException.
 */
public abstract class ComponentPromoterClockBinding extends ViewDataBinding {
  /**
   * Fields form two parallel groups, afternoon and morning, each with a go-work and an off-work
   * side, plus llEmpty. Every field is final and set once in the constructor, so a binding keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final ShapeConstraintLayout clAfternoon;

  @NonNull
  public final ShapeConstraintLayout clMorning;

  /**
   * Images come in clock and photo pairs for four cases: afternoon go-work, afternoon off-work,
   * morning go-work and morning off-work.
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

  @NonNull
  public final LinearLayoutCompat llAfternoonGoWorkTime;

  @NonNull
  public final LinearLayoutCompat llAfternoonOffWorkTime;

  /**
   * llEmpty is a ShapeLinearLayout, unlike the LinearLayoutCompat time rows around it, so code
   * that treats these rows alike must respect the different types.
   */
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

  /**
   * The Clock and Statue fields are ShapeTextView, while tips, times, addresses and attendance are
   * plain TextView. Changing a view's class in the layout means changing both the type here and
   * the matching cast in the subclass, or construction fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAfternoonGoWorkClock;

  @NonNull
  public final ShapeTextView tvAfternoonGoWorkStatue;

  @NonNull
  public final TextView tvAfternoonGoWorkTime;

  @NonNull
  public final TextView tvAfternoonGoWorkTip;

  /**
   * The go-work address of each period is tv…ClockAddress and the off-work one is
   * tv…OffClockAddress, so the two names differ by more than the Go/Off word.
   */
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
   * viewAfternoon and viewMorning are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewAfternoon;

  @NonNull
  public final View viewMorning;

  /**
   * Parameters follow the same alphabetical order as the fields, and a subclass passes views by
   * position. Many neighbours share a type, such as the eight ImageViews, so swapping two of them
   * still compiles but silently crosses the views.
   */
  protected ComponentPromoterClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // _localFieldCount sets how many observable objects the base class can track.
    // ComponentPromoterClockBindingImpl passes 0.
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

  @NonNull
  public static ComponentPromoterClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPromoterClockBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return (ComponentPromoterClockBinding)inflateInternal(inflater, R.layout.component_promoter_clock, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentPromoterClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and generates no layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPromoterClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the tree is added to root. The binding still
    // refers to the inflated layout's own views.
    return (ComponentPromoterClockBinding)inflateInternal(inflater, R.layout.component_promoter_clock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentPromoterClockBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones. The layout id passed further
    // down lets the library pick the binding class that matches the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPromoterClockBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast succeeds only if the view was inflated from component_promoter_clock.
    return (ComponentPromoterClockBinding)bind(bindingComponent, view, R.layout.component_promoter_clock);
  }
}
