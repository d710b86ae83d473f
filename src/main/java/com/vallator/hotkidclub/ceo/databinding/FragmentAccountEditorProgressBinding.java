/*
 * Typed access to the id-bearing views of the fragment_account_editor_progress layout: the header
 * binding, progress image, account and bank sections, a radio group with two shape radio buttons,
 * enterprise and personal account component views inside a nested scroll view, and a bottom bar
 * with back and submit buttons. A subclass locates each view in the inflated tree and passes it to
 * the constructor, which stores it in a final field. The static overloads inflate the layout or
 * bind to a view that already holds it, adding the default binding component where none is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.EnterpriseAccountComponent;
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.PersonAccountComponent;

public abstract class FragmentAccountEditorProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAccountType;

  @NonNull
  public final ShapeConstraintLayout clBankType;

  /**
   * This field is typed as the EnterpriseAccountComponent view class, so callers reach that
   * class's own methods without a cast.
   */
  @NonNull
  public final EnterpriseAccountComponent componentEnterprise;

  @NonNull
  public final PersonAccountComponent componentPerson;

  /**
   * The included header has its own binding object and is not a plain view.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * Holds the scrollable part of the screen; the bottom bar, being a separate field, is not inside
   * it unless the layout places it there.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ShapeRadioButton radioEnterprise;

  /**
   * The RadioGroup keeps its checked buttons mutually exclusive; radioEnterprise and radioPersonal
   * are exposed separately so each can be checked or styled directly.
   */
  @NonNull
  public final RadioGroup radioOperation;

  @NonNull
  public final ShapeRadioButton radioPersonal;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Typed as LinearLayoutCompat, so code that treats it as a plain View still compiles, but code
   * needing layout-specific calls gets them without a cast.
   */
  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * The subclass supplies the views in this order; fields of the same type, such as the two
   * ShapeConstraintLayouts or the two ShapeRadioButtons, would be swapped silently if the order
   * changed.
   */
  protected FragmentAccountEditorProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAccountType, ShapeConstraintLayout clBankType,
      EnterpriseAccountComponent componentEnterprise, PersonAccountComponent componentPerson,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgProgress,
      ShapeLinearLayout llTop, NestedScrollView nestedView, ShapeRadioButton radioEnterprise,
      RadioGroup radioOperation, ShapeRadioButton radioPersonal, TextView tvAccount,
      ShapeTextView tvBack, TextView tvPayType, ShapeTextView tvSubmit,
      LinearLayoutCompat viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountType = clAccountType;
    this.clBankType = clBankType;
    this.componentEnterprise = componentEnterprise;
    this.componentPerson = componentPerson;
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llTop = llTop;
    this.nestedView = nestedView;
    this.radioEnterprise = radioEnterprise;
    this.radioOperation = radioOperation;
    this.radioPersonal = radioPersonal;
    this.tvAccount = tvAccount;
    this.tvBack = tvBack;
    this.tvPayType = tvPayType;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  /**
   * attachToRoot true adds the tree to root; a null root means no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentAccountEditorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountEditorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the resource and returns the matching binding; a null component means
    // no outside binding adapters.
    return ViewDataBinding.<FragmentAccountEditorProgressBinding>inflateInternal(inflater, R.layout.fragment_account_editor_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @NonNull
  public static FragmentAccountEditorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountEditorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEditorProgressBinding>inflateInternal(inflater, R.layout.fragment_account_editor_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_account_editor_progress layout; nothing is
   * inflated.
   */
  public static FragmentAccountEditorProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEditorProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountEditorProgressBinding)bind(component, view, R.layout.fragment_account_editor_progress);
  }
}
