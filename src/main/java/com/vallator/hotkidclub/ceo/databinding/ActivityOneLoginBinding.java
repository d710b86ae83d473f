/*
 * Gives typed access to the twelve widgets of the activity_one_login layout, plus static factories
 * that inflate it or attach to an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_one_login, and the library
 * returns the concrete subclass mapped to that id. The layout includes no other layouts, so the
 * constructor only stores plain View references and links no child binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final ShapeButton loginButton;

  @NonNull
  public final ShapeButton loginButtonOther;

  /**
   * Typed as a CardView despite its name, so the image view inside it is not exposed here.
   */
  @NonNull
  public final CardView logoImageview;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyTextview;

  /**
   * Typed as a LinearLayoutCompat, not a RadioGroup, and radioYes and radioNo are text views
   * rather than checkable buttons, so any yes/no selection state must be kept by the calling code.
   */
  @NonNull
  public final LinearLayoutCompat radioGroup;

  @NonNull
  public final AppCompatTextView radioNo;

  @NonNull
  public final AppCompatTextView radioYes;

  @NonNull
  public final TextView sloganTextview;

  @NonNull
  public final TextView tvVersion;

  /**
   * No included bindings, so there are no setContainedBinding calls, and the Impl passes 0 for
   * _localFieldCount.
   */
  protected ActivityOneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWechat, ShapeButton loginButton, ShapeButton loginButtonOther,
      CardView logoImageview, TextView numberTextview, CheckBox privacyCheckbox,
      TextView privacyTextview, LinearLayoutCompat radioGroup, AppCompatTextView radioNo,
      AppCompatTextView radioYes, TextView sloganTextview, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechat = btnWechat;
    this.loginButton = loginButton;
    this.loginButtonOther = loginButtonOther;
    this.logoImageview = logoImageview;
    this.numberTextview = numberTextview;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyTextview = privacyTextview;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.sloganTextview = sloganTextview;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityOneLoginBinding>inflateInternal(inflater, R.layout.activity_one_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the returned root view, typically through
    // setContentView.
    return ViewDataBinding.<ActivityOneLoginBinding>inflateInternal(inflater, R.layout.activity_one_login, null, false, component);
  }

  public static ActivityOneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_one_login layout; the result is cast to
    // this type.
    return (ActivityOneLoginBinding)bind(component, view, R.layout.activity_one_login);
  }
}
