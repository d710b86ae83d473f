/*
 * Declares typed references to the partner mark-update layout, which are the photo and title-bar
 * includes, a scrolling container, a bottom bar and its text button. It also provides static
 * factories that inflate the layout or bind to an existing view. The inflate overloads funnel into
 * inflateInternal with activity_partner_mark_update, and bind casts the base bind result to this
 * type.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerMarkUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CommonUpdateTxtPhotoBinding commonUpdatePhoto;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * _localFieldCount comes from the subclass and sizes the superclass's table of observed fields.
   * The two include bindings and three views are each assigned once and never change.
   */
  protected ActivityPartnerMarkUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonUpdateTxtPhotoBinding commonUpdatePhoto,
      CommonHeadViewWhiteBinding constraintTitleBar, NestedScrollView nestedView,
      ShapeTextView tvNext, LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUpdatePhoto = commonUpdatePhoto;
    this.constraintTitleBar = constraintTitleBar;
    this.nestedView = nestedView;
    this.tvNext = tvNext;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityPartnerMarkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerMarkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_partner_mark_update being the layout this binding describes.
    return ViewDataBinding.<ActivityPartnerMarkUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_mark_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerMarkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerMarkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters from XML are not applied until
    // the caller adds the view.
    return ViewDataBinding.<ActivityPartnerMarkUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_mark_update, null, false, component);
  }

  /**
   * Works on a view that is already inflated rather than creating a new one.
   */
  public static ActivityPartnerMarkUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerMarkUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_partner_mark_update.
    return (ActivityPartnerMarkUpdateBinding)bind(component, view, R.layout.activity_partner_mark_update);
  }
}
