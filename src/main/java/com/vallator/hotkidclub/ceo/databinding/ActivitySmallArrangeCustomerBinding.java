/*
 * Gives typed access to the views of the activity_small_arrange_customer layout through AndroidX
 * data binding. The inflate overloads build the layout from a LayoutInflater, and the bind
 * overloads wrap a view that has already been inflated. Both routes go through ViewDataBinding,
 * which creates a concrete subclass whose constructor passes each view of the layout into the
 * matching final field here. The header's nested binding is registered as a contained binding so
 * it is bound along with this one. Callers read the fields only after inflate or bind has
 * returned.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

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
 * Abstract, so instances come only from the static inflate and bind methods, which return a
 * concrete subclass through ViewDataBinding.
 */
public abstract class ActivitySmallArrangeCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clOperation;

  @NonNull
  public final ShapeConstraintLayout clReject;

  /**
   * Holds a nested binding rather than a view; its own root view is reached through getRoot().
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final AppCompatEditText edCustomerContacts;

  @NonNull
  public final AppCompatEditText edCustomerContactsPhone;

  @NonNull
  public final AppCompatEditText edLicenseName;

  @NonNull
  public final AppCompatEditText edShopContact;

  /**
   * Declared as AppCompatTextView rather than AppCompatEditText, unlike most ed-prefixed fields,
   * so its text is set through setText instead of being an edit field.
   */
  @NonNull
  public final AppCompatTextView edShopContactAddress;

  @NonNull
  public final AppCompatEditText edShopContactDetailAddress;

  @NonNull
  public final AppCompatEditText edShopContactPhone;

  /**
   * Also an AppCompatTextView despite the ed prefix, as are edStoreAddress and edStoreType.
   */
  @NonNull
  public final AppCompatTextView edShopLocation;

  @NonNull
  public final AppCompatEditText edShopName;

  @NonNull
  public final AppCompatTextView edStoreAddress;

  @NonNull
  public final AppCompatEditText edStoreDetailAddress;

  @NonNull
  public final AppCompatTextView edStoreType;

  /**
   * A text view, not an image view, despite the img prefix; imgShopChange and imgStoreChange are
   * the same.
   */
  @NonNull
  public final AppCompatTextView imgChange;

  @NonNull
  public final AppCompatTextView imgShopChange;

  @NonNull
  public final AppCompatTextView imgStoreChange;

  @NonNull
  public final AppCompatImageView imgUploadLicensePhoto;

  @NonNull
  public final AppCompatImageView imgUploadShopPhoto;

  @NonNull
  public final AppCompatImageView imgUploadStorePhoto;

  @NonNull
  public final LinearLayoutCompat llShopInfo;

  @NonNull
  public final ShapeRadioButton radioChain;

  @NonNull
  public final ShapeRadioButton radioNoChain;

  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final RecyclerView rvShopAgreement;

  @NonNull
  public final ShapeConstraintLayout shopLocation;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvStoreArea;

  @NonNull
  public final AppCompatEditText tvStoreName;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name without checks.
   */
  protected ActivitySmallArrangeCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clOperation, ShapeConstraintLayout clReject,
      CommonHeadViewBinding constraintTitleBar, AppCompatEditText edCustomerContacts,
      AppCompatEditText edCustomerContactsPhone, AppCompatEditText edLicenseName,
      AppCompatEditText edShopContact, AppCompatTextView edShopContactAddress,
      AppCompatEditText edShopContactDetailAddress, AppCompatEditText edShopContactPhone,
      AppCompatTextView edShopLocation, AppCompatEditText edShopName,
      AppCompatTextView edStoreAddress, AppCompatEditText edStoreDetailAddress,
      AppCompatTextView edStoreType, AppCompatTextView imgChange,
      AppCompatTextView imgShopChange, AppCompatTextView imgStoreChange,
      AppCompatImageView imgUploadLicensePhoto, AppCompatImageView imgUploadShopPhoto,
      AppCompatImageView imgUploadStorePhoto, LinearLayoutCompat llShopInfo,
      ShapeRadioButton radioChain, ShapeRadioButton radioNoChain, RadioGroup radioOperation,
      RecyclerView rvShopAgreement, ShapeConstraintLayout shopLocation, AppCompatTextView tvReject,
      AppCompatTextView tvStoreArea, AppCompatEditText tvStoreName, ShapeTextView tvSubmit,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperation = clOperation;
    this.clReject = clReject;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header binding as contained, so pending bindings and the lifecycle owner set
    // on this binding also reach the header; without it the header's bindings would have to be run
    // on their own.
    setContainedBinding(this.constraintTitleBar);
    this.edCustomerContacts = edCustomerContacts;
    this.edCustomerContactsPhone = edCustomerContactsPhone;
    this.edLicenseName = edLicenseName;
    this.edShopContact = edShopContact;
    this.edShopContactAddress = edShopContactAddress;
    this.edShopContactDetailAddress = edShopContactDetailAddress;
    this.edShopContactPhone = edShopContactPhone;
    this.edShopLocation = edShopLocation;
    this.edShopName = edShopName;
    this.edStoreAddress = edStoreAddress;
    this.edStoreDetailAddress = edStoreDetailAddress;
    this.edStoreType = edStoreType;
    this.imgChange = imgChange;
    this.imgShopChange = imgShopChange;
    this.imgStoreChange = imgStoreChange;
    this.imgUploadLicensePhoto = imgUploadLicensePhoto;
    this.imgUploadShopPhoto = imgUploadShopPhoto;
    this.imgUploadStorePhoto = imgUploadStorePhoto;
    this.llShopInfo = llShopInfo;
    this.radioChain = radioChain;
    this.radioNoChain = radioNoChain;
    this.radioOperation = radioOperation;
    this.rvShopAgreement = rvShopAgreement;
    this.shopLocation = shopLocation;
    this.tvReject = tvReject;
    this.tvStoreArea = tvStoreArea;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivitySmallArrangeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component argument use the default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySmallArrangeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<ActivitySmallArrangeCustomerBinding>inflateInternal(inflater, R.layout.activity_small_arrange_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallArrangeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, the usual form inside an activity before
    // setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no parent layout params and is not
    // attached to anything.
    return ViewDataBinding.<ActivitySmallArrangeCustomerBinding>inflateInternal(inflater, R.layout.activity_small_arrange_customer, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as the content view of an activity.
   */
  public static ActivitySmallArrangeCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallArrangeCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_small_arrange_customer layout.
    // The result of the general bind is cast to this type.
    return (ActivitySmallArrangeCustomerBinding)bind(component, view, R.layout.activity_small_arrange_customer);
  }
}
