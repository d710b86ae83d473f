/*
 * Declares the typed views of the activity_smallb_give_away layout and the static inflate and bind
 * entry points that produce them. The views include two ShapeRecyclerView lists, a
 * ClassifySmartRefreshLayout, a HorizontalScrollView, a ShapeButton, several layouts and many text
 * and image views. Every field is final and set once in the constructor from views that a subclass
 * pulls out of the inflated tree, so the constructor's parameter order is the contract between the
 * two. The overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones, which hand R.layout.activity_smallb_give_away to ViewDataBinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

public abstract class ActivitySmallbGiveAwayBinding extends ViewDataBinding {

  /**
   * Fields are listed in alphabetical order of name, not in the order the views sit in the tree;
   * the subclass's slot numbers decide which view each field receives.
   */
  @NonNull
  public final ShapeLinearLayout conFolder;

  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final AppCompatTextView foldView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivView1;

  @NonNull
  public final ShapeRecyclerView rvLeft;

  /**
   * rvLeft and rvRight share a type, so swapping their arguments would still compile yet put each
   * list in the other's field.
   */
  @NonNull
  public final ShapeRecyclerView rvRight;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final HorizontalScrollView times;

  @NonNull
  public final TextView toolbarTvShopCount;

  @NonNull
  public final ShapeButton tvConfirm;

  /**
   * foldView, time, tvCount, tvTip and tvView1 are all AppCompatTextView, so a swapped argument
   * among them shows no compile error either.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView1;

  @NonNull
  public final ShapeConstraintLayout viewBottom;

  @NonNull
  public final LinearLayoutCompat viewTip;

  /**
   * _localFieldCount goes straight to the base class; every other argument is stored unchanged,
   * with no null or type checks here.
   */
  protected ActivitySmallbGiveAwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout conFolder, ConstraintLayout constraintTitleBar,
      AppCompatTextView foldView, ImageView ivBack, ImageView ivView1, ShapeRecyclerView rvLeft,
      ShapeRecyclerView rvRight, ClassifySmartRefreshLayout srlView, AppCompatTextView time,
      HorizontalScrollView times, TextView toolbarTvShopCount, ShapeButton tvConfirm,
      AppCompatTextView tvCount, AppCompatImageView tvRight, AppCompatTextView tvTip, TextView tvTitle,
      AppCompatTextView tvView1, ShapeConstraintLayout viewBottom, LinearLayoutCompat viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conFolder = conFolder;
    this.constraintTitleBar = constraintTitleBar;
    this.foldView = foldView;
    this.ivBack = ivBack;
    this.ivView1 = ivView1;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.srlView = srlView;
    this.time = time;
    this.times = times;
    this.toolbarTvShopCount = toolbarTvShopCount;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.viewBottom = viewBottom;
    this.viewTip = viewTip;
  }

  @NonNull
  public static ActivitySmallbGiveAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbGiveAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<ActivitySmallbGiveAwayBinding>inflateInternal(inflater, R.layout.activity_smallb_give_away, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallbGiveAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent at all, ending in the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallbGiveAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached; the caller must add binding's root view to a parent or set it
    // as content.
    return ViewDataBinding.<ActivitySmallbGiveAwayBinding>inflateInternal(inflater, R.layout.activity_smallb_give_away, null, false, component);
  }

  public static ActivitySmallbGiveAwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallbGiveAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast relies on
    // the view having been inflated from that layout.
    return (ActivitySmallbGiveAwayBinding)bind(component, view, R.layout.activity_smallb_give_away);
  }
}
