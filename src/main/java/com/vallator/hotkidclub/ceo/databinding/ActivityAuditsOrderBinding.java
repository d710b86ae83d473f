/*
 * Holds typed references to the views of the activity_audits_order layout: an included white title
 * bar binding, a TabLayout and a ViewPager2. The static inflate overloads build that layout, and
 * the bind overloads wrap a view that is already inflated. Each short overload passes
 * DataBindingUtil's default component to the longer overload, which hands the layout id to
 * ViewDataBinding. The constructor is protected, so instances come from these factories, and a
 * concrete subclass fills the fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAuditsOrderBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view, which is why the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivityAuditsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Makes the title bar binding a child of this one, so the title bar is tied into this
    // binding's rebinding cycle.
    setContainedBinding(this.constraintTitleBar);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityAuditsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only lends layout parameters, and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityAuditsOrderBinding>inflateInternal(inflater, R.layout.activity_audits_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent and is
    // attached nowhere.
    return ViewDataBinding.<ActivityAuditsOrderBinding>inflateInternal(inflater, R.layout.activity_audits_order, null, false, component);
  }

  public static ActivityAuditsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from activity_audits_order, the layout id
    // passed here.
    return (ActivityAuditsOrderBinding)bind(component, view, R.layout.activity_audits_order);
  }
}
