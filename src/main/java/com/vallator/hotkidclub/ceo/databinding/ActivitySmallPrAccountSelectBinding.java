/*
 * Gives typed references to the views of the activity_small_pr_account_select layout and creates
 * them either by inflating that layout or by binding a view that was already inflated from it.
 * Every static factory ends in a ViewDataBinding call with the layout id, and the object that call
 * returns is handed back as this abstract type. The public overloads add the default binding
 * component and delegate to the deprecated ones that take it explicitly. The fields are set once
 * in the constructor and never reassigned.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPrAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCheck;

  @NonNull
  public final TextView btnEnterpriseAdd;

  @NonNull
  public final ShapeFrameLayout btnFrame;

  @NonNull
  public final TextView btnPersonalAdd;

  /**
   * This holds the binding of the included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleEnterpriseView;

  @NonNull
  public final RecyclerView recyclePersonalView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAccountFreeze;

  @NonNull
  public final TextView tvEnterpriseTips;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvPersonalCount;

  @NonNull
  public final ShapeTextView tvTips;

  /**
   * The concrete subclass supplies each view after mapping the layout. _localFieldCount tells the
   * base class how many observable fields it tracks. The views are stored in the order received,
   * with no null checks.
   */
  protected ActivitySmallPrAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCheck, TextView btnEnterpriseAdd,
      ShapeFrameLayout btnFrame, TextView btnPersonalAdd, ToolbarBinding includeBar,
      RecyclerView recycleEnterpriseView, RecyclerView recyclePersonalView,
      SmartRefreshLayout refresh, TextView tvAccountFreeze, TextView tvEnterpriseTips,
      TextView tvEnterpriseTitle, TextView tvPersonalCount, ShapeTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnEnterpriseAdd = btnEnterpriseAdd;
    this.btnFrame = btnFrame;
    this.btnPersonalAdd = btnPersonalAdd;
    this.includeBar = includeBar;
    this.recycleEnterpriseView = recycleEnterpriseView;
    this.recyclePersonalView = recyclePersonalView;
    this.refresh = refresh;
    this.tvAccountFreeze = tvAccountFreeze;
    this.tvEnterpriseTips = tvEnterpriseTips;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvPersonalCount = tvPersonalCount;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySmallPrAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component. If attachToRoot is true the inflated view is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding created for it. The component is
    // passed through unchanged and may be null.
    return ViewDataBinding.<ActivitySmallPrAccountSelectBinding>inflateInternal(inflater, R.layout.activity_small_pr_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPrAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrAccountSelectBinding>inflateInternal(inflater, R.layout.activity_small_pr_account_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySmallPrAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPrAccountSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding from the layout id and returns a general binding,
    // which is why the result is cast.
    return (ActivitySmallPrAccountSelectBinding)bind(component, view, R.layout.activity_small_pr_account_select);
  }
}
