/*
 * Typed access to the id-bearing views of the fragment_account_desc_progress layout: the included
 * white header, a progress image, a top block, a precautions text, a submit button and a bottom
 * view. A subclass locates these views in the inflated tree and passes them to the constructor,
 * which keeps them in final fields. The static inflate and bind overloads create the binding,
 * either from the layout resource or from a view that already holds it, and route through the data
 * binding library with the default component unless one is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentAccountDescProgressBinding extends ViewDataBinding {
  /**
   * The included header has its own nested binding, and the concrete subclass keeps it in step
   * with this one.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass passes the views in this exact order; a mismatch would fail at the casts that
   * build the arguments, or would silently swap two fields of the same type.
   */
  protected FragmentAccountDescProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, TextView tvPrecautions,
      ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.tvPrecautions = tvPrecautions;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  /**
   * If attachToRoot is true the new tree becomes a child of root; if root is null, no parent
   * layout parameters are applied.
   */
  @NonNull
  public static FragmentAccountDescProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDescProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout resource and builds the matching binding; component may be
    // null.
    return ViewDataBinding.<FragmentAccountDescProgressBinding>inflateInternal(inflater, R.layout.fragment_account_desc_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentAccountDescProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDescProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDescProgressBinding>inflateInternal(inflater, R.layout.fragment_account_desc_progress, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentAccountDescProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDescProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountDescProgressBinding)bind(component, view, R.layout.fragment_account_desc_progress);
  }
}
