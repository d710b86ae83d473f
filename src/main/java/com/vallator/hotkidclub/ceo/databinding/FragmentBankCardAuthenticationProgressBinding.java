package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_bank_card_authentication_progress.
 */
public abstract class FragmentBankCardAuthenticationProgressBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeEditText edBankId;

  @NonNull
  public final AppCompatEditText edBusinessCard;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edPhoneId;

  @NonNull
  public final AppCompatImageView imgCardFront;

  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ShapeTextView tvUpdate;

  protected FragmentBankCardAuthenticationProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ShapeEditText edBankId, AppCompatEditText edBusinessCard, AppCompatEditText edName, AppCompatEditText edPhoneId, AppCompatImageView imgCardFront, AppCompatTextView imgCardFrontChange, AppCompatImageView imgCardReverse, AppCompatTextView imgCardReverseChange, ShapeTextView tvSubmit, ShapeTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.edBankId = edBankId;
    this.edBusinessCard = edBusinessCard;
    this.edName = edName;
    this.edPhoneId = edPhoneId;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.tvSubmit = tvSubmit;
    this.tvUpdate = tvUpdate;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentBankCardAuthenticationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardAuthenticationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardAuthenticationProgressBinding>inflateInternal(inflater, R.layout.fragment_bank_card_authentication_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardAuthenticationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardAuthenticationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardAuthenticationProgressBinding>inflateInternal(inflater, R.layout.fragment_bank_card_authentication_progress, null, false, component);
  }

  public static FragmentBankCardAuthenticationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardAuthenticationProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankCardAuthenticationProgressBinding)bind(component, view, R.layout.fragment_bank_card_authentication_progress);
  }
}
