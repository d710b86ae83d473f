/*
 * Shows a paged list of commission entries with pull-to-refresh and load-more. initData sets up
 * the toolbar and the list, then asks the presenter for page 1. The presenter answers through
 * onShowCommissionList with rows and a page count, or through onShowMsg. currentPage holds the
 * page to request next: a refresh resets it to 1, and each loaded page below the total moves it
 * forward by one. Load-more stays enabled only while pages remain, and the end footer shows once
 * the last page is in.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.CashDetailPresenter;
import com.vallator.hotkidclub.ceo.mvp.adapter.CashDetailListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.Commission;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

import java.util.ArrayList;
import java.util.List;

public class CashDetailActivity extends BaseActivity<CashDetailPresenter> implements OnLoadMoreListener, OnRefreshListener {
    Toolbar toolbar;
    View viewLine;
    RecyclerView cashDetailRecy;
    SmartRefreshLayout smartRefreshCashDetail;
    TextView centerTitle;
    FrameLayout toolbarMsg;
    UnReadImageView msgImageView;

    /**
     * This is the page the next request will ask for, not the last page shown. It starts at 1.
     */
    private int currentPage = 1;
    private CashDetailListAdapter mAdapter;
    /**
     * This list is handed to the adapter once at construction. Later pages reach the adapter
     * through updateData and addData, because the parameter of onShowCommissionList shadows this
     * field.
     */
    private List<Commission> commissionList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, CashDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewLine = findViewById(R.id.view_line);
        cashDetailRecy = (RecyclerView) findViewById(R.id.cash_detail_recy);
        smartRefreshCashDetail = (SmartRefreshLayout) findViewById(R.id.smart_refresh_cash_detail);
        toolbarMsg = (FrameLayout) findViewById(R.id.fra_toolbar_msg);
        msgImageView = (UnReadImageView) findViewById(R.id.toolbar_msg_unread_imageView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        centerTitle.setText("提成明细");
        toolbarMsg.setVisibility(View.VISIBLE);
        msgImageView.bindActivity(this);
        setRecy();
        getP().reqCommissionList(currentPage);
    }

    @Override
    public CashDetailPresenter newP() {
        return new CashDetailPresenter();
    }

    /**
     * Example with totalPage 3: page 1 replaces the rows and currentPage becomes 2. Page 2 appends
     * and currentPage becomes 3. At page 3, 3 >= 3, so load-more is turned off, the footer is
     * shown and currentPage stays at 3.
     */
    public void onShowCommissionList(List<Commission> commissionList, Integer totalPage) {
        // Page 1 means a first load or a refresh, so the rows are replaced and the refresh
        // indicator is closed. Any other page is appended and closes the load-more indicator.
        if (currentPage == 1) {
            mAdapter.updateData(commissionList);
            if (smartRefreshCashDetail != null) {
                smartRefreshCashDetail.finishRefresh(true);
            }
        } else {
            mAdapter.addData(commissionList);
            smartRefreshCashDetail.finishLoadMore(true);
        }

        if (currentPage >= totalPage) {
            smartRefreshCashDetail.setEnableLoadMore(false);
            mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
        } else {
            smartRefreshCashDetail.setEnableLoadMore(true);
            mAdapter.getFooterLayout().setVisibility(View.GONE);
            currentPage++;
        }
    }

    /**
     * Closes both indicators so neither spinner keeps running after the request; the message
     * itself is not shown.
     */
    public void onShowMsg(String msg) {
        smartRefreshCashDetail.finishRefresh(true);
        smartRefreshCashDetail.finishLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setRecy() {
        smartRefreshCashDetail.setOnLoadMoreListener(this);
        smartRefreshCashDetail.setOnRefreshListener(this);
        mAdapter = new CashDetailListAdapter(commissionList);
        // The end-of-list footer is inflated once here and only shown or hidden later.
        mAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.layout_common_end_view, null));
        cashDetailRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cashDetailRecy.setAdapter(mAdapter);
        // Load-more starts off and is turned on only after a page reports that more pages remain.
        smartRefreshCashDetail.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // currentPage was already moved forward when the previous page arrived, so this asks for
        // the following page.
        getP().reqCommissionList(currentPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list rather than append to it.
        currentPage = 1;
        getP().reqCommissionList(currentPage);
    }
}
