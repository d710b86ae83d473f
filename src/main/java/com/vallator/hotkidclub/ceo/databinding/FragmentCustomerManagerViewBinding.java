/*
 * Holds typed references to the views of the customer manager screen layout
 * (R.layout.fragment_customer_manager_view), so callers can reach a search field, a tab bar,
 * filter and sort check boxes, a refresh container with a list and several counters without
 * looking views up by id. The abstract class only stores the views handed to its constructor; a
 * concrete subclass finds them in the inflated hierarchy and passes them up. Callers obtain an
 * instance through the static inflate overloads, which create the view tree, or through bind,
 * which wraps an already inflated view. Both routes end in ViewDataBinding, which picks the
 * concrete class from the layout id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; a new view tree needs a new binding instance.
 */
public abstract class FragmentCustomerManagerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final FrameLayout frameBar;

  @NonNull
  public final FrameLayout frameCustomerStatus;

  @NonNull
  public final FrameLayout frameCustomerType;

  @NonNull
  public final FrameLayout frameScreen;

  @NonNull
  public final FrameLayout frameSort;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeLinearLayout llLocation;

  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView relocation;

  @NonNull
  public final CommonTabLayout tlTab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerAddNumber;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final ShapeCheckBox tvCustomerStatus;

  @NonNull
  public final ShapeCheckBox tvCustomerType;

  @NonNull
  public final TextView tvLastCustomerAddNumber;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final ShapeCheckBox tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeCheckBox tvSort;

  /**
   * The parameters are positional and many share a type (eleven TextView-like or FrameLayout
   * slots), so a subclass that passes two of them in the wrong order still compiles but wires,
   * say, tvCustomerNumber to the view meant for tvCustomerAddNumber. _localFieldCount tells the
   * base class how many observable fields it must track; the concrete subclass passes 0.
   */
  protected FragmentCustomerManagerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView bottom, EditText etSearch,
      FrameLayout flCustomer, FrameLayout frameBar, FrameLayout frameCustomerStatus,
      FrameLayout frameCustomerType, FrameLayout frameScreen, FrameLayout frameSort,
      ImageView ivBack, ImageView ivSearch, ShapeLinearLayout llLocation, FrameLayout llTab,
      RecyclerView recyclerView, ImageView refreshIv, SmartRefreshLayout refreshLayout,
      TextView relocation, CommonTabLayout tlTab, TextView tvAddress,
      TextView tvCustomerAddNumber, TextView tvCustomerNumber, ShapeCheckBox tvCustomerStatus,
      ShapeCheckBox tvCustomerType, TextView tvLastCustomerAddNumber, TextView tvMap,
      ShapeCheckBox tvScreen, TextView tvSearch, ShapeCheckBox tvSort) {
    // The base class must be set up before any field is assigned, as Java requires super to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottom = bottom;
    this.etSearch = etSearch;
    this.flCustomer = flCustomer;
    this.frameBar = frameBar;
    this.frameCustomerStatus = frameCustomerStatus;
    this.frameCustomerType = frameCustomerType;
    this.frameScreen = frameScreen;
    this.frameSort = frameSort;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.refreshIv = refreshIv;
    this.refreshLayout = refreshLayout;
    this.relocation = relocation;
    this.tlTab = tlTab;
    this.tvAddress = tvAddress;
    this.tvCustomerAddNumber = tvCustomerAddNumber;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvCustomerType = tvCustomerType;
    this.tvLastCustomerAddNumber = tvLastCustomerAddNumber;
    this.tvMap = tvMap;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  /**
   * Convenience overload that supplies the app-wide default binding component, so most callers
   * never deal with components.
   */
  @NonNull
  public static FragmentCustomerManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass an explicit component. With attachToRoot true the
   * inflated tree is added to root; with false root only supplies layout parameters for the top
   * view.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class ViewDataBinding builds, and the type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentCustomerManagerViewBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits cases where the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCustomerManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top view's layout_ attributes are not
    // resolved against a container, as with LayoutInflater.
    return ViewDataBinding.<FragmentCustomerManagerViewBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCustomerManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerManagerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (FragmentCustomerManagerViewBinding)bind(component, view, R.layout.fragment_customer_manager_view);
  }
}
