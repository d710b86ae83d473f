/*
 * Declares typed references to the views of the fragment_my_arrange layout, whose root is a
 * DrawerLayout. It offers static factories that inflate the layout or bind an existing view. A
 * concrete subclass fills every public final field through the protected constructor. The included
 * white header is kept as a nested binding and registered as contained, so it follows this
 * binding's rebinds. Factories called without a component use DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentMyArrangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This field holds the binding of the included header, so its views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The drawer is the layout's root view, not a child of it.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ShapeTextView drawerCancel;

  @NonNull
  public final ShapeTextView drawerConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final CommonTabLayout tlTab;

  /**
   * The subclass passes these arguments by position, so swapping two parameters of the same type,
   * such as the ShapeTextViews or ConstraintLayouts, would assign the wrong views without a
   * compile error.
   */
  protected FragmentMyArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, CommonHeadViewWhiteBinding constraintTitleBar, DrawerLayout drawer,
      ShapeTextView drawerCancel, ShapeTextView drawerConfirm, FrameLayout flContainer,
      ImageView ivReset, RecyclerView recycler, SmartRefreshLayout refresh,
      ConstraintLayout right, RelativeLayout rlReset, DslTabLayout tabLayout, CommonTabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.constraintTitleBar = constraintTitleBar;
    // Registering the header as contained ties it to this binding's lifecycle and rebinds.
    setContainedBinding(this.constraintTitleBar);
    this.drawer = drawer;
    this.drawerCancel = drawerCancel;
    this.drawerConfirm = drawerConfirm;
    this.flContainer = flContainer;
    this.ivReset = ivReset;
    this.recycler = recycler;
    this.refresh = refresh;
    this.right = right;
    this.rlReset = rlReset;
    this.tabLayout = tabLayout;
    this.tlTab = tlTab;
  }

  @NonNull
  public static FragmentMyArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMyArrangeBinding>inflateInternal(inflater, R.layout.fragment_my_arrange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyArrangeBinding>inflateInternal(inflater, R.layout.fragment_my_arrange, null, false, component);
  }

  public static FragmentMyArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_arrange, because the result is cast straight to
    // this type.
    return (FragmentMyArrangeBinding)bind(component, view, R.layout.fragment_my_arrange);
  }
}
