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
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_complaint_detail.
 */
public abstract class ActivitySmallComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complaintRecycleView;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView invoiceRecycleView;

  @NonNull
  public final ImageView ivSkuImage;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvComplaintName;

  @NonNull
  public final TextView tvComplaintNum;

  @NonNull
  public final TextView tvComplaintPrice;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSendAdder;

  @NonNull
  public final TextView tvSendArea;

  @NonNull
  public final TextView tvSkuDate;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSkuPrice;

  @NonNull
  public final ShapeTextView tvStore;

  protected ActivitySmallComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView complaintRecycleView, ToolbarBinding includeBar, RecyclerView invoiceRecycleView, ImageView ivSkuImage, LinearLayout llLink, TextView tvChannel, TextView tvChannelName, TextView tvComplaintName, TextView tvComplaintNum, TextView tvComplaintPrice, TextView tvLink, TextView tvNote, TextView tvPayPrice, TextView tvSendAdder, TextView tvSendArea, TextView tvSkuDate, TextView tvSkuName, TextView tvSkuPrice, ShapeTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintRecycleView = complaintRecycleView;
    this.includeBar = includeBar;
    this.invoiceRecycleView = invoiceRecycleView;
    this.ivSkuImage = ivSkuImage;
    this.llLink = llLink;
    this.tvChannel = tvChannel;
    this.tvChannelName = tvChannelName;
    this.tvComplaintName = tvComplaintName;
    this.tvComplaintNum = tvComplaintNum;
    this.tvComplaintPrice = tvComplaintPrice;
    this.tvLink = tvLink;
    this.tvNote = tvNote;
    this.tvPayPrice = tvPayPrice;
    this.tvSendAdder = tvSendAdder;
    this.tvSendArea = tvSendArea;
    this.tvSkuDate = tvSkuDate;
    this.tvSkuName = tvSkuName;
    this.tvSkuPrice = tvSkuPrice;
    this.tvStore = tvStore;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_small_complaint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_small_complaint_detail, null, false, component);
  }

  public static ActivitySmallComplaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallComplaintDetailBinding)bind(component, view, R.layout.activity_small_complaint_detail);
  }
}
