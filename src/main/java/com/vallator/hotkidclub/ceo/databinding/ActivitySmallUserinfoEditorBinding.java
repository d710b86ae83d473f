/*
 * Declares the typed view fields for the user-info editor screen: an included head-view binding,
 * editable and read-only text views, image views with change labels, shape views, a submit view
 * and a parent layout. It also provides inflate and bind entry points for
 * activity_small_userinfo_editor. The overloads without a component use DataBindingUtil's default
 * component, and those that take one are marked deprecated. A subclass builds the instance and
 * passes every view into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.EnabledLinearLayout;

public abstract class ActivitySmallUserinfoEditorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clReason;

  /**
   * This is the included header layout's own binding, not a plain view. It is linked as a child
   * binding in the constructor.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  /**
   * Although it carries the ed prefix, this field is typed as a text view, not an editable field.
   */
  @NonNull
  public final AppCompatTextView edAddress;

  @NonNull
  public final AppCompatEditText edAddressDetail;

  @NonNull
  public final AppCompatEditText edCarNumber;

  @NonNull
  public final AppCompatEditText edCard;

  @NonNull
  public final AppCompatEditText edLicenseNumber;

  /**
   * This one is also typed as a text view, so its text is not editable through this type.
   */
  @NonNull
  public final AppCompatTextView edRejectedReason;

  @NonNull
  public final AppCompatEditText edSaleSystem;

  @NonNull
  public final AppCompatEditText edTeamNumber;

  @NonNull
  public final AppCompatEditText edTerminalNumber;

  @NonNull
  public final AppCompatEditText edWarehouseInfo;

  @NonNull
  public final AppCompatImageView imgCardFront;

  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardHold;

  @NonNull
  public final AppCompatTextView imgCardHoldChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final AppCompatTextView imgLicenseChange;

  @NonNull
  public final AppCompatImageView imgUploadPhoto;

  /**
   * This is the parent layout's custom EnabledLinearLayout type.
   */
  @NonNull
  public final EnabledLinearLayout llParent;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ShapeView viewCard;

  @NonNull
  public final ShapeView viewNumber;

  /**
   * After the local field count, the view parameters follow the field names in alphabetical order,
   * not their place in the layout. A subclass must pass them in exactly this order, because
   * neighbouring parameters share types and a swap still compiles.
   */
  protected ActivitySmallUserinfoEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clReason, CommonHeadViewBinding constraintTitleBar,
      AppCompatTextView edAddress, AppCompatEditText edAddressDetail,
      AppCompatEditText edCarNumber, AppCompatEditText edCard, AppCompatEditText edLicenseNumber,
      AppCompatTextView edRejectedReason, AppCompatEditText edSaleSystem,
      AppCompatEditText edTeamNumber, AppCompatEditText edTerminalNumber,
      AppCompatEditText edWarehouseInfo, AppCompatImageView imgCardFront,
      AppCompatTextView imgCardFrontChange, AppCompatImageView imgCardHold,
      AppCompatTextView imgCardHoldChange, AppCompatImageView imgCardReverse,
      AppCompatTextView imgCardReverseChange, AppCompatTextView imgLicenseChange,
      AppCompatImageView imgUploadPhoto, EnabledLinearLayout llParent, ShapeTextView tvSubmit,
      View viewBottom, ShapeView viewCard, ShapeView viewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReason = clReason;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the parent of the header binding, so the header's rebind requests go
    // through this binding.
    setContainedBinding(this.constraintTitleBar);
    this.edAddress = edAddress;
    this.edAddressDetail = edAddressDetail;
    this.edCarNumber = edCarNumber;
    this.edCard = edCard;
    this.edLicenseNumber = edLicenseNumber;
    this.edRejectedReason = edRejectedReason;
    this.edSaleSystem = edSaleSystem;
    this.edTeamNumber = edTeamNumber;
    this.edTerminalNumber = edTerminalNumber;
    this.edWarehouseInfo = edWarehouseInfo;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardHold = imgCardHold;
    this.imgCardHoldChange = imgCardHoldChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.imgLicenseChange = imgLicenseChange;
    this.imgUploadPhoto = imgUploadPhoto;
    this.llParent = llParent;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
    this.viewCard = viewCard;
    this.viewNumber = viewNumber;
  }

  @NonNull
  public static ActivitySmallUserinfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUserinfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivitySmallUserinfoEditorBinding>inflateInternal(inflater, R.layout.activity_small_userinfo_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallUserinfoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallUserinfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached and has no parent layout parameters.
    return ViewDataBinding.<ActivitySmallUserinfoEditorBinding>inflateInternal(inflater, R.layout.activity_small_userinfo_editor, null, false, component);
  }

  public static ActivitySmallUserinfoEditorBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallUserinfoEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_small_userinfo_editor.
    return (ActivitySmallUserinfoEditorBinding)bind(component, view, R.layout.activity_small_userinfo_editor);
  }
}
