/*
 * Holds typed references to the activity_borrow_goods_apply layout's views. These are the included
 * white title bar, an editable box-count field, the llAudit and llWjb rows, a radio group and two
 * shape radio buttons, borrow-in, borrow-out, time and tvWjbAmount texts, and cancel and submit
 * texts. Static inflate overloads create the views from the layout, and bind overloads attach to
 * an existing tree. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityBorrowGoodsApplyBinding extends ViewDataBinding {
  /**
   * Holds the binding for the included head layout; the header's views are reached through it, not
   * through this class's fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatEditText edBoxNum;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final LinearLayoutCompat llWjb;

  @NonNull
  public final ShapeRadioButton radioCommon;

  @NonNull
  public final ShapeRadioButton radioPoint;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvBorrowIn;

  @NonNull
  public final TextView tvBorrowOut;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWjbAmount;

  /**
   * The fields are final and set once here from lookups the subclass performs; this class declares
   * no other state.
   */
  protected ActivityBorrowGoodsApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatEditText edBoxNum, LinearLayoutCompat llAudit, LinearLayoutCompat llWjb,
      ShapeRadioButton radioCommon, ShapeRadioButton radioPoint, RadioGroup rgType,
      TextView tvBorrowIn, TextView tvBorrowOut, ShapeTextView tvCancel, ShapeTextView tvSubmit,
      TextView tvTime, TextView tvWjbAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.edBoxNum = edBoxNum;
    this.llAudit = llAudit;
    this.llWjb = llWjb;
    this.radioCommon = radioCommon;
    this.radioPoint = radioPoint;
    this.rgType = rgType;
    this.tvBorrowIn = tvBorrowIn;
    this.tvBorrowOut = tvBorrowOut;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvWjbAmount = tvWjbAmount;
  }

  @NonNull
  public static ActivityBorrowGoodsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowGoodsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowGoodsApplyBinding>inflateInternal(inflater, R.layout.activity_borrow_goods_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowGoodsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowGoodsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityBorrowGoodsApplyBinding>inflateInternal(inflater, R.layout.activity_borrow_goods_apply, null, false, component);
  }

  public static ActivityBorrowGoodsApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowGoodsApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_borrow_goods_apply, because the base
    // bind looks up the binding by that layout id.
    return (ActivityBorrowGoodsApplyBinding)bind(component, view, R.layout.activity_borrow_goods_apply);
  }
}
