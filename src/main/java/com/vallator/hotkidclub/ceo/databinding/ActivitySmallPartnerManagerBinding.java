/*
 * Declares typed fields for the activity_small_partner_manager layout and static factories that
 * inflate it or bind an existing view to it. The fields are final and set once through the
 * protected constructor. Callers then use them directly, including includeBar, the binding of the
 * included toolbar layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPartnerManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCreate;

  @NonNull
  public final ShapeButton btnShareCreate;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ShapeFrameLayout fraCondition;

  /**
   * Holds the toolbar include's own binding, not a view. Its views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds a SmartRefreshLayout, which wraps content that supports refresh gestures. In this
   * layout's slot order it comes just before recycleView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final ShapeTextView tvQueryText;

  /**
   * This field is a ShapeCheckBox even though its name starts like the TextView fields. Code that
   * calls its methods needs the CheckBox type.
   */
  @NonNull
  public final ShapeCheckBox tvScreen;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass passes each view in this order, cast from its mapped slot. A field's type here
   * must match the view type in the layout, or that cast throws.
   */
  protected ActivitySmallPartnerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCreate, ShapeButton btnShareCreate, EditText editSearch,
      ShapeFrameLayout fraCondition, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh, DslTabLayout tabLayout, TextView tvOrganization,
      ShapeTextView tvQueryText, ShapeCheckBox tvScreen, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnShareCreate = btnShareCreate;
    this.editSearch = editSearch;
    this.fraCondition = fraCondition;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.tvOrganization = tvOrganization;
    this.tvQueryText = tvQueryText;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySmallPartnerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflating with or without a component follows one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_small_partner_info's sibling layout activity_small_partner_manager under
    // root. When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivitySmallPartnerManagerBinding>inflateInternal(inflater, R.layout.activity_small_partner_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPartnerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes are not applied against one.
    return ViewDataBinding.<ActivitySmallPartnerManagerBinding>inflateInternal(inflater, R.layout.activity_small_partner_manager, null, false, component);
  }

  public static ActivitySmallPartnerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPartnerManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view against activity_small_partner_manager and casts the result to
    // this type.
    return (ActivitySmallPartnerManagerBinding)bind(component, view, R.layout.activity_small_partner_manager);
  }
}
