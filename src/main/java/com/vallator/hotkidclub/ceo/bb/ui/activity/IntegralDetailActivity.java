/*
 * Shows the points detail screen: the current available points, a horizontal chart list built from
 * two lists of entries, and three tabbed pages of point records. initData sets up the chart list
 * and the pager before asking the presenter for chart data, so the adapter exists when
 * getScoreChartSuccessful fills it. Pull-to-refresh requests the chart again, and load more is
 * turned off. Changing the tab bar moves the pager and changing the pager moves the tab bar. The
 * title-bar button opens the rule screen with a fixed rule path and title.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.IntegralChartAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.IntegralDeatilPresenter;
import com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreAllFragment;
import com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreGetFragment;
import com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreUsedFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreChartBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailBean;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity<IntegralDeatilPresenter> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    TextView centerTitle;
    Toolbar toolbar;
    RecyclerView recycleChart;
    SmartRefreshLayout smartRefresh;
    TextView tvScoreNow;
    CommonTabLayout commonTabLayout;
    ViewPager vpScoreLog;
    TextView tvRightTitle;
    private IntegralChartAdapter chartAdapter;
    /**
     * Holds two entries after each response: index 0 is the gained list and index 1 the used list.
     * The same list object is shared with the adapter.
     */
    private List<List<ScoreDetailBean>> chartList;
    private int page = 1;
    private int typeTag = 0;
    private int totalPage = 1;
    /**
     * Tab titles, one per page fragment, in the same order as mFragments.
     */
    private String[] mTitles = {"全部", "获取", "使用"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Rule location passed to the rule screen, fixed here rather than taken from a response.
     */
    private String level_rule = "https://img.example/res/APP/vipScore/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public IntegralDeatilPresenter newP() {
        return new IntegralDeatilPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        centerTitle.setText("积分明细");
        // The right title is made visible and serves as the rules button.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("积分规则");
        tvRightTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The adapter and pager are set up before the request, so the response has views to fill.
        initRecycle();
        initViewPager();
        getP().getScoreChart();
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        recycleChart = findViewById(R.id.recycle_chart);
        smartRefresh = findViewById(R.id.smart_refresh);
        tvScoreNow = findViewById(R.id.tv_score_now);
        commonTabLayout = findViewById(R.id.common_tab_layout);
        vpScoreLog = findViewById(R.id.vp_score_log);
        tvRightTitle = findViewById(R.id.tv_right_title);
        tvRightTitle.setOnClickListener(this);
    }

    /**
     * 列表切换
     */
    private void initViewPager() {
        int length = mTitles.length;
        // One tab entry per title.
        for (int i = 0; i < length; ++i) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        // The order here must match mTitles: all, gained, used.
        mFragments.add(ScoreAllFragment.newInstance());
        mFragments.add(ScoreGetFragment.newInstance());
        mFragments.add(ScoreUsedFragment.newInstance());
        // The pager titles come from the same array as the tabs.
        vpScoreLog.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to the same index.
                vpScoreLog.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //默认为第一页
        commonTabLayout.setCurrentTab(0);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // rebuild them.
        vpScoreLog.setOffscreenPageLimit(mFragments.size());
        vpScoreLog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes the pager.
                vpScoreLog.setCurrentItem(position);
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initRecycle() {
        chartList = new ArrayList<>();
        chartAdapter = new IntegralChartAdapter(chartList);
        // The adapter and layout manager are both in place before any data arrives.
        recycleChart.setAdapter(chartAdapter);
        recycleChart.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
        // Load more is switched off, so only pull-to-refresh reaches this activity.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner is closed at once, before the request returns. The chart redraws
        // when the response is handled.
        smartRefresh.finishRefresh(true);
        getP().getScoreChart();
    }

    public void getScoreChartSuccessful(ScoreChartBean bean) {
        // Appending "" turns the value into its text form.
        tvScoreNow.setText(bean.getAvailablePoint() + "");
        // Clears and refills the same list, so a refresh replaces the two entries instead of
        // adding two more. After two refreshes it still holds just two lists.
        chartList.clear();
        chartList.add(bean.getGetList());
        chartList.add(bean.getUseList());
        chartAdapter.setNewData(chartList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right_title:
                // Opens the rule screen with the fixed path and an explicit title. The other
                // screen passes only a path.
                Intent intent = new Intent(context, CeoLevelRuleActivity.class);
                intent.putExtra("level_rule", level_rule);
                intent.putExtra("rule_title", "会员积分规则介绍");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
