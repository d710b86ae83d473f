/*
 * Declares the typed view handles for the activity_small_opinion_detail layout, plus static entry
 * points that inflate that layout or bind an already inflated one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_small_opinion_detail. The library then creates the concrete subclass, which
 * fills these final fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). includeBar holds a nested binding for an
 * included layout, not a plain view, so its own views are reached through it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallOpinionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnAttachmentDown;

  @NonNull
  public final ShapeTextView btnAttachmentDown2;

  @NonNull
  public final ShapeButton btnCheckEvaluate;

  @NonNull
  public final ShapeButton btnEvaluate;

  @NonNull
  public final ShapeButton btnEvaluate2;

  @NonNull
  public final ShapeButton btnReconsideration;

  @NonNull
  public final ShapeConstraintLayout conNode;

  @NonNull
  public final ShapeConstraintLayout conPlatformResponse;

  @NonNull
  public final ShapeConstraintLayout conPlatformResponse2;

  @NonNull
  public final ShapeConstraintLayout conReconsideration;

  /**
   * This is a ToolbarBinding for an included layout, not a View. Its invalidation, pending checks
   * and lifecycle owner are forwarded by the subclass, so callers reach the toolbar's views
   * through this object.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleFileView;

  @NonNull
  public final RecyclerView recycleFileView2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReconsiderationImage;

  @NonNull
  public final RecyclerView rvResponseImage;

  @NonNull
  public final RecyclerView rvResponseImage2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvReconsideration;

  @NonNull
  public final TextView tvRemarkDescribe;

  @NonNull
  public final TextView tvRemarkTime;

  @NonNull
  public final TextView tvRemarkType;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvResponse2;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  /**
   * Typed only as View, so any widget-specific calls need a cast at the call site.
   */
  @NonNull
  public final View viewFlag;

  /**
   * The parameter order is the contract with the subclass, which passes casts from its bindings
   * array in exactly this sequence. Swapping two parameters of the same type, such as tvResponse
   * and tvResponse2, would still compile but point each field at the other's view.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivitySmallOpinionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnAttachmentDown, ShapeTextView btnAttachmentDown2,
      ShapeButton btnCheckEvaluate, ShapeButton btnEvaluate, ShapeButton btnEvaluate2,
      ShapeButton btnReconsideration, ShapeConstraintLayout conNode,
      ShapeConstraintLayout conPlatformResponse, ShapeConstraintLayout conPlatformResponse2,
      ShapeConstraintLayout conReconsideration, ToolbarBinding includeBar,
      RecyclerView recycleFileView, RecyclerView recycleFileView2, RecyclerView recycleView,
      RecyclerView rvImage, RecyclerView rvReconsiderationImage, RecyclerView rvResponseImage,
      RecyclerView rvResponseImage2, TextView tvDetail, TextView tvNodeName,
      TextView tvReconsideration, TextView tvRemarkDescribe, TextView tvRemarkTime,
      TextView tvRemarkType, TextView tvResponse, TextView tvResponse2, TextView tvView1,
      TextView tvView2, TextView tvView3, TextView tvView4, TextView tvView5, TextView tvView6,
      View viewFlag) {
    // Must run before the fields are set. It records the component, the root view and how many
    // observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachmentDown = btnAttachmentDown;
    this.btnAttachmentDown2 = btnAttachmentDown2;
    this.btnCheckEvaluate = btnCheckEvaluate;
    this.btnEvaluate = btnEvaluate;
    this.btnEvaluate2 = btnEvaluate2;
    this.btnReconsideration = btnReconsideration;
    this.conNode = conNode;
    this.conPlatformResponse = conPlatformResponse;
    this.conPlatformResponse2 = conPlatformResponse2;
    this.conReconsideration = conReconsideration;
    this.includeBar = includeBar;
    this.recycleFileView = recycleFileView;
    this.recycleFileView2 = recycleFileView2;
    this.recycleView = recycleView;
    this.rvImage = rvImage;
    this.rvReconsiderationImage = rvReconsiderationImage;
    this.rvResponseImage = rvResponseImage;
    this.rvResponseImage2 = rvResponseImage2;
    this.tvDetail = tvDetail;
    this.tvNodeName = tvNodeName;
    this.tvReconsideration = tvReconsideration;
    this.tvRemarkDescribe = tvRemarkDescribe;
    this.tvRemarkTime = tvRemarkTime;
    this.tvRemarkType = tvRemarkType;
    this.tvResponse = tvResponse;
    this.tvResponse2 = tvResponse2;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.viewFlag = viewFlag;
  }

  @NonNull
  public static ActivitySmallOpinionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOpinionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root gets no layout params from a
    // container, and the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<ActivitySmallOpinionDetailBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail, null, false, component);
  }

  @NonNull
  public static ActivitySmallOpinionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root supplies layout params; when attachToRoot is true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallOpinionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for all inflate overloads: inflates the fixed layout ID under the given parent
    // and returns the binding the library built for it.
    return ViewDataBinding.<ActivitySmallOpinionDetailBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOpinionDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example inside an adapter, rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOpinionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_small_opinion_detail, since
    // the lookup is keyed by that layout ID.
    return (ActivitySmallOpinionDetailBinding)bind(component, view, R.layout.activity_small_opinion_detail);
  }
}
