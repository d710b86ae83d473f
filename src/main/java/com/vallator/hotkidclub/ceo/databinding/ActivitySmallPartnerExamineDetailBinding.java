/*
 * Declares the view handles for the partner examine detail layout and the static ways to create or
 * attach its binding. The subclass constructor supplies every handle, including buttons, a
 * download view, tabs, three RecyclerViews and many TextViews, and each is fixed once in a public
 * final field. The inflate overloads use inflateInternal with this layout id, and bind wraps a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class ActivitySmallPartnerExamineDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * Typed as the app's own WorkDownloadView, so the mapped view in this slot must be that class.
   */
  @NonNull
  public final WorkDownloadView downloadView;

  /**
   * Holds the nested binding of the toolbar include, not a plain view; its views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llImg;

  /**
   * These two containers are ShapeLinearLayout, while llImg is a plain LinearLayout, so each
   * mapped view must be of the stated type.
   */
  @NonNull
  public final ShapeLinearLayout llPartner;

  @NonNull
  public final ShapeLinearLayout llReason;

  /**
   * Three separate RecyclerViews; each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recycleImgView;

  @NonNull
  public final RecyclerView recycleNodeView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A DslTabLayout from the angcyo tablayout library.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderTimes;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerPhone;

  @NonNull
  public final TextView tvPayoutBalance;

  @NonNull
  public final TextView tvProductGroupBalance;

  @NonNull
  public final TextView tvProductGroupName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonView;

  /**
   * tvReasonView and tvReasonView1 are separate views with separate handles.
   */
  @NonNull
  public final TextView tvReasonView1;

  /**
   * The parameters come in the same order as the fields, so a subclass must pass its mapped slots
   * in exactly this order. _localFieldCount tells the parent how many observable local fields the
   * subclass tracks.
   */
  protected ActivitySmallPartnerExamineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCancel, ShapeTextView btnConfirm,
      WorkDownloadView downloadView, ToolbarBinding includeBar, LinearLayout llImg,
      ShapeLinearLayout llPartner, ShapeLinearLayout llReason, RecyclerView recycleImgView,
      RecyclerView recycleNodeView, RecyclerView recycleView, DslTabLayout tabLayout,
      TextView tvCoinBalance, TextView tvEntryTime, TextView tvOrderAmount, TextView tvOrderTimes,
      TextView tvOrganization, TextView tvPartnerName, TextView tvPartnerPhone,
      TextView tvPayoutBalance, TextView tvProductGroupBalance, TextView tvProductGroupName,
      TextView tvReason, TextView tvReasonView, TextView tvReasonView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.downloadView = downloadView;
    this.includeBar = includeBar;
    this.llImg = llImg;
    this.llPartner = llPartner;
    this.llReason = llReason;
    this.recycleImgView = recycleImgView;
    this.recycleNodeView = recycleNodeView;
    this.recycleView = recycleView;
    this.tabLayout = tabLayout;
    this.tvCoinBalance = tvCoinBalance;
    this.tvEntryTime = tvEntryTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTimes = tvOrderTimes;
    this.tvOrganization = tvOrganization;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerPhone = tvPartnerPhone;
    this.tvPayoutBalance = tvPayoutBalance;
    this.tvProductGroupBalance = tvProductGroupBalance;
    this.tvProductGroupName = tvProductGroupName;
    this.tvReason = tvReason;
    this.tvReasonView = tvReasonView;
    this.tvReasonView1 = tvReasonView1;
  }

  @NonNull
  public static ActivitySmallPartnerExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallPartnerExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, so the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmallPartnerExamineDetailBinding>inflateInternal(inflater, R.layout.activity_small_partner_examine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPartnerExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallPartnerExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must place the returned root in the
    // hierarchy.
    return ViewDataBinding.<ActivitySmallPartnerExamineDetailBinding>inflateInternal(inflater, R.layout.activity_small_partner_examine_detail, null, false, component);
  }

  public static ActivitySmallPartnerExamineDetailBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPartnerExamineDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view under this layout id and casts the result to this type.
    return (ActivitySmallPartnerExamineDetailBinding)bind(component, view, R.layout.activity_small_partner_examine_detail);
  }
}
