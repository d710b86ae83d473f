/*
 * Binds the views of the fragment_visit_customer_first layout to typed public fields. An inflater
 * or an existing view goes in, and a concrete subclass comes back with every field already set.
 * The static inflate and bind methods only pick a layout resource, a parent and a binding
 * component. They then pass control to ViewDataBinding, which builds the concrete binding and
 * hands each resolved view to the protected constructor. Fields are final and set once, so a
 * binding instance always refers to the same view tree it was created from.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerDistributorsComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerInStoreComponent;

public abstract class FragmentVisitCustomerFirstBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ShapeConstraintLayout clProgressIntent;

  @NonNull
  public final ShapeConstraintLayout clProgressPotential;

  @NonNull
  public final VisitCustomerDistributorsComponent componentDistributors;

  @NonNull
  public final VisitCustomerInStoreComponent componentInStore;

  @NonNull
  public final LinearLayoutCompat llPotential;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView notVisitDays;

  @NonNull
  public final ImageView progressParent;

  @NonNull
  public final ImageView progressPotential;

  @NonNull
  public final TextView storeAddress;

  /**
   * Unlike the other fields, this is the binding object of an included layout, not a plain view,
   * so the included layout's views are reached through it.
   */
  @NonNull
  public final AdapterCustomerVisitStoreCoverBinding storeCover;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final ShapeConstraintLayout topPartJobLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvJob;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final LinearLayout tvPartJobName;

  @NonNull
  public final TextView tvPartJobStoreName;

  @NonNull
  public final ShapeTextView tvTemporary;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Receives views already located and cast by the concrete subclass; _localFieldCount tells the
   * base class how many observable local fields it tracks, and the subclass passes 1 here for
   * storeCover.
   */
  protected FragmentVisitCustomerFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ShapeConstraintLayout clPhoto,
      ShapeConstraintLayout clProgressIntent, ShapeConstraintLayout clProgressPotential,
      VisitCustomerDistributorsComponent componentDistributors,
      VisitCustomerInStoreComponent componentInStore, LinearLayoutCompat llPotential,
      LinearLayoutCompat llRoot, LinearLayout name, TextView notVisitDays,
      ImageView progressParent, ImageView progressPotential, TextView storeAddress,
      AdapterCustomerVisitStoreCoverBinding storeCover, TextView storeName,
      ShapeConstraintLayout topLayout, ShapeConstraintLayout topPartJobLayout, TextView tvAddress,
      ShapeTextView tvJob, ShapeTextView tvNext, LinearLayout tvPartJobName,
      TextView tvPartJobStoreName, ShapeTextView tvTemporary, ShapeTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clPhoto = clPhoto;
    this.clProgressIntent = clProgressIntent;
    this.clProgressPotential = clProgressPotential;
    this.componentDistributors = componentDistributors;
    this.componentInStore = componentInStore;
    this.llPotential = llPotential;
    this.llRoot = llRoot;
    this.name = name;
    this.notVisitDays = notVisitDays;
    this.progressParent = progressParent;
    this.progressPotential = progressPotential;
    this.storeAddress = storeAddress;
    this.storeCover = storeCover;
    this.storeName = storeName;
    this.topLayout = topLayout;
    this.topPartJobLayout = topPartJobLayout;
    this.tvAddress = tvAddress;
    this.tvJob = tvJob;
    this.tvNext = tvNext;
    this.tvPartJobName = tvPartJobName;
    this.tvPartJobStoreName = tvPartJobStoreName;
    this.tvTemporary = tvTemporary;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentVisitCustomerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent registered with DataBindingUtil, which may be null
    // when none was set, and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitCustomerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached; with a
    // null parent, LayoutInflater ignores the layout params declared on the layout's root element,
    // and the caller must attach the view itself.
    return ViewDataBinding.<FragmentVisitCustomerFirstBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_first, null, false, component);
  }

  @NonNull
  public static FragmentVisitCustomerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting of the component as the one-argument form, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitCustomerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<FragmentVisitCustomerFirstBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_first, root, attachToRoot, component);
  }

  public static FragmentVisitCustomerFirstBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVisitCustomerFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view belongs to this layout before building the
    // binding; the result is cast because the base method returns ViewDataBinding.
    return (FragmentVisitCustomerFirstBinding)bind(component, view, R.layout.fragment_visit_customer_first);
  }
}
