/*
 * Holds final references to four views of the item_company_quota layout and creates instances by
 * inflating that layout or by binding an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated ones.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemCompanyQuotaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order; the Impl fills recycleView from bindings[4] and tvTitle
   * from bindings[1].
   */
  protected ItemCompanyQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvMonth, TextView tvProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvMonth = tvMonth;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the new view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyQuotaBinding>inflateInternal(inflater, R.layout.item_company_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyQuotaBinding>inflateInternal(inflater, R.layout.item_company_quota, null, false, component);
  }

  public static ItemCompanyQuotaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_company_quota layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_company_quota.
    return (ItemCompanyQuotaBinding)bind(component, view, R.layout.item_company_quota);
  }
}
