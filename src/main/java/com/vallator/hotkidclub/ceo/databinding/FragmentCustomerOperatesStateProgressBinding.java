/*
 * Holds typed references to the views of the fragment_customer_operates_state_progress layout,
 * either by inflating that layout or by binding a view that already shows it. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. So every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The abstract class only stores the views its
 * constructor receives; a subclass finds them in the inflated tree and passes them up.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Callers hold this type. The views are public, final and marked non-null, so a fragment can read
 * them directly without looking them up by id.
 */
public abstract class FragmentCustomerOperatesStateProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edBranding;

  @NonNull
  public final AppCompatEditText edBusinessNumber;

  @NonNull
  public final AppCompatEditText edCarNumber;

  /**
   * Unlike the other ed-prefixed fields this one is an AppCompatTextView, so code that treats it
   * as an AppCompatEditText would not compile.
   */
  @NonNull
  public final AppCompatTextView edDistributionCategory;

  @NonNull
  public final AppCompatEditText edMonthAmount;

  @NonNull
  public final AppCompatEditText edTerminalNumber;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ShapeRadioButton radioNo;

  @NonNull
  public final AppCompatTextView radioOperationTip;

  @NonNull
  public final ShapeRadioButton radioYes;

  /**
   * Two lists share this layout: recycleView and recyclerLiquor are separate RecyclerView
   * instances, and each needs its own adapter and layout manager to show anything.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerLiquor;

  @NonNull
  public final RadioGroup rgSaleSystem;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvRepository;

  @NonNull
  public final AppCompatTextView tvRepositoryTip;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Takes every view the subclass has already found and stores each one once. The first three
   * arguments go unchanged to ViewDataBinding, where _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected FragmentCustomerOperatesStateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edBranding, AppCompatEditText edBusinessNumber,
      AppCompatEditText edCarNumber, AppCompatTextView edDistributionCategory,
      AppCompatEditText edMonthAmount, AppCompatEditText edTerminalNumber,
      AppCompatImageView imgProgress, ShapeLinearLayout llTop, NestedScrollView nestedView,
      ShapeRadioButton radioNo, AppCompatTextView radioOperationTip, ShapeRadioButton radioYes,
      RecyclerView recycleView, RecyclerView recyclerLiquor, RadioGroup rgSaleSystem,
      ShapeTextView tvBack, ShapeTextView tvNext, TextView tvRepository,
      AppCompatTextView tvRepositoryTip, LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBranding = edBranding;
    this.edBusinessNumber = edBusinessNumber;
    this.edCarNumber = edCarNumber;
    this.edDistributionCategory = edDistributionCategory;
    this.edMonthAmount = edMonthAmount;
    this.edTerminalNumber = edTerminalNumber;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.nestedView = nestedView;
    this.radioNo = radioNo;
    this.radioOperationTip = radioOperationTip;
    this.radioYes = radioYes;
    this.recycleView = recycleView;
    this.recyclerLiquor = recyclerLiquor;
    this.rgSaleSystem = rgSaleSystem;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvRepository = tvRepository;
    this.tvRepositoryTip = tvRepositoryTip;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates with the default component. As in LayoutInflater, attachToRoot true adds the new tree
   * to root, while false uses root only to supply layout parameters.
   */
  @NonNull
  public static FragmentCustomerOperatesStateProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOperatesStateProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_operates_state_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentCustomerOperatesStateProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOperatesStateProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerOperatesStateProgressBinding>inflateInternal(inflater, R.layout.fragment_customer_operates_state_progress, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, such as one the fragment inflated itself, using
   * the default component.
   */
  public static FragmentCustomerOperatesStateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to this type, so callers need no
   * manual downcast.
   */
  @Deprecated
  public static FragmentCustomerOperatesStateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerOperatesStateProgressBinding)bind(component, view, R.layout.fragment_customer_operates_state_progress);
  }
}
