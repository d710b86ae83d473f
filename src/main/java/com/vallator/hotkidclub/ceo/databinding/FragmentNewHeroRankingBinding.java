/*
 * Holds typed references to seven views of the fragment_new_hero_ranking layout and offers static
 * inflate and bind factories for it. Each factory hands R.layout.fragment_new_hero_ranking to
 * ViewDataBinding, which creates the concrete binding. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentNewHeroRankingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  /**
   * In FragmentNewHeroRankingBindingImpl this field receives slot 0, the root view.
   */
  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ShapeImageView imgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl passes 0 because it observes
   * no fields.
   */
  protected FragmentNewHeroRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, ConstraintLayout constraintTitleBar, ShapeImageView imgTop, ImageView ivBack,
      RecyclerView rvView, SmartRefreshLayout smartRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.constraintTitleBar = constraintTitleBar;
    this.imgTop = imgTop;
    this.ivBack = ivBack;
    this.rvView = rvView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentNewHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHeroRankingBinding>inflateInternal(inflater, R.layout.fragment_new_hero_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHeroRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHeroRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the layout's root element are ignored until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentNewHeroRankingBinding>inflateInternal(inflater, R.layout.fragment_new_hero_ranking, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the binding is looked up by the
   * fragment_new_hero_ranking id.
   */
  public static FragmentNewHeroRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHeroRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHeroRankingBinding)bind(component, view, R.layout.fragment_new_hero_ranking);
  }
}
