/*
 * Exposes the views of the company quota screen as typed fields: a search row, a list, and an
 * included title bar. It also provides static factories for R.layout.activity_company_quota. The
 * inflate overloads that take no component add DataBindingUtil.getDefaultComponent() and delegate
 * onward until ViewDataBinding.inflateInternal creates the binding. bind attaches to an already
 * inflated root instead. A subclass supplies the located views through the protected constructor.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCompanyQuotaBinding extends ViewDataBinding {
  /**
   * This holds the included header's binding rather than a view; the header's views are reached
   * through its fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The fields are final and assigned only here, so they keep pointing at the views that were
   * located when the binding was created.
   */
  protected ActivityCompanyQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, EditText etSearch, ImageView ivSearch,
      RecyclerView recycleView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recycleView = recycleView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the new tree is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the other inflate path both use the same layout id, so every overload yields the
    // same view structure.
    return ViewDataBinding.<ActivityCompanyQuotaBinding>inflateInternal(inflater, R.layout.activity_company_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because of null and false, the root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityCompanyQuotaBinding>inflateInternal(inflater, R.layout.activity_company_quota, null, false, component);
  }

  public static ActivityCompanyQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_company_quota.
    return (ActivityCompanyQuotaBinding)bind(component, view, R.layout.activity_company_quota);
  }
}
