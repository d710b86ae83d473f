/*
 * Holds typed references to the views of the activity_small_bar_code layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in the inherited layout-keyed bind lookup, so the data binding library picks the
 * concrete subclass. The constructor only stores the views it is given and links the toolbar's
 * binding as a nested one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallBarCodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto1;

  @NonNull
  public final ShapeButton btnGoto2;

  @NonNull
  public final View headHome;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGoto1, ShapeButton btnGoto2, View headHome, ToolbarBinding includeBar,
      LinearLayout llBtn, DslTabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto1 = btnGoto1;
    this.btnGoto2 = btnGoto2;
    this.headHome = headHome;
    this.includeBar = includeBar;
    // Registers the toolbar binding as contained by this one, so the toolbar's rebinds are driven
    // through this parent binding.
    setContainedBinding(this.includeBar);
    this.llBtn = llBtn;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom component get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallBarCodeBinding>inflateInternal(inflater, R.layout.activity_small_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated tree is not added to any
    // container and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySmallBarCodeBinding>inflateInternal(inflater, R.layout.activity_small_bar_code, null, false, component);
  }

  public static ActivitySmallBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_small_bar_code, since the
    // lookup is keyed by that layout id.
    return (ActivitySmallBarCodeBinding)bind(component, view, R.layout.activity_small_bar_code);
  }
}
