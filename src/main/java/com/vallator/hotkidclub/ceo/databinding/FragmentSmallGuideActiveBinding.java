/*
 * Declares the typed view fields of fragment_small_guide_active and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and every
 * bind ends in the library's bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which only stores them.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallGuideActiveBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the slot that the subclass's id table assigns
   * to it.
   */
  @NonNull
  public final FrameLayout frameBg1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the field names in alphabetical order; _localFieldCount is passed through as
   * the number of observed fields the subclass tracks.
   */
  protected FragmentSmallGuideActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBg1, RecyclerView recycleView, SmartRefreshLayout smartRefresh, DslTabLayout tabLayout, TextView tvSelectTime, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg1 = frameBg1;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvSelectTime = tvSelectTime;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentSmallGuideActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGuideActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallGuideActiveBinding>inflateInternal(inflater, R.layout.fragment_small_guide_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallGuideActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGuideActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no parent layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentSmallGuideActiveBinding>inflateInternal(inflater, R.layout.fragment_small_guide_active, null, false, component);
  }

  public static FragmentSmallGuideActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallGuideActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_small_guide_active inflation for the cast to hold.
    return (FragmentSmallGuideActiveBinding)bind(component, view, R.layout.fragment_small_guide_active);
  }
}
