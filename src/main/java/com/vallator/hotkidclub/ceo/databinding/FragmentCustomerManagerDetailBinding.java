/*
 * Holds typed references to the views of the fragment_customer_manager_detail layout and offers
 * the static entry points that create them. Every inflate or bind overload ends in a
 * ViewDataBinding call with that layout id, which yields the subclass instance. That subclass's
 * constructor hands each view to the protected constructor here, which stores it in a final public
 * field. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward it, so both paths share one route. Callers then read the fields directly instead of
 * looking views up.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Declared abstract: instances come only from the static factories below, which return a subclass
 * whose constructor fills every field. The class declares no layout variables or setters.
 */
public abstract class FragmentCustomerManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessLicenseId;

  @NonNull
  public final TextView businessLicensePic;

  @NonNull
  public final TextView businessNumber;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ConstraintLayout clLastTime;

  @NonNull
  public final TextView fillingTime;

  @NonNull
  public final ImageView imgLiquor;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView incomeSystem;

  @NonNull
  public final ImageView ivBusinessLicensePic;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivWantWant;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final LinearLayoutCompat linBranch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ShapeLinearLayout llBaseInfo;

  @NonNull
  public final LinearLayoutCompat llDeliveryAddress;

  @NonNull
  public final ShapeLinearLayout llDistributeInfo;

  @NonNull
  public final LinearLayoutCompat llDistribution;

  @NonNull
  public final LinearLayoutCompat llDistributionCategory;

  @NonNull
  public final LinearLayoutCompat llLiquor;

  @NonNull
  public final ShapeLinearLayout llStateInfo;

  @NonNull
  public final LinearLayoutCompat llStoreInfo;

  @NonNull
  public final LinearLayoutCompat llStorePhoto;

  @NonNull
  public final ShapeLinearLayout llUserInfo;

  @NonNull
  public final TextView monthTurnover;

  @NonNull
  public final RecyclerView recycleRetail;

  @NonNull
  public final RecyclerView recyclerAmount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomerName;

  @NonNull
  public final LinearLayoutCompat rlWarehouseInfo;

  @NonNull
  public final RecyclerView rvInStore;

  @NonNull
  public final RecyclerView rvWarehouseInfo;

  /**
   * Nothing in this class links tabLayout to viewPager2; any pairing is done by the code that uses
   * the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView terminalNodes;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTip;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBusinessLicenseId;

  @NonNull
  public final TextView tvBusinessNumber;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvDistributionCategory;

  @NonNull
  public final ShapeTextView tvDistributionTerminal;

  @NonNull
  public final TextView tvFillingTime;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final TextView tvIncomeSystem;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMonthTurnover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOperate;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvPhotoTxtTip;

  @NonNull
  public final ShapeTextView tvSpecialDisplayTerminal;

  @NonNull
  public final ShapeTextView tvStore;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvTerminalNodes;

  @NonNull
  public final ShapeTextView tvType;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final TextView tvWantTip;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView warehouseInfo;

  /**
   * Parameters follow the field order, not the order of views in the layout, so a subclass must
   * pass each view in exactly this position. Swapping two views of the same type, such as two
   * TextViews, compiles but puts them in the wrong fields.
   */
  protected FragmentCustomerManagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessLicenseId, TextView businessLicensePic,
      TextView businessNumber, TextView carNumber, TextView centerTitle,
      ConstraintLayout clLastTime, TextView fillingTime, ImageView imgLiquor, ImageView imgPhoto,
      TextView incomeSystem, ImageView ivBusinessLicensePic, ImageView ivMenu, ImageView ivWantWant,
      TextView lastTime, LinearLayoutCompat linBranch, LinearLayout linear,
      ShapeLinearLayout llBaseInfo, LinearLayoutCompat llDeliveryAddress,
      ShapeLinearLayout llDistributeInfo, LinearLayoutCompat llDistribution,
      LinearLayoutCompat llDistributionCategory, LinearLayoutCompat llLiquor,
      ShapeLinearLayout llStateInfo, LinearLayoutCompat llStoreInfo,
      LinearLayoutCompat llStorePhoto, ShapeLinearLayout llUserInfo, TextView monthTurnover,
      RecyclerView recycleRetail, RecyclerView recyclerAmount, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCustomerName, LinearLayoutCompat rlWarehouseInfo, RecyclerView rvInStore,
      RecyclerView rvWarehouseInfo, TabLayout tabLayout, TextView terminalNodes, TextView tvAddress,
      TextView tvArea, TextView tvAreaTip, TextView tvBranchName, TextView tvBusinessLicenseId,
      TextView tvBusinessNumber, TextView tvCarNumber, ShapeTextView tvCopy, ShapeTextView tvCount,
      TextView tvCustomerId, TextView tvCustomerName, TextView tvDeliveryAddress,
      TextView tvDistribution, TextView tvDistributionCategory,
      ShapeTextView tvDistributionTerminal, TextView tvFillingTime, TextView tvInStore,
      TextView tvIncomeSystem, TextView tvLastTime, ShapeTextView tvLevel, TextView tvLocation,
      TextView tvMobile, TextView tvMonthTurnover, TextView tvName, ShapeTextView tvOperate,
      TextView tvPhotoTip, TextView tvPhotoTxtTip, ShapeTextView tvSpecialDisplayTerminal,
      ShapeTextView tvStore, TextView tvStoreLocation, TextView tvStoreType, TextView tvTerminalNodes,
      ShapeTextView tvType, TextView tvWant, TextView tvWantTip, ViewPager2 viewPager2,
      TextView warehouseInfo) {
    // The base constructor must run first. It records the binding component and root view, and
    // _localFieldCount sizes the storage for observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLicenseId = businessLicenseId;
    this.businessLicensePic = businessLicensePic;
    this.businessNumber = businessNumber;
    this.carNumber = carNumber;
    this.centerTitle = centerTitle;
    this.clLastTime = clLastTime;
    this.fillingTime = fillingTime;
    this.imgLiquor = imgLiquor;
    this.imgPhoto = imgPhoto;
    this.incomeSystem = incomeSystem;
    this.ivBusinessLicensePic = ivBusinessLicensePic;
    this.ivMenu = ivMenu;
    this.ivWantWant = ivWantWant;
    this.lastTime = lastTime;
    this.linBranch = linBranch;
    this.linear = linear;
    this.llBaseInfo = llBaseInfo;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDistributeInfo = llDistributeInfo;
    this.llDistribution = llDistribution;
    this.llDistributionCategory = llDistributionCategory;
    this.llLiquor = llLiquor;
    this.llStateInfo = llStateInfo;
    this.llStoreInfo = llStoreInfo;
    this.llStorePhoto = llStorePhoto;
    this.llUserInfo = llUserInfo;
    this.monthTurnover = monthTurnover;
    this.recycleRetail = recycleRetail;
    this.recyclerAmount = recyclerAmount;
    this.refreshLayout = refreshLayout;
    this.rlCustomerName = rlCustomerName;
    this.rlWarehouseInfo = rlWarehouseInfo;
    this.rvInStore = rvInStore;
    this.rvWarehouseInfo = rvWarehouseInfo;
    this.tabLayout = tabLayout;
    this.terminalNodes = terminalNodes;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
    this.tvBranchName = tvBranchName;
    this.tvBusinessLicenseId = tvBusinessLicenseId;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvCarNumber = tvCarNumber;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDistribution = tvDistribution;
    this.tvDistributionCategory = tvDistributionCategory;
    this.tvDistributionTerminal = tvDistributionTerminal;
    this.tvFillingTime = tvFillingTime;
    this.tvInStore = tvInStore;
    this.tvIncomeSystem = tvIncomeSystem;
    this.tvLastTime = tvLastTime;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvMonthTurnover = tvMonthTurnover;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvPhotoTip = tvPhotoTip;
    this.tvPhotoTxtTip = tvPhotoTxtTip;
    this.tvSpecialDisplayTerminal = tvSpecialDisplayTerminal;
    this.tvStore = tvStore;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreType = tvStoreType;
    this.tvTerminalNodes = tvTerminalNodes;
    this.tvType = tvType;
    this.tvWant = tvWant;
    this.tvWantTip = tvWantTip;
    this.viewPager2 = viewPager2;
    this.warehouseInfo = warehouseInfo;
  }

  /**
   * With inflate(inflater, container, false), container only supplies layout parameters for the
   * new root, and the caller adds getRoot() itself. Passing true adds the view to container at
   * once.
   */
  @NonNull
  public static FragmentCustomerManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns
   * its binding typed as this class. The component is handed to the binding and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerManagerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below. Without a parent,
   * the layout_ attributes on the root are not applied until the view is added to a container.
   */
  @NonNull
  public static FragmentCustomerManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerManagerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must be the root of fragment_customer_manager_detail,
   * because the layout id passed on decides how the view tree is read.
   */
  public static FragmentCustomerManagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerManagerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast. The cast holds only when the
    // layout id resolves to a subclass of this type.
    return (FragmentCustomerManagerDetailBinding)bind(component, view, R.layout.fragment_customer_manager_detail);
  }
}
