/*
 * Holds typed references to the views of the activity_partner_product_update layout, plus two
 * nested bindings for the white header and the text-and-photo block. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Every factory ends in the
 * library's inflateInternal or bind with this layout id, which builds the concrete subclass and
 * passes the mapped views up through the protected constructor. The fields are final and set once
 * in that constructor, so each refers to the same object for the binding's whole life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerProductUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox checkAdd;

  @NonNull
  public final ShapeCheckBox checkDel;

  @NonNull
  public final ShapeConstraintLayout clBranchName;

  @NonNull
  public final ShapeConstraintLayout clDistrirang;

  /**
   * This is a nested binding, not a view. Its own views are reached through it, and it is rebound
   * together with this binding.
   */
  @NonNull
  public final CommonUpdateTxtPhotoBinding commonUpdatePhoto;

  /**
   * Also a nested binding, here for the header layout, and rebound along with this one.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final TextView tvGroupGoldCoinAmount;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvProductGroupName;

  @NonNull
  public final TextView tvRechargeAvailableBalance;

  @NonNull
  public final AppCompatTextView tvSmallMarketName;

  @NonNull
  public final AppCompatTextView tvSmallMarketNameTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Views arrive in a fixed parameter order that the subclass call must match exactly. Several
   * parameters share a type, so a swap would still compile and quietly wire the wrong view: five
   * are TextView, three are AppCompatTextView, and there are two each of ShapeCheckBox,
   * ShapeConstraintLayout and LinearLayoutCompat.
   */
  protected ActivityPartnerProductUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeCheckBox checkAdd, ShapeCheckBox checkDel,
      ShapeConstraintLayout clBranchName, ShapeConstraintLayout clDistrirang,
      CommonUpdateTxtPhotoBinding commonUpdatePhoto, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat llAmount, NestedScrollView nestedView, RecyclerView recyclerView,
      TextView tvBalance, AppCompatTextView tvBranchName, TextView tvGroupGoldCoinAmount,
      ShapeTextView tvNext, TextView tvProductGroupName, TextView tvRechargeAvailableBalance,
      AppCompatTextView tvSmallMarketName, AppCompatTextView tvSmallMarketNameTip, TextView tvTip,
      LinearLayoutCompat viewBottom) {
    // _localFieldCount sizes the base class table of observed fields; the subclass passes 2, one
    // per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAdd = checkAdd;
    this.checkDel = checkDel;
    this.clBranchName = clBranchName;
    this.clDistrirang = clDistrirang;
    this.commonUpdatePhoto = commonUpdatePhoto;
    this.constraintTitleBar = constraintTitleBar;
    this.llAmount = llAmount;
    this.nestedView = nestedView;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvBranchName = tvBranchName;
    this.tvGroupGoldCoinAmount = tvGroupGoldCoinAmount;
    this.tvNext = tvNext;
    this.tvProductGroupName = tvProductGroupName;
    this.tvRechargeAvailableBalance = tvRechargeAvailableBalance;
    this.tvSmallMarketName = tvSmallMarketName;
    this.tvSmallMarketNameTip = tvSmallMarketNameTip;
    this.tvTip = tvTip;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityPartnerProductUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerProductUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<ActivityPartnerProductUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_product_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerProductUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerProductUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its layout parameters from
    // the layout file are not applied.
    return ViewDataBinding.<ActivityPartnerProductUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_product_update, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout, for example through
   * setContentView.
   */
  public static ActivityPartnerProductUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static ActivityPartnerProductUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_partner_product_update.
    return (ActivityPartnerProductUpdateBinding)bind(component, view, R.layout.activity_partner_product_update);
  }
}
