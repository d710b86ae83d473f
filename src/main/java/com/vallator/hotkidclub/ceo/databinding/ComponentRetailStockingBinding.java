/*
 * Wraps the component_retail_stocking layout, exposing a photo row (llPhoto), a RadioGroup, two
 * ShapeRadioButtons and a RecyclerView as final fields. The inflate methods build that layout, and
 * the bind methods wrap a tree already inflated from it. Each overload without a component
 * argument forwards to a deprecated one, passing the library's default binding component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract because only a subclass knows which slot each view occupies. The factories cast to this
 * type.
 */
public abstract class ComponentRetailStockingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final RadioGroup radioItem;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final ShapeRadioButton radioYes;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters follow the alphabetical field order. radioNo and radioYes share a type, so swapping
   * them in a call still compiles but crosses the two buttons.
   */
  protected ComponentRetailStockingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llPhoto, RadioGroup radioItem,
      ShapeRadioButton radioNo, ShapeRadioButton radioYes, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoto = llPhoto;
    this.radioItem = radioItem;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ComponentRetailStockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRetailStockingBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ComponentRetailStockingBinding)inflateInternal(inflater, R.layout.component_retail_stocking, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentRetailStockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRetailStockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ComponentRetailStockingBinding)inflateInternal(inflater, R.layout.component_retail_stocking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentRetailStockingBinding bind(@NonNull View view) {
    // Wraps existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRetailStockingBinding bind(@NonNull View view, Object bindingComponent) {
    // Succeeds only for a view inflated from component_retail_stocking.
    return (ComponentRetailStockingBinding)bind(bindingComponent, view, R.layout.component_retail_stocking);
  }
}
