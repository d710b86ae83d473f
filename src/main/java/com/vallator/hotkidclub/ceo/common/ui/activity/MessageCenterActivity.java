package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.MessageCenterPresenter;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.MessageCenterAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageItem;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.List;

//消息中心
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements View.OnClickListener {
    TextView centerTitle;

    TextView tvMsgNotifycation;
    TextView tvSysSpot;

    RelativeLayout rlMsgNotifycation;

    TextView tvMsgStore;
    TextView tvStoreSpot;

    RelativeLayout rlMsgStore;

    TextView tvOrderLogistics;
    TextView tvLogisticsSpot;

    RelativeLayout rlOrderLogistics;

    RecyclerView recyclerView;

    SmartRefreshLayout msgSwipeRefsh;
    Toolbar toolbar;

    LinearLayout linkService;

    private MessageCenterAdapter adapter;

    private MyBaseViewHolder header;

    public int sysSpot, orderSpot, storeSpot;
    String sessionId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        tvMsgNotifycation = (TextView) findViewById(R.id.tv_msg_notifycation);
        tvSysSpot = (TextView) findViewById(R.id.tv_sys_spot);
        rlMsgNotifycation = (RelativeLayout) findViewById(R.id.rl_msg_notifycation);
        tvMsgStore = (TextView) findViewById(R.id.tv_msg_store);
        tvStoreSpot = (TextView) findViewById(R.id.tv_store_spot);
        rlMsgStore = (RelativeLayout) findViewById(R.id.rl_msg_store);
        tvOrderLogistics = (TextView) findViewById(R.id.tv_order_logistics);
        tvLogisticsSpot = (TextView) findViewById(R.id.tv_logistics_spot);
        rlOrderLogistics = (RelativeLayout) findViewById(R.id.rl_order_logistics);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        msgSwipeRefsh = (SmartRefreshLayout) findViewById(R.id.msg_swipe_refsh);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        linkService = (LinearLayout) findViewById(R.id.linkService);
        rlMsgNotifycation.setOnClickListener(this);
        rlMsgStore.setOnClickListener(this);
        rlOrderLogistics.setOnClickListener(this);
        linkService.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);

        centerTitle.setTextColor(0xFFFFFFFF);
        centerTitle.setText("消息中心");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageCenterAdapter();
        recyclerView.setAdapter(adapter);
        header = new MyBaseViewHolder(LayoutInflater.from(this).inflate(R.layout.activity_msg_adapter_item, null, false));
        header.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HollyIMActivity.open(v.getContext());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                MessageTypeItem item = (MessageTypeItem) adapter.getData().get(position);
                MessageDetailActivity.start(MessageCenterActivity.this, item.code);
            }
        });
        msgSwipeRefsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getP().req5List();
                getP().reqMsgList();
            }
        });
        msgSwipeRefsh.setEnableLoadMore(false);
        getP().req5List();
        getP().reqMsgList();

        //进入消息中心的埋点记录
        GreenDaoUtils.insertDataStart("101", "进入消息中心", 2, beginTime, 0
                , 0, "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void onList5Data(final List<MessageTypeItem> data) {
        adapter.setNewData(data);
        if (msgSwipeRefsh != null) {
            msgSwipeRefsh.finishRefresh();
        }
    }


    @Override
    public MessageCenterPresenter newP() {
        return new MessageCenterPresenter();
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_msg_notifycation:
                Router.newIntent(this).putString("Message_Type", "SYSTEM").to(MessageCenterListActivity.class).launch();
                break;
            case R.id.rl_msg_store:
                Router.newIntent(this).putString("Message_Type", "PROMOTION").to(MessageCenterListActivity.class).launch();
                break;
            case R.id.rl_order_logistics:
                Router.newIntent(this).putString("Message_Type", "ORDER").to(MessageCenterListActivity.class).launch();
                break;
            case R.id.linkService:
                HollyIMActivity.open(this);
                break;
            default:
                break;
        }
    }

    public void onLoadFail(NetError error) {
        if (msgSwipeRefsh != null) {
            msgSwipeRefsh.finishRefresh();
        }
        ToastUtil.showShort(error.getMessage());
    }

    public void onReqMsgList(List<MessageItem> data) {
        for (int index = 0; index < data.size(); index++) {
            MessageItem item = data.get(index);
            int count;
            try {
                count = Integer.parseInt(item.unread);
            } catch (NumberFormatException e) {
                count = 0;
            }
            switch (item.noteType) {
                case SYSTEM://系统通知
                    sysSpot = count;
                    tvSysSpot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tvSysSpot.setText(sysSpot + "");
                    break;
                case PROMOTION://营销消息
                    orderSpot = count;
                    tvStoreSpot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tvStoreSpot.setText(orderSpot + "");
                    break;
                case ORDER://订单物流
                    storeSpot = count;
                    tvLogisticsSpot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tvLogisticsSpot.setText(storeSpot + "");
                    break;
                default:
                    break;
            }
        }
    }
}
