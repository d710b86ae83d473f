/*
 * Shows one team member's summary header and their full order list. initData reads the wholesale
 * flag and member key from the Intent, builds a single-column list with an adapter, then asks the
 * presenter for the orders using the same flag and key. onShowAllOrderList takes the response
 * object, fills the header from its ceo part and fills the list from its order list. isWholeSale
 * is the shared switch: the value 1 selects the agency fields, images and colours, and any other
 * value selects the ceo ones. The member's level (0, 1 or 2) picks the background image, the title
 * colours, the income field and the referral label.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyGroupAllOrderAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.AgentGroupPersonalNextAllOrderListCeoBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AgentGroupPersonalNextAllOrderListObject;
import com.vallator.hotkidclub.ceo.mvp.present.MyGroupAllOrdersPresenter;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

/**
 * 我的团队 - 成员详情 -全部订单
 */

public class MyGroupAllOrdersActivity extends BaseActivity<MyGroupAllOrdersPresenter> {


    ImageView civAgentGroupPhoto;
    TextView tvAgentGroupPersonalNickname;
    ImageView ivPersonalStoreIcon;
    TextView tvAgentGroupPersonalRecommend;
    TextView tvAgentGroupRegistrationDate;
    RelativeLayout rlAgentGroupInfo;
    TextView tvAgentGroupPerformanceTitle;
    TextView tvAgentGroupPerformance;
    TextView tvAgentGroupOrderNumTitle;
    TextView tvAgentGroupOrderNum;
    TextView tvAgentGroupOwnIncomeTitle;
    TextView tvAgentGroupOwnIncome;
    RelativeLayout headBg;
    RecyclerView recyclerView;
    private MyGroupAllOrderAdapter adapter;
    TextView centerTitle;

    /**
     * Set once in initData and read by the adapter, the presenter call and onShowAllOrderList;
     * only the value 1 counts as wholesale.
     */
    private int isWholeSale = 0;//是否批发 1是  0否
    private String memberKey = "";


    @Override
    public MyGroupAllOrdersPresenter newP() {
        return new MyGroupAllOrdersPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_group_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Defaults to 0 (not wholesale) when the extra is missing.
        isWholeSale = intent.getIntExtra("Is_WholeSale", 0);//是否批发 1是  0否

        // getStringExtra returns null if the extra is absent, which replaces the "" default.
        memberKey = intent.getStringExtra("MEMBER_KEY");

        initToolbar(R.id.toolbar, true);

        centerTitle.setText("全部订单");
        // A span count of 1 makes the grid lay out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The adapter receives the same flag so its rows match the header's wholesale or ceo mode.
        adapter = new MyGroupAllOrderAdapter(isWholeSale);

        recyclerView.setAdapter(adapter);

        // The request goes out after the adapter is attached, so the list already has an adapter
        // when the orders are displayed.
        getP().getAllOrderList(isWholeSale, memberKey);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        civAgentGroupPhoto = findViewById(R.id.civ_agent_group_photo);
        tvAgentGroupPersonalNickname = findViewById(R.id.tv_agent_group_personal_nickname);
        ivPersonalStoreIcon = findViewById(R.id.iv_personal_store_icon);
        tvAgentGroupPersonalRecommend =  findViewById(R.id.tv_agent_group_personal_recommend);
        tvAgentGroupRegistrationDate =  findViewById(R.id.tv_agent_group_registration_date);
        rlAgentGroupInfo =  findViewById(R.id.rl_agent_group_info);
        tvAgentGroupPerformanceTitle = findViewById(R.id.tv_agent_group_performance_title);
        tvAgentGroupPerformance = findViewById(R.id.tv_agent_group_performance);
        tvAgentGroupOrderNumTitle =  findViewById(R.id.tv_agent_group_order_num_title);
        tvAgentGroupOrderNum = findViewById(R.id.tv_agent_group_order_num);
        tvAgentGroupOwnIncomeTitle = findViewById(R.id.tv_agent_group_own_income_title);
        tvAgentGroupOwnIncome = findViewById(R.id.tv_agent_group_own_income);
        headBg =  findViewById(R.id.head_bg);
        recyclerView = findViewById(R.id.rc_agent_group_personal_list);
        centerTitle = findViewById(R.id.center_title);
    }


    /**
     * 展示来自服务器的订单列表
     */
    public void onShowAllOrderList(AgentGroupPersonalNextAllOrderListObject objectAgentGroupPersonalNextAllOrderListBean) {

        // When getCeo() is null the header views keep their layout defaults, level falls back to
        // 0, and the order list is still shown.
        AgentGroupPersonalNextAllOrderListCeoBean info = objectAgentGroupPersonalNextAllOrderListBean.getCeo();
        // isPC is true only when isWholeSale == 1.
        boolean isPC = (isWholeSale == 1);
        //等级   0：本人店铺    1:本人推荐    2：好友推荐
        int level = info != null ? info.getLevel() : 0;
        //info 非空判断
        if(info != null){
            // These stay null for a level outside 0 to 2, so the checks below leave the background
            // and title colours unchanged; the income still shows formatDouble2(0.0).
            String recommend = "";
            Integer imgId = null;
            Integer orderColor = null;
            Integer incomeColor = null;
            Integer performanceColor = null;

            double ownIncome = 0.0;
            // For level 0 (own store), a wholesale member always shows 0.0 income and a
            // non-wholesale member shows the accumulated product commission.
            if (level == 0) {//等级   0：本人店铺
                imgId = R.mipmap.secend_my_store;
                //代理是商品佣金  ceo是账户收益
                ownIncome = isPC ? 0.0 : info.getAccumulatedproductcommissionamount();


                recommend = "本人店铺";


                orderColor = R.color.secend_my_store;
                incomeColor = R.color.secend_my_store;
                performanceColor = R.color.secend_my_store;

            } else if (level == 1) {
                // Level 1 (own referral) reads the parent1 commission: the agency amount when
                // wholesale, the ceo amount otherwise.
                imgId = isPC ? R.mipmap.agency_second_recommend_myself : R.mipmap.ceo_second_recommend_myself;
                //代理是商品佣金  ceo是账户收益
                ownIncome = isPC ? info.getAccumulatedparent1agencyordercommissionamount() : info.getAccumulatedparent1ceoordercommissionamount();
                recommend = "本人推荐";

                orderColor = isPC ? R.color.agency_second_recommend_myself : R.color.ceo_second_recommend_myself;
                incomeColor = isPC ? R.color.agency_second_recommend_myself : R.color.ceo_second_recommend_myself;
                performanceColor = isPC ? R.color.agency_second_recommend_myself : R.color.ceo_second_recommend_myself;
            } else if (level == 2) {
                // Level 2 (friend referral) reads the parent2 commission; in ceo mode it reuses
                // the level 1 ceo colour for all three titles.
                imgId = isPC ? R.mipmap.agency_secend_recommend_friend : R.mipmap.ceo_second_recommend_friend;
                //代理是商品佣金  ceo是账户收益
                ownIncome = isPC ? info.getAccumulatedparent2agencyordercommissionamount() : info.getAccumulatedparent2ceoordercommissionamount();
                recommend = "好友推荐";


                orderColor = isPC ? R.color.agency_secend_recommend_friend : R.color.ceo_second_recommend_myself;
                incomeColor = isPC ? R.color.agency_secend_recommend_friend : R.color.ceo_second_recommend_myself;
                performanceColor = isPC ? R.color.agency_secend_recommend_friend : R.color.ceo_second_recommend_myself;
            }

            // The null checks let the cases above choose which views to restyle.
            if (imgId != null) {
                headBg.setBackgroundResource(imgId);
            }
            if (orderColor != null) {
                // ContextCompat.getColor turns the colour resource ID into an actual colour value
                // before it is applied.
                tvAgentGroupOrderNumTitle.setTextColor(ContextCompat.getColor(this.context,orderColor));
            }
            if (incomeColor != null) {
                tvAgentGroupOwnIncomeTitle.setTextColor(ContextCompat.getColor(this.context,incomeColor));
            }
            if (performanceColor != null) {
                tvAgentGroupPerformanceTitle.setTextColor(ContextCompat.getColor(this.context,performanceColor));
            }

            //收益金额
            tvAgentGroupOwnIncome.setText(DoubleMathUtils.formatDouble2(ownIncome));
            // The store icon shows only for level 0, and the referral label is INVISIBLE rather
            // than GONE there, so its space is kept.
            ivPersonalStoreIcon.setVisibility(level == 0 ? View.VISIBLE : View.GONE);
            //推荐来源
            tvAgentGroupPersonalRecommend.setVisibility(level == 0 ? View.INVISIBLE : View.VISIBLE);
            tvAgentGroupPersonalRecommend.setText(recommend);

            //累计业绩
            double  accumulatedCeoOrderAmount = isPC ? info.getAccumulatedagencyorderamount() :  info.getAccumulatedceoorderamount();
            // The order amount and the order count below follow the same isPC switch between
            // agency and ceo totals.
            tvAgentGroupPerformance.setText(DoubleMathUtils.formatDouble2(accumulatedCeoOrderAmount));
            //累计成交
            int ceoOrderCount = isPC ? info.getAccumulatedagencyordercount() : info.getAccumulatedceoordercount();
            tvAgentGroupOrderNum.setText(String.valueOf(ceoOrderCount));
            // getRegisteredAt() is formatted through DateUtils with the short template and placed
            // after a fixed prefix.
            String registrationDate = "月数据 • 注册日期: " + DateUtils.getTimesByLong(info.getRegisteredAt(), DateUtils.TEMPLATE_SHORT);

            tvAgentGroupRegistrationDate.setText(registrationDate);
            tvAgentGroupPersonalNickname.setText(info.getStoreName());
        }
        // The adapter gets the level even when info was null, in which case it is 0.
        adapter.setmLevel(level);
        // Hands the response's order list to the adapter for display.
        adapter.setNewData(objectAgentGroupPersonalNextAllOrderListBean.getOrderList());
    }
}
