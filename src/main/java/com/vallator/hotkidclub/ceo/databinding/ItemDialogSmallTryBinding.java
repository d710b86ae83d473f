/*
 * Provides a typed handle for the item_dialog_small_try layout, exposing a ShapeButton from the
 * com.hjq.shape library and two text views. A subclass passes the three views to the protected
 * constructor once. The static inflate and bind factories fill in DataBindingUtil's default
 * component and then pass this layout's id to ViewDataBinding, which creates the binding.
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

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemDialogSmallTryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * tvText1 and tvText2 share a type, so passing them in swapped order would compile and attach
   * each view to the other's field.
   */
  protected ItemDialogSmallTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGoto, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * view.
   */
  @NonNull
  public static ItemDialogSmallTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSmallTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying this layout's id is what makes inflateInternal return an
    // ItemDialogSmallTryBinding.
    return ViewDataBinding.<ItemDialogSmallTryBinding>inflateInternal(inflater, R.layout.item_dialog_small_try, root, attachToRoot, component);
  }

  /**
   * For inflation with no parent: the delegate passes a null root and no attach.
   */
  @NonNull
  public static ItemDialogSmallTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSmallTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSmallTryBinding>inflateInternal(inflater, R.layout.item_dialog_small_try, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemDialogSmallTryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSmallTryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result so btnGoto and the two text views are reachable.
    return (ItemDialogSmallTryBinding)bind(component, view, R.layout.item_dialog_small_try);
  }
}
