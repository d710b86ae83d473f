/*
 * Declares the view fields for the activity_small_create_complaint layout and the static entry
 * points that inflate it or attach to it. Each public final field holds one view from the layout
 * and is filled once by the constructor, from arguments a subclass supplies in a fixed order;
 * includeBar is the nested toolbar binding rather than a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * already inflated from it. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ActivitySmallCreateComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final RecyclerView complaintRecycleView;

  @NonNull
  public final ShapeConstraintLayout conAdder;

  @NonNull
  public final ShapeConstraintLayout conChannelName;

  @NonNull
  public final ShapeConstraintLayout conChannelType;

  @NonNull
  public final ShapeConstraintLayout conComplaintDate;

  @NonNull
  public final ShapeConstraintLayout conComplaintName;

  @NonNull
  public final ShapeConstraintLayout conComplaintNum;

  @NonNull
  public final ShapeConstraintLayout conComplaintPhoto;

  @NonNull
  public final ShapeConstraintLayout conComplaintPrice;

  @NonNull
  public final ShapeConstraintLayout conInvoicePhoto;

  @NonNull
  public final ShapeConstraintLayout conLink;

  @NonNull
  public final ShapeConstraintLayout conNote;

  @NonNull
  public final ShapeConstraintLayout conPayPrice;

  @NonNull
  public final ShapeConstraintLayout conStoreName;

  @NonNull
  public final EditText edAdder;

  @NonNull
  public final EditText edComplaintSkuNum;

  @NonNull
  public final EditText edComplaintSkuPrice;

  @NonNull
  public final EditText edLinkName;

  @NonNull
  public final EditText edPayPrice;

  @NonNull
  public final EditText edStoreName;

  @NonNull
  public final WithCountEditTextView editWithCount;

  @NonNull
  public final View headHome;

  /**
   * Holds the toolbar's own binding object, not a view; its views are reached through its fields,
   * and the constructor registers it as a contained binding.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView invoiceRecycleView;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final ShapeRadioButton radioOnLine;

  @NonNull
  public final ShapeRadioButton radioOnOff;

  @NonNull
  public final RadioGroup rgChannelType;

  @NonNull
  public final TextView tvAdderMust;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChannelMust;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvComplaintDateMust;

  @NonNull
  public final TextView tvComplaintNameMust;

  @NonNull
  public final TextView tvComplaintNumMust;

  @NonNull
  public final TextView tvComplaintPhotoMust;

  @NonNull
  public final TextView tvComplaintPriceMust;

  @NonNull
  public final TextView tvComplaintSkuDate;

  @NonNull
  public final TextView tvComplaintSkuName;

  @NonNull
  public final TextView tvComplaintTips;

  @NonNull
  public final TextView tvInvoicePhotoMust;

  @NonNull
  public final TextView tvInvoiceTips;

  @NonNull
  public final TextView tvLinkMust;

  @NonNull
  public final TextView tvNoteMust;

  @NonNull
  public final TextView tvPayPriceMust;

  @NonNull
  public final TextView tvStoreMust;

  @NonNull
  public final TextView tvTypeMust;

  /**
   * Typed only as View, like headHome, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the field names in sorted order, not slot order, so a subclass must pass
   * each view in the matching position or the wrong view lands in a field. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivitySmallCreateComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, RecyclerView complaintRecycleView,
      ShapeConstraintLayout conAdder, ShapeConstraintLayout conChannelName,
      ShapeConstraintLayout conChannelType, ShapeConstraintLayout conComplaintDate,
      ShapeConstraintLayout conComplaintName, ShapeConstraintLayout conComplaintNum,
      ShapeConstraintLayout conComplaintPhoto, ShapeConstraintLayout conComplaintPrice,
      ShapeConstraintLayout conInvoicePhoto, ShapeConstraintLayout conLink,
      ShapeConstraintLayout conNote, ShapeConstraintLayout conPayPrice,
      ShapeConstraintLayout conStoreName, EditText edAdder, EditText edComplaintSkuNum,
      EditText edComplaintSkuPrice, EditText edLinkName, EditText edPayPrice,
      EditText edStoreName, WithCountEditTextView editWithCount, View headHome,
      ToolbarBinding includeBar, RecyclerView invoiceRecycleView, LinearLayout llCommit,
      ShapeRadioButton radioOnLine, ShapeRadioButton radioOnOff, RadioGroup rgChannelType,
      TextView tvAdderMust, TextView tvArea, TextView tvChannelMust, TextView tvChannelName,
      TextView tvComplaintDateMust, TextView tvComplaintNameMust, TextView tvComplaintNumMust,
      TextView tvComplaintPhotoMust, TextView tvComplaintPriceMust, TextView tvComplaintSkuDate,
      TextView tvComplaintSkuName, TextView tvComplaintTips, TextView tvInvoicePhotoMust,
      TextView tvInvoiceTips, TextView tvLinkMust, TextView tvNoteMust, TextView tvPayPriceMust,
      TextView tvStoreMust, TextView tvTypeMust, View view1) {
    // Passes the observed field count up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.complaintRecycleView = complaintRecycleView;
    this.conAdder = conAdder;
    this.conChannelName = conChannelName;
    this.conChannelType = conChannelType;
    this.conComplaintDate = conComplaintDate;
    this.conComplaintName = conComplaintName;
    this.conComplaintNum = conComplaintNum;
    this.conComplaintPhoto = conComplaintPhoto;
    this.conComplaintPrice = conComplaintPrice;
    this.conInvoicePhoto = conInvoicePhoto;
    this.conLink = conLink;
    this.conNote = conNote;
    this.conPayPrice = conPayPrice;
    this.conStoreName = conStoreName;
    this.edAdder = edAdder;
    this.edComplaintSkuNum = edComplaintSkuNum;
    this.edComplaintSkuPrice = edComplaintSkuPrice;
    this.edLinkName = edLinkName;
    this.edPayPrice = edPayPrice;
    this.edStoreName = edStoreName;
    this.editWithCount = editWithCount;
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Links the included toolbar binding to this one as its parent, which the subclass relies on
    // when it invalidates and executes the toolbar through this binding.
    setContainedBinding(this.includeBar);
    this.invoiceRecycleView = invoiceRecycleView;
    this.llCommit = llCommit;
    this.radioOnLine = radioOnLine;
    this.radioOnOff = radioOnOff;
    this.rgChannelType = rgChannelType;
    this.tvAdderMust = tvAdderMust;
    this.tvArea = tvArea;
    this.tvChannelMust = tvChannelMust;
    this.tvChannelName = tvChannelName;
    this.tvComplaintDateMust = tvComplaintDateMust;
    this.tvComplaintNameMust = tvComplaintNameMust;
    this.tvComplaintNumMust = tvComplaintNumMust;
    this.tvComplaintPhotoMust = tvComplaintPhotoMust;
    this.tvComplaintPriceMust = tvComplaintPriceMust;
    this.tvComplaintSkuDate = tvComplaintSkuDate;
    this.tvComplaintSkuName = tvComplaintSkuName;
    this.tvComplaintTips = tvComplaintTips;
    this.tvInvoicePhotoMust = tvInvoicePhotoMust;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvLinkMust = tvLinkMust;
    this.tvNoteMust = tvNoteMust;
    this.tvPayPriceMust = tvPayPriceMust;
    this.tvStoreMust = tvStoreMust;
    this.tvTypeMust = tvTypeMust;
    this.view1 = view1;
  }

  /**
   * Inflates against the given parent with the default component. When attachToRoot is false, the
   * parent only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySmallCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the returned binding is cast to this type.
    return ViewDataBinding.<ActivitySmallCreateComplaintBinding>inflateInternal(inflater, R.layout.activity_small_create_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallCreateComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallCreateComplaintBinding>inflateInternal(inflater, R.layout.activity_small_create_complaint, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, for example one set through
   * setContentView, using the default component.
   */
  public static ActivitySmallCreateComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallCreateComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (ActivitySmallCreateComplaintBinding)bind(component, view, R.layout.activity_small_create_complaint);
  }
}
