/*
 * Typed view holder for the small-invoice manager screen. It exposes two buttons, a subject row
 * with a copy text, a SmartRefreshLayout, a RecyclerView and the included toolbar binding. Its
 * static inflate and bind methods pass R.layout.activity_small_invoice_manager to the data binding
 * library. The library's concrete subclass casts the located views and passes them to the
 * protected constructor, which stores them and registers the toolbar as a contained binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallInvoiceManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton addInvoiceBtn;

  @NonNull
  public final ShapeButton btnNext;

  /**
   * Binding of the included toolbar layout, taken from slot 1.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ShapeConstraintLayout llSubject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvView1;

  /**
   * The subclass casts bindings[n] by position, so parameter order must match its super call
   * exactly. The two ShapeButton and the two TextView parameters could be swapped without any
   * compile error.
   */
  protected ActivitySmallInvoiceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton addInvoiceBtn, ShapeButton btnNext, ToolbarBinding include,
      ShapeConstraintLayout llSubject, RecyclerView recyclerView, SmartRefreshLayout refresh,
      ShapeTextView tvCopy, TextView tvSubject, TextView tvView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceBtn = addInvoiceBtn;
    this.btnNext = btnNext;
    this.include = include;
    // Must follow the assignment because it reads this.include. It routes the toolbar binding's
    // rebind requests through this binding.
    setContainedBinding(this.include);
    this.llSubject = llSubject;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCopy = tvCopy;
    this.tvSubject = tvSubject;
    this.tvView1 = tvView1;
  }

  @NonNull
  public static ActivitySmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_small_invoice_manager and returns its binding.
    return ViewDataBinding.<ActivitySmallInvoiceManagerBinding>inflateInternal(inflater, R.layout.activity_small_invoice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the returned root view has no parent.
    return ViewDataBinding.<ActivitySmallInvoiceManagerBinding>inflateInternal(inflater, R.layout.activity_small_invoice_manager, null, false, component);
  }

  public static ActivitySmallInvoiceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_small_invoice_manager.
    return (ActivitySmallInvoiceManagerBinding)bind(component, view, R.layout.activity_small_invoice_manager);
  }
}
