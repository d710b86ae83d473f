/*
 * Shows a paged list of growth-value records for type tag 1. It uses the same page, load-more and
 * failure-rollback flow as ScoreAllFragment, except that it always sends typeTag and configures
 * the adapter with tag 1.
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

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ScoreGetFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView recyclerView;
    TextView emptyView;
    TextView tvBottomDesc;
    LinearLayout bottomView;
    SmartRefreshLayout smartRefresh;


    private IntegralLogAdapter logAdapter;
    private int page = 1;
    /**
     * Sent with every request, so the server returns only records of this type.
     */
    private int typeTag = 1;
    private int totalPage = 1;


    public static ScoreGetFragment newInstance() {
        return new ScoreGetFragment();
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
        return R.layout.fragment_score_get;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        logAdapter = new IntegralLogAdapter(null);
        // Tag 1 matches the typeTag sent in getScoreList.
        logAdapter.setTypeTag(1);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
        // Refresh is off, so only load-more starts requests after the first page.
        smartRefresh.setEnableRefresh(false);
        getScoreList();
    }

    /**
     * 获取成长值流水列表
     */
    public void getScoreList() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        // Always included, unlike ScoreAllFragment, which leaves the key out when the tag is 0.
        map.put("typeTag", typeTag);
        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService()
                .scoreDeatilList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer()).safeSubscribe(new MyApiSubscriber<IResponse.ScoreDetailListResult>(getContext(), true) {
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

        // A null or empty reply for any page hides the whole list and shows the empty view.
        if (data == null || data.getList().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            // Stored only from non-empty replies; it limits how far load-more can advance.
            totalPage = data.getPage();

            // Page 1 replaces the adapter's data; later pages append.
            if (page == 1) {
                logAdapter.setNewData(data.getList());
                smartRefresh.finishRefresh(true);
            } else {
                logAdapter.addData(data.getList());
                smartRefresh.finishLoadMore(true);
            }

            // With totalPage 2, page 1 keeps load-more enabled; page 2 shows the end footer and
            // disables it.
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
        // Rolls back the increment from onLoadMore so a retry fetches the same page. Page 1 stays
        // at 1.
        if (page > 1) {
            page = page - 1;
        }
        // Stops whichever indicator was running for the failed request.
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; onShowMsg undoes it if the request fails.
        page++;
        getScoreList();
    }


}
