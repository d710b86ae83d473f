/*
 * Holds typed references to the views of the distribution info progress screen
 * (R.layout.fragment_distribution_info_progress): two project components, a progress image, a top
 * area, a scrolling body, back and next buttons, branch and market name texts and a bottom bar.
 * The abstract class keeps only the final view references its constructor receives from a concrete
 * subclass. Callers get an instance from the inflate overloads, which build the view tree, or from
 * bind, which wraps an existing one. Every path ends in ViewDataBinding with this layout id, which
 * chooses the concrete class.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.SelectComponent2;
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SystemCooperateComponent;

/**
 * All fields are final and set once, so a binding stays tied to a single inflated tree.
 */
public abstract class FragmentDistributionInfoProgressBinding extends ViewDataBinding {
  /**
   * A project component type, not a framework widget; its behavior comes from its own class.
   */
  @NonNull
  public final SelectComponent2 componentSelect;

  @NonNull
  public final SystemCooperateComponent componentSystem;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * The scrolling container for the screen body.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSmallMarketName;

  @NonNull
  public final AppCompatTextView tvSmallMarketNameTip;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Parameters are positional, and some types appear more than once (two ShapeTextView, three
   * AppCompatTextView), so swapping tvBack and tvNext, for example, would compile but bind the
   * wrong buttons. _localFieldCount is the number of observed fields the base class must track.
   */
  protected FragmentDistributionInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectComponent2 componentSelect, SystemCooperateComponent componentSystem,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, NestedScrollView nestedView,
      ShapeTextView tvBack, AppCompatTextView tvBranchName, ShapeTextView tvNext,
      AppCompatTextView tvSmallMarketName, AppCompatTextView tvSmallMarketNameTip,
      LinearLayoutCompat viewBottom) {
    // Base setup runs first, as Java requires before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSelect = componentSelect;
    this.componentSystem = componentSystem;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.nestedView = nestedView;
    this.tvBack = tvBack;
    this.tvBranchName = tvBranchName;
    this.tvNext = tvNext;
    this.tvSmallMarketName = tvSmallMarketName;
    this.tvSmallMarketNameTip = tvSmallMarketNameTip;
    this.viewBottom = viewBottom;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentDistributionInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributionInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only shapes layout
    // parameters.
    return ViewDataBinding.<FragmentDistributionInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_distribution_info_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributionInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributionInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unresolved against a container, as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentDistributionInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_distribution_info_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentDistributionInfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributionInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (FragmentDistributionInfoProgressBinding)bind(component, view, R.layout.fragment_distribution_info_progress);
  }
}
