package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of widget_edittext_with_count.
 */
public abstract class WidgetEdittextWithCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvCount;

  protected WidgetEdittextWithCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBackground, EditText etEdit, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.etEdit = etEdit;
    this.tvCount = tvCount;
  }

  @NonNull
  public static WidgetEdittextWithCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEdittextWithCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetEdittextWithCountBinding>inflateInternal(inflater, R.layout.widget_edittext_with_count, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEdittextWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEdittextWithCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetEdittextWithCountBinding>inflateInternal(inflater, R.layout.widget_edittext_with_count, null, false, component);
  }

  public static WidgetEdittextWithCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEdittextWithCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetEdittextWithCountBinding)bind(component, view, R.layout.widget_edittext_with_count);
  }
}
