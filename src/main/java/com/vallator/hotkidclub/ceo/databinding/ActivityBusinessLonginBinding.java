/*
 * Exposes the views of the activity_business_longin layout as eighteen final typed fields. They
 * include two EditTexts, a Button, a CheckBox with its text, two AppCompatTextViews, a
 * LinearLayoutCompat, a Guideline, two plain Views and a FrameLayout. The constructor is protected
 * and copies each parameter into the field of the same name. The static inflate and bind methods
 * are the ways to get an instance, and all of them resolve to R.layout.activity_business_longin
 * through ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityBusinessLonginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSendMessage;

  @NonNull
  public final CheckBox checkAgreementMessage;

  @NonNull
  public final ConstraintLayout conlayoutMessage;

  @NonNull
  public final EditText etLoginNum;

  @NonNull
  public final EditText etMessageNum;

  /**
   * A Guideline draws nothing itself; it only gives other ConstraintLayout children a line to
   * position against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ImageButton nameClear;

  /**
   * Typed as LinearLayoutCompat, not RadioGroup, so no built-in single-choice logic applies to the
   * views inside it.
   */
  @NonNull
  public final LinearLayoutCompat radioGroup;

  @NonNull
  public final AppCompatTextView radioNo;

  @NonNull
  public final AppCompatTextView radioYes;

  @NonNull
  public final TextView tvAgreementMessage;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so anything more specific needs a cast.
   */
  @NonNull
  public final View viewLineNum;

  @NonNull
  public final View viewMessage;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout viewVerification;

  /**
   * Parameters arrive in field declaration order, and each maps to the field of the same name; a
   * subclass passing views by position must keep that order.
   */
  protected ActivityBusinessLonginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSendMessage, CheckBox checkAgreementMessage,
      ConstraintLayout conlayoutMessage, EditText etLoginNum, EditText etMessageNum,
      Guideline guideline, ImageView ivLoginIcon, LinearLayout llAgreement, ImageButton nameClear,
      LinearLayoutCompat radioGroup, AppCompatTextView radioNo, AppCompatTextView radioYes,
      TextView tvAgreementMessage, TextView tvForgetPw, TextView tvVersion, View viewLineNum,
      View viewMessage, FrameLayout viewVerification) {
    // Lets ViewDataBinding record the root view and the count of observed fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendMessage = btSendMessage;
    this.checkAgreementMessage = checkAgreementMessage;
    this.conlayoutMessage = conlayoutMessage;
    this.etLoginNum = etLoginNum;
    this.etMessageNum = etMessageNum;
    this.guideline = guideline;
    this.ivLoginIcon = ivLoginIcon;
    this.llAgreement = llAgreement;
    this.nameClear = nameClear;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvAgreementMessage = tvAgreementMessage;
    this.tvForgetPw = tvForgetPw;
    this.tvVersion = tvVersion;
    this.viewLineNum = viewLineNum;
    this.viewMessage = viewMessage;
    this.viewVerification = viewVerification;
  }

  @NonNull
  public static ActivityBusinessLonginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLonginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityBusinessLonginBinding>inflateInternal(inflater, R.layout.activity_business_longin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessLonginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLonginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBusinessLonginBinding>inflateInternal(inflater, R.layout.activity_business_longin, null, false, component);
  }

  public static ActivityBusinessLonginBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessLonginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having come from activity_business_longin, the layout id
    // passed here.
    return (ActivityBusinessLonginBinding)bind(component, view, R.layout.activity_business_longin);
  }
}
