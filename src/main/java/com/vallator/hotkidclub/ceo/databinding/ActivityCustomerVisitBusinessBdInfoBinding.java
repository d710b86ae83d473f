/*
 * Gives typed, non-null access to the views of the customer visit detail screen. Its views are a
 * toolbar, two round images, a shaped inventory block, five image or item lists, and many text
 * labels for customer, user, visit times and audit state. A subclass locates every view and passes
 * it to the protected constructor, which stores each one in a final field. Callers get an instance
 * through the static inflate or bind methods, which name the layout resource and let the data
 * binding library choose the concrete class. The toolbar comes from an included layout and is held
 * as a child binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivityCustomerVisitBusinessBdInfoBinding extends ViewDataBinding {
  /**
   * A layout guide in the constraint layout; it positions other views and shows nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The included toolbar layout, held as a binding; its own views are reached through it, not
   * directly.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  /**
   * ivImage and ivStoreImage use the app's RoundImageView; images are loaded into them by the
   * screen code, not here.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RoundImageView ivStoreImage;

  /**
   * A shaped container; its children are not exposed as separate fields.
   */
  @NonNull
  public final ShapeLinearLayout llInventory;

  /**
   * Five lists follow; each needs an adapter and layout manager from the screen code before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView recycleCompetitorImage;

  @NonNull
  public final RecyclerView recycleProductImage;

  @NonNull
  public final RecyclerView recycleStoreInImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewDisplay;

  /**
   * A shaped label, like tvUserType, so its background shape can be set on the view itself.
   */
  @NonNull
  public final ShapeTextView tvAudit;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvCustomerTypeTip;

  @NonNull
  public final TextView tvHzYy;

  @NonNull
  public final TextView tvUserAdder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvUserType;

  /**
   * The numbered labels are declared in name order, not screen order: tvView10 and tvView13 come
   * before tvView2.
   */
  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView10;

  @NonNull
  public final TextView tvView13;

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
  public final TextView tvViewProduct;

  /**
   * The visit start, end, duration and visitor labels are plain text views; any time formatting
   * happens where they are filled.
   */
  @NonNull
  public final TextView tvVisitEndTime;

  @NonNull
  public final TextView tvVisitStartTime;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitUser;

  @NonNull
  public final TextView tvWyyYy;

  /**
   * Takes 33 views in this exact order from a subclass. Many neighbouring parameters share the
   * TextView type, so a swapped argument still compiles and only shows up as text in the wrong
   * place.
   */
  protected ActivityCustomerVisitBusinessBdInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, ToolbarBinding includeBar, RoundImageView ivImage,
      RoundImageView ivStoreImage, ShapeLinearLayout llInventory,
      RecyclerView recycleCompetitorImage, RecyclerView recycleProductImage,
      RecyclerView recycleStoreInImage, RecyclerView recycleView, RecyclerView recycleViewDisplay,
      ShapeTextView tvAudit, TextView tvCustomerType, TextView tvCustomerTypeTip, TextView tvHzYy,
      TextView tvUserAdder, TextView tvUserName, ShapeTextView tvUserType, TextView tvView1,
      TextView tvView10, TextView tvView13, TextView tvView2, TextView tvView3, TextView tvView4,
      TextView tvView5, TextView tvView6, TextView tvView7, TextView tvView9,
      TextView tvViewProduct, TextView tvVisitEndTime, TextView tvVisitStartTime,
      TextView tvVisitTime, TextView tvVisitUser, TextView tvWyyYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.includeBar = includeBar;
    // Registers the toolbar as a child binding, so its rebinds and pending state follow this
    // parent.
    setContainedBinding(this.includeBar);
    this.ivImage = ivImage;
    this.ivStoreImage = ivStoreImage;
    this.llInventory = llInventory;
    this.recycleCompetitorImage = recycleCompetitorImage;
    this.recycleProductImage = recycleProductImage;
    this.recycleStoreInImage = recycleStoreInImage;
    this.recycleView = recycleView;
    this.recycleViewDisplay = recycleViewDisplay;
    this.tvAudit = tvAudit;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerTypeTip = tvCustomerTypeTip;
    this.tvHzYy = tvHzYy;
    this.tvUserAdder = tvUserAdder;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.tvView1 = tvView1;
    this.tvView10 = tvView10;
    this.tvView13 = tvView13;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
    this.tvView9 = tvView9;
    this.tvViewProduct = tvViewProduct;
    this.tvVisitEndTime = tvVisitEndTime;
    this.tvVisitStartTime = tvVisitStartTime;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitUser = tvVisitUser;
    this.tvWyyYy = tvWyyYy;
  }

  @NonNull
  public static ActivityCustomerVisitBusinessBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_visit_business_bd_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerVisitBusinessBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCustomerVisitBusinessBdInfoBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_visit_business_bd_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerVisitBusinessBdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_visit_business_bd_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerVisitBusinessBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCustomerVisitBusinessBdInfoBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_visit_business_bd_info, null, false, component);
  }

  public static ActivityCustomerVisitBusinessBdInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomerVisitBusinessBdInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the view.
    return (ActivityCustomerVisitBusinessBdInfoBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_customer_visit_business_bd_info);
  }
}
