/*
 * Declares the typed view references for the customer detail-info progress layout and the static
 * ways to obtain them. Every field is final and is set once in the protected constructor, which a
 * concrete subclass calls after it has found the views in the inflated hierarchy. The inflate
 * methods create a new hierarchy from R.layout.fragment_customer_detail_info_progress, and the
 * bind methods attach to a hierarchy that already exists; both go through ViewDataBinding, which
 * returns the concrete binding cast to this type. The non-deprecated overloads take the default
 * component from DataBindingUtil and then delegate to the deprecated overloads that accept a
 * component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.RetailStockingComponent;
import com.vallator.hotkidclub.ceo.common.widget.SelectCustomerComponent;

public abstract class FragmentCustomerDetailInfoProgressBinding extends ViewDataBinding {
  /**
   * Container for the store details; the subclass takes it from slot 16, not the first slot,
   * because slots follow layout order.
   */
  @NonNull
  public final LinearLayoutCompat clStoreInfo;

  @NonNull
  public final SelectCustomerComponent componentSelect;

  /**
   * The only editable view in this binding; it is paired with edCustomerBusinessNumberTip just
   * below, which is plain text.
   */
  @NonNull
  public final AppCompatEditText edCustomerBusinessName;

  @NonNull
  public final AppCompatTextView edCustomerBusinessNameTip;

  @NonNull
  public final AppCompatEditText edCustomerBusinessNumber;

  @NonNull
  public final AppCompatTextView edCustomerBusinessNumberTip;

  @NonNull
  public final AppCompatTextView edStoreLocation;

  @NonNull
  public final AppCompatTextView edStoreType;

  @NonNull
  public final AppCompatTextView edStoreTypeTip;

  @NonNull
  public final AppCompatImageView imgBusinessLicensePhoto;

  @NonNull
  public final AppCompatImageView imgPhotoDel;

  /**
   * One of three RecyclerViews (in-store photos, store photos, store area); each has a matching
   * "Tip" text view declared beside it.
   */
  @NonNull
  public final RecyclerView imgUploadInStorePhoto;

  @NonNull
  public final AppCompatTextView imgUploadInStorePhotoTip;

  @NonNull
  public final RecyclerView imgUploadStorePhoto;

  @NonNull
  public final AppCompatTextView imgUploadStorePhotoTip;

  @NonNull
  public final ShapeLinearLayout llDistributionState;

  @NonNull
  public final LinearLayoutCompat llInStore;

  @NonNull
  public final ShapeLinearLayout llTerminalState;

  /**
   * Scroll container for the form body; tvBack and tvNext sit in viewBottom, which the subclass
   * maps from later slots.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerStoreArea;

  @NonNull
  public final AppCompatTextView recyclerStoreAreaTip;

  @NonNull
  public final AppCompatTextView recyclerStoreLocationTip;

  /**
   * A custom widget type; this binding only holds the reference and calls nothing on it.
   */
  @NonNull
  public final RetailStockingComponent retailComponent;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final AppCompatTextView tvBusinessLicensePhoto;

  @NonNull
  public final AppCompatTextView tvBusinessLicensePhotoTip;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Parameters come in alphabetical field order; _localFieldCount is the number of observed fields
   * the subclass passes, 0 for this layout.
   */
  protected FragmentCustomerDetailInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clStoreInfo, SelectCustomerComponent componentSelect,
      AppCompatEditText edCustomerBusinessName, AppCompatTextView edCustomerBusinessNameTip,
      AppCompatEditText edCustomerBusinessNumber, AppCompatTextView edCustomerBusinessNumberTip,
      AppCompatTextView edStoreLocation, AppCompatTextView edStoreType,
      AppCompatTextView edStoreTypeTip, AppCompatImageView imgBusinessLicensePhoto,
      AppCompatImageView imgPhotoDel, RecyclerView imgUploadInStorePhoto,
      AppCompatTextView imgUploadInStorePhotoTip, RecyclerView imgUploadStorePhoto,
      AppCompatTextView imgUploadStorePhotoTip, ShapeLinearLayout llDistributionState,
      LinearLayoutCompat llInStore, ShapeLinearLayout llTerminalState,
      NestedScrollView nestedView, RecyclerView recyclerStoreArea,
      AppCompatTextView recyclerStoreAreaTip, AppCompatTextView recyclerStoreLocationTip,
      RetailStockingComponent retailComponent, ShapeTextView tvBack,
      AppCompatTextView tvBusinessLicensePhoto, AppCompatTextView tvBusinessLicensePhotoTip,
      AppCompatTextView tvLocation, ShapeTextView tvNext, AppCompatTextView tvWork,
      LinearLayoutCompat viewBottom) {
    // The parent sets up the binding state before any field is assigned; nothing in this
    // constructor reads the fields back.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreInfo = clStoreInfo;
    this.componentSelect = componentSelect;
    this.edCustomerBusinessName = edCustomerBusinessName;
    this.edCustomerBusinessNameTip = edCustomerBusinessNameTip;
    this.edCustomerBusinessNumber = edCustomerBusinessNumber;
    this.edCustomerBusinessNumberTip = edCustomerBusinessNumberTip;
    this.edStoreLocation = edStoreLocation;
    this.edStoreType = edStoreType;
    this.edStoreTypeTip = edStoreTypeTip;
    this.imgBusinessLicensePhoto = imgBusinessLicensePhoto;
    this.imgPhotoDel = imgPhotoDel;
    this.imgUploadInStorePhoto = imgUploadInStorePhoto;
    this.imgUploadInStorePhotoTip = imgUploadInStorePhotoTip;
    this.imgUploadStorePhoto = imgUploadStorePhoto;
    this.imgUploadStorePhotoTip = imgUploadStorePhotoTip;
    this.llDistributionState = llDistributionState;
    this.llInStore = llInStore;
    this.llTerminalState = llTerminalState;
    this.nestedView = nestedView;
    this.recyclerStoreArea = recyclerStoreArea;
    this.recyclerStoreAreaTip = recyclerStoreAreaTip;
    this.recyclerStoreLocationTip = recyclerStoreLocationTip;
    this.retailComponent = retailComponent;
    this.tvBack = tvBack;
    this.tvBusinessLicensePhoto = tvBusinessLicensePhoto;
    this.tvBusinessLicensePhotoTip = tvBusinessLicensePhotoTip;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvWork = tvWork;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates with the default component; with attachToRoot false the new hierarchy is created but
   * not added to root.
   */
  @NonNull
  public static FragmentCustomerDetailInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for it, so the
    // caller never handles the layout id.
    return ViewDataBinding.<FragmentCustomerDetailInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_detail_info_progress, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater has no parent to resolve the root's XML layout parameters
   * against.
   */
  @NonNull
  public static FragmentCustomerDetailInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which is the same as the three-argument overload called with
    // no root.
    return ViewDataBinding.<FragmentCustomerDetailInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_detail_info_progress, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from this same layout.
   */
  public static FragmentCustomerDetailInfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds the binding for that layout; the
    // cast narrows the general result to this type.
    return (FragmentCustomerDetailInfoProgressBinding)bind(component, view, R.layout.fragment_customer_detail_info_progress);
  }
}
