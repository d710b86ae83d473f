/*
 * Exposes the views of the activity_batch_download_bill layout as final fields: product, branch
 * and time texts, an audit row, a download text and the included white title bar. Static factories
 * create or attach the binding. Each overload without a component argument forwards
 * DataBindingUtil's default component. inflate builds new views from the layout, while bind wraps
 * views that already exist, and the returned instance is the subclass that performs the lookups.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityBatchDownloadBillBinding extends ViewDataBinding {
  /**
   * Points at the included head layout's binding rather than a View. Its updates reach this
   * binding through the subclass's field-change handling.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final ShapeTextView tvDownload;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns references; the subclass looks up and casts each view before calling this.
   */
  protected ActivityBatchDownloadBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat llAudit, TextView tvBranch, ShapeTextView tvDownload, TextView tvProduct,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.llAudit = llAudit;
    this.tvBranch = tvBranch;
    this.tvDownload = tvDownload;
    this.tvProduct = tvProduct;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBatchDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new tree to root when attachToRoot is true; otherwise root only supplies layout
    // params, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchDownloadBillBinding>inflateInternal(inflater, R.layout.activity_batch_download_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchDownloadBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityBatchDownloadBillBinding>inflateInternal(inflater, R.layout.activity_batch_download_bill, null, false, component);
  }

  public static ActivityBatchDownloadBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchDownloadBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, so a view from another layout breaks this
    // cast.
    return (ActivityBatchDownloadBillBinding)bind(component, view, R.layout.activity_batch_download_bill);
  }
}
