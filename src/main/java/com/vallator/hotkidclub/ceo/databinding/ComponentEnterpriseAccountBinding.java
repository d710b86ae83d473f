package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_enterprise_account.
 */
public abstract class ComponentEnterpriseAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView edCode;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final ImageView imgBusiness;

  @NonNull
  public final RecyclerView recycleEnterprise;

  @NonNull
  public final TextView tvAdd;

  protected ComponentEnterpriseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView edCode, AppCompatEditText edName, ImageView imgBusiness, RecyclerView recycleEnterprise, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edName = edName;
    this.imgBusiness = imgBusiness;
    this.recycleEnterprise = recycleEnterprise;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ComponentEnterpriseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEnterpriseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentEnterpriseAccountBinding>inflateInternal(inflater, R.layout.component_enterprise_account, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEnterpriseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEnterpriseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentEnterpriseAccountBinding>inflateInternal(inflater, R.layout.component_enterprise_account, null, false, component);
  }

  public static ComponentEnterpriseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEnterpriseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentEnterpriseAccountBinding)bind(component, view, R.layout.component_enterprise_account);
  }
}
