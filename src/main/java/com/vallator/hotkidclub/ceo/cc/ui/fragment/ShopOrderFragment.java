/*
 * Lists shop orders page by page under five status tabs, with pull-to-refresh, load-more, a
 * dismissible tip banner and a return-to-top button. Requests go out through ShopOrderPresenter
 * with the current status and page. Replies come back into onShowOrderList, onFloatTipShow and the
 * matching error methods. currentStatus and currentPage are the shared state: a tab change or a
 * refresh resets the page to 1, and each reply that is not the last page moves it forward. bindUI
 * creates the adapter and refresh layout that initData then uses, so it must run first.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.ShopOrderPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData;
import com.vallator.hotkidclub.ceo.mvp.model.response.StatsBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.ShopOrderListAdapter;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.ArrayList;

public class ShopOrderFragment extends BaseFragment<ShopOrderPresenter> implements View.OnClickListener {

    public static final String ORDER_TYPE = "orderType";
    RecyclerView rvProducts;
    ConstraintLayout clLayoutFloatTip;
    TextView tvFloatTip;
    SmartRefreshLayout smLayoutSmartRefresh;
    ImageView ivReturnToTop;
    CommonTabLayout commonTabLayout;
    ImageView iv_remove_layout;
    private Activity mActivity;

    private ShopOrderListAdapter adapter;
    /**
     * Holds the status sent to the presenter: one of ALL, PROCESSING, DELIVERING, RECEIVED or
     * COMPLETE, in tab order.
     */
    private String currentStatus = "ALL";

    /**
     * Holds the page the next request asks for; reloadData sets it to 1 and only onShowOrderList
     * moves it forward.
     */
    private int currentPage = 1;
    private StatsBean mListStats;
    /**
     * Tab positions 0 to 4 must stay in line with the status strings in both switches of
     * initTabLayout.
     */
    private String[] mTitles = {"全部", "待发货", "待收货", "已收货", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public ShopOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The status given here decides both the first request and the tab selected at start.
     */
    public static ShopOrderFragment newInstance(String orderType) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept for the toasts in the error callbacks.
        this.mActivity = activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Replaces the ALL default with the status passed to newInstance.
            currentStatus = getArguments().getString(ORDER_TYPE);
        }
        initTabLayout();
        reloadData();
        // The tip text is requested once, separately from the list, and arrives in onFloatTipShow.
        getP().reqOrderListTipContent();
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        rvProducts = rootView.findViewById(R.id.body);
        clLayoutFloatTip = rootView.findViewById(R.id.layout_float_tip);
        tvFloatTip = rootView.findViewById(R.id.tv_order_list_tip);
        smLayoutSmartRefresh = rootView.findViewById(R.id.layout_smart_refresh);
        ivReturnToTop = rootView.findViewById(R.id.iv_return_to_top);
        commonTabLayout = rootView.findViewById(R.id.common_tab_layout);
        iv_remove_layout = rootView.findViewById(R.id.iv_remove_layout);
        ivReturnToTop.setOnClickListener(this);
        iv_remove_layout.setOnClickListener(this);
        // The tip stays hidden until onFloatTipShow supplies text.
        clLayoutFloatTip.setVisibility(View.GONE);
        initSmartRefreshLayout();
        initProductImagesRecyclerView();
    }

    private void initTabLayout() {
        // init tab

        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);

        // Selects the tab for the initial status; an unknown status leaves the tab selection
        // untouched but is still used for requests.
        switch (currentStatus) {
            case "PROCESSING":
                commonTabLayout.setCurrentTab(1);
                break;
            case "DELIVERING":
                commonTabLayout.setCurrentTab(2);
                break;
            case "RECEIVED":
                commonTabLayout.setCurrentTab(3);
                break;
            case "COMPLETE":
                commonTabLayout.setCurrentTab(4);
                break;
            case "ALL":
                commonTabLayout.setCurrentTab(0);
                break;
            default:
                break;
        }

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position back to a status, mirroring the switch above.
                switch (position) {
                    case 0:
                        currentStatus = "ALL";
                        break;
                    case 1:
                        currentStatus = "PROCESSING";
                        break;
                    case 2:
                        currentStatus = "DELIVERING";
                        break;
                    case 3:
                        currentStatus = "RECEIVED";
                        break;
                    case 4:
                        currentStatus = "COMPLETE";
                        break;
                    default:
                        break;
                }
                // Clears the old tab's orders so they are not shown while the new status loads.
                adapter.setNewData(null);
                reloadData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initSmartRefreshLayout() {
        // Load-more requests currentPage, which onShowOrderList has already moved to the next
        // page; refresh starts over at page 1.
        smLayoutSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 加载更多
                getP().reqOrderList(currentStatus, currentPage);
            }
        });

        smLayoutSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新
                reloadData();
            }
        });
    }

    private void reloadData() {
        // Load-more is turned back on and the end-of-list footer hidden, since the previous status
        // may have reached its last page.
        smLayoutSmartRefresh.setEnableLoadMore(true);
        currentPage = 1;
        adapter.getFooterLayout().setVisibility(View.GONE);
        getP().reqOrderList(currentStatus, currentPage);
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleCLickUtils reports as too fast are ignored.
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            switch (v.getId()) {
                case R.id.iv_remove_layout:
                    // 关闭提示
                    clLayoutFloatTip.setVisibility(View.GONE);
                    break;
                case R.id.iv_return_to_top:
                    // 返回至列表首个位置
                    rvProducts.smoothScrollToPosition(0);
                    break;
                default:
                    break;
            }
        }
    }

    private void initProductImagesRecyclerView() {

        // 主数据
        adapter = new ShopOrderListAdapter(null);
        // Passing the parent with attachToRoot false gives the empty view layout params from the
        // list's parent without adding it there.
        View view = getLayoutInflater().inflate(R.layout.layout_order_list_empty, (ViewGroup)rvProducts.getParent(),
                false);
        adapter.setEmptyView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setAdapter(adapter);
        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取首个item位置,判断是否隐藏ReturnToTopButton
                int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                ivReturnToTop.setVisibility(firstItemPosition > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The footer is added once here; reloadData and onShowOrderList only toggle its
        // visibility.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_common_end_view, null, false));
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
    }

    public void onShowOrderList(OrderListData data, int page, String status) {
        // A reply is dropped unless status is the same String object as currentStatus and page
        // equals currentPage, so a late reply for an earlier tab or page leaves the list alone.
        if (status != currentStatus || page != currentPage)
            return;

        // A null result only stops both spinners; the list and the page stay as they were.
        if (data == null) {
            smLayoutSmartRefresh.finishLoadMore();
            smLayoutSmartRefresh.finishRefresh();
            return;
        }

        // Page 1 replaces the list and ends a refresh; later pages are appended and end a
        // load-more.
        if (page == 1) {
            adapter.setNewData(data.getOrderList());

            if (null != smLayoutSmartRefresh) {
                smLayoutSmartRefresh.finishRefresh();
            }
        } else {
            adapter.addData(data.getOrderList());
            smLayoutSmartRefresh.finishLoadMore();
        }

        StatsBean stats = data.getListStats();
        mListStats = stats;
        // Example with pageCount 3: replies for pages 1 and 2 set currentPage to 2 and then 3. The
        // reply for page 3 meets 3 >= 3, so load-more is turned off and the footer is shown.
        if (page >= stats.getPageCount()) {
            smLayoutSmartRefresh.setEnableLoadMore(false);
            adapter.getFooterLayout().setVisibility(View.VISIBLE);
        } else {
            smLayoutSmartRefresh.setEnableLoadMore(true);
            adapter.getFooterLayout().setVisibility(View.GONE);
            currentPage = page + 1;
        }
    }

    public void onFloatTipShow(String content) {
        tvFloatTip.setText(content);
        clLayoutFloatTip.setVisibility(View.VISIBLE);
    }

    public void onShowOrderListError(NetError error) {
        // Both spinners are stopped because the failed request may have been a refresh or a
        // load-more; currentPage is unchanged, so the next load-more asks for the same page.
        ToastUtil.show(mActivity, error.getMessage(), 1000);
        smLayoutSmartRefresh.finishRefresh();
        smLayoutSmartRefresh.finishLoadMore();
    }

    public void onFloatTipShowError(NetError error) {
        Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seller_order_fragment;
    }

    @Override
    public ShopOrderPresenter newP() {
        return new ShopOrderPresenter();
    }
}
