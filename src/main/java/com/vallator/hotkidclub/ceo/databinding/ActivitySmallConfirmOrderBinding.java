/*
 * Gives typed access to the views that carry ids in the activity_small_confirm_order layout, plus
 * the binding of its included toolbar, so callers use fields instead of findViewById. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the view tree,
 * maps it and returns the concrete subclass. That subclass passes each mapped view to the
 * protected constructor, which only stores it. Every field is final and set once, so a binding
 * always refers to the one view tree it was created for.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

/**
 * Callers hold this abstract type. The concrete subclass supplies the dirty-flag and rebind logic,
 * and only this class's constructor assigns the fields.
 */
public abstract class ActivitySmallConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conExpectDate;

  @NonNull
  public final ConstraintLayout conFdProduct;

  @NonNull
  public final ShapeConstraintLayout conFdProduct2;

  @NonNull
  public final ShapeConstraintLayout conWjbDk;

  @NonNull
  public final ConstraintLayout conWjbJoyou;

  @NonNull
  public final ConstraintLayout conWjbProduct;

  @NonNull
  public final ShapeConstraintLayout conWjbYf;

  @NonNull
  public final ConstraintLayout constrainAddContent;

  /**
   * Plain EditText, unlike etMark below, which uses the app's EditTextWithScrollView widget.
   */
  @NonNull
  public final EditText edDkWjb;

  @NonNull
  public final EditTextWithScrollView etMark;

  @NonNull
  public final ShapeFrameLayout frameVest;

  /**
   * A nested binding, not a view. The subclass forwards invalidation, pending-binding checks and
   * the lifecycle owner to it, so changes in the toolbar reach this binding.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivAdder;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivFlag8;

  @NonNull
  public final ImageView ivPayType;

  /**
   * Declared as a LinearLayout despite its iv prefix, so ImageView methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayout ivView1;

  @NonNull
  public final ImageView ivView2;

  @NonNull
  public final ImageView ivView3;

  @NonNull
  public final LinearLayout llChooseInvoice;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is the NestedScrollView with id root_view, not the binding's root. getRoot() returns the
   * outermost layout element instead, which the subclass holds at slot 0.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchView svEnableInvoice;

  @NonNull
  public final SwitchView svEnableWjb;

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
  public final TextView tvExpectDate;

  @NonNull
  public final TextView tvFdPrice;

  @NonNull
  public final TextView tvFdPrice2;

  @NonNull
  public final TextView tvFdTip;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvMarkLength;

  @NonNull
  public final TextView tvOrderVest;

  @NonNull
  public final TextView tvPayType;

  /**
   * A ShapeButton, so click handling for posting goes on this field even though its name uses the
   * tv prefix.
   */
  @NonNull
  public final ShapeButton tvPostOrder;

  @NonNull
  public final TextView tvReturnWantCoin;

  @NonNull
  public final ShapeTextView tvShareTips;

  @NonNull
  public final TextView tvShopCountPrice;

  @NonNull
  public final TextView tvShopFlag1;

  @NonNull
  public final TextView tvShopFlag10;

  @NonNull
  public final TextView tvShopFlag11;

  @NonNull
  public final TextView tvShopFlag12;

  @NonNull
  public final TextView tvShopFlag2;

  @NonNull
  public final TextView tvShopFlag22;

  @NonNull
  public final TextView tvShopFlag23;

  @NonNull
  public final TextView tvShopFlag25;

  @NonNull
  public final TextView tvShopFlag26;

  @NonNull
  public final TextView tvShopFlag27;

  @NonNull
  public final TextView tvShopFlag28;

  @NonNull
  public final TextView tvShopFlag3;

  @NonNull
  public final TextView tvShopFlag4;

  @NonNull
  public final TextView tvShopFlag5;

  @NonNull
  public final TextView tvShopFlag6;

  @NonNull
  public final TextView tvShopFlag7;

  @NonNull
  public final TextView tvShopFlag9;

  @NonNull
  public final TextView tvShopFreight;

  @NonNull
  public final TextView tvShopInterestRate;

  @NonNull
  public final TextView tvShopJoyou;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopProfit;

  @NonNull
  public final TextView tvShopWantCoin;

  @NonNull
  public final ShapeTextView tvUserIdentity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWjbAllin;

  @NonNull
  public final TextView tvWjbDk;

  @NonNull
  public final TextView tvWjbFreeze;

  @NonNull
  public final TextView tvWjbJoyou;

  @NonNull
  public final TextView tvWjbMx;

  @NonNull
  public final TextView tvWjbPrice;

  /**
   * Typed as a plain View, like ivFlag8.
   */
  @NonNull
  public final View viewFlag1;

  /**
   * Parameters must arrive in exactly this order. Many are TextViews, so swapping two of them in
   * the subclass's super call still compiles but wires the wrong view to a field. _localFieldCount
   * tells the base class how many observed objects get a slot for change tracking; the subclass
   * passes 1 for the toolbar.
   */
  protected ActivitySmallConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conExpectDate, ConstraintLayout conFdProduct,
      ShapeConstraintLayout conFdProduct2, ShapeConstraintLayout conWjbDk,
      ConstraintLayout conWjbJoyou, ConstraintLayout conWjbProduct,
      ShapeConstraintLayout conWjbYf, ConstraintLayout constrainAddContent, EditText edDkWjb,
      EditTextWithScrollView etMark, ShapeFrameLayout frameVest, ToolbarBinding includeBar,
      ImageView ivAdder, View ivFlag8, ImageView ivPayType, LinearLayout ivView1,
      ImageView ivView2, ImageView ivView3, LinearLayout llChooseInvoice, RecyclerView recycleView,
      NestedScrollView rootView, SwitchView svEnableInvoice, SwitchView svEnableWjb,
      TextView tvAddAdderTips, TextView tvAdderMarkTag, TextView tvCarType, TextView tvCeoAdder,
      TextView tvCeoName, TextView tvCeoPhone, TextView tvDefaultTag, TextView tvExpectDate,
      TextView tvFdPrice, TextView tvFdPrice2, TextView tvFdTip, TextView tvInvoiceTitle,
      TextView tvMarkLength, TextView tvOrderVest, TextView tvPayType, ShapeButton tvPostOrder,
      TextView tvReturnWantCoin, ShapeTextView tvShareTips, TextView tvShopCountPrice,
      TextView tvShopFlag1, TextView tvShopFlag10, TextView tvShopFlag11, TextView tvShopFlag12,
      TextView tvShopFlag2, TextView tvShopFlag22, TextView tvShopFlag23, TextView tvShopFlag25,
      TextView tvShopFlag26, TextView tvShopFlag27, TextView tvShopFlag28, TextView tvShopFlag3,
      TextView tvShopFlag4, TextView tvShopFlag5, TextView tvShopFlag6, TextView tvShopFlag7,
      TextView tvShopFlag9, TextView tvShopFreight, TextView tvShopInterestRate, TextView tvShopJoyou,
      TextView tvShopPrice, TextView tvShopProfit, TextView tvShopWantCoin,
      ShapeTextView tvUserIdentity, TextView tvUserName, TextView tvWjbAllin, TextView tvWjbDk,
      TextView tvWjbFreeze, TextView tvWjbJoyou, TextView tvWjbMx, TextView tvWjbPrice,
      View viewFlag1) {
    // Must run first: the base class records the root view and binding component before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conExpectDate = conExpectDate;
    this.conFdProduct = conFdProduct;
    this.conFdProduct2 = conFdProduct2;
    this.conWjbDk = conWjbDk;
    this.conWjbJoyou = conWjbJoyou;
    this.conWjbProduct = conWjbProduct;
    this.conWjbYf = conWjbYf;
    this.constrainAddContent = constrainAddContent;
    this.edDkWjb = edDkWjb;
    this.etMark = etMark;
    this.frameVest = frameVest;
    this.includeBar = includeBar;
    this.ivAdder = ivAdder;
    this.ivFlag8 = ivFlag8;
    this.ivPayType = ivPayType;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.ivView3 = ivView3;
    this.llChooseInvoice = llChooseInvoice;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.svEnableInvoice = svEnableInvoice;
    this.svEnableWjb = svEnableWjb;
    this.tvAddAdderTips = tvAddAdderTips;
    this.tvAdderMarkTag = tvAdderMarkTag;
    this.tvCarType = tvCarType;
    this.tvCeoAdder = tvCeoAdder;
    this.tvCeoName = tvCeoName;
    this.tvCeoPhone = tvCeoPhone;
    this.tvDefaultTag = tvDefaultTag;
    this.tvExpectDate = tvExpectDate;
    this.tvFdPrice = tvFdPrice;
    this.tvFdPrice2 = tvFdPrice2;
    this.tvFdTip = tvFdTip;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvMarkLength = tvMarkLength;
    this.tvOrderVest = tvOrderVest;
    this.tvPayType = tvPayType;
    this.tvPostOrder = tvPostOrder;
    this.tvReturnWantCoin = tvReturnWantCoin;
    this.tvShareTips = tvShareTips;
    this.tvShopCountPrice = tvShopCountPrice;
    this.tvShopFlag1 = tvShopFlag1;
    this.tvShopFlag10 = tvShopFlag10;
    this.tvShopFlag11 = tvShopFlag11;
    this.tvShopFlag12 = tvShopFlag12;
    this.tvShopFlag2 = tvShopFlag2;
    this.tvShopFlag22 = tvShopFlag22;
    this.tvShopFlag23 = tvShopFlag23;
    this.tvShopFlag25 = tvShopFlag25;
    this.tvShopFlag26 = tvShopFlag26;
    this.tvShopFlag27 = tvShopFlag27;
    this.tvShopFlag28 = tvShopFlag28;
    this.tvShopFlag3 = tvShopFlag3;
    this.tvShopFlag4 = tvShopFlag4;
    this.tvShopFlag5 = tvShopFlag5;
    this.tvShopFlag6 = tvShopFlag6;
    this.tvShopFlag7 = tvShopFlag7;
    this.tvShopFlag9 = tvShopFlag9;
    this.tvShopFreight = tvShopFreight;
    this.tvShopInterestRate = tvShopInterestRate;
    this.tvShopJoyou = tvShopJoyou;
    this.tvShopPrice = tvShopPrice;
    this.tvShopProfit = tvShopProfit;
    this.tvShopWantCoin = tvShopWantCoin;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserName = tvUserName;
    this.tvWjbAllin = tvWjbAllin;
    this.tvWjbDk = tvWjbDk;
    this.tvWjbFreeze = tvWjbFreeze;
    this.tvWjbJoyou = tvWjbJoyou;
    this.tvWjbMx = tvWjbMx;
    this.tvWjbPrice = tvWjbPrice;
    this.viewFlag1 = viewFlag1;
  }

  /**
   * Uses the process-wide default component. When attachToRoot is true, the inflated tree is added
   * to root. When false, root is still used to supply layout params for the outermost element.
   */
  @NonNull
  public static ActivitySmallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through, so this overload behaves exactly like the deprecated
    // one called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_small_confirm_order and builds the matching binding
   * in one step, so views and fields can never come from different inflations.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_small_confirm_order, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes of the outermost element. The
   * caller must set layout params when adding the root to a container.
   */
  @NonNull
  public static ActivitySmallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree is detached and has no parent
    // until the caller adds it.
    return ViewDataBinding.<ActivitySmallConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_small_confirm_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set through setContentView. The
   * default component is used here just as in inflate.
   */
  public static ActivitySmallConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view. The cast
    // holds because that id always yields this class's subclass.
    return (ActivitySmallConfirmOrderBinding)bind(component, view, R.layout.activity_small_confirm_order);
  }
}
