/*
 * Gives typed, non-null handles to the views of the activity_want_coin_transfer_select layout: a
 * confirm button, a select-all checkbox, the frame around the buttons, a title row, a list, and
 * the included toolbar's own binding. The inflate overloads build the views from the layout
 * resource. The bind overloads wrap views that already exist. Each path ends in the library's
 * shared inflate or bind logic with this layout id, and a concrete subclass supplies the field
 * values.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWantCoinTransferSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeCheckBox btnSelectAll;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  /**
   * This holds the toolbar include's own binding object rather than a view, so the toolbar's views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView1;

  /**
   * Only subclasses construct this. They pass views already located in the inflated hierarchy and
   * the number of local fields they observe for changes.
   */
  protected ActivityWantCoinTransferSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ShapeCheckBox btnSelectAll,
      ShapeFrameLayout frameBtn, ToolbarBinding includeBar, LinearLayout llTitle,
      RecyclerView recycleView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.frameBtn = frameBtn;
    this.includeBar = includeBar;
    this.llTitle = llTitle;
    this.recycleView1 = recycleView1;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWantCoinTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantCoinTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantCoinTransferSelectBinding>inflateInternal(inflater, R.layout.activity_want_coin_transfer_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantCoinTransferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityWantCoinTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWantCoinTransferSelectBinding>inflateInternal(inflater, R.layout.activity_want_coin_transfer_select, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWantCoinTransferSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantCoinTransferSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWantCoinTransferSelectBinding)bind(component, view, R.layout.activity_want_coin_transfer_select);
  }
}
