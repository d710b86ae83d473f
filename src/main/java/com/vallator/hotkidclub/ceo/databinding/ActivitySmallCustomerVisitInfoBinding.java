/*
 * Declares the typed view handles for the activity_small_customer_visit_info layout: one final
 * field per view with an id, plus the nested ToolbarBinding for the included toolbar. All of them
 * are assigned once, in the protected constructor. Callers get an instance only through the static
 * inflate and bind methods. These go through ViewDataBinding with this layout resource, so the
 * concrete subclass that fills the fields is chosen by the data binding library and not
 * constructed directly. The fields are never reassigned, so every view reference stays tied to the
 * tree the binding was created from.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallCustomerVisitInfoBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the toolbar layout's own ViewDataBinding. Its root is part of
   * this tree, and the subclass observes it for changes.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RoundImageView ivLeaveImage;

  @NonNull
  public final RoundImageView ivStoreImage;

  @NonNull
  public final LinearLayoutCompat llCooperateInfo;

  @NonNull
  public final ShapeLinearLayout llInventory;

  @NonNull
  public final LinearLayoutCompat llLeaveImage;

  @NonNull
  public final LinearLayoutCompat llVisitNote;

  @NonNull
  public final LinearLayoutCompat llVisitTarget;

  @NonNull
  public final LinearLayoutCompat llVisitTime;

  @NonNull
  public final LinearLayoutCompat llVisitUser;

  @NonNull
  public final LinearLayoutCompat llWyyYy;

  @NonNull
  public final LinearLayoutCompat llYjSj;

  @NonNull
  public final LinearLayoutCompat llYxJe;

  @NonNull
  public final LinearLayoutCompat llYxPx;

  @NonNull
  public final RecyclerView recycleStoreInImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewCompetitors;

  @NonNull
  public final ShapeTextView tvAudit;

  @NonNull
  public final TextView tvHzYy;

  @NonNull
  public final TextView tvNextVisitTime;

  @NonNull
  public final TextView tvUserAdder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvUserType;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView10;

  @NonNull
  public final TextView tvView14;

  @NonNull
  public final TextView tvView15;

  @NonNull
  public final TextView tvView16;

  @NonNull
  public final TextView tvView17;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  @NonNull
  public final TextView tvView7;

  @NonNull
  public final TextView tvView9;

  @NonNull
  public final TextView tvVisitEndTime;

  @NonNull
  public final TextView tvVisitNote;

  @NonNull
  public final TextView tvVisitStartTime;

  @NonNull
  public final TextView tvVisitTarget;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitUser;

  @NonNull
  public final TextView tvWyyYy;

  @NonNull
  public final TextView tvYjSj;

  @NonNull
  public final TextView tvYxJe;

  @NonNull
  public final TextView tvYxPx;

  /**
   * Parameters follow the same alphabetical order as the fields, not layout order, so a subclass
   * must pass each view in the matching position. _localFieldCount sizes the observer table the
   * superclass keeps for observed fields such as the toolbar binding.
   */
  protected ActivitySmallCustomerVisitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RoundImageView ivImage,
      RoundImageView ivLeaveImage, RoundImageView ivStoreImage, LinearLayoutCompat llCooperateInfo,
      ShapeLinearLayout llInventory, LinearLayoutCompat llLeaveImage,
      LinearLayoutCompat llVisitNote, LinearLayoutCompat llVisitTarget,
      LinearLayoutCompat llVisitTime, LinearLayoutCompat llVisitUser, LinearLayoutCompat llWyyYy,
      LinearLayoutCompat llYjSj, LinearLayoutCompat llYxJe, LinearLayoutCompat llYxPx,
      RecyclerView recycleStoreInImage, RecyclerView recycleView,
      RecyclerView recycleViewCompetitors, ShapeTextView tvAudit, TextView tvHzYy,
      TextView tvNextVisitTime, TextView tvUserAdder, TextView tvUserName,
      ShapeTextView tvUserType, TextView tvView1, TextView tvView10, TextView tvView14,
      TextView tvView15, TextView tvView16, TextView tvView17, TextView tvView2, TextView tvView3,
      TextView tvView4, TextView tvView5, TextView tvView6, TextView tvView7, TextView tvView9,
      TextView tvVisitEndTime, TextView tvVisitNote, TextView tvVisitStartTime,
      TextView tvVisitTarget, TextView tvVisitTime, TextView tvVisitUser, TextView tvWyyYy,
      TextView tvYjSj, TextView tvYxJe, TextView tvYxPx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivImage = ivImage;
    this.ivLeaveImage = ivLeaveImage;
    this.ivStoreImage = ivStoreImage;
    this.llCooperateInfo = llCooperateInfo;
    this.llInventory = llInventory;
    this.llLeaveImage = llLeaveImage;
    this.llVisitNote = llVisitNote;
    this.llVisitTarget = llVisitTarget;
    this.llVisitTime = llVisitTime;
    this.llVisitUser = llVisitUser;
    this.llWyyYy = llWyyYy;
    this.llYjSj = llYjSj;
    this.llYxJe = llYxJe;
    this.llYxPx = llYxPx;
    this.recycleStoreInImage = recycleStoreInImage;
    this.recycleView = recycleView;
    this.recycleViewCompetitors = recycleViewCompetitors;
    this.tvAudit = tvAudit;
    this.tvHzYy = tvHzYy;
    this.tvNextVisitTime = tvNextVisitTime;
    this.tvUserAdder = tvUserAdder;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.tvView1 = tvView1;
    this.tvView10 = tvView10;
    this.tvView14 = tvView14;
    this.tvView15 = tvView15;
    this.tvView16 = tvView16;
    this.tvView17 = tvView17;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
    this.tvView9 = tvView9;
    this.tvVisitEndTime = tvVisitEndTime;
    this.tvVisitNote = tvVisitNote;
    this.tvVisitStartTime = tvVisitStartTime;
    this.tvVisitTarget = tvVisitTarget;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitUser = tvVisitUser;
    this.tvWyyYy = tvWyyYy;
    this.tvYjSj = tvYjSj;
    this.tvYxJe = tvYxJe;
    this.tvYxPx = tvYxPx;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivitySmallCustomerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallCustomerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and returns the binding attached to
    // the new tree. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivitySmallCustomerVisitInfoBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_small_customer_visit_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivitySmallCustomerVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallCustomerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the result a detached tree, which the caller must add or set as
    // content itself.
    return ViewDataBinding.<ActivitySmallCustomerVisitInfoBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_small_customer_visit_info, null, false, component);
  }

  /**
   * Binds to an already-inflated view instead of inflating a new one. The view must be the root of
   * an activity_small_customer_visit_info tree.
   */
  public static ActivitySmallCustomerVisitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySmallCustomerVisitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows its result to this type.
    return (ActivitySmallCustomerVisitInfoBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_small_customer_visit_info);
  }
}
