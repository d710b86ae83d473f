/*
 * Holds direct references to the views of the activity_small_pre_confirm_order layout, so code can
 * read and set them without lookups. Every field is final and is filled once by the protected
 * constructor, whose parameters come in the same alphabetical order as the fields. A concrete
 * subclass passes the located views in that order. The toolbar include is kept as a nested
 * ToolbarBinding and registered with setContainedBinding. The inflate overloads create the tree
 * from the layout id, and the bind overloads wrap a view already built from it; in either case the
 * instance returned is of a concrete subclass.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

public abstract class ActivitySmallPreConfirmOrderBinding extends ViewDataBinding {
  /**
   * Fields run alphabetically by name, and the constructor's parameters follow the same order, so
   * adding or renaming a view in the layout shifts both.
   */
  @NonNull
  public final ConstraintLayout conExpectDate;

  @NonNull
  public final ConstraintLayout conMeetPrice;

  @NonNull
  public final ConstraintLayout conMeetPrice2;

  @NonNull
  public final ConstraintLayout conPreDate;

  @NonNull
  public final ConstraintLayout conRebate;

  @NonNull
  public final ConstraintLayout conReward;

  @NonNull
  public final ConstraintLayout conShareMeet;

  @NonNull
  public final ConstraintLayout conShopMeet;

  /**
   * conWjbDk and conWjbYf are ShapeConstraintLayout, while the other con fields are plain
   * ConstraintLayout, so shape-specific setters exist only on these two.
   */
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
   * edDkWjb is a plain EditText, while etMark below uses the app's own EditTextWithScrollView, so
   * its scrolling behaviour lives in that class.
   */
  @NonNull
  public final EditText edDkWjb;

  @NonNull
  public final EditTextWithScrollView etMark;

  /**
   * ShapeFrameLayout, so shape attributes can be changed from code.
   */
  @NonNull
  public final ShapeFrameLayout frameVest;

  /**
   * Unlike every other field here, this one is a binding rather than a view; the toolbar's views
   * are reached through its own fields, and its getRoot() returns the toolbar root.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivAdder;

  @NonNull
  public final ImageView ivPayType;

  /**
   * ivView1 is declared as a LinearLayout, not an ImageView, despite its prefix; ivView2 and
   * ivView3 are ImageView.
   */
  @NonNull
  public final LinearLayout ivView1;

  @NonNull
  public final ImageView ivView2;

  @NonNull
  public final ImageView ivView3;

  @NonNull
  public final LinearLayout llChooseInvoice;

  /**
   * ShapeLinearLayout, the only linear layout here with shape support.
   */
  @NonNull
  public final ShapeLinearLayout llRebateReward;

  /**
   * A plain androidx RecyclerView, unlike the ShapeRecyclerView in the recharge-history binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * rootView is a NestedScrollView inside the layout. The binding's root is the separate _root
   * passed to super and returned by getRoot(), so code should not assume this field equals it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * svEnableInvoice and svEnableWjb are SwitchView from the cn.droidlover.xdroidmvp library, not
   * the platform Switch, so their state methods come from that library.
   */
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

  /**
   * tvFdTip is declared with the full android.widget.TextView name, which is the same class as the
   * imported TextView.
   */
  @NonNull
  public final android.widget.TextView tvFdTip;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvMarkLength;

  @NonNull
  public final TextView tvOrderVest;

  @NonNull
  public final TextView tvPayType;

  /**
   * tvPostOrder is a ShapeButton, not a TextView, despite its tv prefix.
   */
  @NonNull
  public final ShapeButton tvPostOrder;

  @NonNull
  public final TextView tvPreDate;

  @NonNull
  public final TextView tvPreMeetPrice;

  @NonNull
  public final TextView tvPreMeetPrice2;

  @NonNull
  public final TextView tvReturnPreRebate;

  @NonNull
  public final TextView tvReturnPreWantCoin;

  @NonNull
  public final TextView tvReturnWantCoin;

  @NonNull
  public final TextView tvRude;

  @NonNull
  public final TextView tvShareRebate;

  /**
   * tvShareTips and tvUserIdentity are ShapeTextView, unlike the plain TextView fields around
   * them.
   */
  @NonNull
  public final ShapeTextView tvShareTips;

  @NonNull
  public final TextView tvShopCountPrice;

  /**
   * The tvShopFlag fields sort as strings, so 10 to 20 come before 2 and 22 to 27 before 3. The
   * suffixes used are 1 to 7, 9 to 20 and 22 to 27.
   */
  @NonNull
  public final TextView tvShopFlag1;

  @NonNull
  public final TextView tvShopFlag10;

  @NonNull
  public final TextView tvShopFlag11;

  @NonNull
  public final TextView tvShopFlag12;

  @NonNull
  public final TextView tvShopFlag13;

  @NonNull
  public final TextView tvShopFlag14;

  @NonNull
  public final TextView tvShopFlag15;

  @NonNull
  public final TextView tvShopFlag16;

  @NonNull
  public final TextView tvShopFlag17;

  @NonNull
  public final TextView tvShopFlag18;

  @NonNull
  public final TextView tvShopFlag19;

  @NonNull
  public final TextView tvShopFlag2;

  @NonNull
  public final TextView tvShopFlag20;

  @NonNull
  public final TextView tvShopFlag22;

  @NonNull
  public final TextView tvShopFlag23;

  @NonNull
  public final TextView tvShopFlag24;

  @NonNull
  public final TextView tvShopFlag25;

  @NonNull
  public final TextView tvShopFlag26;

  @NonNull
  public final TextView tvShopFlag27;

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
  public final TextView tvShopMeet;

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

  /**
   * Like tvFdTip, tvWjbAllin uses the fully qualified TextView name for the same class.
   */
  @NonNull
  public final android.widget.TextView tvWjbAllin;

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
   * view1 and viewFlag1 are plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewFlag1;

  /**
   * The subclass must pass views in exactly this order. Most parameters share the TextView type,
   * so two swapped arguments would still compile but would put the wrong view in each field.
   */
  protected ActivitySmallPreConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conExpectDate, ConstraintLayout conMeetPrice,
      ConstraintLayout conMeetPrice2, ConstraintLayout conPreDate, ConstraintLayout conRebate,
      ConstraintLayout conReward, ConstraintLayout conShareMeet, ConstraintLayout conShopMeet,
      ShapeConstraintLayout conWjbDk, ConstraintLayout conWjbJoyou, ConstraintLayout conWjbProduct,
      ShapeConstraintLayout conWjbYf, ConstraintLayout constrainAddContent, EditText edDkWjb,
      EditTextWithScrollView etMark, ShapeFrameLayout frameVest, ToolbarBinding includeBar,
      ImageView ivAdder, ImageView ivPayType, LinearLayout ivView1, ImageView ivView2,
      ImageView ivView3, LinearLayout llChooseInvoice, ShapeLinearLayout llRebateReward,
      RecyclerView recycleView, NestedScrollView rootView, SwitchView svEnableInvoice,
      SwitchView svEnableWjb, TextView tvAddAdderTips, TextView tvAdderMarkTag, TextView tvCarType,
      TextView tvCeoAdder, TextView tvCeoName, TextView tvCeoPhone, TextView tvDefaultTag,
      TextView tvExpectDate, android.widget.TextView tvFdTip, TextView tvInvoiceTitle, TextView tvMarkLength, TextView tvOrderVest,
      TextView tvPayType, ShapeButton tvPostOrder, TextView tvPreDate, TextView tvPreMeetPrice,
      TextView tvPreMeetPrice2, TextView tvReturnPreRebate, TextView tvReturnPreWantCoin,
      TextView tvReturnWantCoin, TextView tvRude, TextView tvShareRebate, ShapeTextView tvShareTips,
      TextView tvShopCountPrice, TextView tvShopFlag1, TextView tvShopFlag10,
      TextView tvShopFlag11, TextView tvShopFlag12, TextView tvShopFlag13, TextView tvShopFlag14,
      TextView tvShopFlag15, TextView tvShopFlag16, TextView tvShopFlag17, TextView tvShopFlag18,
      TextView tvShopFlag19, TextView tvShopFlag2, TextView tvShopFlag20, TextView tvShopFlag22,
      TextView tvShopFlag23, TextView tvShopFlag24, TextView tvShopFlag25, TextView tvShopFlag26,
      TextView tvShopFlag27, TextView tvShopFlag3, TextView tvShopFlag4, TextView tvShopFlag5,
      TextView tvShopFlag6, TextView tvShopFlag7, TextView tvShopFlag9, TextView tvShopFreight,
      TextView tvShopInterestRate, TextView tvShopJoyou, TextView tvShopMeet, TextView tvShopPrice,
      TextView tvShopProfit, TextView tvShopWantCoin, ShapeTextView tvUserIdentity,
      TextView tvUserName, android.widget.TextView tvWjbAllin, TextView tvWjbDk, TextView tvWjbFreeze, TextView tvWjbJoyou,
      TextView tvWjbMx, TextView tvWjbPrice, View view1, View viewFlag1) {
    // _localFieldCount passes through unchanged; the subclass decides how many observed fields it
    // needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.conExpectDate = conExpectDate;
    this.conMeetPrice = conMeetPrice;
    this.conMeetPrice2 = conMeetPrice2;
    this.conPreDate = conPreDate;
    this.conRebate = conRebate;
    this.conReward = conReward;
    this.conShareMeet = conShareMeet;
    this.conShopMeet = conShopMeet;
    this.conWjbDk = conWjbDk;
    this.conWjbJoyou = conWjbJoyou;
    this.conWjbProduct = conWjbProduct;
    this.conWjbYf = conWjbYf;
    this.constrainAddContent = constrainAddContent;
    this.edDkWjb = edDkWjb;
    this.etMark = etMark;
    this.frameVest = frameVest;
    this.includeBar = includeBar;
    // This runs only after includeBar is assigned, so it registers the real nested binding; this
    // binding then drives the toolbar's pending bindings.
    setContainedBinding(this.includeBar);
    this.ivAdder = ivAdder;
    this.ivPayType = ivPayType;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.ivView3 = ivView3;
    this.llChooseInvoice = llChooseInvoice;
    this.llRebateReward = llRebateReward;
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
    this.tvFdTip = tvFdTip;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvMarkLength = tvMarkLength;
    this.tvOrderVest = tvOrderVest;
    this.tvPayType = tvPayType;
    this.tvPostOrder = tvPostOrder;
    this.tvPreDate = tvPreDate;
    this.tvPreMeetPrice = tvPreMeetPrice;
    this.tvPreMeetPrice2 = tvPreMeetPrice2;
    this.tvReturnPreRebate = tvReturnPreRebate;
    this.tvReturnPreWantCoin = tvReturnPreWantCoin;
    this.tvReturnWantCoin = tvReturnWantCoin;
    this.tvRude = tvRude;
    this.tvShareRebate = tvShareRebate;
    this.tvShareTips = tvShareTips;
    this.tvShopCountPrice = tvShopCountPrice;
    this.tvShopFlag1 = tvShopFlag1;
    this.tvShopFlag10 = tvShopFlag10;
    this.tvShopFlag11 = tvShopFlag11;
    this.tvShopFlag12 = tvShopFlag12;
    this.tvShopFlag13 = tvShopFlag13;
    this.tvShopFlag14 = tvShopFlag14;
    this.tvShopFlag15 = tvShopFlag15;
    this.tvShopFlag16 = tvShopFlag16;
    this.tvShopFlag17 = tvShopFlag17;
    this.tvShopFlag18 = tvShopFlag18;
    this.tvShopFlag19 = tvShopFlag19;
    this.tvShopFlag2 = tvShopFlag2;
    this.tvShopFlag20 = tvShopFlag20;
    this.tvShopFlag22 = tvShopFlag22;
    this.tvShopFlag23 = tvShopFlag23;
    this.tvShopFlag24 = tvShopFlag24;
    this.tvShopFlag25 = tvShopFlag25;
    this.tvShopFlag26 = tvShopFlag26;
    this.tvShopFlag27 = tvShopFlag27;
    this.tvShopFlag3 = tvShopFlag3;
    this.tvShopFlag4 = tvShopFlag4;
    this.tvShopFlag5 = tvShopFlag5;
    this.tvShopFlag6 = tvShopFlag6;
    this.tvShopFlag7 = tvShopFlag7;
    this.tvShopFlag9 = tvShopFlag9;
    this.tvShopFreight = tvShopFreight;
    this.tvShopInterestRate = tvShopInterestRate;
    this.tvShopJoyou = tvShopJoyou;
    this.tvShopMeet = tvShopMeet;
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
    this.view1 = view1;
    this.viewFlag1 = viewFlag1;
  }

  @NonNull
  public static ActivitySmallPreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fetch DataBindingUtil.getDefaultComponent(), so
    // callers never touch the deprecated Object parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root when attachToRoot is true; otherwise root only supplies
    // layout params, and the binding is built from the result.
    return ViewDataBinding.<ActivitySmallPreConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_small_pre_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root-level layout_width and layout_height from
    // the XML have no parent to apply to until the tree is added to a container.
    return ViewDataBinding.<ActivitySmallPreConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_small_pre_confirm_order, null, false, component);
  }

  public static ActivitySmallPreConfirmOrderBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPreConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this type.
    return (ActivitySmallPreConfirmOrderBinding)bind(component, view, R.layout.activity_small_pre_confirm_order);
  }
}
