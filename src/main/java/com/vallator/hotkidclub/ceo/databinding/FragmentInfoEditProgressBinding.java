/*
 * Holds typed references to every view with an id in fragment_info_edit_progress and offers static
 * entry points that either inflate that layout or attach to an already inflated view. Each entry
 * point goes through ViewDataBinding, which builds the concrete binding for the layout id. That
 * subclass maps the view tree and passes each view to the protected constructor, which stores them
 * in public final fields. Callers then reach views through fields such as edAccount or tvSubmit
 * instead of findViewById. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentInfoEditProgressBinding extends androidx.databinding.ViewDataBinding {
  /**
   * One of four ShapeConstraintLayout containers, with clLegalCard, clLegalName and clRepeal.
   * Changing a container's visibility hides or shows all of its children at once.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clFunds;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clLegalCard;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clLegalName;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clRepeal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edAccountBank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edBrandName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edBusinessLicense;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edCompanyAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edCompanyPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edContact;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edContactAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edContactPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edCustomerBusinessNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edLegalCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edLegalName;

  /**
   * Despite the ed prefix this is an AppCompatTextView, not an edit text. getText therefore
   * returns a CharSequence rather than an Editable, and EditText-only calls are unavailable
   * without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView edProductionLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edTaxpayerIdentifier;

  /**
   * A RadioGroup, not a text field, despite its ed prefix. Its choice is read with
   * getCheckedRadioButtonId, which returns -1 when no button is checked.
   */
  @NonNull
  public final android.widget.RadioGroup edTaxpayerSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edVehicles;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgAlcoholicChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgAlcoholicChangeTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAlcoholicPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAlcoholicPhotoDel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgBusinessChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBusinessPhotoDel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBusinessUploadPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCardFront;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgCardFrontChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCardReverse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgCardReverseChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgFoodChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgFoodPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgFoodPhotoDel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linBottom;

  /**
   * radioNo and radioYes are ShapeRadioButton views. The subclass fills them from slots 5 and 4
   * respectively, so slot order differs from field order here.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeRadioButton radioNo;

  @NonNull
  public final com.hjq.shape.view.ShapeRadioButton radioYes;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBusinessPhotoId;

  /**
   * A plain android TextView, unlike the AppCompat text views declared around it.
   */
  @NonNull
  public final android.widget.TextView tvFunds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProduct;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRepeal;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvSubmit;

  /**
   * view10, view2, view9 and viewBottom are typed only as View. Only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final android.view.View view10;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view9;

  @NonNull
  public final android.view.View viewBottom;

  /**
   * Typed as ShapeView, so shape-specific calls need no cast, unlike the plain View fields.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeView viewCard;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass for
   * this layout passes 0. The views arrive in the same order as the fields are declared, and each
   * final field is assigned exactly once.
   */
  protected FragmentInfoEditProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeConstraintLayout clFunds,
      com.hjq.shape.layout.ShapeConstraintLayout clLegalCard,
      com.hjq.shape.layout.ShapeConstraintLayout clLegalName,
      com.hjq.shape.layout.ShapeConstraintLayout clRepeal,
      androidx.appcompat.widget.AppCompatEditText edAccount,
      androidx.appcompat.widget.AppCompatEditText edAccountBank,
      androidx.appcompat.widget.AppCompatEditText edBrandName,
      androidx.appcompat.widget.AppCompatEditText edBusinessLicense,
      androidx.appcompat.widget.AppCompatEditText edCompanyAddress,
      androidx.appcompat.widget.AppCompatEditText edCompanyPhone,
      androidx.appcompat.widget.AppCompatEditText edContact,
      androidx.appcompat.widget.AppCompatEditText edContactAddress,
      androidx.appcompat.widget.AppCompatEditText edContactPhone,
      androidx.appcompat.widget.AppCompatEditText edCustomerBusinessNumber,
      androidx.appcompat.widget.AppCompatEditText edEmail,
      androidx.appcompat.widget.AppCompatEditText edLegalCard,
      androidx.appcompat.widget.AppCompatEditText edLegalName,
      androidx.appcompat.widget.AppCompatTextView edProductionLine,
      androidx.appcompat.widget.AppCompatEditText edTaxpayerIdentifier,
      android.widget.RadioGroup edTaxpayerSelect,
      androidx.appcompat.widget.AppCompatEditText edVehicles,
      androidx.appcompat.widget.AppCompatTextView imgAlcoholicChange,
      androidx.appcompat.widget.AppCompatTextView imgAlcoholicChangeTip,
      androidx.appcompat.widget.AppCompatImageView imgAlcoholicPhoto,
      androidx.appcompat.widget.AppCompatImageView imgAlcoholicPhotoDel,
      androidx.appcompat.widget.AppCompatTextView imgBusinessChange,
      androidx.appcompat.widget.AppCompatImageView imgBusinessPhotoDel,
      androidx.appcompat.widget.AppCompatImageView imgBusinessUploadPhoto,
      androidx.appcompat.widget.AppCompatImageView imgCardFront,
      androidx.appcompat.widget.AppCompatTextView imgCardFrontChange,
      androidx.appcompat.widget.AppCompatImageView imgCardReverse,
      androidx.appcompat.widget.AppCompatTextView imgCardReverseChange,
      androidx.appcompat.widget.AppCompatTextView imgFoodChange,
      androidx.appcompat.widget.AppCompatImageView imgFoodPhoto,
      androidx.appcompat.widget.AppCompatImageView imgFoodPhotoDel,
      androidx.appcompat.widget.LinearLayoutCompat linBottom,
      com.hjq.shape.view.ShapeRadioButton radioNo,
      com.hjq.shape.view.ShapeRadioButton radioYes,
      androidx.appcompat.widget.AppCompatTextView tvBusinessPhotoId,
      android.widget.TextView tvFunds,
      androidx.appcompat.widget.AppCompatTextView tvProduct,
      androidx.appcompat.widget.AppCompatTextView tvRepeal,
      com.hjq.shape.view.ShapeTextView tvSubmit,
      android.view.View view10,
      android.view.View view2,
      android.view.View view9,
      android.view.View viewBottom,
      com.hjq.shape.view.ShapeView viewCard) {
    // The parent constructor runs before any field is assigned, so no view field can be read
    // during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFunds = clFunds;
    this.clLegalCard = clLegalCard;
    this.clLegalName = clLegalName;
    this.clRepeal = clRepeal;
    this.edAccount = edAccount;
    this.edAccountBank = edAccountBank;
    this.edBrandName = edBrandName;
    this.edBusinessLicense = edBusinessLicense;
    this.edCompanyAddress = edCompanyAddress;
    this.edCompanyPhone = edCompanyPhone;
    this.edContact = edContact;
    this.edContactAddress = edContactAddress;
    this.edContactPhone = edContactPhone;
    this.edCustomerBusinessNumber = edCustomerBusinessNumber;
    this.edEmail = edEmail;
    this.edLegalCard = edLegalCard;
    this.edLegalName = edLegalName;
    this.edProductionLine = edProductionLine;
    this.edTaxpayerIdentifier = edTaxpayerIdentifier;
    this.edTaxpayerSelect = edTaxpayerSelect;
    this.edVehicles = edVehicles;
    this.imgAlcoholicChange = imgAlcoholicChange;
    this.imgAlcoholicChangeTip = imgAlcoholicChangeTip;
    this.imgAlcoholicPhoto = imgAlcoholicPhoto;
    this.imgAlcoholicPhotoDel = imgAlcoholicPhotoDel;
    this.imgBusinessChange = imgBusinessChange;
    this.imgBusinessPhotoDel = imgBusinessPhotoDel;
    this.imgBusinessUploadPhoto = imgBusinessUploadPhoto;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.imgFoodChange = imgFoodChange;
    this.imgFoodPhoto = imgFoodPhoto;
    this.imgFoodPhotoDel = imgFoodPhotoDel;
    this.linBottom = linBottom;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvBusinessPhotoId = tvBusinessPhotoId;
    this.tvFunds = tvFunds;
    this.tvProduct = tvProduct;
    this.tvRepeal = tvRepeal;
    this.tvSubmit = tvSubmit;
    this.view10 = view10;
    this.view2 = view2;
    this.view9 = view9;
    this.viewBottom = viewBottom;
    this.viewCard = viewCard;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static FragmentInfoEditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, which passes
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentInfoEditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_info_edit_progress and casts the resulting
    // binding to this type.
    return ViewDataBinding.<FragmentInfoEditProgressBinding>inflateInternal(inflater, R.layout.fragment_info_edit_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentInfoEditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoEditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new view detached, so no parent's layout parameters are
    // applied during inflation.
    return ViewDataBinding.<FragmentInfoEditProgressBinding>inflateInternal(inflater, R.layout.fragment_info_edit_progress, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated instead of inflating a new one. The view must
   * come from fragment_info_edit_progress, because that layout id is passed explicitly to bind.
   */
  public static FragmentInfoEditProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoEditProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object-typed component is passed straight to ViewDataBinding.bind together with the
    // fixed layout id, and the result is cast to this type.
    return (FragmentInfoEditProgressBinding)bind(component, view, R.layout.fragment_info_edit_progress);
  }
}
