/*
 * Binds the achievement screen's text views, a divider and a message icon to activity fields, and
 * routes taps on two label images to the activity's onClick. The two clickable views are kept in
 * this class's own fields, not the activity's, so that unbind can remove their listeners. Unbind
 * clears the activity fields first, then detaches and forgets the click views.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class CeoAchevementActivity_ViewBinding implements Unbinder {
  private CeoAchevementActivity target;

  /**
   * Kept only so unbind can remove the click listener; nothing is assigned on the activity for
   * these ids.
   */
  private View ivLabelAchievementThisMonthView;
  private View ivLabelAchievementThisMonthShareView;

  public CeoAchevementActivity_ViewBinding(CeoAchevementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeoAchevementActivity_ViewBinding(CeoAchevementActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets a click listener.
    View view;
    // Bound as a plain View with no type check, so any view type is accepted under this id.
    target.moneyDivideLine = Utils.findRequiredView(source, R.id.moneyDivideLine, "field 'moneyDivideLine'");
    target.tvLabelAchievementAllLastMonth = Utils.findRequiredViewAsType(source, R.id.tvLabelAchievementAllLastMonth, "field 'tvLabelAchievementAllLastMonth'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbarMsgUnreadImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'toolbarMsgUnreadImageView'", UnReadImageView.class);
    target.tvAchievementAllThisMonth = Utils.findRequiredViewAsType(source, R.id.tvAchievementAllThisMonth, "field 'tvAchievementAllThisMonth'", TextView.class);
    target.tvAchievementAllLastMonth = Utils.findRequiredViewAsType(source, R.id.tvAchievementAllLastMonth, "field 'tvAchievementAllLastMonth'", TextView.class);
    target.tvAchievementThisMonth = Utils.findRequiredViewAsType(source, R.id.tvAchievementThisMonth, "field 'tvAchievementThisMonth'", TextView.class);
    target.tvAchievementLastMonth = Utils.findRequiredViewAsType(source, R.id.tvAchievementLastMonth, "field 'tvAchievementLastMonth'", TextView.class);
    target.tvAchievementThisMonthShare = Utils.findRequiredViewAsType(source, R.id.tvAchievementThisMonthShare, "field 'tvAchievementThisMonthShare'", TextView.class);
    target.tvAchievementLastMonthShare = Utils.findRequiredViewAsType(source, R.id.tvAchievementLastMonthShare, "field 'tvAchievementLastMonthShare'", TextView.class);
    // The description names the method, so a missing id reports that the onClick binding failed.
    view = Utils.findRequiredView(source, R.id.ivLabelAchievementThisMonth, "method 'onClick'");
    ivLabelAchievementThisMonthView = view;
    // Both listeners call the same onClick, so the activity can only tell the views apart by v's
    // id. DebouncingOnClickListener ignores further taps until the previous tap's re-enable has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLabelAchievementThisMonthShare, "method 'onClick'");
    ivLabelAchievementThisMonthShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CeoAchevementActivity target = this.target;
    // Throws on a second call; without this check the listener views below would already be null
    // and removing their listeners would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyDivideLine = null;
    target.tvLabelAchievementAllLastMonth = null;
    target.centerTitle = null;
    target.toolbarMsgUnreadImageView = null;
    target.tvAchievementAllThisMonth = null;
    target.tvAchievementAllLastMonth = null;
    target.tvAchievementThisMonth = null;
    target.tvAchievementLastMonth = null;
    target.tvAchievementThisMonthShare = null;
    target.tvAchievementLastMonthShare = null;

    // Removing the listeners frees the anonymous listeners, which capture target, from the views.
    ivLabelAchievementThisMonthView.setOnClickListener(null);
    ivLabelAchievementThisMonthView = null;
    ivLabelAchievementThisMonthShareView.setOnClickListener(null);
    ivLabelAchievementThisMonthShareView = null;
  }
}
