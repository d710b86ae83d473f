/*
 * Declares the binding type for the fragment_customer_base_info_progress layout, with one public
 * final field per view that has an id. The fields are edit texts, most paired with a text view
 * whose name ends in Tip, along with four radio buttons, a radio group, a recycler view and
 * several containers. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource, and the overloads without a component default it
 * through DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to
 * the protected constructor in its parameter order.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentCustomerBaseInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clBranchBelong;

  @NonNull
  public final LinearLayoutCompat clProduct;

  /**
   * One of five AppCompatEditText inputs; each has a matching text view field ending in Tip.
   */
  @NonNull
  public final AppCompatEditText edCustomerContacts;

  /**
   * Despite the ed prefix this is an AppCompatTextView, not an edit text, so its content is set
   * from code rather than typed.
   */
  @NonNull
  public final AppCompatTextView edCustomerContactsAddress;

  @NonNull
  public final AppCompatTextView edCustomerContactsAddressTip;

  @NonNull
  public final AppCompatEditText edCustomerContactsDetailAddress;

  @NonNull
  public final AppCompatTextView edCustomerContactsDetailAddressTip;

  @NonNull
  public final AppCompatEditText edCustomerContactsPhone;

  @NonNull
  public final AppCompatTextView edCustomerContactsPhoneTip;

  @NonNull
  public final AppCompatTextView edCustomerContactsTip;

  @NonNull
  public final AppCompatEditText edCustomerName;

  @NonNull
  public final AppCompatTextView edCustomerNameTip;

  /**
   * Its paired text view is edCustomerStreetTip, whose name drops the Number part.
   */
  @NonNull
  public final AppCompatEditText edCustomerStreetNumber;

  @NonNull
  public final AppCompatTextView edCustomerStreetTip;

  /**
   * Typed as the framework LinearLayout, unlike the LinearLayoutCompat containers in this class.
   */
  @NonNull
  public final LinearLayout llCustomer;

  /**
   * Shares the ShapeLinearLayout type with llTerminalState; the subclass casts the mapped view to
   * this type, so the layout must use that class for this id.
   */
  @NonNull
  public final ShapeLinearLayout llDistributionState;

  @NonNull
  public final ShapeLinearLayout llTerminalState;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Four ShapeRadioButton fields are exposed individually; rgCustomerType is a separate field for
   * reading or setting the checked id.
   */
  @NonNull
  public final ShapeRadioButton radioIntentDistributors;

  @NonNull
  public final ShapeRadioButton radioIntentTerminal;

  @NonNull
  public final ShapeRadioButton radioPotentialDistributors;

  @NonNull
  public final ShapeRadioButton radioPotentialTerminal;

  /**
   * A RecyclerView shows nothing until the caller sets both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final AppCompatTextView recyclerProductTip;

  /**
   * getCheckedRadioButtonId() returns -1 when no button is checked, a case to handle before
   * mapping the selection to a customer type.
   */
  @NonNull
  public final RadioGroup rgCustomerType;

  @NonNull
  public final AppCompatTextView tvBranchBelong;

  @NonNull
  public final AppCompatTextView tvBranchBelongTip;

  /**
   * A plain TextView, unlike tvLocationTxt and tvLocationTxtTip, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTxt;

  @NonNull
  public final AppCompatTextView tvLocationTxtTip;

  /**
   * A ShapeTextView; any click handling for it is attached by the code that holds this binding.
   */
  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvOperates;

  /**
   * Shares its name with viewBottom in the certification binding, but here it is a
   * LinearLayoutCompat, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * The thirty-three views arrive sorted by field name, not in layout order. If two arguments of
   * the same type, such as two AppCompatTextView views, were swapped, the code would still compile
   * but the fields would point at the wrong views.
   */
  protected FragmentCustomerBaseInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clBranchBelong, LinearLayoutCompat clProduct,
      AppCompatEditText edCustomerContacts, AppCompatTextView edCustomerContactsAddress,
      AppCompatTextView edCustomerContactsAddressTip, AppCompatEditText edCustomerContactsDetailAddress,
      AppCompatTextView edCustomerContactsDetailAddressTip, AppCompatEditText edCustomerContactsPhone,
      AppCompatTextView edCustomerContactsPhoneTip, AppCompatTextView edCustomerContactsTip,
      AppCompatEditText edCustomerName, AppCompatTextView edCustomerNameTip,
      AppCompatEditText edCustomerStreetNumber, AppCompatTextView edCustomerStreetTip,
      LinearLayout llCustomer, ShapeLinearLayout llDistributionState,
      ShapeLinearLayout llTerminalState, NestedScrollView nestedView,
      ShapeRadioButton radioIntentDistributors, ShapeRadioButton radioIntentTerminal,
      ShapeRadioButton radioPotentialDistributors, ShapeRadioButton radioPotentialTerminal,
      RecyclerView recyclerProduct, AppCompatTextView recyclerProductTip, RadioGroup rgCustomerType,
      AppCompatTextView tvBranchBelong, AppCompatTextView tvBranchBelongTip, TextView tvLocation,
      AppCompatTextView tvLocationTxt, AppCompatTextView tvLocationTxtTip,
      ShapeTextView tvNext, TextView tvOperates, LinearLayoutCompat viewBottom) {
    // Passes the count through; the subclass passes 0 because no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranchBelong = clBranchBelong;
    this.clProduct = clProduct;
    this.edCustomerContacts = edCustomerContacts;
    this.edCustomerContactsAddress = edCustomerContactsAddress;
    this.edCustomerContactsAddressTip = edCustomerContactsAddressTip;
    this.edCustomerContactsDetailAddress = edCustomerContactsDetailAddress;
    this.edCustomerContactsDetailAddressTip = edCustomerContactsDetailAddressTip;
    this.edCustomerContactsPhone = edCustomerContactsPhone;
    this.edCustomerContactsPhoneTip = edCustomerContactsPhoneTip;
    this.edCustomerContactsTip = edCustomerContactsTip;
    this.edCustomerName = edCustomerName;
    this.edCustomerNameTip = edCustomerNameTip;
    this.edCustomerStreetNumber = edCustomerStreetNumber;
    this.edCustomerStreetTip = edCustomerStreetTip;
    this.llCustomer = llCustomer;
    this.llDistributionState = llDistributionState;
    this.llTerminalState = llTerminalState;
    this.nestedView = nestedView;
    this.radioIntentDistributors = radioIntentDistributors;
    this.radioIntentTerminal = radioIntentTerminal;
    this.radioPotentialDistributors = radioPotentialDistributors;
    this.radioPotentialTerminal = radioPotentialTerminal;
    this.recyclerProduct = recyclerProduct;
    this.recyclerProductTip = recyclerProductTip;
    this.rgCustomerType = rgCustomerType;
    this.tvBranchBelong = tvBranchBelong;
    this.tvBranchBelongTip = tvBranchBelongTip;
    this.tvLocation = tvLocation;
    this.tvLocationTxt = tvLocationTxt;
    this.tvLocationTxtTip = tvLocationTxtTip;
    this.tvNext = tvNext;
    this.tvOperates = tvOperates;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentCustomerBaseInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates so that the default component is applied through the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBaseInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent only supplies layout params and the root
    // is not added to it.
    return ViewDataBinding.<FragmentCustomerBaseInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_base_info_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomerBaseInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBaseInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<FragmentCustomerBaseInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_base_info_progress, null, false, component);
  }

  public static FragmentCustomerBaseInfoProgressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBaseInfoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_customer_base_info_progress, the
    // layout id given to the base bind.
    return (FragmentCustomerBaseInfoProgressBinding)bind(component, view, R.layout.fragment_customer_base_info_progress);
  }
}
