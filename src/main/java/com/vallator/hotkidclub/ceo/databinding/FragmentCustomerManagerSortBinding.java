/*
 * Holds typed references to the views of the fragment_customer_manager_sort layout: an app
 * RadioGroupX named rgType, two platform RadioGroups rgRule1 and rgRule2, nine radio buttons, two
 * RelativeLayouts and two text views. The static factories follow the same pattern as the screen
 * binding: ViewDataBinding inflates or binds by layout id and builds the subclass registered for
 * it, which passes the found views to the protected constructor to store.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX;

public abstract class FragmentCustomerManagerSortBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbFarToNear;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLevel;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioButton rbNearToFar;

  @NonNull
  public final RadioButton rbNumber;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbTime;

  /**
   * rgRule1 and rgRule2 are platform RadioGroup instances while rgType is a RadioGroupX, so code
   * that handles the three groups must treat them as separate types.
   */
  @NonNull
  public final RadioGroup rgRule1;

  @NonNull
  public final RadioGroup rgRule2;

  @NonNull
  public final RadioGroupX rgType;

  /**
   * rlHighLow and rlNearFar are RelativeLayout containers, not buttons; they are exposed so
   * callers can act on the whole container.
   */
  @NonNull
  public final RelativeLayout rlHighLow;

  @NonNull
  public final RelativeLayout rlNearFar;

  @NonNull
  public final TextView sortRule;

  @NonNull
  public final TextView typeSelect;

  /**
   * Parameters follow field name order; the nine RadioButton arguments share one type, so a wrong
   * order compiles but binds the wrong views.
   */
  protected FragmentCustomerManagerSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbDistance, RadioButton rbFarToNear, RadioButton rbHighToLow,
      RadioButton rbLevel, RadioButton rbLowToHigh, RadioButton rbNearToFar, RadioButton rbNumber,
      RadioButton rbPrice, RadioButton rbTime, RadioGroup rgRule1, RadioGroup rgRule2,
      RadioGroupX rgType, RelativeLayout rlHighLow, RelativeLayout rlNearFar, TextView sortRule,
      TextView typeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDistance = rbDistance;
    this.rbFarToNear = rbFarToNear;
    this.rbHighToLow = rbHighToLow;
    this.rbLevel = rbLevel;
    this.rbLowToHigh = rbLowToHigh;
    this.rbNearToFar = rbNearToFar;
    this.rbNumber = rbNumber;
    this.rbPrice = rbPrice;
    this.rbTime = rbTime;
    this.rgRule1 = rgRule1;
    this.rgRule2 = rgRule2;
    this.rgType = rgType;
    this.rlHighLow = rlHighLow;
    this.rlNearFar = rlNearFar;
    this.sortRule = sortRule;
    this.typeSelect = typeSelect;
  }

  @NonNull
  public static FragmentCustomerManagerSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_* attributes are
    // not yet applied.
    return ViewDataBinding.<FragmentCustomerManagerSortBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_sort, null, false, component);
  }

  @NonNull
  public static FragmentCustomerManagerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerManagerSortBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_sort, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component; the two-argument
   * form casts the base result back to this type.
   */
  @NonNull
  public static FragmentCustomerManagerSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerManagerSortBinding)bind(component, view, R.layout.fragment_customer_manager_sort);
  }
}
