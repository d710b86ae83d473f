/*
 * Binds the phone screen's ten views into BindPhoneActvity's fields and routes clicks on the
 * resend label and the bind button to its onViewClicked. The two clickable views are also kept
 * here so unbind can detach their listeners after the activity's fields are nulled. The
 * one-argument constructor searches the activity's decor view, so the layout must already be set.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class BindPhoneActvity_ViewBinding implements Unbinder {
  private BindPhoneActvity target;

  /**
   * Holds the same view as target.tvCountDownTime, kept so unbind still reaches it after that
   * field is nulled.
   */
  private View tvCountDownTimeClickView;

  private View btnBindPhoneNumClickView;

  public BindPhoneActvity_ViewBinding(BindPhoneActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActvity_ViewBinding(final BindPhoneActvity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phonenumberPic = Utils.findRequiredViewAsType(source, R.id.phonenumber_pic, "field 'phonenumberPic'", LinearLayout.class);
    target.userLoginNameEdit = Utils.findRequiredViewAsType(source, R.id.user_login_name_edit, "field 'userLoginNameEdit'", ClearEditText.class);
    View view;
    // The resend label and the bind button share the activity's single onViewClicked, which
    // switches on the view id; the debouncing listener filters rapid repeat clicks before the
    // activity's own double-click check runs.
    view = Utils.findRequiredView(source, R.id.tv_count_down_time, "field 'tvCountDownTime' and method 'onViewClicked'");
    target.tvCountDownTime = Utils.castView(view, R.id.tv_count_down_time, "field 'tvCountDownTime'", TextView.class);
    tvCountDownTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order; a missing id throws at that point, leaving later fields
    // unassigned.
    target.sellerUserSmscodeLl = Utils.findRequiredViewAsType(source, R.id.seller_user_smscode_ll, "field 'sellerUserSmscodeLl'", LinearLayout.class);
    target.msgPic = Utils.findRequiredViewAsType(source, R.id.msg_pic, "field 'msgPic'", LinearLayout.class);
    target.ceoUserLoginSmscodeEdit = Utils.findRequiredViewAsType(source, R.id.ceo_user_login_smscode_edit, "field 'ceoUserLoginSmscodeEdit'", ClearEditText.class);
    target.messageLoginLayout = Utils.findRequiredViewAsType(source, R.id.message_login_layout, "field 'messageLoginLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_num, "field 'btnBindPhoneNum' and method 'onViewClicked'");
    target.btnBindPhoneNum = Utils.castView(view, R.id.btn_bind_phone_num, "field 'btnBindPhoneNum'", Button.class);
    btnBindPhoneNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActvity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.phonenumberPic = null;
    target.userLoginNameEdit = null;
    target.tvCountDownTime = null;
    target.sellerUserSmscodeLl = null;
    target.msgPic = null;
    target.ceoUserLoginSmscodeEdit = null;
    target.messageLoginLayout = null;
    target.btnBindPhoneNum = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it.
    tvCountDownTimeClickView.setOnClickListener(null);
    tvCountDownTimeClickView = null;
    btnBindPhoneNumClickView.setOnClickListener(null);
    btnBindPhoneNumClickView = null;
  }
}
