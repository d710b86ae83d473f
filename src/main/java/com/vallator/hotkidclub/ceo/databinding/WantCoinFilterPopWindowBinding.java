/*
 * Exposes each view of the popup layout R.layout.want_coin_filter_pop_window as a typed, non-null
 * final field and offers static entry points that either inflate that layout or wrap a view
 * already inflated from it. Each inflate or bind overload without a component argument forwards to
 * its twin, passing DataBindingUtil.getDefaultComponent(), and the twins call ViewDataBinding's
 * inflateInternal or bind with the fixed layout id. A concrete subclass fills the fields through
 * the protected constructor, which is the only place they are assigned.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class WantCoinFilterPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ShapeButton btnTransformation;

  /**
   * Root of the layout; the subclass passes the view from binding slot 0 here, while every other
   * field comes from a view with its own id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeTextView endCalender;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final ShapeLinearLayout llEndPrice;

  @NonNull
  public final ShapeLinearLayout llStartPrice;

  @NonNull
  public final ShapeButton radioType1;

  @NonNull
  public final ShapeButton radioType2;

  @NonNull
  public final ShapeButton radioType3;

  @NonNull
  public final ShapeButton radioType4;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView startCalender;

  /**
   * Stores each argument unchanged in parameter order; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected WantCoinFilterPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnConfirm, LinearLayout btnGroup, ShapeButton btnTransformation,
      FrameLayout container, ShapeTextView endCalender, EditText etEnd, EditText etStart,
      LinearLayout llCalender, ShapeLinearLayout llEndPrice, ShapeLinearLayout llStartPrice,
      ShapeButton radioType1, ShapeButton radioType2, ShapeButton radioType3, ShapeButton radioType4,
      RecyclerView recycleView, ShapeTextView startCalender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.btnTransformation = btnTransformation;
    this.container = container;
    this.endCalender = endCalender;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.llCalender = llCalender;
    this.llEndPrice = llEndPrice;
    this.llStartPrice = llStartPrice;
    this.radioType1 = radioType1;
    this.radioType2 = radioType2;
    this.radioType3 = radioType3;
    this.radioType4 = radioType4;
    this.recycleView = recycleView;
    this.startCalender = startCalender;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static WantCoinFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WantCoinFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding's concrete class is looked up from the layout id, so the cast to this type
    // relies on that layout being mapped to a subclass of it.
    return ViewDataBinding.<WantCoinFilterPopWindowBinding>inflateInternal(inflater, R.layout.want_coin_filter_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static WantCoinFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WantCoinFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WantCoinFilterPopWindowBinding>inflateInternal(inflater, R.layout.want_coin_filter_pop_window, null, false, component);
  }

  /**
   * The view should be the root of an inflated want_coin_filter_pop_window layout, since the
   * lookup below uses that layout id and the result is cast to this type.
   */
  public static WantCoinFilterPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantCoinFilterPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (WantCoinFilterPopWindowBinding)bind(component, view, R.layout.want_coin_filter_pop_window);
  }
}
