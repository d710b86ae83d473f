/*
 * Shows one message list with pull-to-refresh and load-more, passing the loading work to a
 * caller-supplied Event tagged with this fragment's type string. The create factory supplies the
 * adapter, event and type. bindUI then finds the views, and initData attaches the adapter and
 * listeners. Once data arrives, the caller ends the spinners through finishRefresh and
 * finishLoadMore, and uses setEnableLoadMore to switch paging off or on.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;

public class MessageCenterListFragment extends BaseFragment {

    private BaseQuickAdapter adapter;
    private String type = "";
    RecyclerView recyclerView;
    SmartRefreshLayout referesh;
    private Event event;

    /**
     * The adapter and event must be non-null, because initData and both listeners use them without
     * checks.
     */
    public static MessageCenterListFragment create(BaseQuickAdapter adapter, Event event, String type) {
        MessageCenterListFragment messageCenterListFragment = new MessageCenterListFragment();
        messageCenterListFragment.adapter = adapter;
        messageCenterListFragment.type = type;
        messageCenterListFragment.event = event;
        return messageCenterListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center_list;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        referesh = rootView.findViewById(R.id.referesh);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        referesh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshingView) {
                // Re-enables paging in case the caller switched it off after reaching the last
                // page.
                referesh.setEnableLoadMore(true);
                // Empties the list before the reload, so new results replace old rows instead of
                // adding to them.
                adapter.setNewData(null);
                event.onRefresh(type);
            }
        });
        referesh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout loadMoreView) {
                event.onLoadMore(type);
            }
        });
    }

    /**
     * Unlike the finish methods, this has no null check, so call it only after bindUI.
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        referesh.setEnableLoadMore(enableLoadMore);
    }

    public void finishRefresh() {
        // referesh stays null until bindUI runs, so an early call does nothing.
        if (referesh != null) {
            referesh.finishRefresh();
        }
    }

    public void finishLoadMore() {
        if (referesh != null) {
            referesh.finishLoadMore();
        }
    }

    /**
     * Each callback receives the type, so one handler can serve several list fragments.
     */
    public interface Event {
        void onRefresh(String type);
        void onLoadMore(String type);
    }
}
