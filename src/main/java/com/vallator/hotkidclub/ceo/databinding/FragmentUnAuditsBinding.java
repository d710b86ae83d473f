/*
 * Exposes non-null references to the six views of the fragment_un_audits layout, a
 * SmartRefreshLayout, a RecyclerView, three ShapeButton instances and a ShapeCheckBox, together
 * with static factories that inflate the layout or bind to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.fragment_un_audits.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentUnAuditsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAudit;

  @NonNull
  public final ShapeButton btnNo;

  @NonNull
  public final ShapeButton btnYes;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeCheckBox tvCheck;

  /**
   * The three ShapeButton parameters share a type, so their order alone decides which view
   * btnAudit, btnNo and btnYes each get; the subclass supplies slots 6, 4 and 5 in that order.
   */
  protected FragmentUnAuditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnAudit, ShapeButton btnNo, ShapeButton btnYes, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, ShapeCheckBox tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudit = btnAudit;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvCheck = tvCheck;
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentUnAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnAuditsBinding>inflateInternal(inflater, R.layout.fragment_un_audits, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUnAuditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnAuditsBinding>inflateInternal(inflater, R.layout.fragment_un_audits, null, false, component);
  }

  public static FragmentUnAuditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnAuditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type.
    return (FragmentUnAuditsBinding)bind(component, view, R.layout.fragment_un_audits);
  }
}
