/*
 * Shows a paged list of score detail entries in a RecyclerView wrapped by a SmartRefreshLayout,
 * always requesting with typeTag 2. initData builds the adapter, wires the listeners and loads
 * page 1. Each load-more raises the page and calls getScoreList, which posts the page and typeTag
 * to the service. A successful result goes to getScoreDetailListSuccessful, which replaces or
 * appends rows and decides whether more pages exist. A failure goes to onShowMsg, which shows a
 * toast and rolls the page back.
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

public class ScoreUsedFragment extends BaseLazyFragment implements OnRefreshListener,OnLoadMoreListener {

    /**
     * These views are assigned in bindUI, and initData and the result handlers assume they are
     * already set.
     */
    TextView tvBottomDesc;
    LinearLayout bottomView;
    TextView emptyView;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    /**
     * page is the 1-based page last requested and totalPage is taken from the last successful
     * response; together they decide whether load-more stays enabled.
     */
    private int page=1;
    private int typeTag=2;
    private int totalPage=1;
    private IntegralLogAdapter logAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score_used;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void getNetData() {

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        tvBottomDesc = rootView.findViewById(R.id.tv_bottom_desc);
        bottomView = rootView.findViewById(R.id.bottom_view);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
    }

    public static ScoreUsedFragment newInstance() {
        ScoreUsedFragment fragment = new ScoreUsedFragment();
        return fragment;
    }

    public void getScoreList(){
        Map<String, Object> maps = new LinkedHashMap<>();
        maps.put("page", page);
        maps.put("typeTag", typeTag);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(maps);
        Api.getWantWantService().scoreDeatilList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ScoreDetailListResult>(getContext(),true) {
                    @Override
                    public void on_Next(IResponse.ScoreDetailListResult result) {
                        getScoreDetailListSuccessful(result.getData());
                    }

                    @Override
                    protected void onFail(NetError e) {
                        onShowMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts empty; the first successful page fills it through setNewData.
        logAdapter = new IntegralLogAdapter(null);
        logAdapter.setTypeTag(2);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, so onRefresh is never triggered and only load-more
        // drives paging.
        smartRefresh.setEnableRefresh(false);
        getScoreList();
    }

    public void getScoreDetailListSuccessful(ScoreDetailListBean s) {
        // A null bean or an empty list hides the list and shows the empty view, whatever page was
        // requested.
        if (s==null||s.getList().isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            totalPage=s.getPage();
            // Page 1 replaces the adapter contents and ends the refresh state; later pages append
            // and end the load-more state.
            if (page==1){
                logAdapter.setNewData(s.getList());
                smartRefresh.finishRefresh(true);
            }else {
                logAdapter.addData(s.getList());
                smartRefresh.finishLoadMore(true);
            }
            // For example, with totalPage 3, pages 1 and 2 keep load-more on, while page 3 shows
            // the bottom view and stops further loads.
            if (page<totalPage){
                bottomView.setVisibility(View.GONE);
                smartRefresh.setEnableLoadMore(true);
            }else {
                bottomView.setVisibility(View.VISIBLE);
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Steps back the page raised in onLoadMore so the next attempt asks for the same page, and
     * stops both indicators because the failed call may have come from either.
     */
    public void onShowMsg(String s) {
        UIHelper.toast(context, s);
        if (page>1){
            page--;
        }
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is raised before the request is sent, and onShowMsg lowers it again if the call
        // fails.
        page++;
        getScoreList();
    }
}
