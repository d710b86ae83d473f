/*
 * Gives typed access to the views of the card_example_dialog_layout layout: a dismiss button, an
 * example image, a list, a tip text view and a title text view. The inflate overloads create these
 * views from the layout resource. The bind overloads wrap views that were already inflated. All of
 * them route through the library's shared logic with this layout's id, and a concrete subclass
 * supplies the view references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class CardExampleDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnKnow;

  @NonNull
  public final AppCompatImageView imgExample;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing the views located in the hierarchy and the count of
   * observed local fields.
   */
  protected CardExampleDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnKnow, AppCompatImageView imgExample,
      RecyclerView recycleView, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.imgExample = imgExample;
    this.recycleView = recycleView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static CardExampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardExampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardExampleDialogLayoutBinding>inflateInternal(inflater, R.layout.card_example_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardExampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent, so the root takes no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static CardExampleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardExampleDialogLayoutBinding>inflateInternal(inflater, R.layout.card_example_dialog_layout, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout with the default component.
   */
  public static CardExampleDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged to the library's bind call, along with this
   * layout's id.
   */
  @Deprecated
  public static CardExampleDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardExampleDialogLayoutBinding)bind(component, view, R.layout.card_example_dialog_layout);
  }
}
