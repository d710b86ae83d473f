/*
 * Holds typed references to the sixteen id-bearing views of the visit customer feedback layout. It
 * also offers static factories that inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_visit_customer_feedback. The
 * concrete subclass finds the views and passes them to the protected constructor, which keeps them
 * in final fields that callers read instead of looking views up by id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CompetitorsComponent;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class FragmentVisitCustomerFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeConstraintLayout clInput;

  @NonNull
  public final ShapeConstraintLayout clProgress;

  @NonNull
  public final CompetitorsComponent componentCompetitorsView;

  @NonNull
  public final WithCountEditTextView editProductBack;

  @NonNull
  public final ShapeLinearLayout llCooperationView;

  @NonNull
  public final ImageView progressParent;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RadioGroup rgIntention;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final ShapeTextView tvLast;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvTemporary;

  /**
   * Receives views that the subclass has already cast, in a fixed parameter order. Several
   * neighbours share a type: radioNo and radioYes, tvInput and tvInputTip, and the three
   * ShapeTextView buttons. A swapped pair would still compile yet wire the wrong view, so this
   * order must match the subclass call exactly.
   */
  protected FragmentVisitCustomerFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clInput,
      ShapeConstraintLayout clProgress, CompetitorsComponent componentCompetitorsView,
      WithCountEditTextView editProductBack, ShapeLinearLayout llCooperationView,
      ImageView progressParent, ShapeRadioButton radioNo, ShapeRadioButton radioYes,
      TextView remark, RadioGroup rgIntention, TextView tvInput, TextView tvInputTip,
      ShapeTextView tvLast, ShapeTextView tvNext, ShapeTextView tvTemporary) {
    // The base class keeps the component, the root and the count of observable fields the binding
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clInput = clInput;
    this.clProgress = clProgress;
    this.componentCompetitorsView = componentCompetitorsView;
    this.editProductBack = editProductBack;
    this.llCooperationView = llCooperationView;
    this.progressParent = progressParent;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.remark = remark;
    this.rgIntention = rgIntention;
    this.tvInput = tvInput;
    this.tvInputTip = tvInputTip;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTemporary = tvTemporary;
  }

  /**
   * When root is non-null it supplies the LayoutParams for the layout's root. With attachToRoot
   * true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentVisitCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentVisitCustomerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_feedback, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and gets no parent-derived LayoutParams. The
   * caller adds it to a container itself.
   */
  @NonNull
  public static FragmentVisitCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visit_customer_feedback, using the default
   * component.
   */
  public static FragmentVisitCustomerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here: the binding returned is the one created for
    // that layout.
    return (FragmentVisitCustomerFeedbackBinding)bind(component, view, R.layout.fragment_visit_customer_feedback);
  }
}
