package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_chain_partner.
 */
public abstract class ComponentChainPartnerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclePartner;

  @NonNull
  public final android.widget.TextView tvAddChainPartner;

  protected ComponentChainPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclePartner, android.widget.TextView tvAddChainPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclePartner = recyclePartner;
    this.tvAddChainPartner = tvAddChainPartner;
  }

  @NonNull
  public static ComponentChainPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChainPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentChainPartnerBinding>inflateInternal(inflater, R.layout.component_chain_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentChainPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChainPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentChainPartnerBinding>inflateInternal(inflater, R.layout.component_chain_partner, null, false, component);
  }

  public static ComponentChainPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentChainPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentChainPartnerBinding)bind(component, view, R.layout.component_chain_partner);
  }
}
