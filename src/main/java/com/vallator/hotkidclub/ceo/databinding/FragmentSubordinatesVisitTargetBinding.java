package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_subordinates_visit_target.
 */
public abstract class FragmentSubordinatesVisitTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfoComponent componentVisit;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvTime;

  protected FragmentSubordinatesVisitTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFilter, com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfoComponent componentVisit, LinearLayout emptyView, ShapeTextView tvLevel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.componentVisit = componentVisit;
    this.emptyView = emptyView;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSubordinatesVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinatesVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinatesVisitTargetBinding>inflateInternal(inflater, R.layout.fragment_subordinates_visit_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinatesVisitTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinatesVisitTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinatesVisitTargetBinding>inflateInternal(inflater, R.layout.fragment_subordinates_visit_target, null, false, component);
  }

  public static FragmentSubordinatesVisitTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinatesVisitTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubordinatesVisitTargetBinding)bind(component, view, R.layout.fragment_subordinates_visit_target);
  }
}
