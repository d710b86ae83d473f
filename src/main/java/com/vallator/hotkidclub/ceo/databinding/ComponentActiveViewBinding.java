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

/**
 * Binding of component_active_view.
 */
public abstract class ComponentActiveViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView recycleViewLive;

  @NonNull
  public final RecyclerView recycleViewOtherPhoto;

  @NonNull
  public final RecyclerView recycleViewOtherVideo;

  @NonNull
  public final TextView tvEmpty;

  protected ComponentActiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOther, RecyclerView recycleViewLive, RecyclerView recycleViewOtherPhoto, RecyclerView recycleViewOtherVideo, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOther = llOther;
    this.recycleViewLive = recycleViewLive;
    this.recycleViewOtherPhoto = recycleViewOtherPhoto;
    this.recycleViewOtherVideo = recycleViewOtherVideo;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ComponentActiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveViewBinding>inflateInternal(inflater, R.layout.component_active_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveViewBinding>inflateInternal(inflater, R.layout.component_active_view, null, false, component);
  }

  public static ComponentActiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActiveViewBinding)bind(component, view, R.layout.component_active_view);
  }
}
