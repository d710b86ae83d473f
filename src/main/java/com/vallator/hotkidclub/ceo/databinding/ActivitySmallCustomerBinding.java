/*
 * Holds typed references to the views of the activity_small_customer layout: sectioned
 * ShapeConstraintLayout rows, text and edit fields, radio groups, image slots, two RecyclerViews
 * and two ShapeTextView actions, plus a nested title bar binding. The static inflate overloads
 * build the view tree from R.layout.activity_small_customer, and bind attaches to a tree that
 * already exists. Both paths go through ViewDataBinding, passing either an explicit binding
 * component or DataBindingUtil.getDefaultComponent(). No binding variables are declared here, so
 * callers get an instance from a factory and then read or wire the public final view fields
 * directly.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so it cannot be constructed directly; the inflate and bind factories below return the
 * instance that the data binding machinery creates for this layout, typed as this class.
 */
public abstract class ActivitySmallCustomerBinding extends ViewDataBinding {
  /**
   * The cl* fields are ShapeConstraintLayout containers, one per form row; changing a container's
   * visibility also shows or hides every view inside it, so a whole row can be toggled with one
   * call.
   */
  @NonNull
  public final ShapeConstraintLayout clAuditor;

  @NonNull
  public final ShapeConstraintLayout clBelongStore;

  @NonNull
  public final ShapeConstraintLayout clBranchBelong;

  @NonNull
  public final ShapeConstraintLayout clBranding;

  @NonNull
  public final ShapeConstraintLayout clCustomer;

  @NonNull
  public final ShapeConstraintLayout clCustomerBelong;

  @NonNull
  public final ShapeConstraintLayout clDistribution;

  @NonNull
  public final ShapeConstraintLayout clInStore;

  @NonNull
  public final ShapeConstraintLayout clLocation;

  @NonNull
  public final ShapeConstraintLayout clOperation;

  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ShapeConstraintLayout clPotentialState;

  @NonNull
  public final ShapeConstraintLayout clProduct;

  @NonNull
  public final ShapeConstraintLayout clReceiptAddress;

  @NonNull
  public final ShapeConstraintLayout clReceiptDetailAddress;

  @NonNull
  public final ShapeConstraintLayout clStoreType;

  @NonNull
  public final ShapeConstraintLayout clUpdate;

  /**
   * A nested binding rather than a View, kept as its own binding object; use its getRoot() to
   * reach the title bar's view, and its own fields for the views inside it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The ed* fields mix two types: AppCompatEditText fields such as edBranding accept typed input,
   * while AppCompatTextView fields such as this one only show text set from code. Check a field's
   * declared type before treating its getText() as something the user typed.
   */
  @NonNull
  public final AppCompatTextView edAuditor;

  @NonNull
  public final AppCompatTextView edBelongStoreType;

  @NonNull
  public final AppCompatEditText edBranding;

  @NonNull
  public final AppCompatEditText edBusinessNumber;

  @NonNull
  public final AppCompatEditText edCarNumber;

  @NonNull
  public final AppCompatTextView edCustomerBelong;

  @NonNull
  public final AppCompatEditText edCustomerBusinessNumber;

  @NonNull
  public final AppCompatEditText edCustomerContacts;

  @NonNull
  public final AppCompatTextView edCustomerContactsAddress;

  @NonNull
  public final AppCompatEditText edCustomerContactsDetailAddress;

  @NonNull
  public final AppCompatEditText edCustomerContactsPhone;

  @NonNull
  public final AppCompatEditText edCustomerName;

  @NonNull
  public final AppCompatTextView edCustomerOpenType;

  @NonNull
  public final AppCompatTextView edCustomerThingAddress;

  @NonNull
  public final AppCompatEditText edCustomerThingDetailAddress;

  @NonNull
  public final AppCompatTextView edCustomerType;

  @NonNull
  public final AppCompatTextView edCustomers;

  @NonNull
  public final AppCompatTextView edDistributionScope;

  @NonNull
  public final AppCompatEditText edMonthAmount;

  @NonNull
  public final AppCompatEditText edNoAccount;

  @NonNull
  public final AppCompatTextView edProduct;

  @NonNull
  public final AppCompatEditText edReason;

  /**
   * A RadioGroup, not a text field, so its state is read with getCheckedRadioButtonId(), which
   * returns -1 when no button in the group is checked.
   */
  @NonNull
  public final RadioGroup edSaleSystem;

  @NonNull
  public final AppCompatTextView edStoreType;

  @NonNull
  public final AppCompatEditText edTerminalNumber;

  @NonNull
  public final AppCompatTextView edVisitTime;

  @NonNull
  public final AppCompatTextView edWarehouseInfo;

  /**
   * An AppCompatTextView, not an image view, so it takes text and click listeners rather than
   * drawables set through setImageResource.
   */
  @NonNull
  public final AppCompatTextView imgAlcoholicChange;

  /**
   * Unlike imgAlcoholicChange, this is an AppCompatImageView, so image-loading code targets it
   * directly.
   */
  @NonNull
  public final AppCompatImageView imgAlcoholicPhoto;

  @NonNull
  public final AppCompatImageView imgAlcoholicPhotoDel;

  @NonNull
  public final AppCompatTextView imgChange;

  @NonNull
  public final AppCompatTextView imgInStoreChange;

  @NonNull
  public final AppCompatImageView imgPhotoDel;

  @NonNull
  public final AppCompatTextView imgStoreChange;

  /**
   * A RecyclerView, so it shows nothing until an adapter is attached, and it also needs a layout
   * manager set either in code or in the layout.
   */
  @NonNull
  public final RecyclerView imgUploadInStorePhoto;

  @NonNull
  public final AppCompatTextView imgUploadInStorePhotoTip;

  @NonNull
  public final AppCompatImageView imgUploadPhoto;

  @NonNull
  public final AppCompatImageView imgUploadStorePhoto;

  @NonNull
  public final LinearLayoutCompat llTerminalInfo;

  /**
   * The four radio buttons are ShapeRadioButton views; RadioGroup.check() and
   * getCheckedRadioButtonId() identify them by view id, not by these field references.
   */
  @NonNull
  public final ShapeRadioButton radioChain;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioNoChain;

  /**
   * A second RadioGroup alongside edSaleSystem; reading its selection follows the same rule of -1
   * when nothing is checked.
   */
  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final ShapeRadioButton radioYes;

  /**
   * Another RecyclerView with the same adapter and layout manager requirement as
   * imgUploadInStorePhoto.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvAuditorId;

  @NonNull
  public final AppCompatTextView tvBelongStoreTypeTip;

  @NonNull
  public final AppCompatTextView tvBranchBelong;

  @NonNull
  public final AppCompatTextView tvBranchTip;

  @NonNull
  public final AppCompatTextView tvBusinessId;

  @NonNull
  public final AppCompatTextView tvBusinessNumberTip;

  @NonNull
  public final AppCompatTextView tvBusinessPhotoId;

  @NonNull
  public final AppCompatTextView tvCarNumberTip;

  @NonNull
  public final AppCompatTextView tvContactsAddressTip;

  @NonNull
  public final AppCompatTextView tvCustomerBelongTip;

  @NonNull
  public final AppCompatTextView tvCustomerContactsDetailTip;

  @NonNull
  public final AppCompatTextView tvCustomerContactsPhoneTip;

  @NonNull
  public final AppCompatTextView tvCustomerContactsTip;

  @NonNull
  public final AppCompatTextView tvCustomerNameTip;

  @NonNull
  public final AppCompatTextView tvCustomerOpenTypeTip;

  /**
   * Declared with its fully qualified name, but it is the same AppCompatTextView type as the other
   * tip fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCustomerThingDetailTip;

  @NonNull
  public final AppCompatTextView tvCustomerTypeTip;

  @NonNull
  public final AppCompatTextView tvCustomersTip;

  @NonNull
  public final AppCompatTextView tvDistributionId;

  /**
   * tvDrafts and tvSubmit are ShapeTextView, so any behaviour they trigger comes from click
   * listeners attached by the caller.
   */
  @NonNull
  public final ShapeTextView tvDrafts;

  /**
   * A plain TextView, unlike its AppCompat siblings; only the standard TextView API is needed to
   * update it.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTip;

  @NonNull
  public final AppCompatTextView tvLocationTxt;

  @NonNull
  public final AppCompatTextView tvMonthAmountTip;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final AppCompatTextView tvNoAccountTag;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final AppCompatTextView tvRadioOperationTip;

  @NonNull
  public final AppCompatTextView tvReceiptAddressTip;

  @NonNull
  public final AppCompatTextView tvStoreArea;

  @NonNull
  public final AppCompatTextView tvStoreAreaTip;

  @NonNull
  public final AppCompatTextView tvStoreTypeTip;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTerminalNumberTip;

  @NonNull
  public final AppCompatTextView tvUploadStorePhotoTip;

  @NonNull
  public final AppCompatTextView tvVisitTag;

  @NonNull
  public final AppCompatTextView tvVisitTime;

  @NonNull
  public final AppCompatTextView tvWarehouseInfoTip;

  /**
   * The view* fields are typed only as View, so only base View operations such as visibility or
   * layout params are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view16;

  @NonNull
  public final View view8;

  @NonNull
  public final View view82;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBottom;

  /**
   * Stores each argument in the field of the same name, with no null checks. Several neighbouring
   * parameters share a type, so passing two of them in swapped order would still compile and
   * silently cross the references.
   */
  protected ActivitySmallCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAuditor, ShapeConstraintLayout clBelongStore,
      ShapeConstraintLayout clBranchBelong, ShapeConstraintLayout clBranding,
      ShapeConstraintLayout clCustomer, ShapeConstraintLayout clCustomerBelong,
      ShapeConstraintLayout clDistribution, ShapeConstraintLayout clInStore,
      ShapeConstraintLayout clLocation, ShapeConstraintLayout clOperation,
      ShapeConstraintLayout clPhoto, ShapeConstraintLayout clPotentialState,
      ShapeConstraintLayout clProduct, ShapeConstraintLayout clReceiptAddress,
      ShapeConstraintLayout clReceiptDetailAddress, ShapeConstraintLayout clStoreType,
      ShapeConstraintLayout clUpdate, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatTextView edAuditor, AppCompatTextView edBelongStoreType,
      AppCompatEditText edBranding, AppCompatEditText edBusinessNumber, AppCompatEditText edCarNumber,
      AppCompatTextView edCustomerBelong, AppCompatEditText edCustomerBusinessNumber,
      AppCompatEditText edCustomerContacts, AppCompatTextView edCustomerContactsAddress,
      AppCompatEditText edCustomerContactsDetailAddress,
      AppCompatEditText edCustomerContactsPhone, AppCompatEditText edCustomerName,
      AppCompatTextView edCustomerOpenType, AppCompatTextView edCustomerThingAddress,
      AppCompatEditText edCustomerThingDetailAddress, AppCompatTextView edCustomerType,
      AppCompatTextView edCustomers, AppCompatTextView edDistributionScope,
      AppCompatEditText edMonthAmount, AppCompatEditText edNoAccount, AppCompatTextView edProduct,
      AppCompatEditText edReason, RadioGroup edSaleSystem, AppCompatTextView edStoreType,
      AppCompatEditText edTerminalNumber, AppCompatTextView edVisitTime,
      AppCompatTextView edWarehouseInfo, AppCompatTextView imgAlcoholicChange,
      AppCompatImageView imgAlcoholicPhoto, AppCompatImageView imgAlcoholicPhotoDel,
      AppCompatTextView imgChange, AppCompatTextView imgInStoreChange,
      AppCompatImageView imgPhotoDel, AppCompatTextView imgStoreChange,
      RecyclerView imgUploadInStorePhoto, AppCompatTextView imgUploadInStorePhotoTip,
      AppCompatImageView imgUploadPhoto, AppCompatImageView imgUploadStorePhoto,
      LinearLayoutCompat llTerminalInfo, ShapeRadioButton radioChain, ShapeRadioButton radioNo,
      ShapeRadioButton radioNoChain, RadioGroup radioOperation, ShapeRadioButton radioYes,
      RecyclerView rvImage, AppCompatTextView tvAuditorId, AppCompatTextView tvBelongStoreTypeTip,
      AppCompatTextView tvBranchBelong, AppCompatTextView tvBranchTip,
      AppCompatTextView tvBusinessId, AppCompatTextView tvBusinessNumberTip,
      AppCompatTextView tvBusinessPhotoId, AppCompatTextView tvCarNumberTip,
      AppCompatTextView tvContactsAddressTip, AppCompatTextView tvCustomerBelongTip,
      AppCompatTextView tvCustomerContactsDetailTip, AppCompatTextView tvCustomerContactsPhoneTip,
      AppCompatTextView tvCustomerContactsTip, AppCompatTextView tvCustomerNameTip,
      AppCompatTextView tvCustomerOpenTypeTip, androidx.appcompat.widget.AppCompatTextView tvCustomerThingDetailTip, AppCompatTextView tvCustomerTypeTip,
      AppCompatTextView tvCustomersTip, AppCompatTextView tvDistributionId, ShapeTextView tvDrafts,
      TextView tvLocation, AppCompatTextView tvLocationTip, AppCompatTextView tvLocationTxt,
      AppCompatTextView tvMonthAmountTip, AppCompatTextView tvNoAccount,
      AppCompatTextView tvNoAccountTag, AppCompatTextView tvProductId,
      AppCompatTextView tvRadioOperationTip, AppCompatTextView tvReceiptAddressTip,
      AppCompatTextView tvStoreArea, AppCompatTextView tvStoreAreaTip,
      AppCompatTextView tvStoreTypeTip, ShapeTextView tvSubmit,
      AppCompatTextView tvTerminalNumberTip, AppCompatTextView tvUploadStorePhotoTip,
      AppCompatTextView tvVisitTag, AppCompatTextView tvVisitTime,
      AppCompatTextView tvWarehouseInfoTip, View view1, View view16, View view8, View view82,
      View view9, View viewBottom) {
    // Must run first, as Java requires; the superclass records the binding component, the root
    // view and the local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuditor = clAuditor;
    this.clBelongStore = clBelongStore;
    this.clBranchBelong = clBranchBelong;
    this.clBranding = clBranding;
    this.clCustomer = clCustomer;
    this.clCustomerBelong = clCustomerBelong;
    this.clDistribution = clDistribution;
    this.clInStore = clInStore;
    this.clLocation = clLocation;
    this.clOperation = clOperation;
    this.clPhoto = clPhoto;
    this.clPotentialState = clPotentialState;
    this.clProduct = clProduct;
    this.clReceiptAddress = clReceiptAddress;
    this.clReceiptDetailAddress = clReceiptDetailAddress;
    this.clStoreType = clStoreType;
    this.clUpdate = clUpdate;
    this.constraintTitleBar = constraintTitleBar;
    // Runs after the field is assigned so that a non-null binding is passed. It registers the
    // title bar binding as contained in this one, so the data binding runtime treats it as part of
    // this binding.
    setContainedBinding(this.constraintTitleBar);
    this.edAuditor = edAuditor;
    this.edBelongStoreType = edBelongStoreType;
    this.edBranding = edBranding;
    this.edBusinessNumber = edBusinessNumber;
    this.edCarNumber = edCarNumber;
    this.edCustomerBelong = edCustomerBelong;
    this.edCustomerBusinessNumber = edCustomerBusinessNumber;
    this.edCustomerContacts = edCustomerContacts;
    this.edCustomerContactsAddress = edCustomerContactsAddress;
    this.edCustomerContactsDetailAddress = edCustomerContactsDetailAddress;
    this.edCustomerContactsPhone = edCustomerContactsPhone;
    this.edCustomerName = edCustomerName;
    this.edCustomerOpenType = edCustomerOpenType;
    this.edCustomerThingAddress = edCustomerThingAddress;
    this.edCustomerThingDetailAddress = edCustomerThingDetailAddress;
    this.edCustomerType = edCustomerType;
    this.edCustomers = edCustomers;
    this.edDistributionScope = edDistributionScope;
    this.edMonthAmount = edMonthAmount;
    this.edNoAccount = edNoAccount;
    this.edProduct = edProduct;
    this.edReason = edReason;
    this.edSaleSystem = edSaleSystem;
    this.edStoreType = edStoreType;
    this.edTerminalNumber = edTerminalNumber;
    this.edVisitTime = edVisitTime;
    this.edWarehouseInfo = edWarehouseInfo;
    this.imgAlcoholicChange = imgAlcoholicChange;
    this.imgAlcoholicPhoto = imgAlcoholicPhoto;
    this.imgAlcoholicPhotoDel = imgAlcoholicPhotoDel;
    this.imgChange = imgChange;
    this.imgInStoreChange = imgInStoreChange;
    this.imgPhotoDel = imgPhotoDel;
    this.imgStoreChange = imgStoreChange;
    this.imgUploadInStorePhoto = imgUploadInStorePhoto;
    this.imgUploadInStorePhotoTip = imgUploadInStorePhotoTip;
    this.imgUploadPhoto = imgUploadPhoto;
    this.imgUploadStorePhoto = imgUploadStorePhoto;
    this.llTerminalInfo = llTerminalInfo;
    this.radioChain = radioChain;
    this.radioNo = radioNo;
    this.radioNoChain = radioNoChain;
    this.radioOperation = radioOperation;
    this.radioYes = radioYes;
    this.rvImage = rvImage;
    this.tvAuditorId = tvAuditorId;
    this.tvBelongStoreTypeTip = tvBelongStoreTypeTip;
    this.tvBranchBelong = tvBranchBelong;
    this.tvBranchTip = tvBranchTip;
    this.tvBusinessId = tvBusinessId;
    this.tvBusinessNumberTip = tvBusinessNumberTip;
    this.tvBusinessPhotoId = tvBusinessPhotoId;
    this.tvCarNumberTip = tvCarNumberTip;
    this.tvContactsAddressTip = tvContactsAddressTip;
    this.tvCustomerBelongTip = tvCustomerBelongTip;
    this.tvCustomerContactsDetailTip = tvCustomerContactsDetailTip;
    this.tvCustomerContactsPhoneTip = tvCustomerContactsPhoneTip;
    this.tvCustomerContactsTip = tvCustomerContactsTip;
    this.tvCustomerNameTip = tvCustomerNameTip;
    this.tvCustomerOpenTypeTip = tvCustomerOpenTypeTip;
    this.tvCustomerThingDetailTip = tvCustomerThingDetailTip;
    this.tvCustomerTypeTip = tvCustomerTypeTip;
    this.tvCustomersTip = tvCustomersTip;
    this.tvDistributionId = tvDistributionId;
    this.tvDrafts = tvDrafts;
    this.tvLocation = tvLocation;
    this.tvLocationTip = tvLocationTip;
    this.tvLocationTxt = tvLocationTxt;
    this.tvMonthAmountTip = tvMonthAmountTip;
    this.tvNoAccount = tvNoAccount;
    this.tvNoAccountTag = tvNoAccountTag;
    this.tvProductId = tvProductId;
    this.tvRadioOperationTip = tvRadioOperationTip;
    this.tvReceiptAddressTip = tvReceiptAddressTip;
    this.tvStoreArea = tvStoreArea;
    this.tvStoreAreaTip = tvStoreAreaTip;
    this.tvStoreTypeTip = tvStoreTypeTip;
    this.tvSubmit = tvSubmit;
    this.tvTerminalNumberTip = tvTerminalNumberTip;
    this.tvUploadStorePhotoTip = tvUploadStorePhotoTip;
    this.tvVisitTag = tvVisitTag;
    this.tvVisitTime = tvVisitTime;
    this.tvWarehouseInfoTip = tvWarehouseInfoTip;
    this.view1 = view1;
    this.view16 = view16;
    this.view8 = view8;
    this.view82 = view82;
    this.view9 = view9;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates the layout under an optional parent using the default binding component. With
   * attachToRoot true and a non-null root, the inflated tree is added to root; with false, root is
   * used only to resolve the layout params of the top-level view.
   */
  @NonNull
  public static ActivitySmallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; callers are expected to use the overload
   * without one, which supplies the default.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_small_customer and returns it typed as this class. The explicit
    // type argument lets inflateInternal return this binding type without a cast at the call site.
    return ViewDataBinding.<ActivitySmallCustomerBinding>inflateInternal(inflater, R.layout.activity_small_customer, root, attachToRoot, component);
  }

  /**
   * Suited to an activity screen: the view is not attached anywhere, so the caller must install
   * binding.getRoot(), for example through setContentView.
   */
  @NonNull
  public static ActivitySmallCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, keeping a single path to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other component overload.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top-level view's layout params are not resolved
    // against any container until the caller attaches the root view.
    return ViewDataBinding.<ActivitySmallCustomerBinding>inflateInternal(inflater, R.layout.activity_small_customer, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_small_customer, for example by
   * setContentView with the layout id; it uses the default component.
   */
  public static ActivitySmallCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding tied to this layout id, and the cast
    // narrows it to this class. The view passed in must be the root of this layout.
    return (ActivitySmallCustomerBinding)bind(component, view, R.layout.activity_small_customer);
  }
}
