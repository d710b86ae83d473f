package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_user_freeze.
 */
public abstract class DialogUserFreezeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpinion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFreezeInfo;

  protected DialogUserFreezeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOpinion, ImageView ivClose, RecyclerView recycleView, TextView tvEmpty, TextView tvFreezeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpinion = btnOpinion;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
    this.tvFreezeInfo = tvFreezeInfo;
  }

  @NonNull
  public static DialogUserFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserFreezeBinding>inflateInternal(inflater, R.layout.dialog_user_freeze, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserFreezeBinding>inflateInternal(inflater, R.layout.dialog_user_freeze, null, false, component);
  }

  public static DialogUserFreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserFreezeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserFreezeBinding)bind(component, view, R.layout.dialog_user_freeze);
  }
}
