/*
 * Holds typed references to the activity_report_price layout as public final fields, assigned once
 * by a subclass constructor. There are twenty-six id'd views: a ShapeRelativeLayout, two
 * EditTexts, three RelativeLayouts, three ImageViews, a RecyclerView, a ShapeTextView and fifteen
 * TextViews. There is also one binding for the included toolbar layout. Callers get an instance
 * from the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Each overload without a component forwards to its deprecated twin using
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityReportPriceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRelativeLayout commodityCard;

  @NonNull
  public final EditText etReportPrice;

  @NonNull
  public final EditText etReportSource;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivCommodityImage;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView reportImages;

  @NonNull
  public final TextView reportMobile;

  @NonNull
  public final TextView reportPrice;

  @NonNull
  public final TextView reportSource;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final RelativeLayout rlReportPrice;

  /**
   * The field name follows the layout id rl_report_sorce, so renaming the field means renaming
   * that id in the layout.
   */
  @NonNull
  public final RelativeLayout rlReportSorce;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final RecyclerView rvReportImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityRetailPrice;

  @NonNull
  public final TextView tvCommodityRetailPriceUnit;

  @NonNull
  public final TextView tvCommodityStandard;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvReportMobile;

  @NonNull
  public final TextView tvReportSource;

  @NonNull
  public final ShapeTextView tvReturn;

  @NonNull
  public final TextView y;

  /**
   * Parameters arrive in field-name order. The subclass passes 1 for _localFieldCount, counting
   * includeBar as the one observed field.
   */
  protected ActivityReportPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeRelativeLayout commodityCard, EditText etReportPrice, EditText etReportSource,
      ImageView go, ToolbarBinding includeBar, ImageView ivCommodityImage, ImageView pic,
      TextView reportImages, TextView reportMobile, TextView reportPrice, TextView reportSource,
      TextView retailPrice, RelativeLayout rlReportPrice, RelativeLayout rlReportSorce,
      RelativeLayout rlSuccess, RecyclerView rvReportImage, TextView title, TextView tvCommit,
      TextView tvCommodityName, TextView tvCommodityRetailPrice, TextView tvCommodityRetailPriceUnit,
      TextView tvCommodityStandard, TextView tvContext, TextView tvReportMobile,
      TextView tvReportSource, ShapeTextView tvReturn, TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCard = commodityCard;
    this.etReportPrice = etReportPrice;
    this.etReportSource = etReportSource;
    this.go = go;
    this.includeBar = includeBar;
    // Marks includeBar as contained in this binding, so its rebind requests go through this
    // parent. It relies on the assignment just above.
    setContainedBinding(this.includeBar);
    this.ivCommodityImage = ivCommodityImage;
    this.pic = pic;
    this.reportImages = reportImages;
    this.reportMobile = reportMobile;
    this.reportPrice = reportPrice;
    this.reportSource = reportSource;
    this.retailPrice = retailPrice;
    this.rlReportPrice = rlReportPrice;
    this.rlReportSorce = rlReportSorce;
    this.rlSuccess = rlSuccess;
    this.rvReportImage = rvReportImage;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityRetailPrice = tvCommodityRetailPrice;
    this.tvCommodityRetailPriceUnit = tvCommodityRetailPriceUnit;
    this.tvCommodityStandard = tvCommodityStandard;
    this.tvContext = tvContext;
    this.tvReportMobile = tvReportMobile;
    this.tvReportSource = tvReportSource;
    this.tvReturn = tvReturn;
    this.y = y;
  }

  @NonNull
  public static ActivityReportPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_price. When attachToRoot is true the tree is added to
    // root; when it is false root only supplies layout params and may be null.
    return (ActivityReportPriceBinding)ViewDataBinding.<ActivityReportPriceBinding>inflateInternal(inflater, R.layout.activity_report_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller attaches it.
    return (ActivityReportPriceBinding)ViewDataBinding.<ActivityReportPriceBinding>inflateInternal(inflater, R.layout.activity_report_price, null, false, component);
  }

  public static ActivityReportPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_report_price. The layout id tells the
    // library which binding class to build.
    return (ActivityReportPriceBinding)bind(component, view, R.layout.activity_report_price);
  }
}
