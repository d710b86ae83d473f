/*
 * Gives typed access to five views of the fragment_hero_ranking layout: the title-bar root, a back
 * icon, a title text, a tab strip and a ViewPager2. It also provides factories that inflate the
 * layout or bind to a tree already inflated from it. Each inflate overload routes to
 * inflateInternal with R.layout.fragment_hero_ranking, and each bind overload routes to the
 * library's bind with the same id. The subclass chosen by the library fills the fields through the
 * protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentHeroRankingBinding extends ViewDataBinding {
  /**
   * Unlike the other four fields, this one is the layout's root rather than an id-tagged child,
   * and the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding only hands out the tab strip and the pager. Any link between them is up to the
   * code that uses this binding.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The parameter order is alphabetical by field name, not the order of the views in the layout.
   * Subclasses must pass each view cast to the matching position.
   */
  protected FragmentHeroRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitleBar, ImageView ivBack,
      DslTabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil.setDefaultComponent is
   * applied without the caller passing one.
   */
  @NonNull
  public static FragmentHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_hero_ranking, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroRankingBinding>inflateInternal(inflater, R.layout.fragment_hero_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add binding.getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentHeroRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_hero_ranking, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroRankingBinding>inflateInternal(inflater, R.layout.fragment_hero_ranking, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of building a new tree, and uses the default
   * component.
   */
  public static FragmentHeroRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHeroRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's binding type, which
    // relies on the view having come from fragment_hero_ranking.
    return (FragmentHeroRankingBinding)bind(component, view, R.layout.fragment_hero_ranking);
  }
}
