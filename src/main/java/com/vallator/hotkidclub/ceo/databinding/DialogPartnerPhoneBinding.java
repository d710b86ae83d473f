/*
 * Exposes the seven views of the dialog_partner_phone layout as final fields, and gives static
 * ways to obtain a binding for that layout. The three-argument inflate and the one-argument
 * inflate and bind each look up DataBindingUtil's default component and delegate to the matching
 * overload that accepts a component. The component-taking overloads pass
 * R.layout.dialog_partner_phone to ViewDataBinding, which builds the concrete subclass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class DialogPartnerPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies every view already cast; the order here is fixed by this signature, not
   * by the order of the views in the layout.
   */
  protected DialogPartnerPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeLinearLayout llContent, TextView tvAccount, TextView tvChannel,
      TextView tvContent, TextView tvMemberName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvAccount = tvAccount;
    this.tvChannel = tvChannel;
    this.tvContent = tvContent;
    this.tvMemberName = tvMemberName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPartnerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartnerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it; a null root is allowed when it is false.
    return ViewDataBinding.<DialogPartnerPhoneBinding>inflateInternal(inflater, R.layout.dialog_partner_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartnerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPartnerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a stand-alone tree that the caller must
    // place, for example as a dialog's content view.
    return ViewDataBinding.<DialogPartnerPhoneBinding>inflateInternal(inflater, R.layout.dialog_partner_phone, null, false, component);
  }

  public static DialogPartnerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartnerPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was inflated from dialog_partner_phone; the returned base binding is
    // cast to this type.
    return (DialogPartnerPhoneBinding)bind(component, view, R.layout.dialog_partner_phone);
  }
}
