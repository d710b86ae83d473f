/*
 * Holds typed references to the views of the customer distribution progress layout, and creates
 * them either by inflating that layout or by binding a root view that is already inflated. Each
 * inflate or bind overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the deprecated overload, which calls into ViewDataBinding with the
 * fixed layout id. The concrete subclass locates the views and passes them to the protected
 * constructor, which stores them in final fields that callers read directly.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ChainPartnerComponent;

/**
 * Abstract, so instances come from the static inflate and bind factories rather than from direct
 * construction.
 */
public abstract class FragmentCustomerDistributionInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clPhoto;

  @NonNull
  public final ShapeConstraintLayout clUpdate;

  @NonNull
  public final ChainPartnerComponent componentChainPartner;

  @NonNull
  public final AppCompatTextView edAuditor;

  @NonNull
  public final AppCompatTextView edCustomerThingAddress;

  @NonNull
  public final AppCompatTextView edCustomerThingAddressTip;

  /**
   * Editable, unlike most ed-prefixed fields, which are typed as AppCompatTextView; of the ed
   * fields, only this one and edReason can take typed input.
   */
  @NonNull
  public final AppCompatEditText edCustomerThingDetailAddress;

  @NonNull
  public final AppCompatTextView edCustomerThingDetailAddressTip;

  @NonNull
  public final AppCompatTextView edDistributionScope;

  @NonNull
  public final AppCompatTextView edDistributionScopeTip;

  @NonNull
  public final AppCompatEditText edReason;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final LinearLayoutCompat llDistributionRang;

  @NonNull
  public final ShapeLinearLayout llDistributionState;

  @NonNull
  public final ShapeLinearLayout llTerminalState;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * View arguments are positional and must keep the order the subclass passes them in; swapping
   * two views of the same type still compiles but wires the wrong view to a field. The Impl passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentCustomerDistributionInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clPhoto, ShapeConstraintLayout clUpdate,
      ChainPartnerComponent componentChainPartner, AppCompatTextView edAuditor,
      AppCompatTextView edCustomerThingAddress, AppCompatTextView edCustomerThingAddressTip,
      AppCompatEditText edCustomerThingDetailAddress,
      AppCompatTextView edCustomerThingDetailAddressTip, AppCompatTextView edDistributionScope,
      AppCompatTextView edDistributionScopeTip, AppCompatEditText edReason,
      LinearLayoutCompat llAudit, LinearLayoutCompat llDistributionRang,
      ShapeLinearLayout llDistributionState, ShapeLinearLayout llTerminalState,
      NestedScrollView nestedView, RecyclerView rvImage, ShapeTextView tvBack, ShapeTextView tvNext,
      LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.clUpdate = clUpdate;
    this.componentChainPartner = componentChainPartner;
    this.edAuditor = edAuditor;
    this.edCustomerThingAddress = edCustomerThingAddress;
    this.edCustomerThingAddressTip = edCustomerThingAddressTip;
    this.edCustomerThingDetailAddress = edCustomerThingDetailAddress;
    this.edCustomerThingDetailAddressTip = edCustomerThingDetailAddressTip;
    this.edDistributionScope = edDistributionScope;
    this.edDistributionScopeTip = edDistributionScopeTip;
    this.edReason = edReason;
    this.llAudit = llAudit;
    this.llDistributionRang = llDistributionRang;
    this.llDistributionState = llDistributionState;
    this.llTerminalState = llTerminalState;
    this.nestedView = nestedView;
    this.rvImage = rvImage;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the root, as with
   * LayoutInflater; with true, the root is also added to parent.
   */
  @NonNull
  public static FragmentCustomerDistributionInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDistributionInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The type argument only fixes the return type, so the layout id here must be the one this
    // binding was built for.
    return ViewDataBinding.<FragmentCustomerDistributionInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_distribution_info_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomerDistributionInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDistributionInfoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDistributionInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_distribution_info_progress, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new hierarchy.
   */
  public static FragmentCustomerDistributionInfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDistributionInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout id, so the view must
    // be the root of this layout.
    return (FragmentCustomerDistributionInfoProgressBinding)bind(component, view, R.layout.fragment_customer_distribution_info_progress);
  }
}
