/*
 * Binding for the item_opinion_apply_authorization_contract layout, exposing three views: two
 * ImageViews and the CardView around them. Static inflate methods create the tree and return it
 * typed as this class. The bind methods attach to a tree inflated elsewhere. The overloads without
 * a component delegate to the deprecated ones using DataBindingUtil's default component, and both
 * inflate variants pass this layout's fixed id to ViewDataBinding.inflateInternal.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemOpinionApplyAuthorizationContractBinding extends ViewDataBinding {
  /**
   * All three view fields are final and assigned only by the constructor.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView deleteCover;

  /**
   * The parameter order here is cover, cvCover, deleteCover. The two ImageViews share a type, so
   * swapping them would still compile.
   */
  protected ItemOpinionApplyAuthorizationContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, CardView cvCover, ImageView deleteCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.cvCover = cvCover;
    this.deleteCover = deleteCover;
  }

  /**
   * Inflates against a required parent, whose layout params apply to the root. attachToRoot
   * controls whether the root is also added to it.
   */
  @NonNull
  public static ItemOpinionApplyAuthorizationContractBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries the caller's component through to inflateInternal together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ItemOpinionApplyAuthorizationContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpinionApplyAuthorizationContractBinding>inflateInternal(inflater, R.layout.item_opinion_apply_authorization_contract, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unresolved until the view is
   * attached somewhere.
   */
  @NonNull
  public static ItemOpinionApplyAuthorizationContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpinionApplyAuthorizationContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOpinionApplyAuthorizationContractBinding>inflateInternal(inflater, R.layout.item_opinion_apply_authorization_contract, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemOpinionApplyAuthorizationContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base-class lookup is cast to this type, with the layout id tying the lookup
   * to this layout.
   */
  @Deprecated
  public static ItemOpinionApplyAuthorizationContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOpinionApplyAuthorizationContractBinding)bind(component, view, R.layout.item_opinion_apply_authorization_contract);
  }
}
