package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

/**
 * Binding of component_competitors.
 */
public abstract class ComponentCompetitorsBinding extends ViewDataBinding {
  @NonNull
  public final WithCountEditTextView editBdRemark;

  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent imageLeaveComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTime;

  protected ComponentCompetitorsBinding(Object _bindingComponent, View _root, int _localFieldCount, WithCountEditTextView editBdRemark, com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent imageLeaveComponent, RecyclerView recyclerView, TextView tvAdd, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBdRemark = editBdRemark;
    this.imageLeaveComponent = imageLeaveComponent;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ComponentCompetitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCompetitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCompetitorsBinding>inflateInternal(inflater, R.layout.component_competitors, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCompetitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCompetitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentCompetitorsBinding>inflateInternal(inflater, R.layout.component_competitors, null, false, component);
  }

  public static ComponentCompetitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCompetitorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCompetitorsBinding)bind(component, view, R.layout.component_competitors);
  }
}
