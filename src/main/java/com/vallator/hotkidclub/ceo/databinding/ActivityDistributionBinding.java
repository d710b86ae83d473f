/*
 * Exposes the views of the activity_distribution layout as typed public fields and offers the ways
 * to obtain them. Callers can inflate the layout, with or without a parent, or bind a view that
 * already holds it. Every route ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil's default one. A concrete
 * subclass finds the views and passes them to the constructor, which sets each field once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityDistributionBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, ShapeRecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the parent how many observed fields to track; the subclass decides
    // the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as inflating with no parent and no attachment.
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, null, false, component);
  }

  public static ActivityDistributionBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view holding the activity_distribution layout.
    return (ActivityDistributionBinding)bind(component, view, R.layout.activity_distribution);
  }
}
