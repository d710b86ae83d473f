package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_welcome.
 */
public abstract class DialogWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTerritory;

  @NonNull
  public final TextView tvTime;

  protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCircle, ImageView imgClose, TextView tvName, ShapeTextView tvTag, TextView tvTerritory, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.imgClose = imgClose;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTerritory = tvTerritory;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
  }

  public static DialogWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
  }
}
