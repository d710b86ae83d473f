/*
 * Gives typed access to the eighteen id'd views of the
 * fragment_visit_customer_cooperation_intention layout, held in public final fields that the
 * constructor assigns once. The fields are a relative layout, a shape constraint layout, an image
 * view, five text views, a radio group, two shape radio buttons, three shape text views, a shape
 * linear layout, and views of three component types. Callers build instances with the static
 * inflate and bind methods, which hand this layout's resource id to ViewDataBinding; the
 * non-deprecated overloads use DataBindingUtil's default component.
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
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CooperationIntentionComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.NotCooperationIntentionComponent;

public abstract class FragmentVisitCustomerCooperationIntentionBinding extends ViewDataBinding {
  public final RelativeLayout bottom;

  public final ShapeConstraintLayout clProgress;

  /**
   * Typed by a component class; the subclass casts the view from its slot to this class, so the
   * layout element must be an instance of it.
   */
  public final CompetitorsComponent componentCompetitorsView;

  public final CooperationIntentionComponent componentCooperationView;

  public final NotCooperationIntentionComponent componentNotCooperationView;

  public final ShapeLinearLayout llCooperationView;

  public final ImageView progress;

  public final ShapeRadioButton radioIntention;

  public final ShapeRadioButton radioNotIntention;

  public final RadioGroup rgIntention;

  public final ShapeTextView tvLast;

  public final ShapeTextView tvNext;

  public final ShapeTextView tvTemporary;

  public final TextView word1;

  public final TextView word2;

  public final TextView word3;

  public final TextView word4;

  public final TextView word5;

  /**
   * Parameters run in field-name order, which differs from slot order; the subclass supplies each
   * argument from its own slot, so adding a view means changing both constructors together.
   */
  protected FragmentVisitCustomerCooperationIntentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clProgress,
      CompetitorsComponent componentCompetitorsView, CooperationIntentionComponent componentCooperationView,
      NotCooperationIntentionComponent componentNotCooperationView, ShapeLinearLayout llCooperationView, ImageView progress,
      ShapeRadioButton radioIntention, ShapeRadioButton radioNotIntention, RadioGroup rgIntention,
      ShapeTextView tvLast, ShapeTextView tvNext, ShapeTextView tvTemporary, TextView word1, TextView word2, TextView word3,
      TextView word4, TextView word5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clProgress = clProgress;
    this.componentCompetitorsView = componentCompetitorsView;
    this.componentCooperationView = componentCooperationView;
    this.componentNotCooperationView = componentNotCooperationView;
    this.llCooperationView = llCooperationView;
    this.progress = progress;
    this.radioIntention = radioIntention;
    this.radioNotIntention = radioNotIntention;
    this.rgIntention = rgIntention;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTemporary = tvTemporary;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
    this.word5 = word5;
  }

  @NonNull
  public static FragmentVisitCustomerCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<FragmentVisitCustomerCooperationIntentionBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_cooperation_intention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerCooperationIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root is left detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentVisitCustomerCooperationIntentionBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_cooperation_intention, null, false, component);
  }

  public static FragmentVisitCustomerCooperationIntentionBinding bind(@NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerCooperationIntentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from this layout.
    return (FragmentVisitCustomerCooperationIntentionBinding)bind(component, view, R.layout.fragment_visit_customer_cooperation_intention);
  }
}
