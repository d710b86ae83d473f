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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_visit_rule.
 */
public abstract class FragmentVisitRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDetail;

  protected FragmentVisitRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, LinearLayout llRoot, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llRoot = llRoot;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static FragmentVisitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitRuleBinding>inflateInternal(inflater, R.layout.fragment_visit_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitRuleBinding>inflateInternal(inflater, R.layout.fragment_visit_rule, null, false, component);
  }

  public static FragmentVisitRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitRuleBinding)bind(component, view, R.layout.fragment_visit_rule);
  }
}
