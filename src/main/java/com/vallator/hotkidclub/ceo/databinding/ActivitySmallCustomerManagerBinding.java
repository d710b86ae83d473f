/*
 * Declares the typed view fields for the small-customer manager layout, together with the static
 * factories that create its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the manager layout id, while the bind overloads attach to a
 * view already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component. The fields are final and set once, by a constructor that a concrete subclass calls
 * with views it has looked up by slot.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallCustomerManagerBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayoutCompat linApply;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTxt;

  /**
   * A subclass must pass the views in exactly this parameter order after _localFieldCount. super
   * runs first so the base class is set up before any field is assigned.
   */
  protected ActivitySmallCustomerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, LinearLayoutCompat linApply,
      LinearLayout llTitle, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linApply = linApply;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ActivitySmallCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallCustomerManagerBinding>inflateInternal(inflater, R.layout.activity_small_customer_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySmallCustomerManagerBinding>inflateInternal(inflater, R.layout.activity_small_customer_manager, null, false, component);
  }

  @NonNull
  public static ActivitySmallCustomerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind; the layout id tells the library which binding to build
    // for the given view.
    return (ActivitySmallCustomerManagerBinding)bind(component, view, R.layout.activity_small_customer_manager);
  }
}
