package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of floating_ai_window_view that carry ids, in the order the binding passes them.
 */
public abstract class FloatingAiWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llRoot;

  protected FloatingAiWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static FloatingAiWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingAiWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingAiWindowViewBinding>inflateInternal(inflater, R.layout.floating_ai_window_view, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingAiWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingAiWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FloatingAiWindowViewBinding>inflateInternal(inflater, R.layout.floating_ai_window_view, null, false, component);
  }

  public static FloatingAiWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingAiWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatingAiWindowViewBinding)bind(component, view, R.layout.floating_ai_window_view);
  }
}
