/*
 * Shows the team summary and member list for either the box-purchase team or the online-share
 * team, picked by the integer extra "Is_WholeSale", where 1 selects box-purchase and any other
 * value selects online-share. initData uses that flag to set the title, the header background and
 * the adapter mode, then asks the presenter for the team summary and the member list. The
 * presenter reports back through showCeoTeamInfo and showCeoTeamList. The same flag is passed on
 * when a member row opens that member's orders and when the help icon opens LoadImageActivity, so
 * the linked screens stay in the same mode.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.MyGroupAllOrdersActivity;
import com.vallator.hotkidclub.ceo.cc.presenter.ShareMyGroupPresenter;
import com.vallator.hotkidclub.ceo.mvp.adapter.ShareMyGroupAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamMemberSalesNote;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.List;

/**
 * 描述：分享团队的页面
 */
public class ShareMyGroupActivity extends BaseActivity<ShareMyGroupPresenter> implements View.OnClickListener
{
    /**
     * Created in initData before either presenter request is sent, so showCeoTeamList can use it
     * without a null check once data arrives.
     */
    private ShareMyGroupAdapter adapter;

    /**
     * Sort key sent with the member-list request in initData; the list is shown in whatever order
     * the presenter returns for this key.
     */
    private static final String DATE_ORDER_BY = "dateOrderBy";

    TextView    centerTitle;
    ImageView   toolbarAskIcon;
    ImageView   picId;
    TextView    textId;
    Button      createGroup;
    RelativeLayout  groupNoMemberUi;
    TextView    tvPersonNumOfTeamPos;
    TextView    tvPersonNumOfTeam;
    TextView    tvClassifyOfData;
    TextView    tvPerformanceOfTeamPos;
    TextView    tvPerformanceOfTeam;
    TextView    tvOrderOfTeamPos;
    TextView    tvOrderOfTeam;
    TextView    tvIncomeOfTeamPos;
    TextView    tvIncomeOfTeam;
    RelativeLayout  teamHead;
    CheckBox    cbTimeOfRegist;
    CheckBox    cbPerformance;
    CheckBox    cbOrderNum;
    CheckBox    cbIncome;
    RecyclerView    recyclerView;
    LinearLayout    groupMemberUi;

    /**
     * Set once in initData from the intent extra and read again in onClick to choose the
     * help-image mode.
     */
    private boolean isWholeSale = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbarAskIcon = (ImageView) findViewById(R.id.toolbar_ask_icon);
        picId = (ImageView) findViewById(R.id.pic_id);
        textId = (TextView) findViewById(R.id.text_id);
        createGroup = (Button) findViewById(R.id.createGroup);
        groupNoMemberUi = (RelativeLayout) findViewById(R.id.group_no_member_ui);
        tvPersonNumOfTeamPos = (TextView) findViewById(R.id.tv_person_num_of_team_pos);
        tvPersonNumOfTeam = (TextView) findViewById(R.id.tv_person_num_of_team);
        tvClassifyOfData = (TextView) findViewById(R.id.tv_classify_of_data);
        tvPerformanceOfTeamPos = (TextView) findViewById(R.id.tv_performance_of_team_pos);
        tvPerformanceOfTeam = (TextView) findViewById(R.id.tv_performance_of_team);
        tvOrderOfTeamPos = (TextView) findViewById(R.id.tv_order_of_team_pos);
        tvOrderOfTeam = (TextView) findViewById(R.id.tv_order_of_team);
        tvIncomeOfTeamPos = (TextView) findViewById(R.id.tv_income_of_team_pos);
        tvIncomeOfTeam = (TextView) findViewById(R.id.tv_income_of_team);
        teamHead = (RelativeLayout) findViewById(R.id.team_head);
        cbTimeOfRegist = (CheckBox) findViewById(R.id.cb_time_of_regist);
        cbPerformance = (CheckBox) findViewById(R.id.cb_performance);
        cbOrderNum = (CheckBox) findViewById(R.id.cb_order_num);
        cbIncome = (CheckBox) findViewById(R.id.cb_income);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        groupMemberUi = (LinearLayout) findViewById(R.id.group_member_ui);
        toolbarAskIcon.setOnClickListener(this);
        createGroup.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbarAskIcon.setVisibility(View.VISIBLE);
        //是否箱货代理(0：否，1：是)
        int isWholeSaleValue = getIntent().getIntExtra("Is_WholeSale", 0);
        isWholeSale = isWholeSaleValue == 1;
        // 页面UI
        int resBgId;
        if (isWholeSale) {
            centerTitle.setText("箱购推广团队");
            resBgId = R.drawable.agency_bg;
        } else {
            centerTitle.setText("线上分享团队");
            resBgId = R.drawable.agency_online_share_bg;
        }
        teamHead.setBackgroundResource(resBgId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets 1 or 0, the same value as the extra, so the rows follow the page mode.
        adapter = new ShareMyGroupAdapter(isWholeSale ? 1 : 0);
        recyclerView.setAdapter(adapter);
        // Rows hold CeoTeamMemberSalesNote items, so the cast of the adapter data is valid; the
        // member key is sent as a string through String.valueOf.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a second tap that comes too soon, so the orders page is not opened twice.
            if (DoubleCLickUtils.isFastDoubleClick(view)){
                return;
            }
            CeoTeamMemberSalesNote salesNote = (CeoTeamMemberSalesNote) adapter.getData().get(position);
            // 打开该成员所有订单
            Router.newIntent(ShareMyGroupActivity.this)
                    .putInt("Is_WholeSale", isWholeSaleValue)
                    .putString("MEMBER_KEY", String.valueOf(salesNote.getMemberKey()))
                    .to(MyGroupAllOrdersActivity.class).launch();
        });
        // The two requests are independent and either result may arrive first; each callback
        // updates only its own views.
        getP().getCeoTeamInfo(isWholeSale);
        getP().getCeoTeamList(LocalUserInfoManager.getMemberKey(), DATE_ORDER_BY, 0, isWholeSale);
    }

    /**
     * The caller must pass a non-null ceoTeamInfo, because it is read without a check. A count of
     * 0 shows the empty-state panel with the create-group button and hides the member panel; any
     * other count shows the panel with totals. For example, a count of 5 displays "5人", amounts go
     * through formatDouble2 with "元", and the order count gets "笔".
     */
    public void showCeoTeamInfo(CeoTeamInfo ceoTeamInfo) {
        if (ceoTeamInfo.getTeamMemberCount() == 0) {
            Log.d(TAG, "no agent group member teamMemberCount = 0");
            groupNoMemberUi.setVisibility(View.VISIBLE);
            groupMemberUi.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "agent group member teamMemberCount = " + ceoTeamInfo.getTeamMemberCount());
            groupNoMemberUi.setVisibility(View.GONE);
            groupMemberUi.setVisibility(View.VISIBLE);
            tvPersonNumOfTeam.setText(ceoTeamInfo.getTeamMemberCount() + "人");
            tvPerformanceOfTeam.setText(DoubleMathUtils.formatDouble2(ceoTeamInfo.getTeamOrderAmount()) + "元");
            tvOrderOfTeam.setText(ceoTeamInfo.getTeamOrderCount() + "笔");
            tvIncomeOfTeam.setText(DoubleMathUtils.formatDouble2(ceoTeamInfo.getTeamCommissionAmount()) + "元");
        }
    }

    public void showCeoTeamList(List<CeoTeamMemberSalesNote> salesNotes) {
        // Replaces the whole list instead of appending, so each response shows only its own
        // members.
        adapter.setNewData(salesNotes);
    }

    @Override
    public ShareMyGroupPresenter newP() {
        return new ShareMyGroupPresenter();
    }

    @Override
    public void onClick(View v) {
        // Drops fast repeated taps so RecommendActivity or LoadImageActivity is not started twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.createGroup:
                // The create-group button opens RecommendActivity for the logged-in user's member
                // key.
                String memberKey = LocalUserInfoManager.getMemberKey();
                RecommendActivity.start(context, memberKey);
                break;
            case R.id.toolbar_ask_icon:
                LoadImageActivity.start(this, isWholeSale);
                break;
            default:
        }
    }
}
