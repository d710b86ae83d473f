/*
 * Typed access to every id-bearing view of the fragment_account_audit_progress layout, plus static
 * factories that either inflate that layout or attach to a view that already holds it. The
 * constructor takes the views already located in the view tree and keeps them in final fields, so
 * no id lookup is needed later. The four-argument inflate and the two-argument bind do the real
 * work through the data binding library; the shorter overloads only add the default binding
 * component. Call inflate when the view does not exist yet and bind when it does.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentAccountAuditProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAccountType;

  @NonNull
  public final ShapeConstraintLayout clBankType;

  /**
   * The header is an included layout, so it is exposed as its own nested binding rather than as a
   * plain view; the subclass forwards invalidation, lifecycle owner and pending-binding checks to
   * it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatTextView edCode;

  @NonNull
  public final AppCompatTextView edName;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final RecyclerView recycleEnterprise;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass finds each view in the inflated tree and passes it here in this fixed order;
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
   * for the header binding.
   */
  protected FragmentAccountAuditProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAccountType, ShapeConstraintLayout clBankType,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatTextView edCode,
      AppCompatTextView edName, AppCompatImageView imgPhoto, AppCompatImageView imgProgress,
      LinearLayoutCompat llAudit, ShapeLinearLayout llTop, RecyclerView recycleEnterprise,
      TextView tvAccount, TextView tvIcon, TextView tvReason, ShapeTextView tvSubmit,
      TextView tvType, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountType = clAccountType;
    this.clBankType = clBankType;
    this.constraintTitleBar = constraintTitleBar;
    this.edCode = edCode;
    this.edName = edName;
    this.imgPhoto = imgPhoto;
    this.imgProgress = imgProgress;
    this.llAudit = llAudit;
    this.llTop = llTop;
    this.recycleEnterprise = recycleEnterprise;
    this.tvAccount = tvAccount;
    this.tvIcon = tvIcon;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root no parent layout
   * parameters are applied, so the layout's root size attributes may not take effect.
   */
  @NonNull
  public static FragmentAccountAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource to the library, which inflates it and builds the binding for it; a
   * null component leaves no binding adapters supplied from outside.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_account_audit_progress, root, attachToRoot, component);
  }

  /**
   * Has no parent to measure against, so the second overload passes a null root and false for
   * attaching.
   */
  @NonNull
  public static FragmentAccountAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_account_audit_progress, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_account_audit_progress layout; the
   * binding is built over the existing views, and nothing is inflated.
   */
  public static FragmentAccountAuditProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAuditProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountAuditProgressBinding)bind(component, view, R.layout.fragment_account_audit_progress);
  }
}
