/*
 * Gives typed access to the activity_fees_detail layout's views: a title bar with back button and
 * titles, a date row, a tip label, and a SmartRefreshLayout wrapping a RecyclerView. The layout
 * has no included bindings, so the constructor only stores each view reference. The inflate
 * overloads create the view tree from R.layout.activity_fees_detail. The bind overloads wrap a
 * view already inflated from that layout. The calls without a component argument pass
 * DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityFeesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  /**
   * The list view inside refresh. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final ShapeTextView tvTaskTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are received in the order the subclass casts them from its slot array. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ActivityFeesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDate, RecyclerView recycleView, SmartRefreshLayout refresh,
      FrameLayout titleBar, TextView toolbarSmallTitle, TextView tvCheckEndTime,
      ShapeTextView tvTaskTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvTaskTips = tvTaskTips;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeesDetailBinding>inflateInternal(inflater, R.layout.activity_fees_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeesDetailBinding>inflateInternal(inflater, R.layout.activity_fees_detail, null, false, component);
  }

  public static ActivityFeesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view.
   */
  @Deprecated
  public static ActivityFeesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeesDetailBinding)bind(component, view, R.layout.activity_fees_detail);
  }
}
