/*
 * Exposes the monthly flow layout's views as typed final fields, plus static factories that
 * inflate or attach a binding. The inflate overloads funnel into one call to
 * ViewDataBinding.inflateInternal with activity_monthly_flow. The bind overloads funnel into the
 * superclass lookup for the same layout. Callers reach the header, list, confirm button, "more"
 * text and bottom bar only through these fields once a binding exists.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityMonthlyFlowBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * The views arrive already cast by the subclass from its bindings array. _localFieldCount tells
   * the base class how many observed slots to allocate.
   */
  protected ActivityMonthlyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recycleView,
      ShapeTextView tvConfirm, TextView tvMore, LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
    this.tvMore = tvMore;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityMonthlyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  @NonNull
  public static ActivityMonthlyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater.inflate semantics: with attachToRoot false, root only contributes
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_monthly_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  @NonNull
  public static ActivityMonthlyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityMonthlyFlowBinding>inflateInternal(inflater, R.layout.activity_monthly_flow, null, false, component);
  }

  public static ActivityMonthlyFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to  DataBindingComponent in base binding classes. If you are using Data Binding in
   * your project, you can use the DataBindingComponent in your bindable views.
   */
  @Deprecated
  public static ActivityMonthlyFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_monthly_flow layout for this cast to hold.
    return (ActivityMonthlyFlowBinding)bind(component, view, R.layout.activity_monthly_flow);
  }
}
