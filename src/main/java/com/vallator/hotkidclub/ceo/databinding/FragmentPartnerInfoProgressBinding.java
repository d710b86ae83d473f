/*
 * Holds typed references to every view of the partner info progress form, so callers reach each
 * input, photo slot, radio choice, list and button through a field instead of looking it up by id.
 * The static inflate methods create the layout, and the bind methods attach to a tree that already
 * exists; both hand off to ViewDataBinding with R.layout.fragment_partner_info_progress. A
 * subclass such as FragmentPartnerInfoProgressBindingImpl finds the views in the tree and passes
 * them to the protected constructor. That constructor only stores them in final fields, so the set
 * of views never changes after construction.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.StatementComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;

public abstract class FragmentPartnerInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clLocation;

  @NonNull
  public final StatementComponent componentStatement;

  @NonNull
  public final AppCompatEditText edCustomerStreetNumber;

  @NonNull
  public final ShapeEditText edJobTypeDesc;

  @NonNull
  public final AppCompatEditText edName;

  /**
   * This field and imageAddressAdapterComponent have the same type, so only their position among
   * the constructor arguments tells them apart.
   */
  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final ImageAdapterComponent imageAddressAdapterComponent;

  @NonNull
  public final AppCompatImageView imgCardFront;

  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final AppCompatImageView imgLegalCardFront;

  @NonNull
  public final AppCompatTextView imgLegalCardFrontChange;

  @NonNull
  public final AppCompatImageView imgLegalCardReverse;

  @NonNull
  public final AppCompatTextView imgLegalCardReverseChange;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final LinearLayout llLegalCard;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ShapeRadioButton radioFemale;

  @NonNull
  public final ShapeRadioButton radioMale;

  @NonNull
  public final ShapeRadioButton radioOpenIntent;

  @NonNull
  public final ShapeRadioButton radioOpenPotential;

  /**
   * This is a RadioGroup, not a button, even though it shares the radio prefix with the
   * ShapeRadioButton fields.
   */
  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final ShapeRadioButton radioPartnerDirect;

  @NonNull
  public final ShapeRadioButton radioPartnerFlow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RadioGroup rgOpenType;

  @NonNull
  public final RadioGroup rgPartnerType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  /**
   * Typed as AppCompatEditText despite the tv prefix, so it accepts input. The same holds for
   * tvCardNum and tvPhone.
   */
  @NonNull
  public final AppCompatEditText tvBankNum;

  @NonNull
  public final AppCompatTextView tvBankTip;

  @NonNull
  public final AppCompatEditText tvCardNum;

  @NonNull
  public final AppCompatTextView tvCardPhotoTip;

  @NonNull
  public final AppCompatTextView tvCardTip;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvEnablePhone;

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
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvOpenIntent;

  @NonNull
  public final AppCompatEditText tvPhone;

  @NonNull
  public final AppCompatTextView tvSexTip;

  @NonNull
  public final AppCompatTextView tvStreetTip;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkTip;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Stores each view exactly as passed, with no checks. The three leading arguments go to
   * ViewDataBinding. Many parameters share a type: two are ImageAdapterComponent, and many are
   * AppCompatTextView or AppCompatEditText. Passing same-typed views out of order still compiles
   * but wires the wrong view to a field, so the subclass must pass its arguments in exactly this
   * order.
   */
  protected FragmentPartnerInfoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clLocation, StatementComponent componentStatement,
      AppCompatEditText edCustomerStreetNumber, ShapeEditText edJobTypeDesc, AppCompatEditText edName,
      ImageAdapterComponent imageAdapterComponent, ImageAdapterComponent imageAddressAdapterComponent,
      AppCompatImageView imgCardFront, AppCompatTextView imgCardFrontChange,
      AppCompatImageView imgCardReverse, AppCompatTextView imgCardReverseChange,
      AppCompatImageView imgLegalCardFront, AppCompatTextView imgLegalCardFrontChange,
      AppCompatImageView imgLegalCardReverse, AppCompatTextView imgLegalCardReverseChange,
      AppCompatImageView imgProgress, LinearLayout llLegalCard, ShapeLinearLayout llTop,
      NestedScrollView nestedView, ShapeRadioButton radioFemale, ShapeRadioButton radioMale,
      ShapeRadioButton radioOpenIntent, ShapeRadioButton radioOpenPotential,
      RadioGroup radioOperation, ShapeRadioButton radioPartnerDirect,
      ShapeRadioButton radioPartnerFlow, RecyclerView recyclerView,
      RecyclerView recyclerViewProduct, RadioGroup rgOpenType, RadioGroup rgPartnerType,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTip, AppCompatEditText tvBankNum,
      AppCompatTextView tvBankTip, AppCompatEditText tvCardNum, AppCompatTextView tvCardPhotoTip,
      AppCompatTextView tvCardTip, AppCompatTextView tvDetailAddress,
      AppCompatTextView tvEnablePhone, TextView tvIdentityDesc,
      AppCompatTextView tvIdentityPhotoTitle, AppCompatTextView tvLegalCardPhotoTip,
      TextView tvLegalIdentityDesc, TextView tvLoc, ShapeTextView tvNext, TextView tvOpenIntent,
      AppCompatEditText tvPhone, AppCompatTextView tvSexTip, AppCompatTextView tvStreetTip,
      AppCompatTextView tvWork, AppCompatTextView tvWorkTip, LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks. @NonNull is only an annotation here and enforces
    // nothing at run time.
    this.clLocation = clLocation;
    this.componentStatement = componentStatement;
    this.edCustomerStreetNumber = edCustomerStreetNumber;
    this.edJobTypeDesc = edJobTypeDesc;
    this.edName = edName;
    this.imageAdapterComponent = imageAdapterComponent;
    this.imageAddressAdapterComponent = imageAddressAdapterComponent;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.imgLegalCardFront = imgLegalCardFront;
    this.imgLegalCardFrontChange = imgLegalCardFrontChange;
    this.imgLegalCardReverse = imgLegalCardReverse;
    this.imgLegalCardReverseChange = imgLegalCardReverseChange;
    this.imgProgress = imgProgress;
    this.llLegalCard = llLegalCard;
    this.llTop = llTop;
    this.nestedView = nestedView;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOpenIntent = radioOpenIntent;
    this.radioOpenPotential = radioOpenPotential;
    this.radioOperation = radioOperation;
    this.radioPartnerDirect = radioPartnerDirect;
    this.radioPartnerFlow = radioPartnerFlow;
    this.recyclerView = recyclerView;
    this.recyclerViewProduct = recyclerViewProduct;
    this.rgOpenType = rgOpenType;
    this.rgPartnerType = rgPartnerType;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvBankNum = tvBankNum;
    this.tvBankTip = tvBankTip;
    this.tvCardNum = tvCardNum;
    this.tvCardPhotoTip = tvCardPhotoTip;
    this.tvCardTip = tvCardTip;
    this.tvDetailAddress = tvDetailAddress;
    this.tvEnablePhone = tvEnablePhone;
    this.tvIdentityDesc = tvIdentityDesc;
    this.tvIdentityPhotoTitle = tvIdentityPhotoTitle;
    this.tvLegalCardPhotoTip = tvLegalCardPhotoTip;
    this.tvLegalIdentityDesc = tvLegalIdentityDesc;
    this.tvLoc = tvLoc;
    this.tvNext = tvNext;
    this.tvOpenIntent = tvOpenIntent;
    this.tvPhone = tvPhone;
    this.tvSexTip = tvSexTip;
    this.tvStreetTip = tvStreetTip;
    this.tvWork = tvWork;
    this.tvWorkTip = tvWorkTip;
    this.viewBottom = viewBottom;
  }

  /**
   * Looks up the default DataBindingComponent and delegates to the four-argument form. When
   * attachToRoot is true, the inflated tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPartnerInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_partner_info_progress and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPartnerInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_partner_info_progress, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root are not applied until
   * the view is later added to a parent.
   */
  @NonNull
  public static FragmentPartnerInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_partner_info_progress, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, such as a fragment's root, instead
   * of inflating a new one.
   */
  public static FragmentPartnerInfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPartnerInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout. That holds when view is the
    // root of a tree inflated from fragment_partner_info_progress.
    return (FragmentPartnerInfoProgressBinding)bind(component, view, R.layout.fragment_partner_info_progress);
  }
}
