/*
 * Declares typed view handles for the recruit detail screen and the static entry points that
 * inflate or attach the activity_my_recruit_detail layout. The protected constructor fills each
 * public final field once with one view from that layout, and no field is reassigned afterwards.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource, so the concrete implementation registered for that layout does
 * the view lookup. The included title bar is held as its own binding, constraintTitleBar, and is
 * registered as a child so its rebind requests travel through this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract so the view lookup is left to a subclass; callers hold this type and read its fields
 * directly after inflate or bind.
 */
public abstract class ActivityMyRecruitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clPartnerSales;

  /**
   * A nested binding for the included head layout, not a View; getRoot() on it returns the
   * included layout's root view.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final TextView entryDate;

  @NonNull
  public final TextView experience;

  /**
   * Typed as a CheckBox, so CheckBox methods such as setChecked are what callers have on it.
   */
  @NonNull
  public final CheckBox ivGender;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeLinearLayout llProfile;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView partnerInfo;

  @NonNull
  public final TextView partnerSales;

  @NonNull
  public final TextView profile;

  @NonNull
  public final ShapeLinearLayout recruitReward;

  @NonNull
  public final ShapeLinearLayout recruitState;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView resources;

  @NonNull
  public final RelativeLayout rlExperience;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlResources;

  @NonNull
  public final RelativeLayout rlTrade;

  @NonNull
  public final RecyclerView rvPartnerBound;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final TextView trade;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final ShapeTextView tvIdentityTag;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRecruitState;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvResources;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView workTime;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount is the number of
   * observed fields the base class tracks for change callbacks. The view arguments are positional
   * and must arrive in exactly this order.
   */
  protected ActivityMyRecruitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clPartnerSales, CommonHeadViewBinding constraintTitleBar,
      TextView entryDate, TextView experience, CheckBox ivGender, ImageView ivMore,
      ShapeLinearLayout llProfile, TextView mobile, TextView name, TextView partnerInfo,
      TextView partnerSales, TextView profile, ShapeLinearLayout recruitReward,
      ShapeLinearLayout recruitState, TextView region, TextView resources, RelativeLayout rlExperience,
      RelativeLayout rlMobile, RelativeLayout rlName, RelativeLayout rlRegion,
      RelativeLayout rlResources, RelativeLayout rlTrade, RecyclerView rvPartnerBound,
      RecyclerView rvSales, TextView trade, TextView tvEntryDate, TextView tvExperience,
      ShapeTextView tvIdentityTag, TextView tvMobile, TextView tvName, TextView tvProfile,
      TextView tvRecruitState, TextView tvRegion, TextView tvResources, TextView tvTrade,
      TextView tvWorkTime, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPartnerSales = clPartnerSales;
    this.constraintTitleBar = constraintTitleBar;
    // Links the nested binding to this one, so a rebind the title bar requests is forwarded to
    // this parent and both run in the same pass; without it the child would rebind on its own
    // schedule.
    setContainedBinding(this.constraintTitleBar);
    this.entryDate = entryDate;
    this.experience = experience;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.llProfile = llProfile;
    this.mobile = mobile;
    this.name = name;
    this.partnerInfo = partnerInfo;
    this.partnerSales = partnerSales;
    this.profile = profile;
    this.recruitReward = recruitReward;
    this.recruitState = recruitState;
    this.region = region;
    this.resources = resources;
    this.rlExperience = rlExperience;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlRegion = rlRegion;
    this.rlResources = rlResources;
    this.rlTrade = rlTrade;
    this.rvPartnerBound = rvPartnerBound;
    this.rvSales = rvSales;
    this.trade = trade;
    this.tvEntryDate = tvEntryDate;
    this.tvExperience = tvExperience;
    this.tvIdentityTag = tvIdentityTag;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRecruitState = tvRecruitState;
    this.tvRegion = tvRegion;
    this.tvResources = tvResources;
    this.tvTrade = tvTrade;
    this.tvWorkTime = tvWorkTime;
    this.workTime = workTime;
  }

  @NonNull
  public static ActivityMyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which is null if
    // none was set; with attachToRoot true the new view is added to root, otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_recruit_detail through DataBindingUtil and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityMyRecruitDetailBinding>inflateInternal(inflater, R.layout.activity_my_recruit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from any container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMyRecruitDetailBinding>inflateInternal(inflater, R.layout.activity_my_recruit_detail, null, false, component);
  }

  public static ActivityMyRecruitDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example one set with setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecruitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the view must
    // come from activity_my_recruit_detail for the result to be this type.
    return (ActivityMyRecruitDetailBinding)bind(component, view, R.layout.activity_my_recruit_detail);
  }
}
