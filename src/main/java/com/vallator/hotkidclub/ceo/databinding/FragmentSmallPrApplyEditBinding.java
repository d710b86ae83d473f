/*
 * Declares typed, non-null references to the views of the fragment_small_pr_apply_edit layout,
 * plus static entry points that create or attach them. Each inflate overload funnels into
 * inflateInternal with that layout id, and bind does the same for an existing view. The concrete
 * subclass picks the views out of the mapped tree and passes them to the protected constructor,
 * which only stores them. The toolbar is held as its own nested binding rather than as a view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSmallPrApplyEditBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeButton btnCopy;

  @NonNull
  public final ShapeEditText edPrPrice;

  @NonNull
  public final FrameLayout frameBtn;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final RecyclerView imgRecycleView;

  /**
   * This is a nested binding for the included toolbar layout, so its views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeLinearLayout llActive;

  @NonNull
  public final ShapeLinearLayout llExamine;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvApplyMemberInfo;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final ShapeLinearLayout tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  protected FragmentSmallPrApplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, ShapeButton btnCopy, ShapeEditText edPrPrice, FrameLayout frameBtn,
      AppCompatImageView imgProgress, RecyclerView imgRecycleView, ToolbarBinding includeBar,
      ShapeLinearLayout llActive, ShapeLinearLayout llExamine, RecyclerView recycleView,
      TextView tvActiveName, TextView tvApplyMemberInfo, TextView tvEditAccount, TextView tvEditTip,
      TextView tvExamine, TextView tvRebate, TextView tvSerialNumber, ShapeLinearLayout tvView1,
      TextView tvView2, TextView tvView3) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, a
    // single slot for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCopy = btnCopy;
    this.edPrPrice = edPrPrice;
    this.frameBtn = frameBtn;
    this.imgProgress = imgProgress;
    this.imgRecycleView = imgRecycleView;
    this.includeBar = includeBar;
    // This call comes after the assignment because it takes this.includeBar, which is null until
    // then. It links the toolbar binding to this one as its parent.
    setContainedBinding(this.includeBar);
    this.llActive = llActive;
    this.llExamine = llExamine;
    this.recycleView = recycleView;
    this.tvActiveName = tvActiveName;
    this.tvApplyMemberInfo = tvApplyMemberInfo;
    this.tvEditAccount = tvEditAccount;
    this.tvEditTip = tvEditTip;
    this.tvExamine = tvExamine;
    this.tvRebate = tvRebate;
    this.tvSerialNumber = tvSerialNumber;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @NonNull
  public static FragmentSmallPrApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a component set through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast to this type holds only
    // for fragment_small_pr_apply_edit.
    return ViewDataBinding.<FragmentSmallPrApplyEditBinding>inflateInternal(inflater, R.layout.fragment_small_pr_apply_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPrApplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPrApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters from the XML are not
    // applied, and the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSmallPrApplyEditBinding>inflateInternal(inflater, R.layout.fragment_small_pr_apply_edit, null, false, component);
  }

  public static FragmentSmallPrApplyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPrApplyEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_small_pr_apply_edit tree, since the layout
    // id picks the class the result is cast to.
    return (FragmentSmallPrApplyEditBinding)bind(component, view, R.layout.fragment_small_pr_apply_edit);
  }
}
