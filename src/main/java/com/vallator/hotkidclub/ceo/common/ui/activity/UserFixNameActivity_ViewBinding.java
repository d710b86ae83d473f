/*
 * Binds UserFixNameActivity's input field, tip text, title and toolbar, and sends clicks on
 * btnSure to the activity's onClick. That button is also kept here so unbind can remove its
 * listener after it has cleared the activity's fields.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class UserFixNameActivity_ViewBinding implements Unbinder {
  private UserFixNameActivity target;

  private View btnSureView;

  public UserFixNameActivity_ViewBinding(UserFixNameActivity target) {
    // The decor-view root requires setContentView to have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserFixNameActivity_ViewBinding(final UserFixNameActivity target, View source) {
    this.target = target;

    View view;
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    // A missing or differently typed btnSure view throws at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view feeds onClick, and the debounce drops repeated taps that come before its
        // re-enable post runs.
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserFixNameActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.btnSure = null;
    target.tvTip = null;
    target.centerTitle = null;
    target.toolbar = null;

    // Detaching the listener drops the button's reference to the captured activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
