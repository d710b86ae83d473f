/*
 * Holds typed references to the six id'd views of the activity_range layout: a ConstraintLayout,
 * an ImageView, a RecyclerView, a TextView, a ShapeTextView and a plain View. The subclass
 * constructor assigns each once. The static inflate overloads inflate the layout and return its
 * binding, and bind wraps a view already inflated from it. Each overload without a component
 * delegates to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityRangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvRang;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Nothing here is observed, and the subclass passes 0 for _localFieldCount. The view parameters
   * come in field-name order.
   */
  protected ActivityRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitleBar, ImageView ivBack, RecyclerView rvView, TextView tvRang,
      ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.rvView = rvView;
    this.tvRang = tvRang;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_range. When attachToRoot is true the tree is added to root; when
    // it is false root only lends layout params and may be null.
    return (ActivityRangeBinding)ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityRangeBinding)ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, null, false, component);
  }

  public static ActivityRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_range. The layout id identifies which
    // binding class to build.
    return (ActivityRangeBinding)bind(component, view, R.layout.activity_range);
  }
}
