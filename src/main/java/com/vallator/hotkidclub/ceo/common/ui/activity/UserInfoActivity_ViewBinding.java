/*
 * Binds the views of UserInfoActivity's layout to the activity's fields and attaches click
 * listeners to eight of them, all of which forward to the activity's single onClick method. The
 * constructor looks up each required view under a source view and casts it to the widget type of
 * its field. For each clickable view it also keeps its own reference, so the listener can be
 * detached later. unbind may run only once: it nulls the activity's fields first, then removes
 * each listener through those kept references.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private UserInfoActivity target;

  /**
   * Views that were given click listeners. They are held here so unbind can detach the listeners
   * after the activity's own fields have been nulled.
   */
  private View ivHeadIconView;
  private View linearFixNickNameView;
  private View relativeFixNameView;
  private View relativeFixBirthdayView;
  private View relativeFixSexView;
  private View linearWantWantWorkerView;
  private View relativeFixPasswordView;
  private View frameExitMyAccountView;

  /**
   * Searches the activity window's decor view, so the activity's content must already be set.
   * Otherwise the first required lookup throws.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it. If an id is missing under
   * source, or a view has the wrong type, the lookup throws, and any fields bound before the
   * failure stay set.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method that need this view, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.ivHeadIcon, "field 'ivHeadIcon' and method 'onClick'");
    target.ivHeadIcon = Utils.castView(view, R.id.ivHeadIcon, "field 'ivHeadIcon'", ImageView.class);
    ivHeadIconView = view;
    // The debouncing listener drops rapid repeat clicks. Each clickable view passes itself to
    // target.onClick, so that method has to tell the eight sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNickName is only displayed; it gets no listener. The clickable row for it is
    // linearFixNickName, bound next.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearFixNickName, "field 'linearFixNickName' and method 'onClick'");
    target.linearFixNickName = Utils.castView(view, R.id.linearFixNickName, "field 'linearFixNickName'", LinearLayout.class);
    linearFixNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvUserPhoneNumber, "field 'tvUserPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeFixName, "field 'relativeFixName' and method 'onClick'");
    target.relativeFixName = Utils.castView(view, R.id.relativeFixName, "field 'relativeFixName'", RelativeLayout.class);
    relativeFixNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // tvBirthdayDate is looked up under R.id.seller_cash_birthday_date, not an id matching its
    // field name. Layout edits must keep that id, or binding fails.
    target.tvBirthdayDate = Utils.findRequiredViewAsType(source, R.id.seller_cash_birthday_date, "field 'tvBirthdayDate'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeFixBirthday, "field 'relativeFixBirthday' and method 'onClick'");
    target.relativeFixBirthday = Utils.castView(view, R.id.relativeFixBirthday, "field 'relativeFixBirthday'", RelativeLayout.class);
    relativeFixBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeFixSex, "field 'relativeFixSex' and method 'onClick'");
    target.relativeFixSex = Utils.castView(view, R.id.relativeFixSex, "field 'relativeFixSex'", RelativeLayout.class);
    relativeFixSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emp = Utils.findRequiredViewAsType(source, R.id.emp, "field 'emp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearWantWantWorker, "field 'linearWantWantWorker' and method 'onClick'");
    // Despite the field's name, this view is cast to RelativeLayout. The layout must declare it as
    // a RelativeLayout, or castView throws.
    target.linearWantWantWorker = Utils.castView(view, R.id.linearWantWantWorker, "field 'linearWantWantWorker'", RelativeLayout.class);
    linearWantWantWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeFixPassword, "field 'relativeFixPassword' and method 'onClick'");
    target.relativeFixPassword = Utils.castView(view, R.id.relativeFixPassword, "field 'relativeFixPassword'", RelativeLayout.class);
    relativeFixPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameExitMyAccount, "field 'frameExitMyAccount' and method 'onClick'");
    target.frameExitMyAccount = Utils.castView(view, R.id.frameExitMyAccount, "field 'frameExitMyAccount'", FrameLayout.class);
    frameExitMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar and title are bound last; like every other lookup here, they are required.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Releases every binding made by the constructor. After this the activity's view fields are
   * null, and clicks on the views no longer reach onClick.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.ivHeadIcon = null;
    target.tvNickName = null;
    target.linearFixNickName = null;
    target.tvUserPhoneNumber = null;
    target.relativeFixName = null;
    target.tvUserName = null;
    target.tvBirthdayDate = null;
    target.tvSex = null;
    target.relativeFixBirthday = null;
    target.relativeFixSex = null;
    target.emp = null;
    target.linearWantWantWorker = null;
    target.relativeFixPassword = null;
    target.frameExitMyAccount = null;
    target.centerTitle = null;
    target.toolbar = null;

    // Listeners are removed through the views kept here, not through the activity's fields, which
    // are already null at this point.
    ivHeadIconView.setOnClickListener(null);
    ivHeadIconView = null;
    linearFixNickNameView.setOnClickListener(null);
    linearFixNickNameView = null;
    relativeFixNameView.setOnClickListener(null);
    relativeFixNameView = null;
    relativeFixBirthdayView.setOnClickListener(null);
    relativeFixBirthdayView = null;
    relativeFixSexView.setOnClickListener(null);
    relativeFixSexView = null;
    linearWantWantWorkerView.setOnClickListener(null);
    linearWantWantWorkerView = null;
    relativeFixPasswordView.setOnClickListener(null);
    relativeFixPasswordView = null;
    frameExitMyAccountView.setOnClickListener(null);
    frameExitMyAccountView = null;
  }
}
