package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_opinion_detail_node.
 */
public abstract class DialogOpinionDetailNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  protected DialogOpinionDetailNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogOpinionDetailNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpinionDetailNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpinionDetailNodeBinding>inflateInternal(inflater, R.layout.dialog_opinion_detail_node, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpinionDetailNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpinionDetailNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpinionDetailNodeBinding>inflateInternal(inflater, R.layout.dialog_opinion_detail_node, null, false, component);
  }

  public static DialogOpinionDetailNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpinionDetailNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpinionDetailNodeBinding)bind(component, view, R.layout.dialog_opinion_detail_node);
  }
}
