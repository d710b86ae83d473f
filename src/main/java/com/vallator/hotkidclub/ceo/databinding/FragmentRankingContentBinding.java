/*
 * Gives typed access to thirty-two views of the fragment_ranking_content layout. These include an
 * app bar, a top card, a refresh container, a list, a local-rank checkbox, four con_rank
 * containers, and three numbered sets of head frame, head image, name, view and price texts. Every
 * view sits in a final field, set once by the constructor. Callers get an instance through
 * inflate, which builds the tree from R.layout.fragment_ranking_content, or through bind, which
 * wraps a tree that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentRankingContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ShapeCheckBox checkBoxLocal;

  @NonNull
  public final ConstraintLayout conRank1;

  @NonNull
  public final ConstraintLayout conRank2;

  @NonNull
  public final ConstraintLayout conRank3;

  @NonNull
  public final ConstraintLayout conRank4;

  @NonNull
  public final ShapeConstraintLayout conRankGroup;

  @NonNull
  public final FrameLayout fgUserHead1;

  @NonNull
  public final FrameLayout fgUserHead2;

  @NonNull
  public final FrameLayout fgUserHead3;

  @NonNull
  public final ImageView ivRankLocal;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final ImageView ivUserHead3;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The implementation fills this field from slot 0, which is the root of the inflated tree. It is
   * therefore also the view the binding is attached to through setRootTag.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCountryRank;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvLocalRank;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final TextView tvRankFlag1;

  @NonNull
  public final TextView tvRankLocal;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvUserPrice1;

  @NonNull
  public final TextView tvUserPrice2;

  @NonNull
  public final TextView tvUserPrice3;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  /**
   * Parameters arrive in alphabetical field order, not layout order. For example, tvRank3 comes
   * before tvRankFlag1 because '3' sorts before 'F'. The subclass casts its slots positionally in
   * this same sequence, so adding or renaming a view means reordering both lists together.
   */
  protected FragmentRankingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardTop, ShapeCheckBox checkBoxLocal,
      ConstraintLayout conRank1, ConstraintLayout conRank2, ConstraintLayout conRank3,
      ConstraintLayout conRank4, ShapeConstraintLayout conRankGroup, FrameLayout fgUserHead1,
      FrameLayout fgUserHead2, FrameLayout fgUserHead3, ImageView ivRankLocal, ImageView ivUserHead1,
      ImageView ivUserHead2, ImageView ivUserHead3, RecyclerView recycleView,
      SmartRefreshLayout smartRefresh, TextView tvCountryRank, TextView tvDataTime,
      TextView tvLocalRank, TextView tvRank3, TextView tvRankFlag1, TextView tvRankLocal,
      TextView tvUserName1, TextView tvUserName2, TextView tvUserName3, TextView tvUserPrice1,
      TextView tvUserPrice2, TextView tvUserPrice3, TextView tvView1, TextView tvView2,
      TextView tvView3) {
    // The component, root and local field count go unchanged to ViewDataBinding. Only the view
    // references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardTop = cardTop;
    this.checkBoxLocal = checkBoxLocal;
    this.conRank1 = conRank1;
    this.conRank2 = conRank2;
    this.conRank3 = conRank3;
    this.conRank4 = conRank4;
    this.conRankGroup = conRankGroup;
    this.fgUserHead1 = fgUserHead1;
    this.fgUserHead2 = fgUserHead2;
    this.fgUserHead3 = fgUserHead3;
    this.ivRankLocal = ivRankLocal;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.ivUserHead3 = ivUserHead3;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvCountryRank = tvCountryRank;
    this.tvDataTime = tvDataTime;
    this.tvLocalRank = tvLocalRank;
    this.tvRank3 = tvRank3;
    this.tvRankFlag1 = tvRankFlag1;
    this.tvRankLocal = tvRankLocal;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserPrice1 = tvUserPrice1;
    this.tvUserPrice2 = tvUserPrice2;
    this.tvUserPrice3 = tvUserPrice3;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @NonNull
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the two-argument overload with DataBindingUtil's default component. Like
    // that overload, it returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built detached, and the caller adds
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentRankingContentBinding>inflateInternal(inflater, R.layout.fragment_ranking_content, null, false, component);
  }

  @NonNull
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params. When attachToRoot is true, the new tree is also
    // added to that root.
    return ViewDataBinding.<FragmentRankingContentBinding>inflateInternal(inflater, R.layout.fragment_ranking_content, root, attachToRoot, component);
  }

  public static FragmentRankingContentBinding bind(@NonNull View view) {
    // This wraps an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes the view came from
    // fragment_ranking_content. A view from a different layout fails at this cast.
    return (FragmentRankingContentBinding)bind(component, view, R.layout.fragment_ranking_content);
  }
}
