/*
 * Declares the typed view fields of the partner base-update screen, along with static factories
 * that either inflate activity_partner_base_update or attach to a view already inflated from it,
 * and return the binding. Each field is final and is set once by the protected constructor, which
 * a concrete subclass calls with views it has already located in the inflated tree. Two fields,
 * commonUpdatePhoto and constraintTitleBar, hold nested bindings for included layouts rather than
 * plain views. The overloads without a component all pass DataBindingUtil's default component and
 * then funnel into ViewDataBinding's inflateInternal or bind, keyed by the same layout id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.SelectComponent2;
import com.vallator.hotkidclub.ceo.common.widget.StatementComponent;
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SystemCooperateComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;

/**
 * Abstract, so an instance exists only through a concrete subclass built from inflated views;
 * callers keep this type and reach the views through its fields.
 */
public abstract class ActivityPartnerBaseUpdateBinding extends ViewDataBinding {
  /**
   * Fields are public, final and marked NonNull, so callers read them directly without null
   * checks; each one is assigned exactly once, in the constructor.
   */
  @NonNull
  public final ShapeConstraintLayout clLocation;

  /**
   * A nested binding for an included layout, not a view; the included views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonUpdateTxtPhotoBinding commonUpdatePhoto;

  @NonNull
  public final SelectComponent2 componentSelect;

  @NonNull
  public final StatementComponent componentStatement;

  @NonNull
  public final SystemCooperateComponent componentSystem;

  /**
   * Also a nested binding, this one for an included header layout, so its views are one level
   * deeper.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatEditText edCustomerStreetNumber;

  @NonNull
  public final ShapeEditText edJobTypeDesc;

  @NonNull
  public final AppCompatEditText edMemberCompanyName;

  /**
   * Two fields share the ImageAdapterComponent type; only their constructor argument position
   * tells them apart.
   */
  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final ImageAdapterComponent imageAddressAdapterComponent;

  /**
   * Each card image field is paired with a text view of the same name plus Change, with front and
   * reverse pairs for both the card and the legal card.
   */
  @NonNull
  public final AppCompatImageView imgCardFront;

  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final AppCompatTextView imgChange;

  @NonNull
  public final AppCompatImageView imgLegalCardFront;

  @NonNull
  public final AppCompatTextView imgLegalCardFrontChange;

  @NonNull
  public final AppCompatImageView imgLegalCardReverse;

  @NonNull
  public final AppCompatTextView imgLegalCardReverseChange;

  @NonNull
  public final AppCompatImageView imgPhotoDel;

  @NonNull
  public final AppCompatImageView imgUploadPhoto;

  @NonNull
  public final LinearLayout llDivisionName;

  @NonNull
  public final LinearLayout llLegalCard;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * RadioGroups and their ShapeRadioButtons are separate fields; which buttons belong to which
   * group is fixed by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioDivision;

  @NonNull
  public final ShapeRadioButton radioDivisionNo;

  @NonNull
  public final ShapeRadioButton radioDivisionYes;

  @NonNull
  public final ShapeRadioButton radioFemale;

  @NonNull
  public final ShapeRadioButton radioMale;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final ShapeRadioButton radioPartnerDirect;

  @NonNull
  public final ShapeRadioButton radioPartnerFlow;

  @NonNull
  public final RadioGroup radioSystem;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPartnerType;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Many fields share AppCompatEditText or AppCompatTextView, so argument order alone decides
   * which view lands in which field.
   */
  @NonNull
  public final AppCompatEditText tvBusinessLicenseId;

  @NonNull
  public final AppCompatEditText tvBusinessNumber;

  @NonNull
  public final AppCompatEditText tvCardNum;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvDivision1;

  @NonNull
  public final AppCompatEditText tvDivisionName;

  @NonNull
  public final AppCompatTextView tvDivisionTip;

  @NonNull
  public final AppCompatTextView tvFlow;

  @NonNull
  public final TextView tvIdentityDesc;

  @NonNull
  public final AppCompatTextView tvIdentityPhotoTitle;

  @NonNull
  public final AppCompatTextView tvLegalCardPhotoTip;

  @NonNull
  public final TextView tvLegalIdentityDesc;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final AppCompatEditText tvName;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvOpenIntent;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStreetTip;

  @NonNull
  public final AppCompatEditText tvTerminalNumber;

  @NonNull
  public final AppCompatEditText tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkTip;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * The view parameters follow the field order. A subclass must pass them in exactly this
   * sequence, because swapping same-typed neighbours still compiles but points fields at the wrong
   * views. _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ActivityPartnerBaseUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clLocation,
      CommonUpdateTxtPhotoBinding commonUpdatePhoto, SelectComponent2 componentSelect,
      StatementComponent componentStatement, SystemCooperateComponent componentSystem,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatEditText edCustomerStreetNumber,
      ShapeEditText edJobTypeDesc, AppCompatEditText edMemberCompanyName,
      ImageAdapterComponent imageAdapterComponent,
      ImageAdapterComponent imageAddressAdapterComponent, AppCompatImageView imgCardFront,
      AppCompatTextView imgCardFrontChange, AppCompatImageView imgCardReverse,
      AppCompatTextView imgCardReverseChange, AppCompatTextView imgChange,
      AppCompatImageView imgLegalCardFront, AppCompatTextView imgLegalCardFrontChange,
      AppCompatImageView imgLegalCardReverse, AppCompatTextView imgLegalCardReverseChange,
      AppCompatImageView imgPhotoDel, AppCompatImageView imgUploadPhoto,
      LinearLayout llDivisionName, LinearLayout llLegalCard, NestedScrollView nestedView,
      RadioGroup radioDivision, ShapeRadioButton radioDivisionNo,
      ShapeRadioButton radioDivisionYes, ShapeRadioButton radioFemale, ShapeRadioButton radioMale,
      ShapeRadioButton radioNo, RadioGroup radioOperation, ShapeRadioButton radioPartnerDirect,
      ShapeRadioButton radioPartnerFlow, RadioGroup radioSystem, ShapeRadioButton radioYes,
      RecyclerView recyclerView, RadioGroup rgPartnerType, AppCompatTextView tvAddress,
      AppCompatEditText tvBusinessLicenseId, AppCompatEditText tvBusinessNumber,
      AppCompatEditText tvCardNum, AppCompatTextView tvDetailAddress, AppCompatTextView tvDivision1,
      AppCompatEditText tvDivisionName, AppCompatTextView tvDivisionTip, AppCompatTextView tvFlow,
      TextView tvIdentityDesc, AppCompatTextView tvIdentityPhotoTitle,
      AppCompatTextView tvLegalCardPhotoTip, TextView tvLegalIdentityDesc, TextView tvLoc,
      AppCompatEditText tvName, ShapeTextView tvNext, TextView tvOpenIntent,
      AppCompatTextView tvPhone, AppCompatTextView tvStreetTip, AppCompatEditText tvTerminalNumber,
      AppCompatEditText tvVehicleNumber, AppCompatTextView tvWork, AppCompatTextView tvWorkTip,
      LinearLayoutCompat viewBottom) {
    // Gives the base class the component, the root view and the number of local fields to observe;
    // a subclass's field ids must stay below that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores with no checks; passing null here would break the NonNull promise made to
    // callers of the field.
    this.clLocation = clLocation;
    this.commonUpdatePhoto = commonUpdatePhoto;
    this.componentSelect = componentSelect;
    this.componentStatement = componentStatement;
    this.componentSystem = componentSystem;
    this.constraintTitleBar = constraintTitleBar;
    this.edCustomerStreetNumber = edCustomerStreetNumber;
    this.edJobTypeDesc = edJobTypeDesc;
    this.edMemberCompanyName = edMemberCompanyName;
    this.imageAdapterComponent = imageAdapterComponent;
    this.imageAddressAdapterComponent = imageAddressAdapterComponent;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.imgChange = imgChange;
    this.imgLegalCardFront = imgLegalCardFront;
    this.imgLegalCardFrontChange = imgLegalCardFrontChange;
    this.imgLegalCardReverse = imgLegalCardReverse;
    this.imgLegalCardReverseChange = imgLegalCardReverseChange;
    this.imgPhotoDel = imgPhotoDel;
    this.imgUploadPhoto = imgUploadPhoto;
    this.llDivisionName = llDivisionName;
    this.llLegalCard = llLegalCard;
    this.nestedView = nestedView;
    this.radioDivision = radioDivision;
    this.radioDivisionNo = radioDivisionNo;
    this.radioDivisionYes = radioDivisionYes;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioNo = radioNo;
    this.radioOperation = radioOperation;
    this.radioPartnerDirect = radioPartnerDirect;
    this.radioPartnerFlow = radioPartnerFlow;
    this.radioSystem = radioSystem;
    this.radioYes = radioYes;
    this.recyclerView = recyclerView;
    this.rgPartnerType = rgPartnerType;
    this.tvAddress = tvAddress;
    this.tvBusinessLicenseId = tvBusinessLicenseId;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvCardNum = tvCardNum;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDivision1 = tvDivision1;
    this.tvDivisionName = tvDivisionName;
    this.tvDivisionTip = tvDivisionTip;
    this.tvFlow = tvFlow;
    this.tvIdentityDesc = tvIdentityDesc;
    this.tvIdentityPhotoTitle = tvIdentityPhotoTitle;
    this.tvLegalCardPhotoTip = tvLegalCardPhotoTip;
    this.tvLegalIdentityDesc = tvLegalIdentityDesc;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvOpenIntent = tvOpenIntent;
    this.tvPhone = tvPhone;
    this.tvStreetTip = tvStreetTip;
    this.tvTerminalNumber = tvTerminalNumber;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWork = tvWork;
    this.tvWorkTip = tvWorkTip;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityPartnerBaseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which stays null unless one has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPartnerBaseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for the new root; when
    // attachToParent is true the root is added to parent, otherwise parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityPartnerBaseUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_base_update, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPartnerBaseUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container, so
    // the caller must attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPartnerBaseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload with parent null and attachToParent false.
    return ViewDataBinding.<ActivityPartnerBaseUpdateBinding>inflateInternal(inflater, R.layout.activity_partner_base_update, null, false, component);
  }

  public static ActivityPartnerBaseUpdateBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_partner_base_update, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPartnerBaseUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete subclass; the component
    // is accepted as Object and converted inside ViewDataBinding.
    return (ActivityPartnerBaseUpdateBinding)bind(component, view, R.layout.activity_partner_base_update);
  }
}
