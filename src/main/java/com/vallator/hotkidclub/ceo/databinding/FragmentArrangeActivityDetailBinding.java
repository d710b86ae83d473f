package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_arrange_activity_detail.
 */
public abstract class FragmentArrangeActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  protected FragmentArrangeActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ShapeTextView tvBack, TextView tvRule, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.tvBack = tvBack;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentArrangeActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_arrange_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrangeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_arrange_activity_detail, null, false, component);
  }

  public static FragmentArrangeActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrangeActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArrangeActivityDetailBinding)bind(component, view, R.layout.fragment_arrange_activity_detail);
  }
}
