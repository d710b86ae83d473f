/*
 * Declares typed references to 21 views of sort_filter_pop_window (buttons, radio buttons, radio
 * groups, layouts and text views), plus static entry points that return a binding for that layout.
 * Every inflate overload ends in inflateInternal with the layout ID, and both bind overloads go
 * through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once by the
 * constructor that a subclass calls with views already found in the inflated tree.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX;

public abstract class SortFilterPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeLinearLayout llTop;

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

  @NonNull
  public final RadioGroup rgRule1;

  @NonNull
  public final RadioGroup rgRule2;

  /**
   * Unlike rgRule1 and rgRule2, this group is typed as RadioGroupX from the app's views package,
   * so its selection is read through that type.
   */
  @NonNull
  public final RadioGroupX rgType;

  @NonNull
  public final RelativeLayout rlHighLow;

  @NonNull
  public final RelativeLayout rlNearFar;

  @NonNull
  public final TextView sortRule;

  @NonNull
  public final TextView typeSelect;

  /**
   * Parameters follow alphabetical field order. Nine of them share the RadioButton type, so
   * swapping two arguments in a subclass compiles but binds the wrong button to a field.
   */
  protected SortFilterPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnConfirm, LinearLayout btnGroup, FrameLayout container,
      ShapeLinearLayout llTop, RadioButton rbDistance, RadioButton rbFarToNear,
      RadioButton rbHighToLow, RadioButton rbLevel, RadioButton rbLowToHigh,
      RadioButton rbNearToFar, RadioButton rbNumber, RadioButton rbPrice, RadioButton rbTime,
      RadioGroup rgRule1, RadioGroup rgRule2, RadioGroupX rgType, RelativeLayout rlHighLow,
      RelativeLayout rlNearFar, TextView sortRule, TextView typeSelect) {
    // The parent keeps the binding component, the root view and the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.container = container;
    this.llTop = llTop;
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
  public static SortFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<SortFilterPopWindowBinding>inflateInternal(inflater, R.layout.sort_filter_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static SortFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view, for example as a popup's content.
    return ViewDataBinding.<SortFilterPopWindowBinding>inflateInternal(inflater, R.layout.sort_filter_pop_window, null, false, component);
  }

  public static SortFilterPopWindowBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortFilterPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID, and the result is cast to this
    // type.
    return (SortFilterPopWindowBinding)bind(component, view, R.layout.sort_filter_pop_window);
  }
}
