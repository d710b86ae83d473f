/*
 * Gives typed access to the single FrameLayout of the activity_small_trial_shop_car layout,
 * created either by inflating that layout or by binding an existing view. The public overloads add
 * the default binding component and delegate to the deprecated ones. Those call ViewDataBinding
 * with the layout id and return the result as this type.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallTrialShopCarBinding extends ViewDataBinding {
  /**
   * This container is the only view exposed through this binding.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Stores the frame supplied by the concrete subclass once it has mapped the layout.
   */
  protected ActivitySmallTrialShopCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivitySmallTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTrialShopCarBinding>inflateInternal(inflater, R.layout.activity_small_trial_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTrialShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTrialShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTrialShopCarBinding>inflateInternal(inflater, R.layout.activity_small_trial_shop_car, null, false, component);
  }

  public static ActivitySmallTrialShopCarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTrialShopCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (ActivitySmallTrialShopCarBinding)bind(component, view, R.layout.activity_small_trial_shop_car);
  }
}
