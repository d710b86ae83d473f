/*
 * Gives typed access to the views of the activity_update_chain_system layout: a customer selection
 * component, an included header binding and a ShapeTextView. Callers get an instance from inflate,
 * which builds the views from the layout resource, or from bind, which wraps a tree already built
 * from that layout. The data binding library supplies the concrete subclass, which passes the
 * views it found to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.SelectCustomerComponent;

public abstract class ActivityUpdateChainSystemBinding extends ViewDataBinding {
  @NonNull
  public final SelectCustomerComponent componentSelect;

  /**
   * This is a nested binding for the included header, so the header's own fields are reached
   * through it rather than through a single view.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeTextView tvChange;

  /**
   * Only the concrete subclass calls this, and the three references are set once here.
   */
  protected ActivityUpdateChainSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectCustomerComponent componentSelect,
      CommonHeadViewWhiteBinding constraintTitleBar, ShapeTextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSelect = componentSelect;
    this.constraintTitleBar = constraintTitleBar;
    this.tvChange = tvChange;
  }

  @NonNull
  public static ActivityUpdateChainSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so it behaves like the four-argument form given
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateChainSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateChainSystemBinding>inflateInternal(inflater, R.layout.activity_update_chain_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateChainSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateChainSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityUpdateChainSystemBinding>inflateInternal(inflater, R.layout.activity_update_chain_system, null, false, component);
  }

  public static ActivityUpdateChainSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateChainSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_update_chain_system.
    return (ActivityUpdateChainSystemBinding)bind(component, view, R.layout.activity_update_chain_system);
  }
}
