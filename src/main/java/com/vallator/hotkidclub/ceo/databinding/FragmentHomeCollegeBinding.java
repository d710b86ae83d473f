/*
 * Exposes the fourteen id-tagged views of the fragment_home_college layout as public final fields
 * and provides the standard factories. The fields include a top background, a title bar with a
 * back icon, a refresh container, a search row, banner, channel and live custom views, a
 * horizontally scrolling tab strip, a list and a download widget. Inflation goes through
 * inflateInternal with R.layout.fragment_home_college, and binding an existing tree goes through
 * the library's bind with the same id. Both paths return the library-chosen subclass, which passes
 * every view into the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeBannerView;
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeChannelView;
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeLiveView;

public abstract class FragmentHomeCollegeBinding extends ViewDataBinding {
  /**
   * One of three custom view types exposed here. Code that uses the binding reaches it directly
   * without findViewById.
   */
  @NonNull
  public final SmallCollegeBannerView bannerView;

  @NonNull
  public final SmallCollegeChannelView channelView;

  /**
   * Horizontal scroller for the tab row. It is exposed separately from tlTab, so both the scroller
   * and the tabs can be reached.
   */
  @NonNull
  public final HorizontalScrollView hsc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SmallCollegeLiveView liveView;

  @NonNull
  public final ShapeLinearLayout llCollege;

  /**
   * Shares its name with the idea of a root but is an inner LinearLayout. The subclass takes the
   * actual root, a FrameLayout, from slot 0 and keeps it private.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container for the page. The fields that sit inside it are still exposed as flat
   * references, so callers do not walk the hierarchy.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayoutCompat searchView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final CommonTabLayout tlTab;

  /**
   * Download widget of an app-specific type. Its behaviour lives in that class, and the binding
   * only holds the reference.
   */
  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * The fourteen view parameters are ordered alphabetically by field name. A subclass must cast
   * each slot to the type at that position, or construction fails with a ClassCastException.
   */
  protected FragmentHomeCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallCollegeBannerView bannerView, SmallCollegeChannelView channelView,
      HorizontalScrollView hsc, ImageView ivBack, ImageView ivTopBg,
      SmallCollegeLiveView liveView, ShapeLinearLayout llCollege, LinearLayout llRoot,
      RecyclerView recyclerView, SmartRefreshLayout refresh, LinearLayoutCompat searchView,
      FrameLayout titleBar, CommonTabLayout tlTab, WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.channelView = channelView;
    this.hsc = hsc;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.liveView = liveView;
    this.llCollege = llCollege;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.workDownload = workDownload;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_home_college, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCollegeBinding>inflateInternal(inflater, R.layout.fragment_home_college, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root's layout parameters from XML are not resolved against a
   * container, and the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentHomeCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_home_college, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCollegeBinding>inflateInternal(inflater, R.layout.fragment_home_college, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_home_college, using the default
   * component.
   */
  public static FragmentHomeCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result. It depends on the layout id mapping to a
    // subclass of this type.
    return (FragmentHomeCollegeBinding)bind(component, view, R.layout.fragment_home_college);
  }
}
