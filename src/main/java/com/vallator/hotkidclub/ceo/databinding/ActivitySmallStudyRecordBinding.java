/*
 * Abstract data-binding holder for the activity_small_study_record layout that exposes a header
 * view, a tab strip, a ViewPager2 pager and the binding of an included toolbar layout. The inflate
 * and bind overloads mirror each other. The ones without a component pass DataBindingUtil's
 * default, and each reaches either inflateInternal or the base bind for this layout id.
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

public abstract class ActivitySmallStudyRecordBinding extends ViewDataBinding {
  @NonNull
  public final View headHome;

  /**
   * A nested binding for the included toolbar rather than a plain view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallStudyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headHome, ToolbarBinding includeBar, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Marks this binding as the container of the include, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.includeBar);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallStudyRecordBinding>inflateInternal(inflater, R.layout.activity_small_study_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add.
    return ViewDataBinding.<ActivitySmallStudyRecordBinding>inflateInternal(inflater, R.layout.activity_small_study_record, null, false, component);
  }

  @NonNull
  public static ActivitySmallStudyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallStudyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_small_study_record.
    return (ActivitySmallStudyRecordBinding)bind(component, view, R.layout.activity_small_study_record);
  }
}
