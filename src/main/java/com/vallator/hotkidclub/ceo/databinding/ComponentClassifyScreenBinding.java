/*
 * Typed holder for the views of component_classify_screen: a LinearLayoutCompat, a FrameLayout
 * holding an AppCompatImageView, a RecyclerView and a plain View. The inflate overloads create the
 * tree through ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an
 * existing tree. Overloads without a component fill in DataBindingUtil's default. The constructor
 * only stores what the subclass passes.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentClassifyScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat fameTab;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView recyclerScreen;

  /**
   * Declared as a plain View, so only View methods are open to it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The subclass must pass views in this order, each already cast to its parameter type.
   */
  protected ComponentClassifyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat fameTab, FrameLayout flArrow,
      AppCompatImageView imgArrow, RecyclerView recyclerScreen, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fameTab = fameTab;
    this.flArrow = flArrow;
    this.imgArrow = imgArrow;
    this.recyclerScreen = recyclerScreen;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ComponentClassifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClassifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new top view. attachToRoot true also adds that view to
    // root.
    return ViewDataBinding.<ComponentClassifyScreenBinding>inflateInternal(inflater, R.layout.component_classify_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentClassifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClassifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ComponentClassifyScreenBinding>inflateInternal(inflater, R.layout.component_classify_screen, null, false, component);
  }

  public static ComponentClassifyScreenBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentClassifyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result, which matches only for views from component_classify_screen.
    return (ComponentClassifyScreenBinding)bind(component, view, R.layout.component_classify_screen);
  }
}
