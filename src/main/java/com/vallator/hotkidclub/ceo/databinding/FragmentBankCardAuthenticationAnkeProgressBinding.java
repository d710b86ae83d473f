/*
 * Typed handle for the bank card authentication progress screen. Its fields are the included white
 * title bar binding, four edit fields, the front and reverse card images with their change labels,
 * example images, a progress image, two layouts, and update and submit buttons. The inflate
 * overloads create the tree from R.layout.fragment_bank_card_authentication_anke_progress, and the
 * bind overloads wrap an existing one. Both paths produce
 * FragmentBankCardAuthenticationAnkeProgressBindingImpl, which maps views into slots and calls the
 * constructor here. Overloads without a component use DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentBankCardAuthenticationAnkeProgressBinding extends ViewDataBinding {
  /**
   * Nested binding of the included common_head_view_white layout, not a view. The subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * A ShapeEditText, while the other three edit fields are AppCompatEditText.
   */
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

  /**
   * Holds an AppCompatTextView, not an image view; the same is true of imgCardReverseChange.
   */
  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final AppCompatImageView imgFrontExample;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final AppCompatImageView imgReserveExample;

  @NonNull
  public final LinearLayoutCompat llIdCardPhoto;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ShapeTextView tvUpdate;

  /**
   * Parameters follow the alphabetical order of the fields, not slot order. For example, edBankId
   * comes second but is read from slot 6, and tvSubmit from slot 16. The subclass passes 1 for
   * _localFieldCount, reserving one observed slot.
   */
  protected FragmentBankCardAuthenticationAnkeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ShapeEditText edBankId,
      AppCompatEditText edBusinessCard, AppCompatEditText edName, AppCompatEditText edPhoneId,
      AppCompatImageView imgCardFront, AppCompatTextView imgCardFrontChange,
      AppCompatImageView imgCardReverse, AppCompatTextView imgCardReverseChange,
      AppCompatImageView imgFrontExample, AppCompatImageView imgProgress,
      AppCompatImageView imgReserveExample, LinearLayoutCompat llIdCardPhoto,
      ShapeLinearLayout llTop, ShapeTextView tvSubmit, ShapeTextView tvUpdate) {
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
    this.imgFrontExample = imgFrontExample;
    this.imgProgress = imgProgress;
    this.imgReserveExample = imgReserveExample;
    this.llIdCardPhoto = llIdCardPhoto;
    this.llTop = llTop;
    this.tvSubmit = tvSubmit;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static FragmentBankCardAuthenticationAnkeProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the tree joins root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankCardAuthenticationAnkeProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_bank_card_authentication_anke_progress and returns its binding, typed by
    // the generic argument.
    return ViewDataBinding.<FragmentBankCardAuthenticationAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_bank_card_authentication_anke_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardAuthenticationAnkeProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankCardAuthenticationAnkeProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false for attachToRoot leaves the returned root without container layout
    // parameters.
    return ViewDataBinding.<FragmentBankCardAuthenticationAnkeProgressBinding>inflateInternal(inflater, R.layout.fragment_bank_card_authentication_anke_progress, null, false, component);
  }

  public static FragmentBankCardAuthenticationAnkeProgressBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardAuthenticationAnkeProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view passed in should come from it before the
    // result is cast.
    return (FragmentBankCardAuthenticationAnkeProgressBinding)bind(component, view, R.layout.fragment_bank_card_authentication_anke_progress);
  }
}
