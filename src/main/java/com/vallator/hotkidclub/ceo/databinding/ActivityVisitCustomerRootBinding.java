/*
 * Gives typed access to the views of the activity_visit_customer_root layout: the included title
 * bar binding, a time widget, an info label, two shape text buttons and the bottom bar. A subclass
 * maps the inflated views and passes them into the protected constructor, which stores them in
 * final fields. The static inflate and bind methods are the entry points; all of them funnel into
 * ViewDataBinding.inflateInternal or bind with this layout's id and, unless a component is given,
 * the default binding component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.time.FixedTimeWidget;

public abstract class ActivityVisitCustomerRootBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final FixedTimeWidget fixedTimeWidget;

  @NonNull
  public final TextView infoTag;

  @NonNull
  public final ShapeTextView tvLast;

  @NonNull
  public final ShapeTextView tvNext;

  protected ActivityVisitCustomerRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, CommonHeadViewBinding constraintTitleBar,
      FixedTimeWidget fixedTimeWidget, TextView infoTag, ShapeTextView tvLast,
      ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    // Marks the included title bar as contained by this binding, so its rebinds are driven through
    // this binding's own pass rather than separately.
    setContainedBinding(this.constraintTitleBar);
    this.fixedTimeWidget = fixedTimeWidget;
    this.infoTag = infoTag;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root, and root may be null, in which case nothing is attached.
   */
  @NonNull
  public static ActivityVisitCustomerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustomerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitCustomerRootBinding>inflateInternal(inflater, R.layout.activity_visit_customer_root, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityVisitCustomerRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustomerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitCustomerRootBinding>inflateInternal(inflater, R.layout.activity_visit_customer_root, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_visit_customer_root; the cast in the
   * overload below holds only for a view from that layout.
   */
  public static ActivityVisitCustomerRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitCustomerRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitCustomerRootBinding)bind(component, view, R.layout.activity_visit_customer_root);
  }
}
