/*
 * Shows the member reward screen: a week of sign-in slots, totals for growth value and points, and
 * the list of levels with their gift packs. initData asks the presenter for the week status and
 * for all levels, and the public methods that take response beans redraw their own part of the
 * screen. A successful check-in or gift claim fetches the data again and posts a MemberCenterEvent
 * on the bus. Sign-in stays disabled until the first week status has been drawn. The rule path
 * from the level response is handed on to the rule screen.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoLevelsAndRightsAdapter;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoSigninWeekAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoReceiveAwardsPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoAllRightsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterLevelBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoDailyCheckinBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninStautsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninWeekBean;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 领取奖励
 */
public class CeoReceiveAwardsActivity extends BaseActivity<CeoReceiveAwardsPresenter> implements View.OnClickListener {

    TextView tvToolbarCenterTitle;
    Toolbar toolbar;
    RecyclerView rvMemberKevelsRights;
    TextView tvSignInDays;
    TextView tvSignInDaysNum;
    RecyclerView rvSignInLog;
    RelativeLayout llNowIntegral;
    RelativeLayout orderRl;
    TextView tvGrowthValue;
    TextView tvNowGrowthValue;
    ImageView imgSignIn;
    TextView tvSignInStatus;
    LinearLayout llGrowthValue;
    LinearLayout llSignInWeek;
    TextView tvNowGrowthValueTx;
    TextView tvAvailableIntegral;
    LinearLayout llToolbar;
    LinearLayout ll_sign_in;
    /**
     * Today's sign-in flag from the last week response: 0 means not signed in and 1 means signed
     * in. onClick checks in only on 0.
     */
    private int isSigninToDay;
    /**
     * Seven entries, Monday first, rebuilt on each week response and handed to the week adapter.
     */
    private List<CeoSigninStautsBean> memberSigninWeekBeans;
    /**
     * Level list shown in the rights list. The click listener indexes into it by adapter position,
     * so it must be the same list the adapter was given.
     */
    private List<CeoCenterLevelBean> memberCenterLevelsAndRightsBeans;
    /**
     * Rule path from the level response, passed to the rule screen. It is null until that response
     * has been handled.
     */
    private String ceoLevelRule;

    @Override
    public void initData(Bundle bundle) {
        initToolbar(R.id.toolbar, true);
        tvToolbarCenterTitle.setText("领取奖励");
        mToolbar.setNavigationIcon(R.drawable.action_back);
        tvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        //获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        // The status bar is made transparent below, so the toolbar container is padded down by the
        // status bar height to keep the title out from under it.
        llToolbar.setPadding(0, statusBarHeight, 0, 0);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        // Kept disabled until the week status arrives and sets isSigninToDay, so a tap before then
        // cannot check in on the default 0.
        imgSignIn.setEnabled(false);
        // An empty list keeps the field non-null until the level response replaces it.
        memberCenterLevelsAndRightsBeans = new ArrayList<>();
        // Each response redraws its own part of the screen, so neither request depends on the
        // other.
        getSigninWeekInfo();
        getCeoAllLevel();
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        tvToolbarCenterTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        rvMemberKevelsRights = findViewById(R.id.rv_member_kevels_rights);
        tvSignInDays = findViewById(R.id.tv_sign_in_days);
        tvSignInDaysNum = findViewById(R.id.tv_sign_in_days_num);
        rvSignInLog = findViewById(R.id.rv_sign_in_log);
        llNowIntegral = findViewById(R.id.ll_now_integral);
        orderRl = findViewById(R.id.order_rl);
        tvGrowthValue = findViewById(R.id.tv_growth_value);
        tvNowGrowthValue = findViewById(R.id.tv_now_growth_value);
        imgSignIn = findViewById(R.id.img_sign_in);
        tvSignInStatus = findViewById(R.id.tv_sign_in_status);
        llGrowthValue = findViewById(R.id.ll_growth_value);
        llSignInWeek = findViewById(R.id.ll_sign_in_week);
        tvNowGrowthValueTx = findViewById(R.id.tv_now_growth_value_tx);
        tvAvailableIntegral = findViewById(R.id.tv_available_integral);
        llToolbar = findViewById(R.id.ll_toolbar);
        ll_sign_in = findViewById(R.id.ll_sign_in);
        // Only the sign-in area and the rule row get this listener, and onClick switches on their
        // ids.
        ll_sign_in.setOnClickListener(this);
        orderRl.setOnClickListener(this);
    }

    private void getSigninWeekInfo() {
        getP().getMemberSigninWeekInfo();
    }

    private void getCeoAllLevel() {
        getP().getCeoAllLevel();
    }

    private void dailyCheckin() {
        getP().getMemberDailyCheckinInfo();
    }

    private void giftPackReceive(int levelNum) {
        // The level number is the only entry of the request body map.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("levelNum", levelNum);
        getP().giftPackReceive(OkhttpUtils.objToRequestBody(params));
    }

    public static void start(Context context) {
        // Opens the screen with no extras, since all of its data is fetched after it opens.
        Intent intent = new Intent(context, CeoReceiveAwardsActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param bean 查询本周签到情况
     */
    public void getMemberSigninWeekSuccessful(CeoSigninWeekBean bean) {
        // Copies the seven per-day fields into one list, Monday to Sunday. Each entry is paired
        // with the same current server time.
        memberSigninWeekBeans = new ArrayList<>();
        CeoSigninStautsBean CeoSigninStautsBean1 = new CeoSigninStautsBean(bean.getMonday(), bean.getIsSigninMonday(), bean.getMondayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean2 = new CeoSigninStautsBean(bean.getTuesday(), bean.getIsSigninTuesday(), bean.getTuesdayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean3 = new CeoSigninStautsBean(bean.getWednesday(), bean.getIsSigninWednesday(), bean.getWednesdayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean4 = new CeoSigninStautsBean(bean.getThursday(), bean.getIsSigninThursday(), bean.getThursdayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean5 = new CeoSigninStautsBean(bean.getFriday(), bean.getIsSigninFriday(), bean.getFridayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean6 = new CeoSigninStautsBean(bean.getSaturday(), bean.getIsSigninSaturday(), bean.getSaturdayExperience(), bean.getCurrentSystemTime());
        CeoSigninStautsBean CeoSigninStautsBean7 = new CeoSigninStautsBean(bean.getSunday(), bean.getIsSigninSunday(), bean.getSundayExperience(), bean.getCurrentSystemTime());
        memberSigninWeekBeans.add(CeoSigninStautsBean1);
        memberSigninWeekBeans.add(CeoSigninStautsBean2);
        memberSigninWeekBeans.add(CeoSigninStautsBean3);
        memberSigninWeekBeans.add(CeoSigninStautsBean4);
        memberSigninWeekBeans.add(CeoSigninStautsBean5);
        memberSigninWeekBeans.add(CeoSigninStautsBean6);
        memberSigninWeekBeans.add(CeoSigninStautsBean7);
        //横向
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignInLog.setLayoutManager(manager);
        //设置RecyclerView 布局参数
        ViewGroup.LayoutParams para1;
        para1 = rvSignInLog.getLayoutParams();
        // The list gets 7/9 of the screen width, so a 1080-pixel-wide screen gives 1080*7/9 = 840
        // pixels. The multiplication comes first, so integer division loses nothing early.
        para1.width = getResources().getDisplayMetrics().widthPixels * 7 / 9;
        rvSignInLog.setLayoutParams(para1);
        rvSignInLog.setAdapter(new CeoSigninWeekAdapter(memberSigninWeekBeans));

        //累计签到天数
        tvSignInDaysNum.setText(bean.getAccumulatedSigninDays() + "");

        String experienceAmount = bean.getExperienceAmount();
        // Drops the fraction when the text contains ".00": "120.00" becomes "120", while "120.50"
        // is left as is.
        if (experienceAmount.contains(".00")) {
            int a = experienceAmount.indexOf(".");
            experienceAmount = experienceAmount.substring(0, a);
        }
        tvNowGrowthValue.setText(experienceAmount);//当前成长值
        // Points are shown exactly as returned, with no trimming.
        tvAvailableIntegral.setText(bean.getPointAmount());//当前可用积分

        String curExperience = bean.getCurExperience();
        // Same ".00" trimming as the total growth value, applied to the amount today's sign-in
        // would give.
        if (curExperience.contains(".00")) {
            int a = curExperience.indexOf(".");
            curExperience = curExperience.substring(0, a);
        }
        tvGrowthValue.setText(curExperience);//本次可获得成长值

        //今天是否签到(0:否，1：是)
        isSigninToDay = bean.getIsSigninToday();
        // Enabled only here, after the flag is stored, which is what lets onClick start a
        // check-in.
        imgSignIn.setEnabled(true);
        // Any value other than 1 shows the unsigned state together with the growth value row.
        if (isSigninToDay == 1) {
            imgSignIn.setImageResource(R.mipmap.clock_ed);
            tvSignInStatus.setText("已签到");
            llGrowthValue.setVisibility(View.GONE);
        } else {
            imgSignIn.setImageResource(R.drawable.clock_in);
            tvSignInStatus.setText("签到");
            llGrowthValue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 每日签到
     *
     * @param bean
     */
    public void getMemberDailyCheckinSuccessful(CeoDailyCheckinBean bean) {
        // A non-empty experience value counts as success. The week info is then fetched again so
        // the sign-in state and totals redraw, and the bus event is posted. Otherwise the server's
        // return message is shown.
        if (!TextUtils.isEmpty(bean.getExperience())) {
            UIHelper.toast(context, "签到成功");
            getSigninWeekInfo();
            BusProvider.getBus().post(new MemberCenterEvent(65539));
        } else {
            UIHelper.toast(context, bean.getReturnMsg());
        }
    }

    /**
     * 获取账户所有等级权益
     * @param bean
     */
    public void getCeoAllLevelSuccessful(CeoAllRightsBean bean) {
        // Replaces the list reference, so the adapter built below and its click listener both use
        // this new list.
        memberCenterLevelsAndRightsBeans = bean.getLevels();
        ceoLevelRule = bean.getLevelRulePath();
        initLevelsAndRights();
    }


    private void initLevelsAndRights() {
        // A new adapter and listener are built on every level response, including the refresh
        // after a gift claim.
        rvMemberKevelsRights.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CeoLevelsAndRightsAdapter adapter = new CeoLevelsAndRightsAdapter(memberCenterLevelsAndRightsBeans);
        rvMemberKevelsRights.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that DoubleCLickUtils reports as too soon after the last one.
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                CeoCenterLevelBean bean = memberCenterLevelsAndRightsBeans.get(position);
                int giftStauts = bean.getGiftStauts();
                String msg = bean.getLevelName();
                // Only status 2 sends a claim. Taps on items in any other status do nothing.
                if (giftStauts == 2) {//获取礼包
                    giftPackReceive(bean.getLevelNum());
                }
            }
        });
    }


    /**
     * After a claim, both the levels and the week info are fetched again and the bus event is
     * posted, so gift status and totals redraw.
     */
    public void giftPackReceiveSuccessful(String msg) {
        UIHelper.toast(context, msg);
        getCeoAllLevel();
        getSigninWeekInfo();
        BusProvider.getBus().post(new MemberCenterEvent(65539));
    }

    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
    }

    @Override
    public CeoReceiveAwardsPresenter newP() {
        return new CeoReceiveAwardsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceo_receive_awards;
    }


    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_sign_in:
                // Checks in only after the week status has arrived and only when today is not yet
                // signed in.
                if (imgSignIn.isEnabled() && isSigninToDay == 0) {//今天是否签到(0:否，1：是)
                    dailyCheckin();
                }
                break;
            case R.id.order_rl:
                Intent intent = new Intent(CeoReceiveAwardsActivity.this, CeoLevelRuleActivity.class);
                // Passes the rule path from the level response. If that response has not arrived
                // yet, the extra is null.
                intent.putExtra("level_rule", ceoLevelRule);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
