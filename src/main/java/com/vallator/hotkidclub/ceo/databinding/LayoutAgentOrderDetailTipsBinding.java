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
 * Binding of layout_agent_order_detail_tips.
 */
public abstract class LayoutAgentOrderDetailTipsBinding extends ViewDataBinding {
  protected LayoutAgentOrderDetailTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAgentOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgentOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAgentOrderDetailTipsBinding>inflateInternal(inflater, R.layout.layout_agent_order_detail_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAgentOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgentOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAgentOrderDetailTipsBinding>inflateInternal(inflater, R.layout.layout_agent_order_detail_tips, null, false, component);
  }

  public static LayoutAgentOrderDetailTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAgentOrderDetailTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAgentOrderDetailTipsBinding)bind(component, view, R.layout.layout_agent_order_detail_tips);
  }
}
