/*
 * Holds typed references to every view of the fragment_company_info_progress layout and the static
 * factories that inflate or bind it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this one layout id, and the bind overloads cast the binding
 * that ViewDataBinding.bind returns for that id. The concrete subclass maps the view tree and
 * passes each view to the protected constructor, which stores it in a final field. There are no
 * observable variables at this level, so callers read and write input values directly through
 * these view fields, for example the text of the edit views or the checked state of the radio
 * groups.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentCompanyInfoProgressBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is set once by the constructor to a view from the
   * same inflated tree.
   */
  @NonNull
  public final AppCompatEditText edMemberCompanyName;

  @NonNull
  public final AppCompatTextView imgChange;

  @NonNull
  public final AppCompatImageView imgPhotoDel;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final AppCompatImageView imgUploadPhoto;

  @NonNull
  public final LinearLayout llDivisionName;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * The scrolling container for the form views between the top area and the bottom bar.
   */
  @NonNull
  public final NestedScrollView nestedView;

  /**
   * RadioGroup.getCheckedRadioButtonId returns the id of the checked child, or -1 when none is
   * checked, so reading it needs a check for -1.
   */
  @NonNull
  public final RadioGroup radioDivision;

  @NonNull
  public final ShapeRadioButton radioDivisionNo;

  @NonNull
  public final ShapeRadioButton radioDivisionYes;

  @NonNull
  public final ShapeRadioButton radioNo;

  /**
   * Read it the same way as radioDivision; the checked id is one of the child button ids, not an
   * index.
   */
  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final AppCompatTextView radioOperationTip;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final AppCompatEditText tvBusinessLicenseId;

  @NonNull
  public final AppCompatTextView tvBusinessLicenseIdTip;

  @NonNull
  public final AppCompatTextView tvBusinessLicensePhotoTip;

  @NonNull
  public final AppCompatEditText tvBusinessNumber;

  @NonNull
  public final AppCompatTextView tvBusinessNumberTip;

  @NonNull
  public final AppCompatTextView tvDivision1;

  @NonNull
  public final AppCompatEditText tvDivisionName;

  @NonNull
  public final AppCompatTextView tvDivisionTip;

  @NonNull
  public final AppCompatTextView tvEdMemberCompanyNameTip;

  @NonNull
  public final AppCompatTextView tvFlow;

  @NonNull
  public final AppCompatTextView tvFlowTip;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final AppCompatEditText tvTerminalNumber;

  @NonNull
  public final AppCompatTextView tvTerminalNumberTip;

  @NonNull
  public final AppCompatEditText tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvVehicleNumberTip;

  /**
   * Typed as LinearLayoutCompat here, unlike the plain View used for viewBottom in the other
   * progress bindings, so code shared across screens cannot assume one type.
   */
  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * The parameter order is alphabetical by field name and does not follow the view order in the
   * layout; the subclass must pass each cast slot in this same order, or the views end up in the
   * wrong fields.
   */
  protected FragmentCompanyInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edMemberCompanyName, AppCompatTextView imgChange,
      AppCompatImageView imgPhotoDel, AppCompatImageView imgProgress,
      AppCompatImageView imgUploadPhoto, LinearLayout llDivisionName, ShapeLinearLayout llTop,
      NestedScrollView nestedView, RadioGroup radioDivision, ShapeRadioButton radioDivisionNo,
      ShapeRadioButton radioDivisionYes, ShapeRadioButton radioNo, RadioGroup radioOperation,
      AppCompatTextView radioOperationTip, ShapeRadioButton radioYes, ShapeTextView tvBack,
      AppCompatEditText tvBusinessLicenseId, AppCompatTextView tvBusinessLicenseIdTip,
      AppCompatTextView tvBusinessLicensePhotoTip, AppCompatEditText tvBusinessNumber,
      AppCompatTextView tvBusinessNumberTip, AppCompatTextView tvDivision1,
      AppCompatEditText tvDivisionName, AppCompatTextView tvDivisionTip,
      AppCompatTextView tvEdMemberCompanyNameTip, AppCompatTextView tvFlow,
      AppCompatTextView tvFlowTip, ShapeTextView tvNext, AppCompatEditText tvTerminalNumber,
      AppCompatTextView tvTerminalNumberTip, AppCompatEditText tvVehicleNumber,
      AppCompatTextView tvVehicleNumberTip, LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMemberCompanyName = edMemberCompanyName;
    this.imgChange = imgChange;
    this.imgPhotoDel = imgPhotoDel;
    this.imgProgress = imgProgress;
    this.imgUploadPhoto = imgUploadPhoto;
    this.llDivisionName = llDivisionName;
    this.llTop = llTop;
    this.nestedView = nestedView;
    this.radioDivision = radioDivision;
    this.radioDivisionNo = radioDivisionNo;
    this.radioDivisionYes = radioDivisionYes;
    this.radioNo = radioNo;
    this.radioOperation = radioOperation;
    this.radioOperationTip = radioOperationTip;
    this.radioYes = radioYes;
    this.tvBack = tvBack;
    this.tvBusinessLicenseId = tvBusinessLicenseId;
    this.tvBusinessLicenseIdTip = tvBusinessLicenseIdTip;
    this.tvBusinessLicensePhotoTip = tvBusinessLicensePhotoTip;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvBusinessNumberTip = tvBusinessNumberTip;
    this.tvDivision1 = tvDivision1;
    this.tvDivisionName = tvDivisionName;
    this.tvDivisionTip = tvDivisionTip;
    this.tvEdMemberCompanyNameTip = tvEdMemberCompanyNameTip;
    this.tvFlow = tvFlow;
    this.tvFlowTip = tvFlowTip;
    this.tvNext = tvNext;
    this.tvTerminalNumber = tvTerminalNumber;
    this.tvTerminalNumberTip = tvTerminalNumberTip;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleNumberTip = tvVehicleNumberTip;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentCompanyInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root at once, which suits a parent
    // that is not a fragment or an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what makes the result safe to treat as this binding type.
    return ViewDataBinding.<FragmentCompanyInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_company_info_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the top view's layout_ attributes have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCompanyInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_company_info_progress, null, false, component);
  }

  public static FragmentCompanyInfoProgressBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as a fragment's root view, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_company_info_progress layout.
    return (FragmentCompanyInfoProgressBinding)bind(component, view, R.layout.fragment_company_info_progress);
  }
}
