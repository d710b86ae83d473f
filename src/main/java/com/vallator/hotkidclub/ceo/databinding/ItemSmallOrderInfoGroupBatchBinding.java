/*
 * Gives typed access to the five named views of the item_small_order_info_group_batch layout: a
 * price row, two price text views, a list and a plain marker view. The inflate overloads create
 * the tree from the layout resource, and bind wraps a tree that was already inflated. In both
 * cases the short overloads add the default binding component and pass the call on to the forms
 * that call ViewDataBinding. The constructor is protected, so the concrete subclass chosen for
 * this layout supplies the views after it finds them.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemSmallOrderInfoGroupBatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final View viewFlag;

  /**
   * Views arrive in parameter order, which is alphabetical by field name. Each one is stored in a
   * final field, so it never changes after construction.
   */
  protected ItemSmallOrderInfoGroupBatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPrice, RecyclerView recycleView, TextView tvSellPrice,
      TextView tvSupplyPrice, View viewFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.recycleView = recycleView;
    this.tvSellPrice = tvSellPrice;
    this.tvSupplyPrice = tvSupplyPrice;
    this.viewFlag = viewFlag;
  }

  @NonNull
  public static ItemSmallOrderInfoGroupBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what DataBindingUtil would produce for
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. When it is false, root
    // is used only to create layout parameters for the new root view.
    return ViewDataBinding.<ItemSmallOrderInfoGroupBatchBinding>inflateInternal(inflater, R.layout.item_small_order_info_group_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderInfoGroupBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderInfoGroupBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree stands alone until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemSmallOrderInfoGroupBatchBinding>inflateInternal(inflater, R.layout.item_small_order_info_group_batch, null, false, component);
  }

  public static ItemSmallOrderInfoGroupBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderInfoGroupBatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to the batch binding
    // type.
    return (ItemSmallOrderInfoGroupBatchBinding)bind(component, view, R.layout.item_small_order_info_group_batch);
  }
}
