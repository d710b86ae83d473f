/*
 * Typed handle on the fragment_inventory_task layout, holding one final reference for each id'd
 * view plus the binding of an included title bar. Static factories either inflate the layout or
 * bind an existing tree. Both paths reach ViewDataBinding, which creates the implementing subclass
 * and hands the mapped views to the protected constructor in a fixed order. Because the title bar
 * is a nested binding rather than a plain view, it is registered as contained, and its updates run
 * inside this binding's passes.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentInventoryTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnContent;

  /**
   * This is the binding object of the included title-bar layout, not a View. Its views are reached
   * through its own fields, and its pending work is driven by this binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView customerInventory;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final FrameLayout flPartner;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAllCustomer;

  @NonNull
  public final LinearLayout llAllCustomer3Month;

  @NonNull
  public final ShapeLinearLayout llDontNeedCheck;

  @NonNull
  public final LinearLayout llInventoryCheck;

  @NonNull
  public final LinearLayout llMonthAlreadyCheck;

  @NonNull
  public final LinearLayout llMonthNeedCheck;

  @NonNull
  public final LinearLayout llProduct3Month;

  @NonNull
  public final LinearLayout llProductNeedCheck;

  @NonNull
  public final LinearLayout llRecentCheckTime;

  @NonNull
  public final TextView myInventory;

  @NonNull
  public final ImageView tagCustomer;

  @NonNull
  public final ImageView tagPartner;

  @NonNull
  public final TextView tvAllCustomer3Month;

  @NonNull
  public final TextView tvCustomerAlreadyCheck;

  @NonNull
  public final TextView tvCustomerNeedCheck;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvIntervalTimeCustomer;

  @NonNull
  public final TextView tvLastCheckTime;

  @NonNull
  public final TextView tvLastCheckTimeCustomer;

  @NonNull
  public final ShapeTextView tvMonth;

  @NonNull
  public final TextView tvPlaceOrderCustomer;

  @NonNull
  public final TextView tvProduct3Month;

  @NonNull
  public final TextView tvProductNeedCheck;

  @NonNull
  public final ShapeTextView tvToCheckCustomer;

  @NonNull
  public final ShapeTextView tvToCheckPartner;

  /**
   * Parameter order must match what the subclass passes: it casts one slot of its bindings array
   * into each position. Reordering parameters here without updating that call would put views into
   * the wrong fields or fail the casts.
   */
  protected FragmentInventoryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnContent, CommonHeadViewWhiteBinding constraintTitleBar,
      TextView customerInventory, FrameLayout flCustomer, FrameLayout flPartner, View line1,
      View line2, LinearLayout llAllCustomer, LinearLayout llAllCustomer3Month,
      ShapeLinearLayout llDontNeedCheck, LinearLayout llInventoryCheck,
      LinearLayout llMonthAlreadyCheck, LinearLayout llMonthNeedCheck, LinearLayout llProduct3Month,
      LinearLayout llProductNeedCheck, LinearLayout llRecentCheckTime, TextView myInventory,
      ImageView tagCustomer, ImageView tagPartner, TextView tvAllCustomer3Month,
      TextView tvCustomerAlreadyCheck, TextView tvCustomerNeedCheck, TextView tvIntervalTime,
      TextView tvIntervalTimeCustomer, TextView tvLastCheckTime, TextView tvLastCheckTimeCustomer,
      ShapeTextView tvMonth, TextView tvPlaceOrderCustomer, TextView tvProduct3Month,
      TextView tvProductNeedCheck, ShapeTextView tvToCheckCustomer,
      ShapeTextView tvToCheckPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContent = btnContent;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the container of the title bar. A rebind requested by the nested binding
    // is then forwarded here instead of being scheduled on its own.
    setContainedBinding(this.constraintTitleBar);
    this.customerInventory = customerInventory;
    this.flCustomer = flCustomer;
    this.flPartner = flPartner;
    this.line1 = line1;
    this.line2 = line2;
    this.llAllCustomer = llAllCustomer;
    this.llAllCustomer3Month = llAllCustomer3Month;
    this.llDontNeedCheck = llDontNeedCheck;
    this.llInventoryCheck = llInventoryCheck;
    this.llMonthAlreadyCheck = llMonthAlreadyCheck;
    this.llMonthNeedCheck = llMonthNeedCheck;
    this.llProduct3Month = llProduct3Month;
    this.llProductNeedCheck = llProductNeedCheck;
    this.llRecentCheckTime = llRecentCheckTime;
    this.myInventory = myInventory;
    this.tagCustomer = tagCustomer;
    this.tagPartner = tagPartner;
    this.tvAllCustomer3Month = tvAllCustomer3Month;
    this.tvCustomerAlreadyCheck = tvCustomerAlreadyCheck;
    this.tvCustomerNeedCheck = tvCustomerNeedCheck;
    this.tvIntervalTime = tvIntervalTime;
    this.tvIntervalTimeCustomer = tvIntervalTimeCustomer;
    this.tvLastCheckTime = tvLastCheckTime;
    this.tvLastCheckTimeCustomer = tvLastCheckTimeCustomer;
    this.tvMonth = tvMonth;
    this.tvPlaceOrderCustomer = tvPlaceOrderCustomer;
    this.tvProduct3Month = tvProduct3Month;
    this.tvProductNeedCheck = tvProductNeedCheck;
    this.tvToCheckCustomer = tvToCheckCustomer;
    this.tvToCheckPartner = tvToCheckPartner;
  }

  @NonNull
  public static FragmentInventoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    // As with LayoutInflater, root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_inventory_task through data binding and returns the typed
    // binding, including the nested title-bar binding.
    return ViewDataBinding.<FragmentInventoryTaskBinding>inflateInternal(inflater, R.layout.fragment_inventory_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no container layout params until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path with root null and attachToRoot false.
    return ViewDataBinding.<FragmentInventoryTaskBinding>inflateInternal(inflater, R.layout.fragment_inventory_task, null, false, component);
  }

  public static FragmentInventoryTaskBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast succeeds only for a view inflated from
    // fragment_inventory_task.
    return (FragmentInventoryTaskBinding)bind(component, view, R.layout.fragment_inventory_task);
  }
}
