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
 * Binding of fragment_arrange_screen.
 */
public abstract class FragmentArrangeScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewApply;

  protected FragmentArrangeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, RecyclerView recycleViewApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.recycleViewApply = recycleViewApply;
  }

  @NonNull
  public static FragmentArrangeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeScreenBinding>inflateInternal(inflater, R.layout.fragment_arrange_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrangeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeScreenBinding>inflateInternal(inflater, R.layout.fragment_arrange_screen, null, false, component);
  }

  public static FragmentArrangeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrangeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArrangeScreenBinding)bind(component, view, R.layout.fragment_arrange_screen);
  }
}
