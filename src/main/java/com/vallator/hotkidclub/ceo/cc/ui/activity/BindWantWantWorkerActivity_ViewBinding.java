package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

/**
 * Binds the two ClearEditText inputs, both buttons and the title views of
 * BindWantWantWorkerActivity. Both buttons call the same target.onClick.
 */
public class BindWantWantWorkerActivity_ViewBinding implements Unbinder {
  private BindWantWantWorkerActivity target;

  /**
   * These are kept so unbind can detach the listeners after the target's button fields have
   * already been nulled.
   */
  private View commitView;

  private View continueView;

  public BindWantWantWorkerActivity_ViewBinding(BindWantWantWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWantWantWorkerActivity_ViewBinding(final BindWantWantWorkerActivity target,
      View source) {
    this.target = target;

    target.txtEmpId = Utils.findRequiredViewAsType(source, R.id.txt_emp_id, "field 'txtEmpId'", ClearEditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", ClearEditText.class);
    View view;
    // The button is looked up as a plain View first, so the same instance fills btnCommit and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // The debouncing listener drops extra clicks until the current one has been dispatched, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWantWantWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmpId = null;
    target.txtPassword = null;
    target.btnCommit = null;
    target.btnContinue = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.tvMessage = null;

    // The listeners capture target. Clearing them stops the buttons from holding the activity
    // after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
