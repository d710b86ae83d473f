/*
 * Declares typed fields for the twelve id'd views of fragment_small_invoice_pending, among them a
 * search box with its clear icon and button, start/end/type filter texts, a refresh layout, a list
 * and a next button. All static inflate and bind overloads resolve to the library's
 * inflateInternal or bind for this layout. The overloads without a component pass the default one.
 * The protected constructor only assigns the views that a concrete subclass resolved from the
 * layout.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallInvoicePendingBinding extends ViewDataBinding {
  /**
   * Like every field below, this is non-null and assigned exactly once, in the constructor.
   */
  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShapeLinearLayout searchView;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final TextView tvCheckStartTime;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvFlagTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvView1;

  /**
   * The twelve views come in alphabetical order of field name, so a subclass must cast its slots
   * in this order, whatever their slot numbers.
   */
  protected FragmentSmallInvoicePendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnNext, EditText etSearch, ImageView ivDeleteSearch,
      RecyclerView recyclerView, SmartRefreshLayout refresh, ShapeLinearLayout searchView,
      TextView tvCheckEndTime, TextView tvCheckStartTime, TextView tvCheckType, TextView tvFlagTime,
      TextView tvSearch, TextView tvView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvCheckStartTime = tvCheckStartTime;
    this.tvCheckType = tvCheckType;
    this.tvFlagTime = tvFlagTime;
    this.tvSearch = tvSearch;
    this.tvView1 = tvView1;
  }

  @NonNull
  public static FragmentSmallInvoicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload with the same layout resource.
    return ViewDataBinding.<FragmentSmallInvoicePendingBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallInvoicePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallInvoicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view has no parent layout parameters until it
    // is added.
    return ViewDataBinding.<FragmentSmallInvoicePendingBinding>inflateInternal(inflater, R.layout.fragment_small_invoice_pending, null, false, component);
  }

  public static FragmentSmallInvoicePendingBinding bind(@NonNull View view) {
    // Supplies the default component and returns the existing binding for an already inflated
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallInvoicePendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_small_invoice_pending layout.
    return (FragmentSmallInvoicePendingBinding)bind(component, view, R.layout.fragment_small_invoice_pending);
  }
}
