/*
 * Gives typed access to the views of the activity_small_course_class layout, so callers reach the
 * toolbar, the two recycler lists, the search view, the refresh layout and the guideline without
 * looking them up by id. Each inflate method builds the view tree from that layout. Each bind
 * method wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The constructor stores each
 * view and links the included toolbar binding to this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivitySmallCourseClassBinding extends ViewDataBinding {

  @NonNull
  public final View headHome;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final LinearLayoutCompat searchView;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final Guideline v1;

  protected ActivitySmallCourseClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headHome, ToolbarBinding includeBar, RecyclerView recyclerLeft,
      RecyclerView recyclerRight, LinearLayoutCompat searchView, ClassifySmartRefreshLayout srlView,
      Guideline v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Registers the included toolbar's own binding as contained in this one, so the library treats
    // it as part of this binding and not as a separate one.
    setContainedBinding(this.includeBar);
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.searchView = searchView;
    this.srlView = srlView;
    this.v1 = v1;
  }

  @NonNull
  public static ActivitySmallCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // has no parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallCourseClassBinding>inflateInternal(inflater, R.layout.activity_small_course_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallCourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySmallCourseClassBinding>inflateInternal(inflater, R.layout.activity_small_course_class, null, false, component);
  }

  public static ActivitySmallCourseClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallCourseClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view is expected to come from before the
    // result is cast to this type.
    return (ActivitySmallCourseClassBinding)bind(component, view, R.layout.activity_small_course_class);
  }
}
