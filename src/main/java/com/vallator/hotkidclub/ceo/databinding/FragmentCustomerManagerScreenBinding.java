/*
 * Holds typed references to every view with an id in the fragment_customer_manager_screen layout:
 * seven RadioGroupX filter groups (customer belonging, customer type, status, order time, order
 * count, order amount and level), the radio buttons inside them, and five text views. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass registered for that layout; that subclass finds the views and passes them up through
 * the protected constructor. The constructor only stores them, so after inflation callers read the
 * public final fields directly and never call findViewById.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX;

public abstract class FragmentCustomerManagerScreenBinding extends ViewDataBinding {
  /**
   * Text view with id customer_status; the concrete binding fills it from slot 10 of its mapped
   * view array.
   */
  @NonNull
  public final TextView customerStatus;

  @NonNull
  public final TextView ivLevelDetail;

  @NonNull
  public final TextView placeOrderAmountStatus;

  @NonNull
  public final TextView placeOrderCountStatus;

  @NonNull
  public final TextView placeOrderTimeStatus;

  /**
   * rbA1 through rbD3 are twelve buttons that sit in the level group after rb_level_all and
   * rb_without_order, in slots 44 to 55 of the mapped array.
   */
  @NonNull
  public final RadioButton rbA1;

  @NonNull
  public final RadioButton rbA2;

  @NonNull
  public final RadioButton rbA3;

  @NonNull
  public final RadioButton rbB1;

  @NonNull
  public final RadioButton rbB2;

  @NonNull
  public final RadioButton rbB3;

  @NonNull
  public final RadioButton rbC1;

  @NonNull
  public final RadioButton rbC2;

  @NonNull
  public final RadioButton rbC3;

  /**
   * The three customer-belonging buttons (all, my, other) belong to rgCustomerBelonging and fill
   * slots 2, 3 and 4, right after the group itself in slot 1.
   */
  @NonNull
  public final RadioButton rbCustomerBelongingAll;

  @NonNull
  public final RadioButton rbCustomerBelongingMy;

  @NonNull
  public final RadioButton rbCustomerBelongingOther;

  @NonNull
  public final RadioButton rbCustomerIntendedCustomer;

  @NonNull
  public final RadioButton rbCustomerPotentialCustomer;

  @NonNull
  public final RadioButton rbCustomerStatusAll;

  @NonNull
  public final RadioButton rbCustomerTypeAll;

  @NonNull
  public final RadioButton rbD1;

  @NonNull
  public final RadioButton rbD2;

  @NonNull
  public final RadioButton rbD3;

  @NonNull
  public final RadioButton rbDrafts;

  @NonNull
  public final RadioButton rbInReview;

  @NonNull
  public final RadioButton rbLevelAll;

  /**
   * Fields here are sorted by name, so the amount buttons read 10, 100, 110, 30, 50, while the
   * layout order is 10, 30, 50, 100, 110 (slots 35 to 39); the index used for each field must
   * match its id, not its position in this list.
   */
  @NonNull
  public final RadioButton rbOrderAmount10;

  @NonNull
  public final RadioButton rbOrderAmount100;

  @NonNull
  public final RadioButton rbOrderAmount110;

  @NonNull
  public final RadioButton rbOrderAmount30;

  @NonNull
  public final RadioButton rbOrderAmount50;

  @NonNull
  public final RadioButton rbOrderAmountStatusAll;

  /**
   * The order-count buttons follow the same pattern as the order-amount ones: slot 26 is the "all"
   * button and slots 27 to 31 are 10, 30, 50, 100, 110.
   */
  @NonNull
  public final RadioButton rbOrderCount10;

  @NonNull
  public final RadioButton rbOrderCount100;

  @NonNull
  public final RadioButton rbOrderCount110;

  @NonNull
  public final RadioButton rbOrderCount30;

  @NonNull
  public final RadioButton rbOrderCount50;

  @NonNull
  public final RadioButton rbOrderCountStatusAll;

  /**
   * The order-time buttons have slots 19 (all), then 20, 21, 22, 23 for 30, 60, 90, 100; the "100"
   * button comes last in the layout even though it sorts first here.
   */
  @NonNull
  public final RadioButton rbOrderTime100;

  @NonNull
  public final RadioButton rbOrderTime30;

  @NonNull
  public final RadioButton rbOrderTime60;

  @NonNull
  public final RadioButton rbOrderTime90;

  @NonNull
  public final RadioButton rbOrderTimeStatusAll;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioButton rbReject;

  @NonNull
  public final RadioButton rbWithoutOrder;

  /**
   * The groups use the app's RadioGroupX rather than the platform RadioGroup, so casts and
   * listeners must use that type.
   */
  @NonNull
  public final RadioGroupX rgCustomerBelonging;

  @NonNull
  public final RadioGroupX rgCustomerType;

  @NonNull
  public final RadioGroupX rgLevel;

  @NonNull
  public final RadioGroupX rgOrderAmountStatus;

  @NonNull
  public final RadioGroupX rgOrderCountStatus;

  @NonNull
  public final RadioGroupX rgOrderTimeStatus;

  @NonNull
  public final RadioGroupX rgStatus;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Arguments must arrive in exactly this order; every RadioButton parameter has the same type, so
   * swapping two of them in the caller still compiles but points a field at the wrong button.
   */
  protected FragmentCustomerManagerScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerStatus, TextView ivLevelDetail,
      TextView placeOrderAmountStatus, TextView placeOrderCountStatus, TextView placeOrderTimeStatus,
      RadioButton rbA1, RadioButton rbA2, RadioButton rbA3, RadioButton rbB1, RadioButton rbB2,
      RadioButton rbB3, RadioButton rbC1, RadioButton rbC2, RadioButton rbC3,
      RadioButton rbCustomerBelongingAll, RadioButton rbCustomerBelongingMy,
      RadioButton rbCustomerBelongingOther, RadioButton rbCustomerIntendedCustomer,
      RadioButton rbCustomerPotentialCustomer, RadioButton rbCustomerStatusAll,
      RadioButton rbCustomerTypeAll, RadioButton rbD1, RadioButton rbD2, RadioButton rbD3,
      RadioButton rbDrafts, RadioButton rbInReview, RadioButton rbLevelAll,
      RadioButton rbOrderAmount10, RadioButton rbOrderAmount100, RadioButton rbOrderAmount110,
      RadioButton rbOrderAmount30, RadioButton rbOrderAmount50, RadioButton rbOrderAmountStatusAll,
      RadioButton rbOrderCount10, RadioButton rbOrderCount100, RadioButton rbOrderCount110,
      RadioButton rbOrderCount30, RadioButton rbOrderCount50, RadioButton rbOrderCountStatusAll,
      RadioButton rbOrderTime100, RadioButton rbOrderTime30, RadioButton rbOrderTime60,
      RadioButton rbOrderTime90, RadioButton rbOrderTimeStatusAll, RadioButton rbPass,
      RadioButton rbReject, RadioButton rbWithoutOrder, RadioGroupX rgCustomerBelonging,
      RadioGroupX rgCustomerType, RadioGroupX rgLevel, RadioGroupX rgOrderAmountStatus,
      RadioGroupX rgOrderCountStatus, RadioGroupX rgOrderTimeStatus, RadioGroupX rgStatus,
      TextView tvCustomer) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // binding passes 0 because the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerStatus = customerStatus;
    this.ivLevelDetail = ivLevelDetail;
    this.placeOrderAmountStatus = placeOrderAmountStatus;
    this.placeOrderCountStatus = placeOrderCountStatus;
    this.placeOrderTimeStatus = placeOrderTimeStatus;
    this.rbA1 = rbA1;
    this.rbA2 = rbA2;
    this.rbA3 = rbA3;
    this.rbB1 = rbB1;
    this.rbB2 = rbB2;
    this.rbB3 = rbB3;
    this.rbC1 = rbC1;
    this.rbC2 = rbC2;
    this.rbC3 = rbC3;
    this.rbCustomerBelongingAll = rbCustomerBelongingAll;
    this.rbCustomerBelongingMy = rbCustomerBelongingMy;
    this.rbCustomerBelongingOther = rbCustomerBelongingOther;
    this.rbCustomerIntendedCustomer = rbCustomerIntendedCustomer;
    this.rbCustomerPotentialCustomer = rbCustomerPotentialCustomer;
    this.rbCustomerStatusAll = rbCustomerStatusAll;
    this.rbCustomerTypeAll = rbCustomerTypeAll;
    this.rbD1 = rbD1;
    this.rbD2 = rbD2;
    this.rbD3 = rbD3;
    this.rbDrafts = rbDrafts;
    this.rbInReview = rbInReview;
    this.rbLevelAll = rbLevelAll;
    this.rbOrderAmount10 = rbOrderAmount10;
    this.rbOrderAmount100 = rbOrderAmount100;
    this.rbOrderAmount110 = rbOrderAmount110;
    this.rbOrderAmount30 = rbOrderAmount30;
    this.rbOrderAmount50 = rbOrderAmount50;
    this.rbOrderAmountStatusAll = rbOrderAmountStatusAll;
    this.rbOrderCount10 = rbOrderCount10;
    this.rbOrderCount100 = rbOrderCount100;
    this.rbOrderCount110 = rbOrderCount110;
    this.rbOrderCount30 = rbOrderCount30;
    this.rbOrderCount50 = rbOrderCount50;
    this.rbOrderCountStatusAll = rbOrderCountStatusAll;
    this.rbOrderTime100 = rbOrderTime100;
    this.rbOrderTime30 = rbOrderTime30;
    this.rbOrderTime60 = rbOrderTime60;
    this.rbOrderTime90 = rbOrderTime90;
    this.rbOrderTimeStatusAll = rbOrderTimeStatusAll;
    this.rbPass = rbPass;
    this.rbReject = rbReject;
    this.rbWithoutOrder = rbWithoutOrder;
    this.rgCustomerBelonging = rgCustomerBelonging;
    this.rgCustomerType = rgCustomerType;
    this.rgLevel = rgLevel;
    this.rgOrderAmountStatus = rgOrderAmountStatus;
    this.rgOrderCountStatus = rgOrderCountStatus;
    this.rgOrderTimeStatus = rgOrderTimeStatus;
    this.rgStatus = rgStatus;
    this.tvCustomer = tvCustomer;
  }

  /**
   * Uses the default binding component and no parent, so the root's layout_* attributes are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentCustomerManagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false; the returned binding's root is detached
   * and the caller must add it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerManagerScreenBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_screen, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding looks up the binding class by layout id, which is why the cast-free generic
    // call can return this type.
    return ViewDataBinding.<FragmentCustomerManagerScreenBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_screen, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from this layout without a binding; it uses the default
   * component, like the one-argument inflate.
   */
  @NonNull
  public static FragmentCustomerManagerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind works from the layout id and returns the base ViewDataBinding, so the
    // result is cast back to this type.
    return (FragmentCustomerManagerScreenBinding)bind(component, view, R.layout.fragment_customer_manager_screen);
  }
}
