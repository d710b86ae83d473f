/*
 * Exposes each id-bearing view of the component_in_store_item layout as a public final field, so
 * callers reach the image views, recycler views, radio group and edit text without findViewById.
 * The static inflate overloads build the view tree from the layout resource. The bind overloads
 * wrap a view that is already inflated. Every path ends in ViewDataBinding, which creates the
 * concrete subclass and passes each looked-up view to the protected constructor. Overloads that
 * take no component pass DataBindingUtil's default component.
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

public abstract class ComponentInStoreItemBinding extends ViewDataBinding {
  /**
   * Each field is set once, in the constructor, from the inflated tree and never changes
   * afterwards, so a holder can keep the binding instead of caching views one by one.
   */
  @NonNull
  public final android.widget.EditText edJobTypeDesc;

  @NonNull
  public final ImageView imgExampleDoor;

  @NonNull
  public final ImageView imgExampleInDoor;

  @NonNull
  public final android.widget.LinearLayout llVisitTarget;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTarget;

  @NonNull
  public final RadioGroup rgTerminalItem;

  @NonNull
  public final RecyclerView rvDoorImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDoorTip;

  @NonNull
  public final android.widget.TextView tvDoorTxt;

  @NonNull
  public final android.widget.TextView tvStoreRequire;

  @NonNull
  public final TextView tvStoreTip;

  /**
   * Only a subclass calls this, after it has found every view. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes to ViewDataBinding unchanged.
   */
  protected ComponentInStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edJobTypeDesc,
      ImageView imgExampleDoor, ImageView imgExampleInDoor, android.widget.LinearLayout llVisitTarget, ShapeRadioButton radioNo,
      ShapeRadioButton radioYes, androidx.recyclerview.widget.RecyclerView recyclerTarget, RadioGroup rgTerminalItem, RecyclerView rvDoorImage,
      RecyclerView rvImage, TextView tvDoorTip, android.widget.TextView tvDoorTxt, android.widget.TextView tvStoreRequire, TextView tvStoreTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edJobTypeDesc = edJobTypeDesc;
    this.imgExampleDoor = imgExampleDoor;
    this.imgExampleInDoor = imgExampleInDoor;
    this.llVisitTarget = llVisitTarget;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.recyclerTarget = recyclerTarget;
    this.rgTerminalItem = rgTerminalItem;
    this.rvDoorImage = rvDoorImage;
    this.rvImage = rvImage;
    this.tvDoorTip = tvDoorTip;
    this.tvDoorTxt = tvDoorTxt;
    this.tvStoreRequire = tvStoreRequire;
    this.tvStoreTip = tvStoreTip;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new root to root. With false, root only
   * supplies layout params, which is the form a RecyclerView adapter needs when creating items.
   */
  @NonNull
  public static ComponentInStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, so the layout resource id is named here and in the
   * parentless overload below. A null component is accepted.
   */
  @Deprecated
  @NonNull
  public static ComponentInStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentInStoreItemBinding>inflateInternal(inflater, R.layout.component_in_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentInStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params until someone
   * adds it to a parent.
   */
  @Deprecated
  @NonNull
  public static ComponentInStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentInStoreItemBinding>inflateInternal(inflater, R.layout.component_in_store_item, null, false, component);
  }

  /**
   * The view must be the root inflated from component_in_store_item, because the layout id passed
   * along decides which binding class is built.
   */
  @NonNull
  public static ComponentInStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentInStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id. The cast is to this abstract
    // type because the created object is a subclass of it.
    return (ComponentInStoreItemBinding)bind(component, view, R.layout.component_in_store_item);
  }
}
