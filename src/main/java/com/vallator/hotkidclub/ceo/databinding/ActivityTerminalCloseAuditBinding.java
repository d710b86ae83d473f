/*
 * Gives typed references to the views of the activity_terminal_close_audit layout, including the
 * nested binding of an included white header and a WithCountEditTextView. The static factories
 * pass the layout id to ViewDataBinding either to inflate the layout or to bind a view already
 * inflated from it, and the result is returned as this abstract type. The public overloads add the
 * default binding component and delegate to the deprecated ones that take it explicitly. All
 * sixteen fields are final and set once in the constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ActivityTerminalCloseAuditBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout rather than a view, so its views are reached
   * through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * An edit view of the project's own WithCountEditTextView type, stored like the platform views.
   */
  @NonNull
  public final WithCountEditTextView editRecord;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final ShapeLinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvInStore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvAuditOpinion;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final ShapeTextView tvIntention;

  @NonNull
  public final ShapeTextView tvPass;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ShapeTextView tvReject;

  /**
   * The concrete subclass passes the sixteen mapped views after walking the inflated tree. They
   * are stored as received, with no null checks, and _localFieldCount goes straight to the base
   * class.
   */
  protected ActivityTerminalCloseAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      WithCountEditTextView editRecord, LinearLayoutCompat llAudit, ShapeLinearLayout llTopInfo,
      RecyclerView rvInStore, TextView tvAddress, TextView tvApplyName, TextView tvApplyTime,
      TextView tvArrow, TextView tvAuditOpinion, TextView tvCompanyName, TextView tvContactName,
      ShapeTextView tvIntention, ShapeTextView tvPass, TextView tvReason, ShapeTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.editRecord = editRecord;
    this.llAudit = llAudit;
    this.llTopInfo = llTopInfo;
    this.rvInStore = rvInStore;
    this.tvAddress = tvAddress;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvArrow = tvArrow;
    this.tvAuditOpinion = tvAuditOpinion;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvIntention = tvIntention;
    this.tvPass = tvPass;
    this.tvReason = tvReason;
    this.tvReject = tvReject;
  }

  @NonNull
  public static ActivityTerminalCloseAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalCloseAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding made for it. The component may be null
    // and is passed through unchanged.
    return ViewDataBinding.<ActivityTerminalCloseAuditBinding>inflateInternal(inflater, R.layout.activity_terminal_close_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalCloseAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalCloseAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalCloseAuditBinding>inflateInternal(inflater, R.layout.activity_terminal_close_audit, null, false, component);
  }

  public static ActivityTerminalCloseAuditBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalCloseAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns a general binding for the layout id.
    return (ActivityTerminalCloseAuditBinding)bind(component, view, R.layout.activity_terminal_close_audit);
  }
}
