/*
 * Exposes the id-bearing views of component_in_store_ready_item as public final fields: two image
 * views, two recycler views, two text views and a radio group holding two radio buttons. The
 * inflate overloads create the tree from the layout resource, and the bind overloads wrap an
 * existing root. All of them hand off to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentInStoreReadyItemBinding extends ViewDataBinding {
  /**
   * Every field is assigned once by the constructor and stays fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView imgExampleDoor;

  @NonNull
  public final ImageView imgExampleInDoor;

  @NonNull
  public final ShapeRadioButton radioNew;

  @NonNull
  public final ShapeRadioButton radioOld;

  @NonNull
  public final RadioGroup rgCustomerItem;

  @NonNull
  public final RecyclerView rvDoorImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDoorTip;

  @NonNull
  public final TextView tvStoreTip;

  /**
   * Called only by a subclass once each view has been found. _localFieldCount is forwarded
   * untouched to ViewDataBinding.
   */
  protected ComponentInStoreReadyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgExampleDoor, ImageView imgExampleInDoor,
      ShapeRadioButton radioNew, ShapeRadioButton radioOld, RadioGroup rgCustomerItem,
      RecyclerView rvDoorImage, RecyclerView rvImage, TextView tvDoorTip, TextView tvStoreTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExampleDoor = imgExampleDoor;
    this.imgExampleInDoor = imgExampleInDoor;
    this.radioNew = radioNew;
    this.radioOld = radioOld;
    this.rgCustomerItem = rgCustomerItem;
    this.rvDoorImage = rvDoorImage;
    this.rvImage = rvImage;
    this.tvDoorTip = tvDoorTip;
    this.tvStoreTip = tvStoreTip;
  }

  /**
   * With attachToRoot false, root only lends its layout params, which is the usual case for list
   * item creation. With true, the inflated root is added to it.
   */
  @NonNull
  public static ComponentInStoreReadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent passes through here, so the layout resource id lives here and
   * in the parentless overload.
   */
  @Deprecated
  @NonNull
  public static ComponentInStoreReadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentInStoreReadyItemBinding>inflateInternal(inflater, R.layout.component_in_store_ready_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentInStoreReadyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and never attaches, so the root has no parent layout params until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ComponentInStoreReadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentInStoreReadyItemBinding>inflateInternal(inflater, R.layout.component_in_store_ready_item, null, false, component);
  }

  /**
   * The view has to be a root inflated from component_in_store_ready_item, because the layout id
   * decides which binding class is created.
   */
  @NonNull
  public static ComponentInStoreReadyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentInStoreReadyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentInStoreReadyItemBinding)bind(component, view, R.layout.component_in_store_ready_item);
  }
}
