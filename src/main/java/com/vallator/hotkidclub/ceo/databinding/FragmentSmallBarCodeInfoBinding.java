/*
 * Exposes the views of fragment_small_bar_code_info: a button, an image view, the title
 * FrameLayout, a ShapeTextView and the included toolbar binding. The protected constructor stores
 * what a subclass passes and registers the toolbar binding as a child. The static inflate
 * overloads build a new tree, and bind wraps an existing one; those without a component use the
 * default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallBarCodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final AppCompatImageView imgProgress;

  /**
   * A binding rather than a view; it keeps its own pending state for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ShapeTextView tvTextInfo;

  /**
   * Parameters follow the sorted order of the field names, and a subclass must pass views in that
   * order.
   */
  protected FragmentSmallBarCodeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnGoto, AppCompatImageView imgProgress,
      ToolbarBinding includeBar, FrameLayout titleBar, ShapeTextView tvTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.imgProgress = imgProgress;
    this.includeBar = includeBar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // forwarded here.
    setContainedBinding(this.includeBar);
    this.titleBar = titleBar;
    this.tvTextInfo = tvTextInfo;
  }

  @NonNull
  public static FragmentSmallBarCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<FragmentSmallBarCodeInfoBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBarCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallBarCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBarCodeInfoBinding>inflateInternal(inflater, R.layout.fragment_small_bar_code_info, null, false, component);
  }

  public static FragmentSmallBarCodeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBarCodeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view by this class's layout id, which is why the
    // cast matches.
    return (FragmentSmallBarCodeInfoBinding)bind(component, view, R.layout.fragment_small_bar_code_info);
  }
}
