/*
 * Declares typed references to the views of activity_arrange_detail, including four RecyclerViews,
 * several shaped text views and an included white header layout, along with the ways to create a
 * binding for it. A subclass passes every view to the constructor, which stores each one in a
 * public final field. Instances come either from inflate, which builds the views and the binding
 * at once, or from bind, which attaches a binding to a view tree already inflated from this
 * layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityArrangeDetailBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and are not reassigned afterwards.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds a binding of an included layout, not a view; the header's views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ShapeLinearLayout llAgreement;

  @NonNull
  public final LinearLayoutCompat llFees;

  @NonNull
  public final ShapeLinearLayout llInventory;

  /**
   * The four RecyclerView fields are the view objects only; adapters and layout managers must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recycleAgreementPhotos;

  @NonNull
  public final RecyclerView recycleFeePhotos;

  @NonNull
  public final RecyclerView recycleInventoryView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeConstraintLayout top;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCustomerCompany;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvPass;

  @NonNull
  public final ShapeTextView tvProduct;

  @NonNull
  public final ShapeTextView tvReject;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only by subclasses. The base class keeps _localFieldCount as the number of observable
   * fields, and every view argument is stored as given.
   */
  protected ActivityArrangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CommonHeadViewWhiteBinding constraintTitleBar, ImageView imgView,
      ShapeLinearLayout llAgreement, LinearLayoutCompat llFees, ShapeLinearLayout llInventory,
      RecyclerView recycleAgreementPhotos, RecyclerView recycleFeePhotos,
      RecyclerView recycleInventoryView, RecyclerView recycleView, ShapeConstraintLayout top,
      ShapeTextView tvBack, ShapeTextView tvCancel, TextView tvCustomerCompany,
      TextView tvCustomerName, TextView tvEndTime, ShapeTextView tvPass, ShapeTextView tvProduct,
      ShapeTextView tvReject, TextView tvStartTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintTitleBar = constraintTitleBar;
    this.imgView = imgView;
    this.llAgreement = llAgreement;
    this.llFees = llFees;
    this.llInventory = llInventory;
    this.recycleAgreementPhotos = recycleAgreementPhotos;
    this.recycleFeePhotos = recycleFeePhotos;
    this.recycleInventoryView = recycleInventoryView;
    this.recycleView = recycleView;
    this.top = top;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvCustomerCompany = tvCustomerCompany;
    this.tvCustomerName = tvCustomerName;
    this.tvEndTime = tvEndTime;
    this.tvPass = tvPass;
    this.tvProduct = tvProduct;
    this.tvReject = tvReject;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityArrangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding together. When attachToRoot is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ActivityArrangeDetailBinding>inflateInternal(inflater, R.layout.activity_arrange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, the same result as the four-argument form with a null
    // root.
    return ViewDataBinding.<ActivityArrangeDetailBinding>inflateInternal(inflater, R.layout.activity_arrange_detail, null, false, component);
  }

  @NonNull
  public static ActivityArrangeDetailBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_arrange_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast down to this type.
    return (ActivityArrangeDetailBinding)bind(component, view, R.layout.activity_arrange_detail);
  }
}
