/*
 * Typed handle on the fragment_lear_space layout. It exposes the included toolbar's binding and
 * one bindable LearSpaceViewModel variable called layout. Static factories inflate or bind the
 * layout through ViewDataBinding, which creates the implementing subclass. That subclass supplies
 * setLayout, and getLayout reads the stored model back.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.space.LearSpaceViewModel;

public abstract class FragmentLearSpaceBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  /**
   * Holds the model for the layout variable and stays null until one is stored; getLayout returns
   * it as is.
   */
  @Bindable
  protected LearSpaceViewModel mLayout;

  protected FragmentLearSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // forwarded here.
    setContainedBinding(this.includeBar);
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the implementing subclass.
   */
  public abstract void setLayout(@Nullable LearSpaceViewModel layout);

  @Nullable
  public LearSpaceViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static FragmentLearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lear_space through data binding. Unless attachToRoot is true,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentLearSpaceBinding>inflateInternal(inflater, R.layout.fragment_lear_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root view has no container layout params until it is added.
    return ViewDataBinding.<FragmentLearSpaceBinding>inflateInternal(inflater, R.layout.fragment_lear_space, null, false, component);
  }

  public static FragmentLearSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast succeeds only for a view inflated from
    // fragment_lear_space.
    return (FragmentLearSpaceBinding)bind(component, view, R.layout.fragment_lear_space);
  }
}
