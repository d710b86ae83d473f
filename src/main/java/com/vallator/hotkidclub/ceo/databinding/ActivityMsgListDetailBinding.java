/*
 * Holds typed references to the views of activity_msg_list_detail (a CommonTabLayout, a
 * SmartRefreshLayout, a RecyclerView and a WorkDownloadView) plus the binding of an included
 * toolbar. It also provides static inflate and bind entry points that all resolve against that
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent(),
 * and the returned object comes from a subclass that fills the fields.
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

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class ActivityMsgListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * This is the binding object of the included toolbar layout, not a View, so its views are
   * reached through that binding's own fields.
   */
  @Nullable
  public final ToolbarBinding includeBar;

  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * Takes includeBar first, ahead of the views, and a subclass must pass its arguments in exactly
   * this order. _localFieldCount is the number of observed local fields the base class sets up.
   */
  protected ActivityMsgListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.includeBar = includeBar;
    this.workDownload = workDownload;
  }

  @NonNull
  public static ActivityMsgListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgListDetailBinding>inflateInternal(inflater, R.layout.activity_msg_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stands alone until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityMsgListDetailBinding>inflateInternal(inflater, R.layout.activity_msg_list_detail, null, false, component);
  }

  @NonNull
  public static ActivityMsgListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_msg_list_detail and wraps that existing tree
    // rather than inflating one.
    return (ActivityMsgListDetailBinding)bind(component, view, R.layout.activity_msg_list_detail);
  }
}
