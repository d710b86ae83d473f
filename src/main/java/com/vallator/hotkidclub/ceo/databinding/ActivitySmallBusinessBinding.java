/*
 * Exposes nineteen typed references to the activity_small_business layout: five editable text
 * fields, three image views, five text views, a round image view, a switch, a shape button, a
 * shape text view, a shape view and the included toolbar's binding. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in the inherited
 * layout-keyed lookup, so the data binding library picks the concrete subclass. Field names do not
 * always match types, so check the declared type before use.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btSendMessage;

  @NonNull
  public final AppCompatEditText edBusinessCard;

  @NonNull
  public final AppCompatEditText edBusinessExperience;

  @NonNull
  public final AppCompatEditText edBusinessName;

  @NonNull
  public final AppCompatEditText edBusinessPhone;

  @NonNull
  public final AppCompatEditText edCustomerCode;

  @NonNull
  public final AppCompatImageView imgCardFront;

  /**
   * A text view, not an image, despite its prefix; the same holds for the other img...Change
   * fields.
   */
  @NonNull
  public final AppCompatTextView imgCardFrontChange;

  @NonNull
  public final AppCompatImageView imgCardHold;

  @NonNull
  public final AppCompatTextView imgCardHoldChange;

  @NonNull
  public final AppCompatImageView imgCardReverse;

  @NonNull
  public final AppCompatTextView imgCardReverseChange;

  @NonNull
  public final AppCompatTextView imgCircleChange;

  /**
   * Typed as the app's own RoundImageView rather than a plain image view.
   */
  @NonNull
  public final RoundImageView imgPhotoCircle;

  /**
   * Binding of the included toolbar rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final AppCompatTextView tvCustomerCode;

  /**
   * A SwitchCompat despite its tv prefix, so it carries a checked state rather than editable text.
   */
  @NonNull
  public final SwitchCompat tvState;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ShapeView viewCard;

  /**
   * Views arrive in field-name order, and the subclass decides which mapped slot feeds each
   * parameter. Adding a view therefore means changing this list, the fields and that slot mapping
   * together.
   */
  protected ActivitySmallBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSendMessage, AppCompatEditText edBusinessCard,
      AppCompatEditText edBusinessExperience, AppCompatEditText edBusinessName,
      AppCompatEditText edBusinessPhone, AppCompatEditText edCustomerCode,
      AppCompatImageView imgCardFront, AppCompatTextView imgCardFrontChange,
      AppCompatImageView imgCardHold, AppCompatTextView imgCardHoldChange,
      AppCompatImageView imgCardReverse, AppCompatTextView imgCardReverseChange,
      AppCompatTextView imgCircleChange, RoundImageView imgPhotoCircle, ToolbarBinding includeBar,
      AppCompatTextView tvCustomerCode, SwitchCompat tvState, ShapeTextView tvSubmit,
      ShapeView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendMessage = btSendMessage;
    this.edBusinessCard = edBusinessCard;
    this.edBusinessExperience = edBusinessExperience;
    this.edBusinessName = edBusinessName;
    this.edBusinessPhone = edBusinessPhone;
    this.edCustomerCode = edCustomerCode;
    this.imgCardFront = imgCardFront;
    this.imgCardFrontChange = imgCardFrontChange;
    this.imgCardHold = imgCardHold;
    this.imgCardHoldChange = imgCardHoldChange;
    this.imgCardReverse = imgCardReverse;
    this.imgCardReverseChange = imgCardReverseChange;
    this.imgCircleChange = imgCircleChange;
    this.imgPhotoCircle = imgPhotoCircle;
    this.includeBar = includeBar;
    // Registers the toolbar binding as contained by this one, so its rebinds run through this
    // binding.
    setContainedBinding(this.includeBar);
    this.tvCustomerCode = tvCustomerCode;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.viewCard = viewCard;
  }

  @NonNull
  public static ActivitySmallBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, matching the four-argument form for callers without their
    // own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallBusinessBinding>inflateInternal(inflater, R.layout.activity_small_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the inflated tree detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySmallBusinessBinding>inflateInternal(inflater, R.layout.activity_small_business, null, false, component);
  }

  public static ActivitySmallBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_small_business, since the lookup is
    // keyed by that layout id.
    return (ActivitySmallBusinessBinding)bind(component, view, R.layout.activity_small_business);
  }
}
