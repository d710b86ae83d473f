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
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

/**
 * Binding of activity_borrow_goods_audit.
 */
public abstract class ActivityBorrowGoodsAuditBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final WithCountEditTextView editRecord;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rvBorrow;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvApplyId;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBorrowIn;

  @NonNull
  public final TextView tvBorrowOut;

  @NonNull
  public final ShapeTextView tvPass;

  @NonNull
  public final ShapeTextView tvReject;

  protected ActivityBorrowGoodsAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, WithCountEditTextView editRecord, LinearLayout llAction, LinearLayout llRecord, RecyclerView rvBorrow, RecyclerView rvProgress, TextView tvApplyId, TextView tvApplyTime, TextView tvBorrowIn, TextView tvBorrowOut, ShapeTextView tvPass, ShapeTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.editRecord = editRecord;
    this.llAction = llAction;
    this.llRecord = llRecord;
    this.rvBorrow = rvBorrow;
    this.rvProgress = rvProgress;
    this.tvApplyId = tvApplyId;
    this.tvApplyTime = tvApplyTime;
    this.tvBorrowIn = tvBorrowIn;
    this.tvBorrowOut = tvBorrowOut;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityBorrowGoodsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowGoodsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowGoodsAuditBinding>inflateInternal(inflater, R.layout.activity_borrow_goods_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowGoodsAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowGoodsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowGoodsAuditBinding>inflateInternal(inflater, R.layout.activity_borrow_goods_audit, null, false, component);
  }

  public static ActivityBorrowGoodsAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowGoodsAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBorrowGoodsAuditBinding)bind(component, view, R.layout.activity_borrow_goods_audit);
  }
}
