/*
 * Gives typed access to the fifteen id'd views of the
 * fragment_visit_customer_cooperation_business_bd layout, held in public final fields that the
 * constructor assigns once. The fields are a relative layout, a shape constraint layout, an image
 * view, five text views, a radio group, two shape radio buttons, two shape text views, and views
 * of the CooperationOrderComponent and NotCooperationOrderComponent types. Callers build instances
 * with the static inflate and bind methods, which hand this layout's resource id to
 * ViewDataBinding; the non-deprecated overloads use DataBindingUtil's default component.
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
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CooperationOrderComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.NotCooperationOrderComponent;

public abstract class FragmentVisitCustomerCooperationBusinessBdBinding extends ViewDataBinding {
  public final RelativeLayout bottom;

  public final ShapeConstraintLayout clProgress;

  /**
   * Typed as a component class; the subclass casts the mapped view to it, so the layout element
   * must be an instance of that class or a ClassCastException follows.
   */
  public final CooperationOrderComponent componentCooperationView;

  public final NotCooperationOrderComponent componentNotCooperationView;

  public final ImageView progress;

  public final ShapeRadioButton radioIntention;

  public final ShapeRadioButton radioNotIntention;

  public final RadioGroup rgIntention;

  public final ShapeTextView tvLast;

  public final ShapeTextView tvNext;

  public final TextView word1;

  public final TextView word2;

  public final TextView word3;

  public final TextView word4;

  public final TextView word5;

  /**
   * Parameters run in field-name order, and the subclass passes each one from its mapped slot;
   * _localFieldCount, the number of observed fields, goes to ViewDataBinding.
   */
  protected FragmentVisitCustomerCooperationBusinessBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clProgress,
      CooperationOrderComponent componentCooperationView,
      NotCooperationOrderComponent componentNotCooperationView, ImageView progress,
      ShapeRadioButton radioIntention, ShapeRadioButton radioNotIntention, RadioGroup rgIntention,
      ShapeTextView tvLast, ShapeTextView tvNext, TextView word1, TextView word2, TextView word3,
      TextView word4, TextView word5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clProgress = clProgress;
    this.componentCooperationView = componentCooperationView;
    this.componentNotCooperationView = componentNotCooperationView;
    this.progress = progress;
    this.radioIntention = radioIntention;
    this.radioNotIntention = radioNotIntention;
    this.rgIntention = rgIntention;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
    this.word5 = word5;
  }

  @NonNull
  public static FragmentVisitCustomerCooperationBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerCooperationBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentVisitCustomerCooperationBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_cooperation_business_bd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerCooperationBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerCooperationBusinessBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root attached to nothing.
    return ViewDataBinding.<FragmentVisitCustomerCooperationBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_cooperation_business_bd, null, false, component);
  }

  public static FragmentVisitCustomerCooperationBusinessBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerCooperationBusinessBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from this layout.
    return (FragmentVisitCustomerCooperationBusinessBdBinding)bind(component, view, R.layout.fragment_visit_customer_cooperation_business_bd);
  }
}
