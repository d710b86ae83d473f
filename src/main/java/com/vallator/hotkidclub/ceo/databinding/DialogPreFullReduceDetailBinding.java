package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_pre_full_reduce_detail.
 */
public abstract class DialogPreFullReduceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFdCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final View viewFlag;

  protected DialogPreFullReduceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameView, RecyclerView recycleView, TextView tvDeleteAll, TextView tvFdCount, TextView tvTitle, TextView tvView1, View viewFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameView;
    this.recycleView = recycleView;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFdCount = tvFdCount;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.viewFlag = viewFlag;
  }

  @NonNull
  public static DialogPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreFullReduceDetailBinding>inflateInternal(inflater, R.layout.dialog_pre_full_reduce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPreFullReduceDetailBinding>inflateInternal(inflater, R.layout.dialog_pre_full_reduce_detail, null, false, component);
  }

  public static DialogPreFullReduceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreFullReduceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPreFullReduceDetailBinding)bind(component, view, R.layout.dialog_pre_full_reduce_detail);
  }
}
