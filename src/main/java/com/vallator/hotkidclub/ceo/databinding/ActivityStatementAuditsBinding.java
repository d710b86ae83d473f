/*
 * Gives typed references to the views of the activity_statement_audits layout, including the
 * nested binding of an included white header. The static factories pass the layout id to
 * ViewDataBinding to inflate or bind. The public overloads supply the default component and
 * delegate to the deprecated ones that take it explicitly. The fields are assigned once in the
 * constructor from what the subclass maps.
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityStatementAuditsBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included header layout rather than a view, so the header's views
   * are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llAudit;

  @NonNull
  public final RecyclerView recycleRecognizeReconPhoto;

  @NonNull
  public final RecyclerView recycleReconPhoto;

  @NonNull
  public final RecyclerView recycleStmtSeal;

  @NonNull
  public final RecyclerView recycleStmtState;

  @NonNull
  public final ShapeTextView tvAuditPass;

  @NonNull
  public final ShapeTextView tvReject;

  @NonNull
  public final TextView tvStmtDesc;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Receives the ten mapped views from the subclass and stores them without checks, one per
   * parameter.
   */
  protected ActivityStatementAuditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat llAudit, RecyclerView recycleRecognizeReconPhoto,
      RecyclerView recycleReconPhoto, RecyclerView recycleStmtSeal, RecyclerView recycleStmtState,
      ShapeTextView tvAuditPass, ShapeTextView tvReject, TextView tvStmtDesc,
      ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.llAudit = llAudit;
    this.recycleRecognizeReconPhoto = recycleRecognizeReconPhoto;
    this.recycleReconPhoto = recycleReconPhoto;
    this.recycleStmtSeal = recycleStmtSeal;
    this.recycleStmtState = recycleStmtState;
    this.tvAuditPass = tvAuditPass;
    this.tvReject = tvReject;
    this.tvStmtDesc = tvStmtDesc;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityStatementAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatementAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id; the component may be null and is passed through unchanged.
    return ViewDataBinding.<ActivityStatementAuditsBinding>inflateInternal(inflater, R.layout.activity_statement_audits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatementAuditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatementAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementAuditsBinding>inflateInternal(inflater, R.layout.activity_statement_audits, null, false, component);
  }

  public static ActivityStatementAuditsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementAuditsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the general binding type.
    return (ActivityStatementAuditsBinding)bind(component, view, R.layout.activity_statement_audits);
  }
}
