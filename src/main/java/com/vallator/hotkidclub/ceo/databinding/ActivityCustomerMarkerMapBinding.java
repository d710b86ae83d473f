/*
 * Gives typed, non-null access to the views of the customer marker map screen: a map, a title bar,
 * type, distance and address labels, and a location icon. A subclass finds the views and passes
 * them to the protected constructor. Callers get an instance through the static inflate or bind
 * methods, which name the layout resource and let the data binding library pick the concrete
 * class. The title bar comes from an included layout, so it is held as a child binding rather than
 * as a view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCustomerMarkerMapBinding extends ViewDataBinding {
  /**
   * The included title bar, held as its own binding; its views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvDistant;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to the base class to size
   * its table of observed fields.
   */
  protected ActivityCustomerMarkerMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgLocation, MapView mapView,
      ShapeTextView tvAddress, TextView tvDistant, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registers the title bar as a child binding, so its rebinds and pending state are driven
    // through this parent.
    setContainedBinding(this.constraintTitleBar);
    this.imgLocation = imgLocation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDistant = tvDistant;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityCustomerMarkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_marker_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerMarkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCustomerMarkerMapBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_marker_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerMarkerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_marker_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerMarkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCustomerMarkerMapBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_customer_marker_map, null, false, component);
  }

  public static ActivityCustomerMarkerMapBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomerMarkerMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which class to build for the given view.
    return (ActivityCustomerMarkerMapBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_customer_marker_map);
  }
}
