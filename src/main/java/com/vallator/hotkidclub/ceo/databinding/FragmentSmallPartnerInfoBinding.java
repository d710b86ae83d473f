/*
 * Holds typed, non-null references to the views of the fragment_small_partner_info layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking twin, which hands the layout id to
 * ViewDataBinding. The abstract class only declares fields and assigns them in its constructor. A
 * concrete subclass finds the views and passes them in by position, so the constructor's parameter
 * order is the contract between the two.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Callers get instances only through the static factories below. Every field is final, so each
 * view reference is fixed for the life of the binding.
 */
public abstract class FragmentSmallPartnerInfoBinding extends ViewDataBinding {

  /**
   * Fields are listed in name order, and the constructor takes them in exactly this order. Adding,
   * removing or renaming a view means changing the field, the parameter list and the subclass's
   * argument list together.
   */
  @NonNull
  public final ShapeTextView btnAdapter;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ShapeLinearLayout llAdapter;

  @NonNull
  public final ShapeLinearLayout llAdder;

  @NonNull
  public final LinearLayout llChainSystem;

  @NonNull
  public final LinearLayout llChainSystemType;

  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final LinearLayout llPartnerAdder;

  @NonNull
  public final LinearLayout llPurchaseType;

  @NonNull
  public final ShapeLinearLayout llReason;

  @NonNull
  public final ShapeLinearLayout llReasonNode;

  @NonNull
  public final LinearLayout llReconciler;

  @NonNull
  public final ShapeLinearLayout llRecycle5;

  @NonNull
  public final LinearLayout llSellableSku;

  @NonNull
  public final LinearLayout llSystemName;

  @NonNull
  public final LinearLayout llSystemType;

  /**
   * Each recycleN list has a recycleNEmpty TextView with the same number beside it, except
   * recycle11, which has none. This class only holds both views and sets no visibility on either.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle10;

  @NonNull
  public final TextView recycle10Empty;

  @NonNull
  public final RecyclerView recycle11;

  @NonNull
  public final RecyclerView recycle12;

  @NonNull
  public final TextView recycle12Empty;

  @NonNull
  public final RecyclerView recycle13;

  @NonNull
  public final TextView recycle13Empty;

  @NonNull
  public final TextView recycle1Empty;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView recycle2Empty;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final TextView recycle3Empty;

  @NonNull
  public final RecyclerView recycle4;

  @NonNull
  public final TextView recycle4Empty;

  @NonNull
  public final RecyclerView recycle5;

  @NonNull
  public final TextView recycle5Empty;

  @NonNull
  public final RecyclerView recycle6;

  @NonNull
  public final TextView recycle6Empty;

  @NonNull
  public final RecyclerView recycle7;

  @NonNull
  public final TextView recycle7Empty;

  @NonNull
  public final RecyclerView recycle8;

  @NonNull
  public final TextView recycle8Empty;

  @NonNull
  public final RecyclerView recycle9;

  @NonNull
  public final TextView recycle9Empty;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvChainSystem;

  @NonNull
  public final TextView tvChainSystemName;

  @NonNull
  public final TextView tvCompanyCar;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPeople;

  @NonNull
  public final TextView tvCompanySystem;

  @NonNull
  public final TextView tvCompanyTerminal;

  @NonNull
  public final TextView tvDivisionName;

  @NonNull
  public final TextView tvDivisionType;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvPartnerAdder;

  @NonNull
  public final TextView tvPartnerAdderEmpty;

  @NonNull
  public final TextView tvPartnerAdderImgEmpty;

  /**
   * Despite its tv prefix this is declared as an ImageView, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvPartnerImg;

  @NonNull
  public final TextView tvPartnerImgEmpty;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerNumber;

  @NonNull
  public final TextView tvPartnerPhone;

  @NonNull
  public final TextView tvPartnerSex;

  @NonNull
  public final TextView tvPartnerType;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurchaseType;

  @NonNull
  public final TextView tvReconcilerCard;

  @NonNull
  public final TextView tvReconcilerName;

  @NonNull
  public final TextView tvReconcilerPhone;

  @NonNull
  public final TextView tvReconcilerType;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemType;

  /**
   * Also has a tv prefix but is declared as a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvView28;

  /**
   * _localFieldCount is the number of observable fields the binding watches. It is forwarded
   * unchanged to ViewDataBinding along with the component and the root view, and the remaining
   * parameters are views the caller has already found.
   */
  protected FragmentSmallPartnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnAdapter, ShapeTextView btnCancel, ShapeTextView btnConfirm,
      WorkDownloadView downloadView, ImageView ivFold, ShapeLinearLayout llAdapter,
      ShapeLinearLayout llAdder, LinearLayout llChainSystem, LinearLayout llChainSystemType,
      LinearLayout llDivision, LinearLayout llPartnerAdder, LinearLayout llPurchaseType,
      ShapeLinearLayout llReason, ShapeLinearLayout llReasonNode, LinearLayout llReconciler,
      ShapeLinearLayout llRecycle5, LinearLayout llSellableSku, LinearLayout llSystemName,
      LinearLayout llSystemType, RecyclerView recycle1, RecyclerView recycle10,
      TextView recycle10Empty, RecyclerView recycle11, RecyclerView recycle12,
      TextView recycle12Empty, RecyclerView recycle13, TextView recycle13Empty,
      TextView recycle1Empty, RecyclerView recycle2, TextView recycle2Empty,
      RecyclerView recycle3, TextView recycle3Empty, RecyclerView recycle4,
      TextView recycle4Empty, RecyclerView recycle5, TextView recycle5Empty,
      RecyclerView recycle6, TextView recycle6Empty, RecyclerView recycle7,
      TextView recycle7Empty, RecyclerView recycle8, TextView recycle8Empty,
      RecyclerView recycle9, TextView recycle9Empty, TextView tvBusiness, TextView tvChainSystem,
      TextView tvChainSystemName, TextView tvCompanyCar, TextView tvCompanyCode,
      TextView tvCompanyName, TextView tvCompanyPeople, TextView tvCompanySystem,
      TextView tvCompanyTerminal, TextView tvDivisionName, TextView tvDivisionType,
      TextView tvOpenType, TextView tvPartnerAdder, TextView tvPartnerAdderEmpty,
      TextView tvPartnerAdderImgEmpty, ImageView tvPartnerImg, TextView tvPartnerImgEmpty,
      TextView tvPartnerName, TextView tvPartnerNumber, TextView tvPartnerPhone,
      TextView tvPartnerSex, TextView tvPartnerType, TextView tvPostType, TextView tvProductName,
      TextView tvPurchaseType, TextView tvReconcilerCard, TextView tvReconcilerName,
      TextView tvReconcilerPhone, TextView tvReconcilerType, TextView tvSystemName,
      TextView tvSystemType, LinearLayout tvView28) {
    // Root view and component go to ViewDataBinding, which owns rebind scheduling. The assignments
    // that follow only copy the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdapter = btnAdapter;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.downloadView = downloadView;
    this.ivFold = ivFold;
    this.llAdapter = llAdapter;
    this.llAdder = llAdder;
    this.llChainSystem = llChainSystem;
    this.llChainSystemType = llChainSystemType;
    this.llDivision = llDivision;
    this.llPartnerAdder = llPartnerAdder;
    this.llPurchaseType = llPurchaseType;
    this.llReason = llReason;
    this.llReasonNode = llReasonNode;
    this.llReconciler = llReconciler;
    this.llRecycle5 = llRecycle5;
    this.llSellableSku = llSellableSku;
    this.llSystemName = llSystemName;
    this.llSystemType = llSystemType;
    this.recycle1 = recycle1;
    this.recycle10 = recycle10;
    this.recycle10Empty = recycle10Empty;
    this.recycle11 = recycle11;
    this.recycle12 = recycle12;
    this.recycle12Empty = recycle12Empty;
    this.recycle13 = recycle13;
    this.recycle13Empty = recycle13Empty;
    this.recycle1Empty = recycle1Empty;
    this.recycle2 = recycle2;
    this.recycle2Empty = recycle2Empty;
    this.recycle3 = recycle3;
    this.recycle3Empty = recycle3Empty;
    this.recycle4 = recycle4;
    this.recycle4Empty = recycle4Empty;
    this.recycle5 = recycle5;
    this.recycle5Empty = recycle5Empty;
    this.recycle6 = recycle6;
    this.recycle6Empty = recycle6Empty;
    this.recycle7 = recycle7;
    this.recycle7Empty = recycle7Empty;
    this.recycle8 = recycle8;
    this.recycle8Empty = recycle8Empty;
    this.recycle9 = recycle9;
    this.recycle9Empty = recycle9Empty;
    this.tvBusiness = tvBusiness;
    this.tvChainSystem = tvChainSystem;
    this.tvChainSystemName = tvChainSystemName;
    this.tvCompanyCar = tvCompanyCar;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPeople = tvCompanyPeople;
    this.tvCompanySystem = tvCompanySystem;
    this.tvCompanyTerminal = tvCompanyTerminal;
    this.tvDivisionName = tvDivisionName;
    this.tvDivisionType = tvDivisionType;
    this.tvOpenType = tvOpenType;
    this.tvPartnerAdder = tvPartnerAdder;
    this.tvPartnerAdderEmpty = tvPartnerAdderEmpty;
    this.tvPartnerAdderImgEmpty = tvPartnerAdderImgEmpty;
    this.tvPartnerImg = tvPartnerImg;
    this.tvPartnerImgEmpty = tvPartnerImgEmpty;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerNumber = tvPartnerNumber;
    this.tvPartnerPhone = tvPartnerPhone;
    this.tvPartnerSex = tvPartnerSex;
    this.tvPartnerType = tvPartnerType;
    this.tvPostType = tvPostType;
    this.tvProductName = tvProductName;
    this.tvPurchaseType = tvPurchaseType;
    this.tvReconcilerCard = tvReconcilerCard;
    this.tvReconcilerName = tvReconcilerName;
    this.tvReconcilerPhone = tvReconcilerPhone;
    this.tvReconcilerType = tvReconcilerType;
    this.tvSystemName = tvSystemName;
    this.tvSystemType = tvSystemType;
    this.tvView28 = tvView28;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating path ends here or at the two-argument component variant below. inflateInternal
   * inflates R.layout.fragment_small_partner_info and returns the binding for that layout id,
   * typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentSmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPartnerInfoBinding>inflateInternal(inflater, R.layout.fragment_small_partner_info, root, attachToRoot, component);
  }

  /**
   * Same outcome as passing a null parent and false, but it reaches that through the two-argument
   * overload with the default component.
   */
  @NonNull
  public static FragmentSmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached root view, with no parent to resolve
    // its layout parameters against.
    return ViewDataBinding.<FragmentSmallPartnerInfoBinding>inflateInternal(inflater, R.layout.fragment_small_partner_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentSmallPartnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPartnerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id. The cast assumes the view was inflated from
    // fragment_small_partner_info.
    return (FragmentSmallPartnerInfoBinding)bind(component, view, R.layout.fragment_small_partner_info);
  }
}
