/*
 * Typed handle for the track-result layout. It holds an included white header, info and tip texts,
 * a radio group and two radio buttons, two track component views, and a submit button with a
 * bottom frame. The inflate and bind methods fix the resource to activity_track_result and let
 * ViewDataBinding create the concrete subclass, which supplies all ten fields through the
 * constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.TrackOnsiteVisitComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.TrackPhoneComponent;

public abstract class ActivityTrackResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TrackOnsiteVisitComponent componentTrackOnsiteVisitView;

  @NonNull
  public final TrackPhoneComponent componentTrackPhoneView;

  /**
   * A binding for the included header rather than a View; the header's views are reached through
   * its own fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeRadioButton radioOnsiteVisit;

  @NonNull
  public final ShapeRadioButton radioPhone;

  @NonNull
  public final RadioGroup rgTrack;

  @NonNull
  public final AppCompatTextView tvBranchBelongTip;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Fields are assigned by parameter position, so the subclass must pass views in exactly this
   * order. Several parameters share a type, so swapping tvBranchBelongTip and tvInfo, for example,
   * would still compile.
   */
  protected ActivityTrackResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, TrackOnsiteVisitComponent componentTrackOnsiteVisitView,
      TrackPhoneComponent componentTrackPhoneView, CommonHeadViewWhiteBinding constraintTitleBar,
      ShapeRadioButton radioOnsiteVisit, ShapeRadioButton radioPhone, RadioGroup rgTrack,
      AppCompatTextView tvBranchBelongTip, AppCompatTextView tvInfo, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.componentTrackOnsiteVisitView = componentTrackOnsiteVisitView;
    this.componentTrackPhoneView = componentTrackPhoneView;
    this.constraintTitleBar = constraintTitleBar;
    this.radioOnsiteVisit = radioOnsiteVisit;
    this.radioPhone = radioPhone;
    this.rgTrack = rgTrack;
    this.tvBranchBelongTip = tvBranchBelongTip;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
  }

  /**
   * root supplies layout params and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTrackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_result with the given component and returns its binding.
    return ViewDataBinding.<ActivityTrackResultBinding>inflateInternal(inflater, R.layout.activity_track_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackResultBinding>inflateInternal(inflater, R.layout.activity_track_result, null, false, component);
  }

  /**
   * For a view already inflated from activity_track_result, using the default component.
   */
  public static ActivityTrackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the cast expects.
    return (ActivityTrackResultBinding)bind(component, view, R.layout.activity_track_result);
  }
}
