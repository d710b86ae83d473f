/*
 * Gives typed access to the views of the partner visit manager screen. These are the included
 * white title bar, three customer text views, a question icon, a list frame, a submit button and
 * four more text views. The constructor stores each reference and registers the title bar binding
 * as contained, so the title bar is driven through this binding. Static inflate and bind overloads
 * resolve the activity_partner_visit_manager layout. The short overloads supply the default
 * binding component, then delegate to the deprecated forms that take one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerVisitManagerBinding extends ViewDataBinding {
  /**
   * This field holds a binding for the included title bar, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView customer1;

  @NonNull
  public final TextView customer2;

  @NonNull
  public final TextView customer3;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final ShapeFrameLayout llList;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTerminalVisitAchieve;

  @NonNull
  public final TextView tvTerminalVisitGoals;

  @NonNull
  public final TextView tvWholesaleVisitAchieve;

  @NonNull
  public final TextView tvWholesaleVisitGoals;

  /**
   * Parameter order must match the argument order used by the implementation class, which pulls
   * each view from a fixed array slot. Many parameters are TextViews, so the types alone will not
   * catch two swapped arguments.
   */
  protected ActivityPartnerVisitManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, TextView customer1,
      TextView customer2, TextView customer3, AppCompatImageView imgQuestion,
      ShapeFrameLayout llList, ShapeTextView tvSubmit, TextView tvTerminalVisitAchieve,
      TextView tvTerminalVisitGoals, TextView tvWholesaleVisitAchieve,
      TextView tvWholesaleVisitGoals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers this binding as the container of the title bar binding, so rebind requests from
    // the title bar go through this one.
    setContainedBinding(this.constraintTitleBar);
    this.customer1 = customer1;
    this.customer2 = customer2;
    this.customer3 = customer3;
    this.imgQuestion = imgQuestion;
    this.llList = llList;
    this.tvSubmit = tvSubmit;
    this.tvTerminalVisitAchieve = tvTerminalVisitAchieve;
    this.tvTerminalVisitGoals = tvTerminalVisitGoals;
    this.tvWholesaleVisitAchieve = tvWholesaleVisitAchieve;
    this.tvWholesaleVisitGoals = tvWholesaleVisitGoals;
  }

  @NonNull
  public static ActivityPartnerVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_partner_visit_manager and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityPartnerVisitManagerBinding>inflateInternal(inflater, R.layout.activity_partner_visit_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerVisitManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityPartnerVisitManagerBinding>inflateInternal(inflater, R.layout.activity_partner_visit_manager, null, false, component);
  }

  public static ActivityPartnerVisitManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerVisitManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_partner_visit_manager; the cast relies on the helper having
    // built a binding for that layout.
    return (ActivityPartnerVisitManagerBinding)bind(component, view, R.layout.activity_partner_visit_manager);
  }
}
