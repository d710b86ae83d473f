/*
 * Typed holder for the activity_small_work_task layout. It exposes the header view, the included
 * toolbar binding, the title background image, the tab strip and the ViewPager2 as final fields.
 * The static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component, and ActivitySmallWorkTaskBindingImpl fills the fields
 * through the constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallWorkTaskBinding extends ViewDataBinding {
  @NonNull
  public final View headHome;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallWorkTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headHome, ToolbarBinding includeBar, ImageView ivTitleBg, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Marks this binding as the container of the toolbar binding, so the two are linked for
    // rebinding.
    setContainedBinding(this.includeBar);
    this.ivTitleBg = ivTitleBg;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallWorkTaskBinding>inflateInternal(inflater, R.layout.activity_small_work_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySmallWorkTaskBinding>inflateInternal(inflater, R.layout.activity_small_work_task, null, false, component);
  }

  public static ActivitySmallWorkTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallWorkTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_small_work_task layout.
    return (ActivitySmallWorkTaskBinding)bind(component, view, R.layout.activity_small_work_task);
  }
}
