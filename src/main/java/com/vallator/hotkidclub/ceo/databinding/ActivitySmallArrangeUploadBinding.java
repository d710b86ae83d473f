/*
 * Holds typed references to every view with an id in the activity_small_arrange_upload layout, so
 * callers reach widgets through fields instead of lookups by id. A concrete subclass finds the
 * views and passes them to the protected constructor, which stores each one exactly once in a
 * final field. The static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads attach to a view tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so the explicit component
 * variants, which are marked deprecated, are needed only to supply a custom component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Abstract because the view lookup and the binding lifecycle (dirty flags, rebinds) live in the
 * subclass; this type only fixes the field set and the factory methods callers use.
 */
public abstract class ActivitySmallArrangeUploadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAgreement;

  @NonNull
  public final ShapeConstraintLayout clAgreementEnd;

  @NonNull
  public final ShapeConstraintLayout clAgreementStart;

  @NonNull
  public final ShapeConstraintLayout clBelongingOffice;

  @NonNull
  public final ShapeConstraintLayout clFee;

  @NonNull
  public final ShapeConstraintLayout clInventory;

  @NonNull
  public final ShapeConstraintLayout clLocation;

  @NonNull
  public final ShapeConstraintLayout clProduct;

  @NonNull
  public final ShapeConstraintLayout clStoreArea;

  /**
   * This is a nested binding for an included header layout, not a View; reach its own views
   * through its fields, and note it shares lifecycle and rebind calls with this binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * Declared as WorkDownloadView, so the subclass must cast its looked-up view to exactly this
   * type or construction fails with a ClassCastException.
   */
  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final AppCompatTextView edAgreementEndTime;

  @NonNull
  public final AppCompatTextView edAgreementStartTime;

  @NonNull
  public final AppCompatTextView edArchivesCustomer;

  @NonNull
  public final AppCompatTextView edArrangeCustomer;

  @NonNull
  public final AppCompatTextView edArrangeInventory;

  @NonNull
  public final AppCompatTextView edArrangeLocation;

  @NonNull
  public final AppCompatTextView edArrangeType;

  @NonNull
  public final AppCompatTextView edBelongingOffice;

  @NonNull
  public final AppCompatTextView edProduct;

  @NonNull
  public final AppCompatTextView edStoreLocation;

  @NonNull
  public final AppCompatTextView edStoreType;

  @NonNull
  public final AppCompatTextView edStoreTypeTip;

  @NonNull
  public final ImageView imgExampleAgreement;

  @NonNull
  public final ImageView imgExampleFee;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llFeePhoto;

  @NonNull
  public final ShapeLinearLayout llStoreLocation;

  /**
   * Typed as ShapeConstraintLayout although it sits among the ll-prefixed linear layouts; cast
   * accordingly when passing it on.
   */
  @NonNull
  public final ShapeConstraintLayout llStoreType;

  @NonNull
  public final RecyclerView recyclerStoreArea;

  @NonNull
  public final AppCompatTextView recyclerStoreAreaTip;

  @NonNull
  public final AppCompatTextView recyclerStoreLocationTip;

  @NonNull
  public final RecyclerView rvAgreementPhoto;

  @NonNull
  public final RecyclerView rvFeePhoto;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Plain TextView, unlike the neighbouring AppCompatTextView fields; changing the widget class in
   * the layout requires changing this type and the matching cast in the subclass.
   */
  @NonNull
  public final TextView tvArrangeAgreement;

  @NonNull
  public final AppCompatTextView tvArrangeAgreementTxt;

  @NonNull
  public final TextView tvArrangeFee;

  @NonNull
  public final AppCompatTextView tvArrangeFeeTxt;

  @NonNull
  public final AppCompatTextView tvBelongingId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTip;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvWork;

  /**
   * Declared as a bare View, so only View-level operations (visibility, layout params, listeners)
   * are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters are positional and must arrive in exactly this order; the subclass passes them by
   * index, so reordering fields here without matching the subclass swaps views silently when types
   * coincide (for example two AppCompatTextView slots). _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivitySmallArrangeUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAgreement,
      ShapeConstraintLayout clAgreementEnd, ShapeConstraintLayout clAgreementStart,
      ShapeConstraintLayout clBelongingOffice, ShapeConstraintLayout clFee,
      ShapeConstraintLayout clInventory, ShapeConstraintLayout clLocation,
      ShapeConstraintLayout clProduct, ShapeConstraintLayout clStoreArea,
      CommonHeadViewWhiteBinding constraintTitleBar, WorkDownloadView downloadView,
      AppCompatTextView edAgreementEndTime, AppCompatTextView edAgreementStartTime,
      AppCompatTextView edArchivesCustomer, AppCompatTextView edArrangeCustomer,
      AppCompatTextView edArrangeInventory, AppCompatTextView edArrangeLocation,
      AppCompatTextView edArrangeType, AppCompatTextView edBelongingOffice,
      AppCompatTextView edProduct, AppCompatTextView edStoreLocation,
      AppCompatTextView edStoreType, AppCompatTextView edStoreTypeTip, ImageView imgExampleAgreement,
      ImageView imgExampleFee, LinearLayoutCompat llAgreement, LinearLayoutCompat llFeePhoto,
      ShapeLinearLayout llStoreLocation, ShapeConstraintLayout llStoreType,
      RecyclerView recyclerStoreArea, AppCompatTextView recyclerStoreAreaTip,
      AppCompatTextView recyclerStoreLocationTip, RecyclerView rvAgreementPhoto,
      RecyclerView rvFeePhoto, RecyclerView rvImage, TextView tvArrangeAgreement,
      AppCompatTextView tvArrangeAgreementTxt, TextView tvArrangeFee,
      AppCompatTextView tvArrangeFeeTxt, AppCompatTextView tvBelongingId, TextView tvLocation,
      AppCompatTextView tvLocationTip, AppCompatTextView tvLocationTitle,
      AppCompatTextView tvProductId, ShapeTextView tvSubmit, TextView tvTip, AppCompatTextView tvWork,
      View viewBottom) {
    // The base constructor must run first to record the component and root view before any field
    // is assigned; the fields themselves are never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgreement = clAgreement;
    this.clAgreementEnd = clAgreementEnd;
    this.clAgreementStart = clAgreementStart;
    this.clBelongingOffice = clBelongingOffice;
    this.clFee = clFee;
    this.clInventory = clInventory;
    this.clLocation = clLocation;
    this.clProduct = clProduct;
    this.clStoreArea = clStoreArea;
    this.constraintTitleBar = constraintTitleBar;
    this.downloadView = downloadView;
    this.edAgreementEndTime = edAgreementEndTime;
    this.edAgreementStartTime = edAgreementStartTime;
    this.edArchivesCustomer = edArchivesCustomer;
    this.edArrangeCustomer = edArrangeCustomer;
    this.edArrangeInventory = edArrangeInventory;
    this.edArrangeLocation = edArrangeLocation;
    this.edArrangeType = edArrangeType;
    this.edBelongingOffice = edBelongingOffice;
    this.edProduct = edProduct;
    this.edStoreLocation = edStoreLocation;
    this.edStoreType = edStoreType;
    this.edStoreTypeTip = edStoreTypeTip;
    this.imgExampleAgreement = imgExampleAgreement;
    this.imgExampleFee = imgExampleFee;
    this.llAgreement = llAgreement;
    this.llFeePhoto = llFeePhoto;
    this.llStoreLocation = llStoreLocation;
    this.llStoreType = llStoreType;
    this.recyclerStoreArea = recyclerStoreArea;
    this.recyclerStoreAreaTip = recyclerStoreAreaTip;
    this.recyclerStoreLocationTip = recyclerStoreLocationTip;
    this.rvAgreementPhoto = rvAgreementPhoto;
    this.rvFeePhoto = rvFeePhoto;
    this.rvImage = rvImage;
    this.tvArrangeAgreement = tvArrangeAgreement;
    this.tvArrangeAgreementTxt = tvArrangeAgreementTxt;
    this.tvArrangeFee = tvArrangeFee;
    this.tvArrangeFeeTxt = tvArrangeFeeTxt;
    this.tvBelongingId = tvBelongingId;
    this.tvLocation = tvLocation;
    this.tvLocationTip = tvLocationTip;
    this.tvLocationTitle = tvLocationTitle;
    this.tvProductId = tvProductId;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvWork = tvWork;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the inflated
   * tree is added to root or only uses it for layout params.
   */
  @NonNull
  public static ActivitySmallArrangeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding cast to this type, so a
    // layout id for a different binding type would fail here.
    return ViewDataBinding.<ActivitySmallArrangeUploadBinding>inflateInternal(inflater, R.layout.activity_small_arrange_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against a
   * container until the caller adds the view.
   */
  @NonNull
  public static ActivitySmallArrangeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as calling the four-argument overload without a parent.
    return ViewDataBinding.<ActivitySmallArrangeUploadBinding>inflateInternal(inflater, R.layout.activity_small_arrange_upload, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, for example one set as content
   * elsewhere, rather than creating a new tree.
   */
  public static ActivitySmallArrangeUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallArrangeUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the layout id so it can build the matching binding for it; the cast
    // assumes the view really came from activity_small_arrange_upload.
    return (ActivitySmallArrangeUploadBinding)bind(component, view, R.layout.activity_small_arrange_upload);
  }
}
