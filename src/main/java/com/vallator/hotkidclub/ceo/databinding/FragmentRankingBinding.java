/*
 * Gives typed access to the five views of the fragment_ranking layout: a title bar container, a
 * back image, a title text, a tab strip and a pager. Callers get an instance in one of two ways:
 * inflate, which builds the view tree from R.layout.fragment_ranking, or bind, which wraps a tree
 * that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The fields are set once, by the constructor, before inflate or bind returns.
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

import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is how many
   * observable fields it should track. The view arguments must come in this exact order, because
   * the subclass casts its lookup slots positionally into them.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitleBar, ImageView ivBack, TabLayout tabLayout, TextView tvTitle,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds a detached tree, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. When attachToRoot is also true, the new tree
    // is added to root as well.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves a binding for the view using the layout id. The cast relies on that
    // id mapping to this type, so passing a view from another layout breaks here.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
