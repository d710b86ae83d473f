/*
 * Wires the about screen's views to an AboutActivity. Two text views are found and stored. Six
 * rows are found, stored as RelativeLayouts and given a click listener that forwards to the
 * activity's onClick. Each row view is also kept in a private field so unbind can detach its
 * listener, and unbind nulls the activity's fields and those listeners and works only once per
 * binding.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The six fields below hold the same View objects as the activity's row fields; they are kept
   * here so unbind can still remove listeners after the activity's references are cleared.
   */
  private View userAgreementClickView;

  private View customerServerClickView;

  private View webchatClickView;

  private View goToGradeClickView;

  private View licenceClickView;

  private View privacyAgreementClickView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
    View view;
    // Lookup and cast are split so the raw view can be kept for the listener while the activity
    // receives the typed RelativeLayout; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.rl_customer_server, "field 'mRlCustomerServer' and method 'onClick'");
    target.mRlCustomerServer = Utils.castView(view, R.id.rl_customer_server, "field 'mRlCustomerServer'", RelativeLayout.class);
    customerServerClickView = view;
    // Every row shares the activity's single onClick, which must tell rows apart by the clicked
    // view's id; the debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_webchat, "field 'mRlWebchat' and method 'onClick'");
    target.mRlWebchat = Utils.castView(view, R.id.rl_webchat, "field 'mRlWebchat'", RelativeLayout.class);
    webchatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_to_grade, "field 'mRlGoToGrade' and method 'onClick'");
    target.mRlGoToGrade = Utils.castView(view, R.id.rl_go_to_grade, "field 'mRlGoToGrade'", RelativeLayout.class);
    goToGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_licence, "field 'mRlLicence' and method 'onClick'");
    target.mRlLicence = Utils.castView(view, R.id.rl_licence, "field 'mRlLicence'", RelativeLayout.class);
    licenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onClick'");
    target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    userAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement' and method 'onClick'");
    target.rlPrivacyAgreement = Utils.castView(view, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement'", RelativeLayout.class);
    privacyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mVersionName = null;
    target.mRlCustomerServer = null;
    target.mRlWebchat = null;
    target.mRlGoToGrade = null;
    target.mRlLicence = null;
    target.rlUserAgreement = null;
    target.rlPrivacyAgreement = null;

    // Listeners are cleared after the activity's fields, using this class's own references, so the
    // anonymous listeners no longer hold the activity.
    customerServerClickView.setOnClickListener(null);
    customerServerClickView = null;
    webchatClickView.setOnClickListener(null);
    webchatClickView = null;
    goToGradeClickView.setOnClickListener(null);
    goToGradeClickView = null;
    licenceClickView.setOnClickListener(null);
    licenceClickView = null;
    userAgreementClickView.setOnClickListener(null);
    userAgreementClickView = null;
    privacyAgreementClickView.setOnClickListener(null);
    privacyAgreementClickView = null;
  }
}
