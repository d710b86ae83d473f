/*
 * Holds typed references to the activity_work_subsidy layout, including a toolbar include, an
 * ExpandLayout with its two labels and a RecyclerView. Each inflate and bind overload reaches the
 * runtime's inflateInternal or bind with this layout id, and the forms without a component
 * argument pass DataBindingUtil's default one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.widget.ExpandLayout;

public abstract class ActivityWorkSubsidyBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout conTips;

  @NonNull
  public final ExpandLayout expandView;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View headHome;

  /**
   * Toolbar include, handled as its own binding rather than a single view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvExpandInfo;

  @NonNull
  public final TextView tvExpandText;

  /**
   * Every reference is final and assigned only here, so a subclass supplies all seven, the toolbar
   * binding among them.
   */
  protected ActivityWorkSubsidyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout conTips, ExpandLayout expandView, View headHome,
      ToolbarBinding includeBar, RecyclerView recycleView, TextView tvExpandInfo,
      TextView tvExpandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTips = conTips;
    this.expandView = expandView;
    this.headHome = headHome;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.tvExpandInfo = tvExpandInfo;
    this.tvExpandText = tvExpandText;
  }

  @NonNull
  public static ActivityWorkSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root, and layout params come from
    // root whenever it is not null.
    return ViewDataBinding.<ActivityWorkSubsidyBinding>inflateInternal(inflater, R.layout.activity_work_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkSubsidyBinding>inflateInternal(inflater, R.layout.activity_work_subsidy, null, false, component);
  }

  public static ActivityWorkSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkSubsidyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view built from activity_work_subsidy, skipping inflation.
    return (ActivityWorkSubsidyBinding)bind(component, view, R.layout.activity_work_subsidy);
  }
}
