/*
 * Lists agent orders page by page, filtered by a status chosen on a five-tab bar. The status
 * arrives as the orderType argument, selects the starting tab and is kept in currentStatus. Every
 * reload goes through refreshCurrentData, which resets paging to page 1 and asks
 * AgentOrderPresenter for that status and page. The presenter answers through onShowOrderList,
 * onShowOrderListError, onGetTopTip and onGetTopTipError, and mCurrentPage advances only when a
 * page reply is accepted. Reloads also come from pull-to-refresh, tab switches, a bus RefreshEvent
 * with one tag, and a successful payment seen in onResume.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.StatsBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;

/**
 * 代客下单-代客列表 订单列表
 */
public class AgentOrderFragment extends BaseFragment<AgentOrderPresenter> implements View.OnClickListener {

    /**
     * Argument key for the status string, such as ALL or DELIVERING, that picks the first tab and
     * the first request.
     */
    public static final String ORDER_TYPE = "orderType";
    RecyclerView rvProducts;
    ConstraintLayout clLayoutFloatTip;
    TextView tvFloatTip;
    private Activity mActivity;

    public static class StateType {
      public static  final int SUBMITTED = 1;
      public static  final int PROCESSING = 2;
      public static  final int DELIVERING = 3;
      public static  final int RECEIVED   = 4;
      public static  final int COMPLETE   = 5;
      public static  final int ALL        = 6;
      public static  final int CANCELED =7;
      public static  final int INVALID =8;
    }

    /**
     * Next page to request; refreshCurrentData resets it to 1 and onShowOrderList moves it
     * forward.
     */
    private int mCurrentPage = 1;
    private AgentOrderListAdapter orderListAdapter;
    SmartRefreshLayout smLayoutSmartRefresh;
    ImageView ivReturnToTop;
    /**
     * Status string sent with every list request and compared against each reply; the tab listener
     * overwrites it.
     */
    private String currentStatus;
    ImageView iv_remove_layout;
    CommonTabLayout commonTabLayout;
    /**
     * The tab order must stay in step with both switches in initTabLayout, which map positions 0
     * to 4 to ALL, SUBMITTED, PROCESSING, DELIVERING and COMPLETE.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * When set, the list loads as soon as the view is created instead of waiting for the fragment
     * to be shown.
     */
    private boolean mIgnoreLazy;
    protected boolean isViewInitiated;
    protected boolean isDataLoaded;

    public static AgentOrderFragment newInstance(String orderType) {
        AgentOrderFragment fragment = new AgentOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the fragment so the call can be chained after newInstance.
     */
    public AgentOrderFragment setIgnoreLazy(boolean ignoreLazy) {
        mIgnoreLazy = ignoreLazy;
        return this;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI( rootView );
        rvProducts = rootView.findViewById( R.id.body );
        clLayoutFloatTip = rootView.findViewById( R.id.layout_float_tip );
        tvFloatTip = rootView.findViewById( R.id.tv_order_list_tip );
        smLayoutSmartRefresh = rootView.findViewById( R.id.layout_smart_refresh );
        ivReturnToTop = rootView.findViewById( R.id.iv_return_to_top );
        commonTabLayout = rootView.findViewById( R.id.common_tab_layout );
        iv_remove_layout = rootView.findViewById( R.id.iv_remove_layout );
        ivReturnToTop.setOnClickListener( this );
          iv_remove_layout.setOnClickListener( this );
        clLayoutFloatTip.setVisibility( View.GONE );
        // Must be read before initTabLayout, because a switch on a null String throws
        // NullPointerException.
        currentStatus = getArguments().getString( ORDER_TYPE );
        initTabLayout();
        initRecycler();
        smLayoutSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCurrentData();
            }
        });

        smLayoutSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for mCurrentPage, which onShowOrderList has already moved one
                // past the last accepted page.
                getP().reqOrderList(currentStatus,mCurrentPage);
            }
        });
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Statuses that have no tab, such as RECEIVED, match no case, so no tab is selected here.
        switch (this.currentStatus) {
            case "SUBMITTED":
                commonTabLayout.setCurrentTab(1);
                break;
            case "PROCESSING":
                commonTabLayout.setCurrentTab(2);
                break;
            case "DELIVERING":
                commonTabLayout.setCurrentTab(3);
                break;
            case "COMPLETE":
                commonTabLayout.setCurrentTab(4);
                break;
            case "ALL":
                commonTabLayout.setCurrentTab(0);
                break;
        }
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                switch (position) {
                    case 1:
                        currentStatus = "SUBMITTED";
                        break;
                    case 2:
                        currentStatus = "PROCESSING";
                        break;
                    case 3:
                        currentStatus = "DELIVERING";
                        break;
                    case 4:
                        currentStatus = "COMPLETE";
                        break;
                    case 0:
                        currentStatus = "ALL";
                        break;
                }
                showCurrentTipView();
                // The old rows are cleared before the reload so that the previous status's orders
                // do not sit under the new tab while the request runs.
                orderListAdapter.setNewData( null );
                refreshCurrentData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // Subscribes refreshEventCallBack to the bus so that a RefreshEvent with the matching tag
        // reloads the list.
        BusProvider.getBus().subscribe( this, refreshEventCallBack );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity );
        mActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.agent_seller_order_store_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshCurrentData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // Marks the view as ready for onHiddenChanged's one-time load; with mIgnoreLazy set, the
        // list also loads right here.
        isViewInitiated = true;
        if (mIgnoreLazy) {
            refreshCurrentData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden );
        // Loads once, the first time the fragment is shown after its view exists; isDataLoaded
        // blocks later repeats.
        if (isViewInitiated && !isDataLoaded && !hidden) {
            refreshCurrentData();
            isDataLoaded = true;
        }
    }

    private void refreshCurrentData() {
        // Starting again at page 1 and re-enabling load more undoes an earlier last-page state, so
        // a new status can page through all of its results.
        mCurrentPage = 1;
        smLayoutSmartRefresh.setEnableLoadMore( true );
        getP().reqOrderList( currentStatus, mCurrentPage );
        showCurrentTipView();
    }

    private void initRecycler() {
        orderListAdapter = new AgentOrderListAdapter( null );
        // The footer is the end-of-list marker that onShowOrderList shows only after the last page
        // has arrived.
        orderListAdapter.addFooterView( getLayoutInflater().inflate( R.layout.layout_common_end_view, null, false ) );
        final LinearLayoutManager layoutManager = new LinearLayoutManager( getContext(), LinearLayoutManager.VERTICAL
                , false );
        rvProducts.setLayoutManager( layoutManager );
        rvProducts.setAdapter( orderListAdapter );
        rvProducts.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled( recyclerView, dx, dy );
                int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // The return-to-top button appears once the first fully visible row is past
                // position 1, and hides again near the top.
                ivReturnToTop.setVisibility( firstCompletePosition > 1 ? View.VISIBLE : View.GONE );
            }
        } );
        orderListAdapter.setEmptyView( R.layout.layout_order_list_empty, rvProducts );
    }

    private void showCurrentTipView() {
        // 仅在【全部】【配送中】tab且为校园或终端用户时请求顶部提示
        if ("DELIVERING".equals(this.currentStatus) || "ALL".equals(this.currentStatus)) {
            // The answer arrives in onGetTopTip, which shows the banner only when the content is
            // non-null.
            if (LocalUserInfoManager.isCampusOrTerminal()) {
                getP().getTopTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the view, activity, adapter and bus callback references when the fragment leaves
        // its activity.
        rvProducts = null;
        mActivity = null;
        orderListAdapter = null;
        refreshEventCallBack = null;
    }

    public void onShowOrderList(OrderListData data, String status, int page) {
        // A null reply still ends both the refresh and load-more animations so that neither
        // spinner is left running.
        if (data == null) {
            smLayoutSmartRefresh.finishRefresh();
            smLayoutSmartRefresh.finishLoadMore();
            return;
        }
        // A reply is used only when its page equals mCurrentPage and its status is the same String
        // object as currentStatus, so an answer for a tab the user has left, or for an earlier
        // page, is dropped.
        if (page == mCurrentPage && status == currentStatus) {
            StatsBean stats = data.getListStats();
            // Page 1 replaces the list and ends a refresh; later pages are appended and end a
            // load-more.
            if (page == 1) {
                orderListAdapter.setNewData( data.getOrderList() );
                if(smLayoutSmartRefresh!=null){
                    smLayoutSmartRefresh.finishRefresh();
                }
            } else {
                orderListAdapter.addData( data.getOrderList() );
                smLayoutSmartRefresh.finishLoadMore();
                orderListAdapter.getFooterLayout().setVisibility( View.GONE );
            }

            // Example: with pageCount 3, accepting page 1 sets mCurrentPage to 2 and accepting
            // page 2 sets it to 3. Page 3 then meets pageCount, so load more is disabled and the
            // end footer shown, and mCurrentPage stays 3 until the next refresh.
            if (page >= stats.getPageCount()) {
                //没有了
                smLayoutSmartRefresh.setEnableLoadMore( false );
                orderListAdapter.getFooterLayout().setVisibility( View.VISIBLE );
            } else {
                smLayoutSmartRefresh.setEnableLoadMore( true );
                orderListAdapter.getFooterLayout().setVisibility( View.GONE );
                mCurrentPage = page + 1;
            }
        }
    }


    private RxBus.Callback refreshEventCallBack = new RxBus.Callback<RefreshEvent>() {
        @Override
        public void onEvent(RefreshEvent messageEvent) {
            switch (messageEvent.getTag()) {
                // Only this tag triggers a reload; RefreshEvents with other tags are ignored.
                case 8388610: {
                    refreshCurrentData();
                }
                break;
            }
        }

    };

    @Override
    public void onClick(View v) {
        // Taps that DoubleCLickUtils reports as too fast a repeat are ignored.
        if (!DoubleCLickUtils.isFastDoubleClick( v )) {
            switch (v.getId()) {
                case R.id.iv_remove_layout:
                    // Closing the tip only hides the banner; the next refresh or tab change for
                    // ALL or DELIVERING can bring it back through onGetTopTip.
                    clLayoutFloatTip.setVisibility( View.GONE );
                    break;

                case R.id.iv_return_to_top:
                    this.rvProducts.smoothScrollToPosition( 0 );
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public AgentOrderPresenter newP() {
        // Supplies the presenter behind getP(), which the fragment uses for reqOrderList and
        // getTopTip.
        return new AgentOrderPresenter();
    }

    public void onGetTopTip(OtherBean otherBean) {
        if (otherBean != null && otherBean.getContent() != null) {
            // Both the text and its container are made visible, because bindUI starts the
            // container hidden.
            tvFloatTip.setVisibility( View.VISIBLE );
            tvFloatTip.setText( otherBean.getContent() );
            clLayoutFloatTip.setVisibility( View.VISIBLE );
        }
    }

    public void onShowOrderListError(NetError error) {
        // Errors show the message through ToastUtil and end both animations, so the user can pull
        // or scroll again to retry.
        ToastUtil.show( mActivity, error.getMessage(), 1000 );
        smLayoutSmartRefresh.finishRefresh();
        smLayoutSmartRefresh.finishLoadMore();
    }

    public void onGetTopTipError(NetError error) {
        Toast.makeText(mActivity,error.getMessage(),Toast.LENGTH_SHORT ).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hands PaymentManager.taskClean a listener; on success it records a
        // statistics event with the order code from getWpOrder and reloads the list from page 1.
        PaymentManager.taskClean( context, new OperateHelper.PaymentListener<PayCompleteInfo>() {

            @Override
            public void onPayForOrderStart(String orderId) {

            }

            @Override
            public void onPaySuccess(PayCompleteInfo info) {
                StatisticsUtil.onEventOrder("Pay-chenggong-b",info.getWpOrder().getCode());
                refreshCurrentData();
            }

            @Override
            public void onPayInterrupt(int type, Object object) {

            }

        } );
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into the base class's event bus handling.
        return true;
    }

}
