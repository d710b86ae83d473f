/*
 * Shows a paged list of all growth-value records. initData sets up the adapter and load-more and
 * fetches page 1. getScoreList posts the current page, and the reply goes to
 * getScoreDetailListSuccessful, which replaces the list for page 1 and appends for later pages.
 * onLoadMore advances page before the request, and onShowMsg steps it back on failure, so those
 * two have to stay paired. Pull-to-refresh is switched off and onRefresh does nothing.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.IntegralLogAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailListBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

//全部 成长值流水
public class ScoreAllFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView recyclerView;
    TextView emptyView;
    LinearLayout bottomView;
    TextView tvBottomDesc;
    SmartRefreshLayout smartRefresh;

    private IntegralLogAdapter logAdapter;
    private int page = 1;
    /**
     * 0 means no filter; getScoreList leaves the key out of the request in that case.
     */
    private int typeTag = 0;
    private int count = 0;
    /**
     * Page count reported by the last non-empty reply. It decides whether load-more stays enabled.
     */
    private int totalPage = 1;


    public static ScoreAllFragment newInstance() {
        return new ScoreAllFragment();
    }

    @Override
    public void getNetData() {

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyView = (TextView) rootView.findViewById(R.id.empty_view);
        tvBottomDesc = (TextView) rootView.findViewById(R.id.tv_bottom_desc);
        bottomView = (LinearLayout) rootView.findViewById(R.id.bottom_view);
        smartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score_all;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        logAdapter = new IntegralLogAdapter(new ArrayList<>());
        // Tag 0 matches the unfiltered list this fragment requests.
        logAdapter.setTypeTag(0);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
        // Refresh is off, so only load-more, after the first page, starts further requests.
        smartRefresh.setEnableRefresh(false);
        getScoreList();
    }


    /**
     * 获取成长值流水列表
     */
    public void getScoreList() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        // The filter key is sent only for a non-zero tag, so this fragment's requests carry just
        // the page number.
        if (typeTag != 0) {
            map.put("typeTag", typeTag);
        }
        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService()
                .scoreDeatilList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ScoreDetailListResult>(getContext(), true) {
                    @Override
                    public void on_Next(IResponse.ScoreDetailListResult baseResult) {
                        getScoreDetailListSuccessful(baseResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        onShowMsg(error.getMessage());
                    }
                });
    }


    /**
     * 成长值列表
     */
    public void getScoreDetailListSuccessful(ScoreDetailListBean data) {

        // A null or empty reply for any page, including a later one, hides the whole list and
        // shows the empty view.
        if (data == null || data.getList().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            totalPage = data.getPage();

            // Page 1 replaces whatever the adapter holds; later pages are appended after it.
            if (page == 1) {
                logAdapter.setNewData(data.getList());
                smartRefresh.finishRefresh(true);
            } else {
                logAdapter.addData(data.getList());
                smartRefresh.finishLoadMore(true);
            }

            // With totalPage 3, pages 1 and 2 keep load-more on; at page 3 the end footer appears
            // and load-more turns off.
            if (page < totalPage) {
                bottomView.setVisibility(View.GONE);
                smartRefresh.setEnableLoadMore(true);
            } else {
                bottomView.setVisibility(View.VISIBLE);
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }


    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
        // Undoes the increment made in onLoadMore, so the next pull asks for the same page again.
        // Page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        // Both are finished because the failing request may have come from either gesture.
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore(true);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failure rolls it back in onShowMsg.
        page++;
        getScoreList();
    }

}
