package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_superior_rating.
 */
public abstract class DialogSuperiorRatingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView btnRmb;

  @NonNull
  public final TextView btnWant;

  @NonNull
  public final RadioGroup radioGroup;

  protected DialogSuperiorRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConfirm, TextView btnRmb, TextView btnWant, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRmb = btnRmb;
    this.btnWant = btnWant;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogSuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperiorRatingBinding>inflateInternal(inflater, R.layout.dialog_superior_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuperiorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperiorRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperiorRatingBinding>inflateInternal(inflater, R.layout.dialog_superior_rating, null, false, component);
  }

  public static DialogSuperiorRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuperiorRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuperiorRatingBinding)bind(component, view, R.layout.dialog_superior_rating);
  }
}
