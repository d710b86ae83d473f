/*
 * Gives typed, non-null references to the views of the report price detail layout, plus static
 * ways to get an instance. The inflate overloads build the view tree from
 * R.layout.activity_report_price_detail and end in the library's inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Every overload without a component
 * argument passes the default binding component. The concrete subclass sets each field once in the
 * constructor, so the references do not change afterwards.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityReportPriceDetailBinding extends ViewDataBinding {
  /**
   * The toolbar comes from an include, so it is held as a binding of its own rather than as a
   * plain view.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivCommodityImage;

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
  public final RecyclerView rvReportImage;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityRetailPrice;

  @NonNull
  public final TextView tvCommodityStandard;

  @NonNull
  public final TextView tvCommodityUnit;

  @NonNull
  public final TextView tvReportMobile;

  @NonNull
  public final TextView tvReportPrice;

  @NonNull
  public final TextView tvReportSource;

  /**
   * Receives the views already found in the layout; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityReportPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, ImageView ivCommodityImage,
      TextView reportImages, TextView reportMobile, TextView reportPrice, TextView reportSource,
      TextView retailPrice, RecyclerView rvReportImage, TextView tvCommodityName,
      TextView tvCommodityRetailPrice, TextView tvCommodityStandard, TextView tvCommodityUnit,
      TextView tvReportMobile, TextView tvReportPrice, TextView tvReportSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Registering the included binding ties it to this one, so the toolbar is bound along with the
    // parent instead of on its own.
    setContainedBinding(this.includeBar);
    this.ivCommodityImage = ivCommodityImage;
    this.reportImages = reportImages;
    this.reportMobile = reportMobile;
    this.reportPrice = reportPrice;
    this.reportSource = reportSource;
    this.retailPrice = retailPrice;
    this.rvReportImage = rvReportImage;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityRetailPrice = tvCommodityRetailPrice;
    this.tvCommodityStandard = tvCommodityStandard;
    this.tvCommodityUnit = tvCommodityUnit;
    this.tvReportMobile = tvReportMobile;
    this.tvReportPrice = tvReportPrice;
    this.tvReportSource = tvReportSource;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * left unattached.
   */
  @NonNull
  public static ActivityReportPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated and which binding class the library creates for
    // it.
    return ViewDataBinding.<ActivityReportPriceDetailBinding>inflateInternal(inflater, R.layout.activity_report_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportPriceDetailBinding>inflateInternal(inflater, R.layout.activity_report_price_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_report_price_detail, such as one set as an
   * activity's content.
   */
  public static ActivityReportPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by the same layout id, so the object returned is
    // this binding type.
    return (ActivityReportPriceDetailBinding)bind(component, view, R.layout.activity_report_price_detail);
  }
}
