/*
 * Declares typed references to the views of the fragment_new_business_manager layout, with static
 * factories that inflate that layout or bind an existing view. A concrete subclass supplies the
 * fields by position through the protected constructor. Factories called without a component use
 * DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Holds the plain views of fragment_new_business_manager and its included title bar
 * (common_head_view_white), registered as a contained binding.
 */
public abstract class FragmentNewBusinessManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvBusiness;

  /**
   * Parameters are taken by position, so swapping ivAdd and ivBack, which share a type, would
   * exchange the two fields without a compile error.
   */
  protected FragmentNewBusinessManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, CommonHeadViewWhiteBinding constraintTitleBar,
      ImageView ivAdd, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAdd, RecyclerView rvBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.constraintTitleBar = constraintTitleBar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.rvBusiness = rvBusiness;
    // The header is registered only after every field is assigned, so constraintTitleBar is
    // already set when this call reads it.
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentNewBusinessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentNewBusinessManagerBinding>inflateInternal(inflater, R.layout.fragment_new_business_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewBusinessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBusinessManagerBinding>inflateInternal(inflater, R.layout.fragment_new_business_manager, null, false, component);
  }

  public static FragmentNewBusinessManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBusinessManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_new_business_manager, because the result is cast
    // straight to this type.
    return (FragmentNewBusinessManagerBinding)bind(component, view, R.layout.fragment_new_business_manager);
  }
}
