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
 * Binding of fragment_subordinates_bbd_info.
 */
public abstract class FragmentSubordinatesBbdInfoBinding extends ViewDataBinding {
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

  protected FragmentSubordinatesBbdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFilter, com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfoComponent componentVisit, LinearLayout emptyView, ShapeTextView tvLevel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.componentVisit = componentVisit;
    this.emptyView = emptyView;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSubordinatesBbdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinatesBbdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinatesBbdInfoBinding>inflateInternal(inflater, R.layout.fragment_subordinates_bbd_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubordinatesBbdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubordinatesBbdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubordinatesBbdInfoBinding>inflateInternal(inflater, R.layout.fragment_subordinates_bbd_info, null, false, component);
  }

  public static FragmentSubordinatesBbdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubordinatesBbdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubordinatesBbdInfoBinding)bind(component, view, R.layout.fragment_subordinates_bbd_info);
  }
}
