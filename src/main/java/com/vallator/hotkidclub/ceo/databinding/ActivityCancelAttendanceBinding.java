/*
 * Provides typed, non-null access to four parts of activity_cancel_attendance: a shape button, a
 * RecyclerView inside a SmartRefreshLayout, and the binding of an included white header. Static
 * factories inflate the layout or wrap an existing root view. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated twin, which hands the layout id to
 * ViewDataBinding to create the concrete binding.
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

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCancelAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAdd;

  /**
   * Holds the included header's binding, not a view, so the header's widgets are reached through
   * it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Parameters follow the alphabetical order of the field names, matching the order of the
   * subclass's slot casts.
   */
  protected ActivityCancelAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAdd,
      CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recycleView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityCancelAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<ActivityCancelAttendanceBinding>inflateInternal(inflater, R.layout.activity_cancel_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityCancelAttendanceBinding>inflateInternal(inflater, R.layout.activity_cancel_attendance, null, false, component);
  }

  public static ActivityCancelAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the view through this layout id before the cast, so the view should
    // be this layout's root.
    return (ActivityCancelAttendanceBinding)bind(component, view, R.layout.activity_cancel_attendance);
  }
}
