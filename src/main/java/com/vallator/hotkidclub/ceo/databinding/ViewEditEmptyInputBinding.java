package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of view_edit_empty_input.
 */
public abstract class ViewEditEmptyInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShowNum;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  protected ViewEditEmptyInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etShowNum, FrameLayout flAdd, FrameLayout flReduce, ImageView ivAdd, ImageView ivReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShowNum = etShowNum;
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @NonNull
  public static ViewEditEmptyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditEmptyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditEmptyInputBinding>inflateInternal(inflater, R.layout.view_edit_empty_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditEmptyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditEmptyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEditEmptyInputBinding>inflateInternal(inflater, R.layout.view_edit_empty_input, null, false, component);
  }

  public static ViewEditEmptyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditEmptyInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEditEmptyInputBinding)bind(component, view, R.layout.view_edit_empty_input);
  }
}
