/*
 * Declares the typed view fields for the activity_small_partner_info layout and the static ways to
 * get a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Each uses the default binding component unless a
 * component is passed. A subclass fills the final fields from its mapped views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPartnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout llEdit;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvApproval;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes each view from its mapped slot. _localFieldCount sizes the superclass
   * table of observed fields.
   */
  protected ActivitySmallPartnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar, ShapeLinearLayout llEdit, DslTabLayout tabLayout,
      ShapeTextView tvApproval, TextView tvEdit, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llEdit = llEdit;
    this.tabLayout = tabLayout;
    this.tvApproval = tvApproval;
    this.tvEdit = tvEdit;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySmallPartnerInfoBinding>inflateInternal(inflater, R.layout.activity_small_partner_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<ActivitySmallPartnerInfoBinding>inflateInternal(inflater, R.layout.activity_small_partner_info, null, false, component);
  }

  public static ActivitySmallPartnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPartnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_small_partner_info. bind maps it against that layout id,
    // and the result is cast to this type.
    return (ActivitySmallPartnerInfoBinding)bind(component, view, R.layout.activity_small_partner_info);
  }
}
