/*
 * Holds typed, non-null references to the views of the fragment_trial_shop_car layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the ViewDataBinding machinery with the layout resource id and a binding
 * component. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The class is abstract, so the object returned is always a
 * subclass instance whose constructor supplies each view in the exact parameter order below.
 * Because the fields are final, they never change for the life of the binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.library.SwitchView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

/**
 * Fields are public so callers reach each view directly, already typed to its concrete widget
 * class, including library widgets such as ShapeButton, ShapeCheckBox and SwitchView.
 */
public abstract class FragmentTrialShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox ckView1;

  @NonNull
  public final ConstraintLayout conInvoice;

  @NonNull
  public final ConstraintLayout constrainAddContent;

  @NonNull
  public final ConstraintLayout constrainAddTips;

  @NonNull
  public final EditTextWithScrollView etMark;

  @NonNull
  public final EditTextWithScrollView etReason;

  /**
   * includeBar is a nested ToolbarBinding rather than a View, so the toolbar's own views are
   * reached through it, and its pending bindings run inside this binding's passes.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivAdder;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final LinearLayout ivView1;

  @NonNull
  public final ImageView ivView2;

  @NonNull
  public final ImageView ivView3;

  @NonNull
  public final LinearLayout llChooseInvoice;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final FrameLayout llShopFlag7;

  @NonNull
  public final ShapeLinearLayout radioRmb;

  @NonNull
  public final ImageView radioRmbImg;

  @NonNull
  public final ShapeLinearLayout radioWant;

  @NonNull
  public final ImageView radioWantImg;

  @NonNull
  public final TextView radioWantText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not the binding's root: getRoot() returns the outer view, while this field holds the
   * NestedScrollView that the subclass takes from mapping slot 3.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchView svEnableInvoice;

  @NonNull
  public final TextView tvAddAdderTips;

  @NonNull
  public final TextView tvAdderMarkTag;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCeoAdder;

  @NonNull
  public final TextView tvCeoName;

  @NonNull
  public final TextView tvCeoPhone;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvMarkLength;

  @NonNull
  public final ShapeButton tvPostOrder;

  @NonNull
  public final TextView tvReasonLength;

  @NonNull
  public final ShapeTextView tvShareTips;

  @NonNull
  public final TextView tvShopCountPrice;

  @NonNull
  public final TextView tvShopFlag1;

  @NonNull
  public final TextView tvShopFlag11;

  @NonNull
  public final TextView tvShopFlag13;

  @NonNull
  public final TextView tvShopFlag2;

  @NonNull
  public final TextView tvShopFlag3;

  @NonNull
  public final TextView tvShopFlag4;

  @NonNull
  public final TextView tvShopFlag5;

  @NonNull
  public final TextView tvShopFlag6;

  @NonNull
  public final TextView tvShopFlag8;

  @NonNull
  public final TextView tvShopFlag81;

  @NonNull
  public final TextView tvShopFreight;

  @NonNull
  public final TextView tvShopGold;

  @NonNull
  public final TextView tvShopJoyou;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopSurplus;

  @NonNull
  public final ShapeTextView tvUserIdentity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView4;

  /**
   * Arguments are positional, and most of them are TextView, so swapping two of them still
   * compiles but wires each field to the other's view; the subclass's casts must follow this exact
   * order. _localFieldCount tells ViewDataBinding how many observable fields to track, which is 1
   * when the subclass passes the toolbar binding.
   */
  protected FragmentTrialShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeCheckBox ckView1, ConstraintLayout conInvoice, ConstraintLayout constrainAddContent,
      ConstraintLayout constrainAddTips, EditTextWithScrollView etMark,
      EditTextWithScrollView etReason, ToolbarBinding includeBar, ImageView ivAdder,
      ImageView ivCarType, LinearLayout ivView1, ImageView ivView2, ImageView ivView3,
      LinearLayout llChooseInvoice, LinearLayout llMark, FrameLayout llShopFlag7,
      ShapeLinearLayout radioRmb, ImageView radioRmbImg, ShapeLinearLayout radioWant,
      ImageView radioWantImg, TextView radioWantText, RecyclerView recyclerView,
      NestedScrollView rootView, SwitchView svEnableInvoice, TextView tvAddAdderTips,
      TextView tvAdderMarkTag, TextView tvCarType, TextView tvCeoAdder, TextView tvCeoName,
      TextView tvCeoPhone, TextView tvDefaultTag, TextView tvInvoiceTitle, TextView tvMarkLength,
      ShapeButton tvPostOrder, TextView tvReasonLength, ShapeTextView tvShareTips,
      TextView tvShopCountPrice, TextView tvShopFlag1, TextView tvShopFlag11,
      TextView tvShopFlag13, TextView tvShopFlag2, TextView tvShopFlag3, TextView tvShopFlag4,
      TextView tvShopFlag5, TextView tvShopFlag6, TextView tvShopFlag8, TextView tvShopFlag81,
      TextView tvShopFreight, TextView tvShopGold, TextView tvShopJoyou, TextView tvShopPrice,
      TextView tvShopSurplus, ShapeTextView tvUserIdentity, TextView tvUserName,
      TextView tvView4) {
    // super must run first so the root and the observer slots sized by _localFieldCount exist
    // before any field is set; the assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckView1 = ckView1;
    this.conInvoice = conInvoice;
    this.constrainAddContent = constrainAddContent;
    this.constrainAddTips = constrainAddTips;
    this.etMark = etMark;
    this.etReason = etReason;
    this.includeBar = includeBar;
    this.ivAdder = ivAdder;
    this.ivCarType = ivCarType;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.ivView3 = ivView3;
    this.llChooseInvoice = llChooseInvoice;
    this.llMark = llMark;
    this.llShopFlag7 = llShopFlag7;
    this.radioRmb = radioRmb;
    this.radioRmbImg = radioRmbImg;
    this.radioWant = radioWant;
    this.radioWantImg = radioWantImg;
    this.radioWantText = radioWantText;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.svEnableInvoice = svEnableInvoice;
    this.tvAddAdderTips = tvAddAdderTips;
    this.tvAdderMarkTag = tvAdderMarkTag;
    this.tvCarType = tvCarType;
    this.tvCeoAdder = tvCeoAdder;
    this.tvCeoName = tvCeoName;
    this.tvCeoPhone = tvCeoPhone;
    this.tvDefaultTag = tvDefaultTag;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvMarkLength = tvMarkLength;
    this.tvPostOrder = tvPostOrder;
    this.tvReasonLength = tvReasonLength;
    this.tvShareTips = tvShareTips;
    this.tvShopCountPrice = tvShopCountPrice;
    this.tvShopFlag1 = tvShopFlag1;
    this.tvShopFlag11 = tvShopFlag11;
    this.tvShopFlag13 = tvShopFlag13;
    this.tvShopFlag2 = tvShopFlag2;
    this.tvShopFlag3 = tvShopFlag3;
    this.tvShopFlag4 = tvShopFlag4;
    this.tvShopFlag5 = tvShopFlag5;
    this.tvShopFlag6 = tvShopFlag6;
    this.tvShopFlag8 = tvShopFlag8;
    this.tvShopFlag81 = tvShopFlag81;
    this.tvShopFreight = tvShopFreight;
    this.tvShopGold = tvShopGold;
    this.tvShopJoyou = tvShopJoyou;
    this.tvShopPrice = tvShopPrice;
    this.tvShopSurplus = tvShopSurplus;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserName = tvUserName;
    this.tvView4 = tvView4;
  }

  /**
   * Uses the default component. With attachToParent true, the root is added to parent; otherwise
   * parent only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id fragment_trial_shop_car to inflateInternal, which inflates it and returns
   * the binding typed by the explicit type argument; the caller chooses the component.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialShopCarBinding>inflateInternal(inflater, R.layout.fragment_trial_shop_car, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentTrialShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overloads never attach the view
    // anywhere.
    return ViewDataBinding.<FragmentTrialShopCarBinding>inflateInternal(inflater, R.layout.fragment_trial_shop_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_trial_shop_car instead of inflating a new one,
   * using the default component.
   */
  public static FragmentTrialShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type.
    return (FragmentTrialShopCarBinding)bind(component, view, R.layout.fragment_trial_shop_car);
  }
}
