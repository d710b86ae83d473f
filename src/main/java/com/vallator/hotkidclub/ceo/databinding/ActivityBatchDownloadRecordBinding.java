/*
 * Gives typed access to the activity_batch_download_record layout, which holds the included white
 * title bar, a SmartRefreshLayout and a RecyclerView. It also provides inflate and bind factories.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Those either inflate R.layout.activity_batch_download_record or bind an existing view to
 * it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityBatchDownloadRecordBinding extends ViewDataBinding {
  /**
   * Holds the binding object for the included header, so callers reach the header's views through
   * it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stores the references the subclass looked up, unchanged.
   */
  protected ActivityBatchDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityBatchDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_batch_download_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityBatchDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_batch_download_record, null, false, component);
  }

  public static ActivityBatchDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchDownloadRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view from this layout, because the lookup uses
    // R.layout.activity_batch_download_record.
    return (ActivityBatchDownloadRecordBinding)bind(component, view, R.layout.activity_batch_download_record);
  }
}
