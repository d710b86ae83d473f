/*
 * Assigns fifteen views of the group-orders screen to the activity's fields, covering the agent's
 * photo, nickname, registration date, performance, order count and income labels, the header
 * background, the list and the title. Every lookup is required and happens in the constructor.
 * unbind sets the same fifteen fields back to null, and there are no click listeners to remove.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class MyGroupAllOrdersActivity_ViewBinding implements Unbinder {
    private MyGroupAllOrdersActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run first.
     */
    public MyGroupAllOrdersActivity_ViewBinding(MyGroupAllOrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is searched for each id in turn, and the first missing or mistyped one stops
     * construction with an error naming that field.
     */
    public MyGroupAllOrdersActivity_ViewBinding(MyGroupAllOrdersActivity target, View source) {
        this.target = target;

        // civAgentGroupPhoto is typed as ImageView, so any ImageView subclass in the layout is
        // accepted.
        target.civAgentGroupPhoto = Utils.findRequiredViewAsType(source, R.id.civ_agent_group_photo, "field 'civAgentGroupPhoto'", ImageView.class);
        target.tvAgentGroupPersonalNickname = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_personal_nickname, "field 'tvAgentGroupPersonalNickname'", TextView.class);
        target.ivPersonalStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_personal_store_icon, "field 'ivPersonalStoreIcon'", ImageView.class);
        target.tvAgentGroupPersonalRecommend = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_personal_recommend, "field 'tvAgentGroupPersonalRecommend'", TextView.class);
        target.tvAgentGroupRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_registration_date, "field 'tvAgentGroupRegistrationDate'", TextView.class);
        target.rlAgentGroupInfo = Utils.findRequiredViewAsType(source, R.id.rl_agent_group_info, "field 'rlAgentGroupInfo'", RelativeLayout.class);
        target.tvAgentGroupPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_performance_title, "field 'tvAgentGroupPerformanceTitle'", TextView.class);
        target.tvAgentGroupPerformance = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_performance, "field 'tvAgentGroupPerformance'", TextView.class);
        target.tvAgentGroupOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_order_num_title, "field 'tvAgentGroupOrderNumTitle'", TextView.class);
        target.tvAgentGroupOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_order_num, "field 'tvAgentGroupOrderNum'", TextView.class);
        target.tvAgentGroupOwnIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_own_income_title, "field 'tvAgentGroupOwnIncomeTitle'", TextView.class);
        target.tvAgentGroupOwnIncome = Utils.findRequiredViewAsType(source, R.id.tv_agent_group_own_income, "field 'tvAgentGroupOwnIncome'", TextView.class);
        target.headBg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'headBg'", RelativeLayout.class);
        // The field name recyclerView does not follow the id rc_agent_group_personal_list, which
        // appears only in this line and in the error text.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_agent_group_personal_list, "field 'recyclerView'", RecyclerView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyGroupAllOrdersActivity target = this.target;
        // After the first unbind, target is null here, so calling again throws rather than
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding views of a layout it no longer shows.
        target.civAgentGroupPhoto = null;
        target.tvAgentGroupPersonalNickname = null;
        target.ivPersonalStoreIcon = null;
        target.tvAgentGroupPersonalRecommend = null;
        target.tvAgentGroupRegistrationDate = null;
        target.rlAgentGroupInfo = null;
        target.tvAgentGroupPerformanceTitle = null;
        target.tvAgentGroupPerformance = null;
        target.tvAgentGroupOrderNumTitle = null;
        target.tvAgentGroupOrderNum = null;
        target.tvAgentGroupOwnIncomeTitle = null;
        target.tvAgentGroupOwnIncome = null;
        target.headBg = null;
        target.recyclerView = null;
        target.centerTitle = null;
    }
}
