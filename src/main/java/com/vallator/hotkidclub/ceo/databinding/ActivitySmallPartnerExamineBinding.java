/*
 * Declares the handles for the partner examine layout, which is a toolbar include, a RecyclerView
 * and a SmartRefreshLayout, and the static factories for it. The subclass constructor supplies all
 * three, and they stay fixed for the life of the binding. The inflate overloads go through
 * inflateInternal with this layout id, and bind wraps a view that is already inflated. The
 * default-component overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPartnerExamineBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the toolbar include, not a view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass passes 1 as _localFieldCount, for its single observed include.
   */
  protected ActivitySmallPartnerExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySmallPartnerExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallPartnerExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmallPartnerExamineBinding>inflateInternal(inflater, R.layout.activity_small_partner_examine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPartnerExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallPartnerExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivitySmallPartnerExamineBinding>inflateInternal(inflater, R.layout.activity_small_partner_examine, null, false, component);
  }

  public static ActivitySmallPartnerExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPartnerExamineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it.
    return (ActivitySmallPartnerExamineBinding)bind(component, view, R.layout.activity_small_partner_examine);
  }
}
