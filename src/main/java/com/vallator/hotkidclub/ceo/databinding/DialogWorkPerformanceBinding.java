package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_work_performance.
 */
public abstract class DialogWorkPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  protected DialogWorkPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnCommit, ImageView ivBg, LinearLayout llOne, RecyclerView recycleView, ShapeTextView tvOfferPrice, TextView tvOfferText, TextView tvOfferUnit, TextView tvView1, TextView tvView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivBg = ivBg;
    this.llOne = llOne;
    this.recycleView = recycleView;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferText = tvOfferText;
    this.tvOfferUnit = tvOfferUnit;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static DialogWorkPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkPerformanceBinding>inflateInternal(inflater, R.layout.dialog_work_performance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkPerformanceBinding>inflateInternal(inflater, R.layout.dialog_work_performance, null, false, component);
  }

  public static DialogWorkPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWorkPerformanceBinding)bind(component, view, R.layout.dialog_work_performance);
  }
}
