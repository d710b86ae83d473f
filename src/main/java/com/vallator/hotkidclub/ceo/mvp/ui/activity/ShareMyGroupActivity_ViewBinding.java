/*
 * Connects a ShareMyGroupActivity to its layout by finding each required view by resource id,
 * casting it to the expected widget type and storing it in the activity's fields. It also routes
 * clicks on the toolbar ask icon and the create-group button to the activity's onClick.
 * Construction must happen after the activity's content view exists, because a missing id or a
 * wrong widget type makes ButterKnife's lookup throw. unbind reverses the work once, clearing
 * every field and both listeners.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class ShareMyGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShareMyGroupActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's own field has been
   * nulled.
   */
  private View toolbarAskIconView;

  private View createGroupView;

  public ShareMyGroupActivity_ViewBinding(ShareMyGroupActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public ShareMyGroupActivity_ViewBinding(final ShareMyGroupActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, so the raw view stays available for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon' and method 'onClick'");
    target.toolbarAskIcon = Utils.castView(view, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
    toolbarAskIconView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still pending, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both bound views call the same onClick with the clicked view, so onClick has to tell
        // them apart by the view's id.
        target.onClick(clickedView);
      }
    });
    target.picId = Utils.findRequiredViewAsType(source, R.id.pic_id, "field 'picId'", ImageView.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createGroup, "field 'createGroup' and method 'onClick'");
    target.createGroup = Utils.castView(view, R.id.createGroup, "field 'createGroup'", Button.class);
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.groupNoMemberUi = Utils.findRequiredViewAsType(source, R.id.group_no_member_ui, "field 'groupNoMemberUi'", RelativeLayout.class);
    target.tvPersonNumOfTeamPos = Utils.findRequiredViewAsType(source, R.id.tv_person_num_of_team_pos, "field 'tvPersonNumOfTeamPos'", TextView.class);
    target.tvPersonNumOfTeam = Utils.findRequiredViewAsType(source, R.id.tv_person_num_of_team, "field 'tvPersonNumOfTeam'", TextView.class);
    target.tvClassifyOfData = Utils.findRequiredViewAsType(source, R.id.tv_classify_of_data, "field 'tvClassifyOfData'", TextView.class);
    target.tvPerformanceOfTeamPos = Utils.findRequiredViewAsType(source, R.id.tv_performance_of_team_pos, "field 'tvPerformanceOfTeamPos'", TextView.class);
    target.tvPerformanceOfTeam = Utils.findRequiredViewAsType(source, R.id.tv_performance_of_team, "field 'tvPerformanceOfTeam'", TextView.class);
    target.tvOrderOfTeamPos = Utils.findRequiredViewAsType(source, R.id.tv_order_of_team_pos, "field 'tvOrderOfTeamPos'", TextView.class);
    target.tvOrderOfTeam = Utils.findRequiredViewAsType(source, R.id.tv_order_of_team, "field 'tvOrderOfTeam'", TextView.class);
    target.tvIncomeOfTeamPos = Utils.findRequiredViewAsType(source, R.id.tv_income_of_team_pos, "field 'tvIncomeOfTeamPos'", TextView.class);
    target.tvIncomeOfTeam = Utils.findRequiredViewAsType(source, R.id.tv_income_of_team, "field 'tvIncomeOfTeam'", TextView.class);
    target.teamHead = Utils.findRequiredViewAsType(source, R.id.team_head, "field 'teamHead'", RelativeLayout.class);
    target.cbTimeOfRegist = Utils.findRequiredViewAsType(source, R.id.cb_time_of_regist, "field 'cbTimeOfRegist'", CheckBox.class);
    target.cbPerformance = Utils.findRequiredViewAsType(source, R.id.cb_performance, "field 'cbPerformance'", CheckBox.class);
    target.cbOrderNum = Utils.findRequiredViewAsType(source, R.id.cb_order_num, "field 'cbOrderNum'", CheckBox.class);
    target.cbIncome = Utils.findRequiredViewAsType(source, R.id.cb_income, "field 'cbIncome'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.groupMemberUi = Utils.findRequiredViewAsType(source, R.id.group_member_ui, "field 'groupMemberUi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareMyGroupActivity target = this.target;
    // A second unbind, or one on a cleared binding, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later step fails.
    this.target = null;

    target.centerTitle = null;
    target.toolbarAskIcon = null;
    target.picId = null;
    target.textId = null;
    target.createGroup = null;
    target.groupNoMemberUi = null;
    target.tvPersonNumOfTeamPos = null;
    target.tvPersonNumOfTeam = null;
    target.tvClassifyOfData = null;
    target.tvPerformanceOfTeamPos = null;
    target.tvPerformanceOfTeam = null;
    target.tvOrderOfTeamPos = null;
    target.tvOrderOfTeam = null;
    target.tvIncomeOfTeamPos = null;
    target.tvIncomeOfTeam = null;
    target.teamHead = null;
    target.cbTimeOfRegist = null;
    target.cbPerformance = null;
    target.cbOrderNum = null;
    target.cbIncome = null;
    target.recyclerView = null;
    target.groupMemberUi = null;

    // The listeners are removed through the kept view references, because the activity's fields
    // were already set to null above.
    toolbarAskIconView.setOnClickListener(null);
    toolbarAskIconView = null;
    createGroupView.setOnClickListener(null);
    createGroupView = null;
  }
}
