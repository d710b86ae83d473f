/*
 * Declares typed references to 15 views of item_work_customer_info_view, including a RecyclerView
 * and several LinearLayout and TextView rows, plus the static entry points that return a binding
 * for that layout. Each inflate overload reaches inflateInternal with the layout ID, and each bind
 * overload reaches ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor
 * that the subclass calls.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemWorkCustomerInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout conTitle;

  /**
   * This binding only exposes the RecyclerView; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView customerRecycleView;

  @NonNull
  public final LinearLayout llCurrentNewPartner;

  @NonNull
  public final LinearLayout llLastNewPartner;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llPartnerCount;

  @NonNull
  public final TextView tvCurrentNewPartner;

  @NonNull
  public final TextView tvCurrentNewPartnerText;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLastNewPartner;

  @NonNull
  public final TextView tvLastNewPartnerText;

  @NonNull
  public final TextView tvPartnerCount;

  @NonNull
  public final TextView tvPartnerCountText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not mapping order, so the subclass passes
   * slot 1 first and slot 15 second. Many parameters share the TextView or LinearLayout type, so
   * swapping two of them still compiles but points a field at the wrong view.
   */
  protected ItemWorkCustomerInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout conTitle, RecyclerView customerRecycleView,
      LinearLayout llCurrentNewPartner, LinearLayout llLastNewPartner, LinearLayout llPartner,
      LinearLayout llPartnerCount, TextView tvCurrentNewPartner,
      TextView tvCurrentNewPartnerText, TextView tvDetails, TextView tvLastNewPartner,
      TextView tvLastNewPartnerText, TextView tvPartnerCount, TextView tvPartnerCountText,
      TextView tvTip, TextView tvTitle) {
    // The parent keeps the component, the root and the local field count, which the subclass sets
    // to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.customerRecycleView = customerRecycleView;
    this.llCurrentNewPartner = llCurrentNewPartner;
    this.llLastNewPartner = llLastNewPartner;
    this.llPartner = llPartner;
    this.llPartnerCount = llPartnerCount;
    this.tvCurrentNewPartner = tvCurrentNewPartner;
    this.tvCurrentNewPartnerText = tvCurrentNewPartnerText;
    this.tvDetails = tvDetails;
    this.tvLastNewPartner = tvLastNewPartner;
    this.tvLastNewPartnerText = tvLastNewPartnerText;
    this.tvPartnerCount = tvPartnerCount;
    this.tvPartnerCountText = tvPartnerCountText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkCustomerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCustomerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWorkCustomerInfoViewBinding>inflateInternal(inflater, R.layout.item_work_customer_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkCustomerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCustomerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemWorkCustomerInfoViewBinding>inflateInternal(inflater, R.layout.item_work_customer_info_view, null, false, component);
  }

  public static ItemWorkCustomerInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkCustomerInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout; bind looks up the binding for
    // that layout ID.
    return (ItemWorkCustomerInfoViewBinding)bind(component, view, R.layout.item_work_customer_info_view);
  }
}
