/*
 * Declares typed fields and static inflate and bind entry points for the
 * activity_small_partner_profit layout. The fields include the toolbar include's binding, two
 * lists, and a refresh container. A subclass sets every final field through the protected
 * constructor. The factories use DataBindingUtil's default component unless one is given.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPartnerProfitBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's own binding, not a view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout ll2;

  /**
   * recycleView1 and recycleView2 are separate lists, and the constructor takes them in this
   * order, so swapping the arguments would swap the fields.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCheckBusiness;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvTaskType;

  /**
   * A subclass passes each view cast to these types. A type that differs from the view in the
   * layout would throw when that cast runs.
   */
  protected ActivitySmallPartnerProfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, ShapeLinearLayout ll2,
      RecyclerView recycleView1, RecyclerView recycleView2, SmartRefreshLayout refresh,
      TextView tvCheckBusiness, TextView tvCheckTime, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ll2 = ll2;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.refresh = refresh;
    this.tvCheckBusiness = tvCheckBusiness;
    this.tvCheckTime = tvCheckTime;
    this.tvTaskType = tvTaskType;
  }

  @NonNull
  public static ActivitySmallPartnerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<ActivitySmallPartnerProfitBinding>inflateInternal(inflater, R.layout.activity_small_partner_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPartnerProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPartnerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root's layout_ attributes have no parent to apply to.
    return ViewDataBinding.<ActivitySmallPartnerProfitBinding>inflateInternal(inflater, R.layout.activity_small_partner_profit, null, false, component);
  }

  public static ActivitySmallPartnerProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPartnerProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_small_partner_profit. bind maps it against
    // that layout id and casts the result to this type.
    return (ActivitySmallPartnerProfitBinding)bind(component, view, R.layout.activity_small_partner_profit);
  }
}
