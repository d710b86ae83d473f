/*
 * Typed handle for the account person audit progress screen. It exposes the screen's views and the
 * binding of the included white title bar as final fields. The inflate overloads create the tree
 * from R.layout.fragment_account_person_audit_progress, and the bind overloads wrap a tree
 * inflated earlier. Both paths resolve to FragmentAccountPersonAuditProgressBindingImpl, which
 * maps the views into slots and passes them to the constructor here. The overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentAccountPersonAuditProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAccountType;

  @NonNull
  public final ShapeConstraintLayout clBankType;

  /**
   * This is not a view but the nested binding of the included common_head_view_white layout. The
   * subclass links it with setContainedBinding and forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final RecyclerView recyclePersonal;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvReason;

  /**
   * A ShapeTextView, unlike the plain TextView fields beside it.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View because its layout entry needs no narrower type.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters follow the alphabetical order of the fields, not slot order. For example,
   * clAccountType comes first but is read from slot 7. The subclass passes 1 for _localFieldCount
   * to reserve one observed slot.
   */
  protected FragmentAccountPersonAuditProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAccountType, ShapeConstraintLayout clBankType,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgProgress,
      LinearLayoutCompat llAudit, ShapeLinearLayout llTop, RecyclerView recyclePersonal,
      TextView tvAccount, TextView tvIcon, TextView tvReason, ShapeTextView tvSubmit, TextView tvType,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountType = clAccountType;
    this.clBankType = clBankType;
    this.constraintTitleBar = constraintTitleBar;
    this.imgProgress = imgProgress;
    this.llAudit = llAudit;
    this.llTop = llTop;
    this.recyclePersonal = recyclePersonal;
    this.tvAccount = tvAccount;
    this.tvIcon = tvIcon;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentAccountPersonAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPersonAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentAccountPersonAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_account_person_audit_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountPersonAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPersonAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<FragmentAccountPersonAuditProgressBinding>inflateInternal(inflater, R.layout.fragment_account_person_audit_progress, null, false, component);
  }

  public static FragmentAccountPersonAuditProgressBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPersonAuditProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_account_person_audit_progress, so the view should come from
    // that layout before the result is cast.
    return (FragmentAccountPersonAuditProgressBinding)bind(component, view, R.layout.fragment_account_person_audit_progress);
  }
}
