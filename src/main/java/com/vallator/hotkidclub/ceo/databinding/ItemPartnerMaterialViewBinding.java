/*
 * Gives typed access to the item_partner_material_view layout: a LinearLayout and a TextView for a
 * name, plus two RecyclerViews. The static inflate and bind factories choose a binding component,
 * defaulting to DataBindingUtil's. They then let ViewDataBinding build the concrete binding, whose
 * constructor hands the looked-up views to the protected constructor here.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemPartnerMaterialViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final RecyclerView recycleWord;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field-name order, not layout order; the concrete subclass reorders its slots
   * to fit this parameter list.
   */
  protected ItemPartnerMaterialViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llName, RecyclerView recycleImage,
      RecyclerView recycleWord, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llName = llName;
    this.recycleImage = recycleImage;
    this.recycleWord = recycleWord;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPartnerMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers avoid the deprecated overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerMaterialViewBinding>inflateInternal(inflater, R.layout.item_partner_material_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemPartnerMaterialViewBinding>inflateInternal(inflater, R.layout.item_partner_material_view, null, false, component);
  }

  public static ItemPartnerMaterialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerMaterialViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_partner_material_view.
    return (ItemPartnerMaterialViewBinding)bind(component, view, R.layout.item_partner_material_view);
  }
}
