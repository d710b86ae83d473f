/*
 * Declares the typed, final view fields of the fragment_small_pr_pre_apply layout: three buttons,
 * a container, three TextViews and an included toolbar. It also provides the static factories that
 * inflate that layout or attach to an existing copy. A subclass finds the views and passes them to
 * the constructor, and the factories give the layout id to ViewDataBinding, which returns the
 * binding class for it.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrPreApplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCopy;

  @NonNull
  public final ShapeButton btnPull;

  @NonNull
  public final ShapeButton btnPush;

  @NonNull
  public final ShapeConstraintLayout conTips;

  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUrgentReview;

  /**
   * Parameters follow alphabetical field order. Several share a type, so swapping two arguments
   * compiles but wires the wrong view.
   */
  protected FragmentSmallPrPreApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCopy, ShapeButton btnPull, ShapeButton btnPush,
      ShapeConstraintLayout conTips, ToolbarBinding includeBar, TextView tvSerialNumber,
      TextView tvTips, TextView tvUrgentReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnPull = btnPull;
    this.btnPush = btnPush;
    this.conTips = conTips;
    this.includeBar = includeBar;
    // Makes rebinds the toolbar requests go through this binding.
    setContainedBinding(this.includeBar);
    this.tvSerialNumber = tvSerialNumber;
    this.tvTips = tvTips;
    this.tvUrgentReview = tvUrgentReview;
  }

  @NonNull
  public static FragmentSmallPrPreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPrPreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_small_pr_pre_apply; attachToRoot decides whether root receives the new
    // tree or only supplies layout params.
    return ViewDataBinding.<FragmentSmallPrPreApplyBinding>inflateInternal(inflater, R.layout.fragment_small_pr_pre_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrPreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPrPreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentSmallPrPreApplyBinding>inflateInternal(inflater, R.layout.fragment_small_pr_pre_apply, null, false, component);
  }

  public static FragmentSmallPrPreApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrPreApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_small_pr_pre_apply tree, since this layout id picks the
    // binding class.
    return (FragmentSmallPrPreApplyBinding)bind(component, view, R.layout.fragment_small_pr_pre_apply);
  }
}
