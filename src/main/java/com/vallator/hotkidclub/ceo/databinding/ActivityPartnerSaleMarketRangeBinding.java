/*
 * Holds typed references to the views of the activity_partner_sale_market_range layout. These
 * include an included white header, two RecyclerViews, a ClassifySmartRefreshLayout, two
 * ShapeCheckBoxes, a button, a number text, a Guideline and a plain View. Its static inflate and
 * bind factories go through the library with this layout id to build the concrete subclass, which
 * sets every final field once through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivityPartnerSaleMarketRangeBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Its views are reached through it, and it is rebound
   * along with this binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final ShapeCheckBox tvCheck;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeCheckBox tvTip;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final View viewScope;

  /**
   * Views arrive in a fixed parameter order that the subclass call must match. tvCheck and tvTip
   * are both ShapeCheckBox, and recycler1 and recycler2 are both RecyclerView, so swapping either
   * pair would still compile.
   */
  protected ActivityPartnerSaleMarketRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, FrameLayout flCheck,
      LinearLayout llAll, RecyclerView recycler1, RecyclerView recycler2,
      ClassifySmartRefreshLayout srlView, ShapeCheckBox tvCheck, ShapeButton tvGoods,
      TextView tvNumber, ShapeCheckBox tvTip, Guideline v1, View viewScope) {
    // _localFieldCount sizes the base class table of observed fields; the subclass passes 1, for
    // the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.flCheck = flCheck;
    this.llAll = llAll;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.srlView = srlView;
    this.tvCheck = tvCheck;
    this.tvGoods = tvGoods;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.viewScope = viewScope;
  }

  @NonNull
  public static ActivityPartnerSaleMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerSaleMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ActivityPartnerSaleMarketRangeBinding>inflateInternal(inflater, R.layout.activity_partner_sale_market_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerSaleMarketRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerSaleMarketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its layout parameters from
    // the layout file are not applied.
    return ViewDataBinding.<ActivityPartnerSaleMarketRangeBinding>inflateInternal(inflater, R.layout.activity_partner_sale_market_range, null, false, component);
  }

  public static ActivityPartnerSaleMarketRangeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static ActivityPartnerSaleMarketRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_partner_sale_market_range.
    return (ActivityPartnerSaleMarketRangeBinding)bind(component, view, R.layout.activity_partner_sale_market_range);
  }
}
