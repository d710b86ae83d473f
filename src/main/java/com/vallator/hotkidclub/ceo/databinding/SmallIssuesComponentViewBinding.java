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
 * Binding of small_issues_component_view.
 */
public abstract class SmallIssuesComponentViewBinding extends ViewDataBinding {
  protected SmallIssuesComponentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmallIssuesComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallIssuesComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallIssuesComponentViewBinding>inflateInternal(inflater, R.layout.small_issues_component_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmallIssuesComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallIssuesComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmallIssuesComponentViewBinding>inflateInternal(inflater, R.layout.small_issues_component_view, null, false, component);
  }

  public static SmallIssuesComponentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallIssuesComponentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmallIssuesComponentViewBinding)bind(component, view, R.layout.small_issues_component_view);
  }
}
