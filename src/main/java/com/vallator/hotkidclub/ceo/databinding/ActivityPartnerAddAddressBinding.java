/*
 * Abstract binding for the partner add-address layout. It exposes 40 public final members so
 * screen code can reach the views directly: 39 views plus includeBar, which is the binding of an
 * included toolbar layout. Most members are plain or AppCompat widgets, and others are
 * shape-library widgets or app types such as ClearEditText and ImageAdapterComponent. The
 * constructor only stores what a subclass passes in. The static inflate and bind overloads resolve
 * R.layout.activity_partner_add_address through ViewDataBinding, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public abstract class ActivityPartnerAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressDetailsIv;

  @NonNull
  public final TextView addressDetailsTv;

  @NonNull
  public final ShapeButton btnSaveAddress;

  /**
   * The three CheckBoxes are exposed only as views; nothing here reads or sets their checked
   * state.
   */
  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final CheckBox cbReceiverName;

  @NonNull
  public final CheckBox cbReceiverPhone;

  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final ShapeConstraintLayout clRejectReason;

  /**
   * edAuditor is typed AppCompatTextView despite its prefix, while edWarehouseArea is an
   * AppCompatEditText, so only the latter offers EditText's editing API through this field.
   */
  @NonNull
  public final AppCompatTextView edAuditor;

  @NonNull
  public final AppCompatEditText edWarehouseArea;

  @NonNull
  public final TextView editDetailAddress;

  /**
   * The three ClearEditText fields are of the app's own widget type, so calls on them follow that
   * class rather than plain EditText.
   */
  @NonNull
  public final ClearEditText editDetailAddressAdd;

  @NonNull
  public final ClearEditText editReceiverName;

  @NonNull
  public final ClearEditText editReceiverPhone;

  /**
   * ImageAdapterComponent comes from the app's cp.ui.fragment package and is held here like any
   * other view reference.
   */
  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgWcImg;

  /**
   * includeBar is a binding rather than a view, so the toolbar's own views are reached through it,
   * and its root through includeBar.getRoot().
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ConstraintLayout linearChooseReceiverAddress;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ShapeLinearLayout llView1;

  /**
   * Nothing here sets adapters or layout managers on the two RecyclerViews, so screen code must do
   * that before they show items.
   */
  @NonNull
  public final RecyclerView recycleImgView;

  @NonNull
  public final RecyclerView recycleWcImgView;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaTip;

  @NonNull
  public final TextView tvAuditorTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditDetailAddress;

  @NonNull
  public final ShapeTextView tvInput;

  @NonNull
  public final AppCompatTextView tvReceiveTip;

  @NonNull
  public final AppCompatTextView tvReceiverAddressDetailTip;

  @NonNull
  public final AppCompatTextView tvReceiverAddressTip;

  @NonNull
  public final AppCompatTextView tvReceiverNameTip;

  @NonNull
  public final AppCompatTextView tvReceiverPhoneTip;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final ShapeTextView tvTipContent;

  /**
   * view1 is a plain LinearLayout, while llView1 and view2 are ShapeLinearLayout, so code that
   * needs the shape API can use only the latter two.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ShapeLinearLayout view2;

  /**
   * The parameters follow the same alphabetical order as the fields, and each is stored in its
   * namesake. A subclass must pass views in exactly this order; many share a type, so a swap would
   * still compile and bind the wrong view.
   */
  protected ActivityPartnerAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressDetail, ImageView addressDetailsIv,
      TextView addressDetailsTv, ShapeButton btnSaveAddress, CheckBox cbDefaultAddress,
      CheckBox cbReceiverName, CheckBox cbReceiverPhone, ConstraintLayout clAudit,
      ShapeConstraintLayout clRejectReason, AppCompatTextView edAuditor,
      AppCompatEditText edWarehouseArea, TextView editDetailAddress,
      ClearEditText editDetailAddressAdd, ClearEditText editReceiverName,
      ClearEditText editReceiverPhone, ImageAdapterComponent imageAdapterComponent,
      ImageView imgImg, ImageView imgWcImg, ToolbarBinding includeBar,
      ConstraintLayout linearChooseReceiverAddress, LinearLayoutCompat llInput,
      ShapeLinearLayout llView1, RecyclerView recycleImgView, RecyclerView recycleWcImgView,
      TextView rejectReason, AppCompatTextView tvArea, AppCompatTextView tvAreaTip,
      TextView tvAuditorTip, TextView tvEdit, TextView tvEditDetailAddress, ShapeTextView tvInput,
      AppCompatTextView tvReceiveTip, AppCompatTextView tvReceiverAddressDetailTip,
      AppCompatTextView tvReceiverAddressTip, AppCompatTextView tvReceiverNameTip,
      AppCompatTextView tvReceiverPhoneTip, TextView tvRejectReason, ShapeTextView tvTipContent,
      LinearLayout view1, ShapeLinearLayout view2) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressDetailsIv = addressDetailsIv;
    this.addressDetailsTv = addressDetailsTv;
    this.btnSaveAddress = btnSaveAddress;
    this.cbDefaultAddress = cbDefaultAddress;
    this.cbReceiverName = cbReceiverName;
    this.cbReceiverPhone = cbReceiverPhone;
    this.clAudit = clAudit;
    this.clRejectReason = clRejectReason;
    this.edAuditor = edAuditor;
    this.edWarehouseArea = edWarehouseArea;
    this.editDetailAddress = editDetailAddress;
    this.editDetailAddressAdd = editDetailAddressAdd;
    this.editReceiverName = editReceiverName;
    this.editReceiverPhone = editReceiverPhone;
    this.imageAdapterComponent = imageAdapterComponent;
    this.imgImg = imgImg;
    this.imgWcImg = imgWcImg;
    this.includeBar = includeBar;
    this.linearChooseReceiverAddress = linearChooseReceiverAddress;
    this.llInput = llInput;
    this.llView1 = llView1;
    this.recycleImgView = recycleImgView;
    this.recycleWcImgView = recycleWcImgView;
    this.rejectReason = rejectReason;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
    this.tvAuditorTip = tvAuditorTip;
    this.tvEdit = tvEdit;
    this.tvEditDetailAddress = tvEditDetailAddress;
    this.tvInput = tvInput;
    this.tvReceiveTip = tvReceiveTip;
    this.tvReceiverAddressDetailTip = tvReceiverAddressDetailTip;
    this.tvReceiverAddressTip = tvReceiverAddressTip;
    this.tvReceiverNameTip = tvReceiverNameTip;
    this.tvReceiverPhoneTip = tvReceiverPhoneTip;
    this.tvRejectReason = tvRejectReason;
    this.tvTipContent = tvTipContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Inflates with no parent and the default component.
   */
  public static ActivityPartnerAddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated root is also
   * added to it.
   */
  public static ActivityPartnerAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerAddAddressBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and unparented.
    return ViewDataBinding.<ActivityPartnerAddAddressBinding>inflateInternal(inflater, R.layout.activity_partner_add_address, null, false, component);
  }

  @Deprecated
  public static ActivityPartnerAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPartnerAddAddressBinding>inflateInternal(inflater, R.layout.activity_partner_add_address, root, attachToRoot, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityPartnerAddAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerAddAddressBinding bind(View view, Object component) {
    // The lookup is keyed by this layout resource, so the view should be the root of
    // activity_partner_add_address before the cast.
    return (ActivityPartnerAddAddressBinding)bind(component, view, R.layout.activity_partner_add_address);
  }
}
