/*
 * Abstract Android data-binding holder for the activity_small_sigin_datail layout that exposes
 * each view with an id as a final field, so an activity reaches them without lookups. The static
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a view that
 * is already inflated. The overloads without a component argument delegate to the ones that take
 * one, passing DataBindingUtil's default component. A concrete subclass maps the views and hands
 * them to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallSiginDatailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvSigActual;

  @NonNull
  public final TextView tvSigFail;

  @NonNull
  public final TextView tvSigFailSalary;

  @NonNull
  public final TextView tvSigPayable;

  @NonNull
  public final TextView tvSigSalary;

  @NonNull
  public final TextView tvSigShould;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  @NonNull
  public final View view1;

  /**
   * Takes the views in a fixed order that the subclass fills from its bindings array; swapping two
   * same-typed arguments would still compile but wire fields to the wrong views.
   */
  protected ActivitySmallSiginDatailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout titleBar, TextView toolbarSmallTitle,
      TextView tvCheckTime, TextView tvSigActual, TextView tvSigFail, TextView tvSigFailSalary,
      TextView tvSigPayable, TextView tvSigSalary, TextView tvSigShould, TextView tvTitle,
      TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4, TextView tvView5,
      TextView tvView6, View view1) {
    // The local field count tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvCheckTime = tvCheckTime;
    this.tvSigActual = tvSigActual;
    this.tvSigFail = tvSigFail;
    this.tvSigFailSalary = tvSigFailSalary;
    this.tvSigPayable = tvSigPayable;
    this.tvSigSalary = tvSigSalary;
    this.tvSigShould = tvSigShould;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.view1 = view1;
  }

  @NonNull
  public static ActivitySmallSiginDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSiginDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the component-only overload, so a change of layout
    // resource must be made in both calls.
    return ViewDataBinding.<ActivitySmallSiginDatailBinding>inflateInternal(inflater, R.layout.activity_small_sigin_datail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallSiginDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSiginDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without a parent until the caller adds
    // it.
    return ViewDataBinding.<ActivitySmallSiginDatailBinding>inflateInternal(inflater, R.layout.activity_small_sigin_datail, null, false, component);
  }

  @NonNull
  public static ActivitySmallSiginDatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSiginDatailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id; the cast holds only for a view inflated
    // from activity_small_sigin_datail.
    return (ActivitySmallSiginDatailBinding)bind(component, view, R.layout.activity_small_sigin_datail);
  }
}
