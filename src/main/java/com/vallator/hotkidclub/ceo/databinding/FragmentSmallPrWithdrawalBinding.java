/*
 * Holds typed references to the views of the fragment_small_pr_withdrawal layout and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with that layout
 * id, and bind wraps an existing view. The subclass supplies the views to the protected
 * constructor, which stores them and links the toolbar's nested binding.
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

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMeYue;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  protected FragmentSmallPrWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCancel, ShapeButton btnRecharge, ToolbarBinding includeBar,
      RecyclerView recycleView, TextView tvMeYue, TextView tvView1, TextView tvView2,
      TextView tvView3) {
    // The count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRecharge = btnRecharge;
    this.includeBar = includeBar;
    // Links the toolbar binding to this one as its parent. It follows the assignment because it is
    // passed this.includeBar.
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.tvMeYue = tvMeYue;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @NonNull
  public static FragmentSmallPrWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's global one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPrWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the XML root's layout parameters are dropped and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentSmallPrWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_small_pr_withdrawal, null, false, component);
  }

  public static FragmentSmallPrWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_small_pr_withdrawal, because that id picks the binding
    // class the result is cast to.
    return (FragmentSmallPrWithdrawalBinding)bind(component, view, R.layout.fragment_small_pr_withdrawal);
  }
}
