/*
 * Declares typed fields for the opinion type list screen: a banner view, a title header include,
 * an issues component, a RecyclerView and a refresh layout, plus static factories. Each inflate
 * overload reaches inflateInternal with activity_opinion_type_list, and bind works on views
 * already inflated from that layout. A concrete subclass does the actual view lookup.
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
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeBannerView;
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallIssuesComponent;

public abstract class ActivityOpinionTypeListBinding extends ViewDataBinding {
  @NonNull
  public final SmallCollegeBannerView bannerView;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final SmallIssuesComponent issuesView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass passes views already cast from its bindings array. They are stored as given and
   * are final, so they cannot be swapped later.
   */
  protected ActivityOpinionTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallCollegeBannerView bannerView,
      CommonHeadViewWhiteBinding constraintTitleBar, SmallIssuesComponent issuesView,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.constraintTitleBar = constraintTitleBar;
    this.issuesView = issuesView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityOpinionTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityOpinionTypeListBinding>inflateInternal(inflater, R.layout.activity_opinion_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityOpinionTypeListBinding>inflateInternal(inflater, R.layout.activity_opinion_type_list, null, false, component);
  }

  public static ActivityOpinionTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the activity_opinion_type_list layout id to this screen's type.
    return (ActivityOpinionTypeListBinding)bind(component, view, R.layout.activity_opinion_type_list);
  }
}
