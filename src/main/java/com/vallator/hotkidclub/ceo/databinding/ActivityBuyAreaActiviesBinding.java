/*
 * Gives typed access to the views of the activity_buy_area_activies layout: a subclass finds the
 * views and hands them to the protected constructor, which stores each one in a public final
 * field. The static inflate and bind methods are how callers get an instance. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * those call ViewDataBinding with this class's layout resource. Use inflate to build a new view
 * tree, and bind to wrap a tree that was already inflated from this layout.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesBottomAnnouceView;
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesSumMenuView;

public abstract class ActivityBuyAreaActiviesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final ConstraintLayout constraintTitleBar;

  /**
   * Wraps a ViewStub rather than a view, so the stub's own layout and its binding exist only after
   * the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy includeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final BuyAndSendActiviesSumMenuView menu;

  @NonNull
  public final BuyAndSendActiviesBottomAnnouceView message;

  @NonNull
  public final RecyclerView rvHorBuy;

  @NonNull
  public final ShapeRecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final DslTabLayout scopeSelectedList;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final HorizontalScrollView times;

  @NonNull
  public final TextView toolbarTvShopCount;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references and looks nothing up, so the caller must already have cast each view to the
   * right type. _localFieldCount is the number of observable locals the subclass tracks; the
   * subclass in this document passes 0.
   */
  protected ActivityBuyAreaActiviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLine, ConstraintLayout constraintTitleBar, ViewStubProxy includeView,
      ImageView ivBack, ConstraintLayout layoutMain, BuyAndSendActiviesSumMenuView menu,
      BuyAndSendActiviesBottomAnnouceView message, RecyclerView rvHorBuy,
      ShapeRecyclerView rvLeft, RecyclerView rvRight, DslTabLayout scopeSelectedList,
      ClassifySmartRefreshLayout srlView, AppCompatTextView time, HorizontalScrollView times,
      TextView toolbarTvShopCount, TextView tvBuyTip, AppCompatImageView tvRight, TextView tvTitle) {
    // Java requires the superclass to be set up before the fields are assigned, and
    // ViewDataBinding keeps the component and root it is given here.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLine = barrierLine;
    this.constraintTitleBar = constraintTitleBar;
    this.includeView = includeView;
    this.ivBack = ivBack;
    this.layoutMain = layoutMain;
    this.menu = menu;
    this.message = message;
    this.rvHorBuy = rvHorBuy;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.scopeSelectedList = scopeSelectedList;
    this.srlView = srlView;
    this.time = time;
    this.times = times;
    this.toolbarTvShopCount = toolbarTvShopCount;
    this.tvBuyTip = tvBuyTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root is only
   * used to build the layout params of the top view.
   */
  @NonNull
  public static ActivityBuyAreaActiviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAreaActiviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyAreaActiviesBinding>inflateInternal(inflater, R.layout.activity_buy_area_activies, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes of the top view are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityBuyAreaActiviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAreaActiviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyAreaActiviesBinding>inflateInternal(inflater, R.layout.activity_buy_area_activies, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_buy_area_activies, since
   * the layout id passed on below is fixed.
   */
  public static ActivityBuyAreaActiviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyAreaActiviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityBuyAreaActiviesBinding)bind(component, view, R.layout.activity_buy_area_activies);
  }
}
