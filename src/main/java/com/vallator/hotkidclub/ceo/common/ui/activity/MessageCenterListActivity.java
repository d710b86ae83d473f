package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.net.NetError;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MessageCenterListFragment;
import com.vallator.hotkidclub.ceo.common.presenter.MessageCenterListPresenter;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.extension.Extension_ContextKt;
import com.vallator.hotkidclub.ceo.mvp.adapter.MessageCenterAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MessageCenterOrderListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterListActivity extends BaseActivity<MessageCenterListPresenter> implements MessageCenterListFragment.Event, View.OnClickListener {
    public static final String SYSTEM = "SYSTEM";//系统通知
    public static final String PROMOTION = "PROMOTION";//促销
    public static final String ORDER = "ORDER";//订单物流

    TextView centerTitle;
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    LinearLayout ll_contract_server;

    private String nowType = "";
    private MessageCenterAdapter adapterNotify, adapterWantWant;
    private MessageCenterOrderListAdapter adapterLogistics;
    private MessageCenterListFragment fragmentNotify, fragmentWantWant, fragmentLogistics;

    private int pageNotify = 0, pageWantWant = 0, pageLoginstics = 0;
    private String[] typeArr = {SYSTEM, PROMOTION, ORDER};

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_type;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tl_coupon_tab);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        ll_contract_server = (LinearLayout) findViewById(R.id.ll_contract_server);
        ll_contract_server.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        centerTitle.setText("消息中心");
        nowType = getIntent().getStringExtra("Message_Type");
        adapterNotify = new MessageCenterAdapter(true);
        adapterWantWant = new MessageCenterAdapter(true);
        adapterLogistics = new MessageCenterOrderListAdapter();
        View footerView = LayoutInflater.from(context).inflate(R.layout.layout_message_center_end_view, null, false);
        adapterWantWant.addFooterView(footerView);
        fragmentNotify = MessageCenterListFragment.create(adapterNotify, this, SYSTEM);
        fragmentWantWant = MessageCenterListFragment.create(adapterWantWant, this, PROMOTION);
        fragmentLogistics = MessageCenterListFragment.create(adapterLogistics, this, ORDER);
        String[] mTitles = {"通知", "旺铺", "物流"};
        ArrayList mTabEntities = new ArrayList<>();
        MessageCenterListFragment[] fragments = {fragmentNotify, fragmentWantWant, fragmentLogistics};
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            fragmentList.add(fragments[i]);
        }
        mViewPager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.setViewPager(mViewPager);
        if (SYSTEM.equals(nowType)) {
            mTabLayout.setCurrentTab(0);
        } else if (PROMOTION.equals(nowType)) {
            mTabLayout.setCurrentTab(1);
        } else if (ORDER.equals(nowType)) {
            mTabLayout.setCurrentTab(2);
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowType = typeArr[position];
                if ((position == 0 ? pageNotify : position == 1 ? pageWantWant : pageLoginstics) == 0) {
                    getMessageList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getMessageList();

        adapterNotify.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageTypeItem item = adapterNotify.getData().get(position);
                MessageDetailActivity.start(MessageCenterListActivity.this, item.code);
            }
        });
        adapterWantWant.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageTypeItem item = adapterWantWant.getData().get(position);
                MessageDetailActivity.start(MessageCenterListActivity.this, item.code);
            }
        });
    }

    @Override
    public MessageCenterListPresenter newP() {
        return new MessageCenterListPresenter();
    }


    private void getMessageList() {
        if (SYSTEM.equals(nowType)) {
            getP().reqMsgList(SYSTEM, String.valueOf(pageNotify));
        } else if (PROMOTION.equals(nowType)) {
            getP().reqMsgList(PROMOTION, String.valueOf(pageWantWant));
        } else if (ORDER.equals(nowType)) {
            getP().reqMsgList(ORDER, String.valueOf(pageLoginstics));
        }
    }

    public void onReqMsgList(final String type, List<MessageTypeItem> data) {
        boolean canLoadMore = data != null && data.size() != 0;
        if (SYSTEM.equals(type)) {
            if (pageNotify == 0) adapterNotify.setNewData(data); else adapterNotify.addData(data);
            pageNotify++;
            fragmentNotify.finishRefresh();
            fragmentNotify.finishLoadMore();
            fragmentNotify.setEnableLoadMore(canLoadMore);
        } else if (PROMOTION.equals(type)) {
            if (pageWantWant == 0) adapterWantWant.setNewData(data); else adapterWantWant.addData(data);
            pageWantWant++;
            fragmentWantWant.finishRefresh();
            fragmentWantWant.finishLoadMore();
            fragmentWantWant.setEnableLoadMore(canLoadMore);
            adapterWantWant.getFooterLayout().setVisibility(canLoadMore ? View.GONE : View.VISIBLE);
        } else if (ORDER.equals(type)) {
            if (pageLoginstics == 0) adapterLogistics.setNewData(data); else adapterLogistics.addData(data);
            pageLoginstics++;
            fragmentLogistics.finishRefresh();
            fragmentLogistics.finishLoadMore();
            fragmentLogistics.setEnableLoadMore(canLoadMore);
        }
    }

    public void onReqMsgListError(final String type, NetError error) {
        if (SYSTEM.equals(type)) {
            fragmentNotify.finishRefresh();
            fragmentNotify.finishLoadMore();
            fragmentNotify.setEnableLoadMore(false);
            if (adapterNotify.getData().isEmpty()) {
                Extension_ContextKt.toast(error.getMessage());
            }
        } else if (PROMOTION.equals(type)) {
            fragmentWantWant.finishRefresh();
            fragmentWantWant.finishLoadMore();
            fragmentWantWant.setEnableLoadMore(false);
            if (adapterWantWant.getData().isEmpty()) {
                adapterWantWant.getFooterLayout().setVisibility(View.GONE);
                Extension_ContextKt.toast(error.getMessage());
            }
        } else if (ORDER.equals(type)) {
            fragmentLogistics.finishRefresh();
            fragmentLogistics.finishLoadMore();
            fragmentLogistics.setEnableLoadMore(false);
            if (adapterLogistics.getData().isEmpty()) {
                Extension_ContextKt.toast(error.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_contract_server:
                HollyIMActivity.open(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(final String type) {
        if (SYSTEM.equals(type)) {
            pageNotify = 0;
        } else if (PROMOTION.equals(type)) {
            pageWantWant = 0;
        } else if (ORDER.equals(type)) {
            pageLoginstics = 0;
        }
        getMessageList();
    }

    @Override
    public void onLoadMore(final String type) {
        getMessageList();
    }
}
