/*
 * Binds RegisterActivity's input rows, edit fields, agreement controls and buttons to its layout.
 * Four views forward clicks to the activity's onViewClicked: back, the countdown text, the see
 * icon and the confirm button. Each clickable view is stored in an activity field and also kept in
 * this object, so unbind can remove its listener after clearing the activity's references.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of the four view fields mirrors one clickable activity field and lives only until unbind.
   */
  private View backView;

  private View tvCountDownTimerView;

  private View loginCeoSeeView;

  private View btnSureView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up from the decor view, so it requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The combined field-and-method description makes a missing id report which binding it broke.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views reach this one handler, which must switch on p0's id. Adding a
        // clickable view means adding a case there.
        target.onViewClicked(p0);
      }
    });
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", LinearLayout.class);
    target.ceoUserLoginMobileEdit = Utils.findRequiredViewAsType(source, R.id.ceo_user_login_mobile_edit, "field 'ceoUserLoginMobileEdit'", ClearEditText.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down_timer, "field 'tvCountDownTimer' and method 'onViewClicked'");
    target.tvCountDownTimer = Utils.castView(view, R.id.tv_count_down_timer, "field 'tvCountDownTimer'", TextView.class);
    tvCountDownTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellerUserTimerLl = Utils.findRequiredViewAsType(source, R.id.seller_user_timer_ll, "field 'sellerUserTimerLl'", LinearLayout.class);
    target.ceoUserLoginSmscodeEdit = Utils.findRequiredViewAsType(source, R.id.ceo_user_login_smscode_edit, "field 'ceoUserLoginSmscodeEdit'", ClearEditText.class);
    target.passwd = Utils.findRequiredViewAsType(source, R.id.passwd, "field 'passwd'", LinearLayout.class);
    target.ceoUserLoginPwEdit = Utils.findRequiredViewAsType(source, R.id.ceo_user_login_pw_edit, "field 'ceoUserLoginPwEdit'", ClearEditText.class);
    // loginCeoSee is an ImageView, and its clicks go through the same debounced path as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.login_ceo_see, "field 'loginCeoSee' and method 'onViewClicked'");
    target.loginCeoSee = Utils.castView(view, R.id.login_ceo_see, "field 'loginCeoSee'", ImageView.class);
    loginCeoSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The checkbox and agreement text are bound without listeners, so any change handling has to
    // be set up by the activity itself.
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phonenumber = null;
    target.ceoUserLoginMobileEdit = null;
    target.msg = null;
    target.tvCountDownTimer = null;
    target.sellerUserTimerLl = null;
    target.ceoUserLoginSmscodeEdit = null;
    target.passwd = null;
    target.ceoUserLoginPwEdit = null;
    target.loginCeoSee = null;
    target.btnSure = null;
    target.tvTitle = null;
    target.tvAgreement = null;
    target.checkAgreement = null;

    // Listeners are removed after the fields are cleared because these views are reachable only
    // through this object's fields.
    backView.setOnClickListener(null);
    backView = null;
    tvCountDownTimerView.setOnClickListener(null);
    tvCountDownTimerView = null;
    loginCeoSeeView.setOnClickListener(null);
    loginCeoSeeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
