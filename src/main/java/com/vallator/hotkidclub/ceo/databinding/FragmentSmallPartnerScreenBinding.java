package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_partner_screen.
 */
public abstract class FragmentSmallPartnerScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected FragmentSmallPartnerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentSmallPartnerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPartnerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPartnerScreenBinding>inflateInternal(inflater, R.layout.fragment_small_partner_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPartnerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPartnerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPartnerScreenBinding>inflateInternal(inflater, R.layout.fragment_small_partner_screen, null, false, component);
  }

  public static FragmentSmallPartnerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPartnerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPartnerScreenBinding)bind(component, view, R.layout.fragment_small_partner_screen);
  }
}
