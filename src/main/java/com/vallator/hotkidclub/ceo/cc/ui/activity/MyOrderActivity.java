/*
 * Lists the user's orders, filtered by a status tab and loaded page by page through
 * MyOrderPresenter.reqOrderList. The status arrives through start() as an intent extra and picks
 * the first tab; tab taps rewrite it afterwards. refreshCurrentData restarts at page 1, and
 * load-more asks for currentPage. Responses come back in onShowOrderList, which drops replies for
 * an outdated tab or page, replaces or appends rows, and uses the page count to decide whether
 * more can load. Pull-to-refresh, a bus event and a successful payment reported in onResume also
 * trigger reloads.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.MyOrderPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.StatsBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.MyOrderQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 **/
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements View.OnClickListener {
    /**
     * Intent extra key for the order status string that picks the first tab.
     */
    private static final String ORDER_STATUS = "orderStatus";
    TextView centerTitle;
    Toolbar toolbar;
    RecyclerView rvOrderList;
    SmartRefreshLayout srOrderList;
    /**
     * Next page to request. refreshCurrentData sets it to 1, and each accepted response sets it to
     * the page after the one received.
     */
    private int currentPage = 0;
    /**
     * Tab labels; each label's position is the index handled in onTabSelect and initTabLayout.
     */
    private String mTitles[] = {"全部", "待付款", "待发货", "待收货", "已收货", "已完成", "交易关闭"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Status sent with each list request and compared with the status of each response.
     */
    private String currentStatus = "ALL";

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_my_order;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private MyOrderQuickAdapter mOrderListAdapter;
    UnReadImageView toolbarMsgIcon;
    ImageView ivReturnToTop;
    CommonTabLayout commonTabLayout;
    HorizontalScrollView hsc;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        rvOrderList = findViewById(R.id.body);
        srOrderList = findViewById(R.id.sr_order_list);
        toolbarMsgIcon = findViewById(R.id.toolbar_msg_unread_imageView);
        ivReturnToTop = findViewById(R.id.iv_return_to_top);
        commonTabLayout = findViewById(R.id.common_tab_layout);
        hsc = findViewById(R.id.hsc);
        ivReturnToTop.setOnClickListener(this);
    }


    @Override
    public void initData(Bundle bundle) {
        // initView must run first, because it creates the adapter and its footer, and
        // refreshCurrentData touches both before requesting page 1.
        initView();
        BusProvider.getBus().subscribe(this, rxBusCallBack);
        toolbarMsgIcon.bindActivity(this);
        // Replaces the "ALL" default with the extra passed to start(); initTabLayout switches on
        // this value.
        currentStatus = getIntent().getStringExtra(ORDER_STATUS);
        initTabLayout();

        refreshCurrentData();
    }

    @Override
    public MyOrderPresenter newP() {
        return new MyOrderPresenter();
    }

    /**
     * Entry point that carries the status filter; for example, "SUBMITTED" opens the list on the
     * second tab.
     */
    public static void start(Context context, String orderStatus) {
        Intent mIntent = new Intent(context, MyOrderActivity.class);
        mIntent.putExtra(ORDER_STATUS, orderStatus);
        context.startActivity(mIntent);
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) return;
        switch (v.getId()) {
            case R.id.iv_return_to_top:
                rvOrderList.smoothScrollToPosition(0);
                break;
        }
    }

    private void initView() {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("我的订单");
        toolbarMsgIcon.setVisibility(View.VISIBLE);
        initOrderListContent();
        initRecyclerView();
    }


    private void initTabLayout() {
        for (int i = 0, length = mTitles.length; i < length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        commonTabLayout.setTabData(mTabEntities);

        // Maps the incoming status to a tab index, and any unrecognised status shows tab 0. The
        // select listener is attached only after this, and initData issues the first load itself.
        switch (currentStatus) {
            case "SERVICED":
                commonTabLayout.setCurrentTab(5);
                break;
            case "SUBMITTED":
                commonTabLayout.setCurrentTab(1);
                break;
            case "PROCESSING":
                commonTabLayout.setCurrentTab(2);
                break;
            case "RECEIVED":
                commonTabLayout.setCurrentTab(4);
                break;
            case "DELIVERING":
                commonTabLayout.setCurrentTab(3);
                break;
            case "ALL":
            default:
                commonTabLayout.setCurrentTab(0);
                break;

        }

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0 to 2 scroll the strip back to its start, and tabs 4 to 6 scroll it toward
                // its end by the tab layout's width, which keeps the chosen tab in view. Tab 3
                // leaves the scroll position as it is.
                switch (position) {
                    case 0:
                        currentStatus = "ALL";
                        hsc.scrollTo(0, 0);
                        break;
                    case 1:
                        currentStatus = "SUBMITTED";
                        hsc.scrollTo(0, 0);
                        break;
                    case 2:
                        currentStatus = "PROCESSING";
                        hsc.scrollTo(0, 0);
                        break;
                    case 3:
                        currentStatus = "DELIVERING";
                        break;
                    case 4:
                        currentStatus = "RECEIVED";
                        hsc.scrollTo(commonTabLayout.getWidth(), 0);
                        break;
                    case 5:
                        currentStatus = "COMPLETE";
                        hsc.scrollTo(commonTabLayout.getWidth(), 0);
                        break;
                    case 6:
                        currentStatus = "CLOSED";
                        hsc.scrollTo(commonTabLayout.getWidth(), 0);
                        break;
                }

                // Clears the previous tab's rows first, so they never appear under the new tab
                // while its request runs.
                showEmptyView();
                refreshCurrentData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initOrderListContent() {
        srOrderList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCurrentData();
            }
        });
        srOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for currentPage, which the last accepted response already advanced; after
                // page 1 arrives, this requests page 2.
                getP().reqOrderList(currentStatus, currentPage);
            }
        });
    }

    private void refreshCurrentData() {
        // Request pages start at 1. Load-more is re-enabled and the end footer hidden until a
        // response reports how many pages exist.
        currentPage = 1;
        srOrderList.setEnableLoadMore(true);
        mOrderListAdapter.getFooterLayout().setVisibility(View.GONE);
        getP().reqOrderList(currentStatus, currentPage);
    }

    private void initRecyclerView() {
        // The adapter starts with no data; rows arrive through setNewData or addData in
        // onShowOrderList.
        mOrderListAdapter = new MyOrderQuickAdapter(null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(layoutManager);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_my_order_list_empty, null, false);
        Button logInBtn = emptyView.findViewById(R.id.btn_go_look);
        logInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button opens CMainActivity with 0.
                CMainActivity.start(context, 0);
            }
        });
        mOrderListAdapter.setEmptyView(emptyView);
        // The empty view starts hidden so it does not flash before the first response;
        // onShowOrderList shows it when a reply is null or a first page is empty.
        mOrderListAdapter.getEmptyView().setVisibility(View.GONE);

        rvOrderList.setAdapter(mOrderListAdapter);
        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // The return-to-top button shows once the first fully visible row is past index 1.
                // When no row is fully visible the position is -1, so the button stays hidden.
                ivReturnToTop.setVisibility(firstVisiblePosition > 1 ? View.VISIBLE : View.GONE);
            }
        });

        //初始化尾部view
        View footerView = getLayoutInflater().inflate(R.layout.layout_common_end_view, null, false);
        // This footer is the end-of-list marker that setEnableLoadMore shows on the last page.
        mOrderListAdapter.addFooterView(footerView);

    }

    private void showEmptyView() {
        // With no data and the empty view hidden, the list stays blank while the new tab loads.
        mOrderListAdapter.setNewData(null);
        mOrderListAdapter.getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rvOrderList = null;
        mOrderListAdapter = null;
        // Unregisters this activity from the bus and dismisses the shared PayPop instance.
        BusProvider.getBus().unregister(this);
        rxBusCallBack = null;
        PayPop.getInstance().dissmis();
    }

    private RxBus.Callback<RefreshEvent> rxBusCallBack = new RxBus.Callback<RefreshEvent>() {
        @Override
        public void onEvent(RefreshEvent event) {
            // 8388609: order list needs reloading
            switch (event.getRefresh()) {
                case 8388609:
                    refreshCurrentData();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示列表
     *
     * @param list
     */
    public void onShowOrderList(List<OrderBean> list, String tabStatus, StatsBean stats, int requestPage) {
        // A null list only stops the refresh and load animations and shows the empty view; the
        // paging state is left as it was.
        if (list == null) {//无数据
            srOrderList.finishLoadMore();
            srOrderList.finishRefresh();
            mOrderListAdapter.getEmptyView().setVisibility(View.VISIBLE);
            return;
        }
        // Drops replies whose status or page no longer match the current request, such as a page 1
        // reply that arrives after the user switched tabs.
        if (currentStatus != tabStatus || requestPage != currentPage) {//tab变了、不是同一页的请求，忽略
            return;
        }

        // When the tab status is "SERVICED", each order's own status is overwritten with it.
        if ("SERVICED".equals(tabStatus)) {
            for (int i = 0, size = list.size(); i < size; i++) {
                list.get(i).setStatus(tabStatus);
            }

        }
        // Page 1 replaces the list and shows the empty view if it has no rows; later pages are
        // appended.
        if (requestPage == 1) {
            mOrderListAdapter.setNewData(list);
            if (srOrderList != null) {
                srOrderList.finishRefresh(true);
            }
            if (list.size() == 0) {
                mOrderListAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
        } else {
            mOrderListAdapter.addData(list);
            srOrderList.finishLoadMore();
        }
        // currentPage advances only after the data is in, so receiving page 2 sets it to 3 for the
        // next load-more.
        setEnableLoadMore(stats, requestPage);
        currentPage = requestPage + 1;

    }

    /**
     * 显示列表报错
     */
    public void onShowOrderListError(NetError error) {
        // Shows the error for 1000 ms and stops both indicators. currentPage is left as it was, so
        // the next load-more asks for the same page again.
        ToastUtil.show(this, error.getMessage(), 1000);
        srOrderList.finishLoadMore();
        srOrderList.finishRefresh();
    }

    //处理加载更多 视图隐藏问题
    private void setEnableLoadMore(StatsBean stats, int requestPage) {
        // Detects the last page: with pageCount 3, receiving page 3 disables load-more and shows
        // the end footer, while page 2 keeps load-more enabled.
        if (requestPage >= stats.getPageCount()) {
            srOrderList.setEnableLoadMore(false);
            mOrderListAdapter.getFooterLayout().setVisibility(View.VISIBLE);
        } else {
            srOrderList.setEnableLoadMore(true);
            mOrderListAdapter.getFooterLayout().setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // When a successful payment is reported, the event is logged with the order code and the
        // list reloads from page 1.
        PaymentManager.taskClean(this, new OperateHelper.PaymentListener<PayCompleteInfo>() {
            @Override
            public void onPaySuccess(PayCompleteInfo payCompleteInfo) {
                StatisticsUtil.onEventOrder("Pay-chenggong-b", payCompleteInfo.getWpOrder().getCode());
                refreshCurrentData();
            }

            @Override
            public void onPayInterrupt(int code, Object msg) {

            }

            @Override
            public void onPayForOrderStart(String orderCode) {

            }
        });
    }
}
