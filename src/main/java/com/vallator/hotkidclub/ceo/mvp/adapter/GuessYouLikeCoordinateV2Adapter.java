/*
 * Shows "guess you like" products in a two-column grid inside a SmartRefreshLayout and pages them
 * from the network. The constructor binds the adapter to the RecyclerView, adds the caller's
 * headers plus an optional title header, and registers the adapter as the layout's refresh and
 * load-more listener. On load-more, the controller's code picks where the next page comes from:
 * code 2 fetches it here and code 0 forwards to the external listener. onRefresh resets the shared
 * page counter, clears the data and detaches the end view. getLoadMoreList then appends each page
 * that matches the current counter and shows the end view when a page comes back empty.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.request.GuessYouLikeParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.GuessYouLikeData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonEndView;

import java.util.ArrayList;
import java.util.List;

public class GuessYouLikeCoordinateV2Adapter extends GuessYouLikeAdapter implements OnRefreshLoadMoreListener {
    private Boolean isLoadGuessLike;
    private OnRefreshLoadMoreListener loadMoreListener;
    private LoadingMoreController controller;
    private GridLayoutManager guessYouLikeStaggeredGridLayoutManager;
    private SmartRefreshLayout refresh;
    private boolean isWholeSale;
    private CommonEndView endView;

    /**
     * Next page to request. It starts at 1, advances only when a response for the current page
     * arrives, and onRefresh sets it back to 1.
     */
    private int page = 1;

    public void setOnLoadMoreListener(OnRefreshLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Headers are added in the order given, and the title header, if enabled, comes after them.
     * Load-more is enabled only when isLoadGuessLike is true, so without it onLoadMore is never
     * driven by the layout.
     */
    public GuessYouLikeCoordinateV2Adapter(Boolean isLoadGuessLike, SmartRefreshLayout refresh, RecyclerView guessYouLikeRecyclerView, LoadingMoreController controller, boolean wholeSale, Activity ctx, View... headView) {
        super(wholeSale, ctx);
        this.isWholeSale = wholeSale;
        this.isLoadGuessLike = isLoadGuessLike;

        // Two spans, so each product takes one column unless a span lookup elsewhere says
        // otherwise.
        guessYouLikeStaggeredGridLayoutManager = new GridLayoutManager(guessYouLikeRecyclerView.getContext(), 2);
        guessYouLikeRecyclerView.setLayoutManager(guessYouLikeStaggeredGridLayoutManager);
        bindToRecyclerView(guessYouLikeRecyclerView);

        for (View view : headView) {
            addHeaderView(view);
        }
        if (this.isLoadGuessLike) {
            addHeaderView(LayoutInflater.from(ctx).inflate(R.layout.shop_car_ulike_header_layout, null, false));
        }
        refresh.setEnableLoadMore(this.isLoadGuessLike);
        // Created hidden and not attached; it becomes a footer only once a page returns no items.
        endView = new CommonEndView(ctx);
        endView.setVisibility(View.GONE);
        // Added only when the RecyclerView has no decoration yet, so binding a new adapter to the
        // same view does not stack a second one.
        if (guessYouLikeRecyclerView.getItemDecorationCount() == 0) {
            guessYouLikeRecyclerView.addItemDecoration(new Dec(0));
        }
        if (refresh != null) {
            refresh.setOnRefreshLoadMoreListener(this);
        }
        this.refresh = refresh;
        this.controller = controller;
    }


    /**
     * Item wrapper whose getItemType returns the code passed to the constructor, one of the four
     * constants below.
     */
    public static class Type implements MultiItemEntity {
        public final static int type_simple = 0;//简易标签
        public static final int type_guess_you_like_title = 1;//"猜你喜欢"的标题
        public static final int type_guess_you_like = 2;//猜你喜欢的商品
        public static final int type_guess_you_like_end = 3;//"没有更多了"

        private int myType = -1;

        public Type(int type) {
            myType = type;
        }

        @Override
        public int getItemType() {
            return myType;
        }
    }

    /**
     * Return 2 to page products here, 0 to hand load-more to the listener set by
     * setOnLoadMoreListener; any other value makes onLoadMore do nothing.
     */
    public interface LoadingMoreController {
        int LoadMoreControll();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no controller, paging always stays in this adapter.
        int loadMoreControll = controller == null ? 2 : controller.LoadMoreControll();
        if (loadMoreControll == 2) {
            if (isLoadGuessLike) {
                getLoadMoreList();
            }
        } else if (loadMoreControll == 0) {
            loadMoreListener.onLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An empty page turns load-more off, so a refresh turns it back on.
        if (this.isLoadGuessLike) {
            refresh.setEnableLoadMore(true);
        }
        // Page and data are reset before the listener is told, so anything it loads starts from
        // page 1 on an empty list.
        page = 1;
        setNewData(null);
        if (loadMoreListener != null) {
            loadMoreListener.onRefresh(refresh);
        }
        // Detached so it is not shown after refresh and can later be added again; Android refuses
        // to add a view that still has a parent.
        ViewParent viewParent = endView.getParent();
        if (viewParent != null) {
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(endView);
            }
        }
    }

    public interface Convert {
        void convert(RecyclerView recyclerView);
    }

    public void getLoadMoreList() {
        // Captured at request time. Example: page 3 is in flight, a refresh sets page to 1, and
        // the late page-3 result then fails the check in the callback and is dropped.
        int mPage = page;
        // The second argument is 1 for wholesale and 0 otherwise; the area code is sent only for
        // wholesale.
        GuessYouLikeParams guessYouLikeParams = new GuessYouLikeParams(mPage, (isWholeSale ? 1 : 0), LocalUserInfoManager.getChannelId());
        if (isWholeSale) {
            guessYouLikeParams.setAreaCode(LocalUserInfoManager.getAreaCode());
        }
        Api.getWantWantService().getGuessYouLike(OkhttpUtils.objToRequestBody(guessYouLikeParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.GuessYouLiketResult>(mContext, false) {
                    @Override
                    public void on_Next(IResponse.GuessYouLiketResult guessYouLikeRespon) {
                        GuessYouLikeData response = guessYouLikeRespon.getData();

                        // A null data block is treated as an empty page.
                        List<CommodityStandardsBean> list = response == null ? new ArrayList<>() : response.getTemplateList();
                        if (page != mPage) {
                            return;
                        }
                        if(list == null || list.size() == 0){
                            //显示 已经没有新数据了
                            refresh.setEnableLoadMore(false);
                            // Removed from any earlier parent first, because addFooterView would
                            // otherwise try to add a view that is already attached.
                            ViewParent viewParent = endView.getParent();
                            if (viewParent != null) {
                                if (viewParent instanceof ViewGroup) {
                                    ((ViewGroup) viewParent).removeView(endView);
                                }
                            }
                            addFooterView(endView);
                            endView.setVisibility(View.VISIBLE);
                        }

                        // An empty list appends nothing but still advances the page. Example: page
                        // 2 returns ten items, they are appended after the existing ones, and page
                        // becomes 3.
                        if (page == mPage) {
                            //只接收当前页的结果
                            addData(list);
                            page++;
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // The page counter is not advanced, so the next load-more asks for the
                        // same page again.
                        refresh.finishLoadMore();
                        Toast.makeText(GuessYouLikeCoordinateV2Adapter.this.mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only the next request's parameters change; the data and page counter are kept.
     */
    public void setWholeSale(boolean wholeSale) {
        isWholeSale = wholeSale;
    }
}
