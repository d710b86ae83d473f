/*
 * A bottom popup that loads after-sale reasons from the server for a given status and reports the
 * one the user taps. The first show builds the popup and starts the request. Later calls request
 * again only while the list is still empty, then display the popup at the bottom of the decor
 * view. The response fills canclReasons and the adapter asynchronously, so the list can appear
 * empty at first. Tapping a row passes that reason to the Event listener and closes the popup; a
 * tap that reaches the full-screen wrapper, or the close icon, also closes it.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterSaleReasonPopWindow implements View.OnClickListener {
    private PopupWindow mPopupWindow;
    private View rootView;
    private TextView tvTitle;
    private RecyclerView dataRecycler;
    private ImageView ivClose;
    private FrameLayout rootViewWrapper;
    private int bottom;
    private Event event;
    /**
     * This same list instance is given to the adapter in on_Next, so the click listener's position
     * indexes match the rows shown.
     */
    private List<ReasonBean> canclReasons = new ArrayList<>();
    private int checkPosition = -1;
    private ReasonBean lastCheckBean = null;


    BaseQuickAdapter<ReasonBean, BaseViewHolder> baseQuickAdapter;


    public void show(Context context, String status) {
        // A non-activity context is logged and ignored, because the popup needs an activity window
        // to attach to.
        if (!(context instanceof Activity)) {
            Log.e("CancelOrderPopWindow", "context must be activity");
            return;
        }
        Activity activity = (Activity) context;
        if (rootView == null) {
            createPop(activity, status);
        } else if (baseQuickAdapter.getItemCount() < 1) {
            initData(activity, status);
        }
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void createPop(Activity activity, String status) {


        // The request starts before baseQuickAdapter is created below. on_Next uses the adapter,
        // so the response has to be handled after createPop returns.
        initData(activity, status);
        rootView = LayoutInflater.from(activity).inflate(R.layout.after_sales_reasons_pop_window, null, false);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        dataRecycler = findViewById(R.id.dataRecycler);
        tvTitle.setText("售后原因");

        // The wrapper fills the screen and pins the inflated sheet to its bottom with content
        // height. The space above the sheet is part of the wrapper, whose click closes the popup.
        rootViewWrapper = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootViewWrapper.setLayoutParams(params);
        rootViewWrapper.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ));

        mPopupWindow = new PopupWindow(rootViewWrapper,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window covers the whole screen, and its background drawable fills the area around
        // the sheet.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80555555")));
        dataRecycler.setLayoutManager(new LinearLayoutManager(activity));
        baseQuickAdapter = new BaseQuickAdapter<ReasonBean, BaseViewHolder>(R.layout.cancel_order_pop_withouit_databinding_holder) {
            @Override
            protected void convert(BaseViewHolder helper, ReasonBean item) {
                helper.setText(R.id.tv_reason, item.getReason());
            }
        };

        // 设置item点击事件
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (event != null) {
                // position indexes canclReasons, which is the list the adapter displays.
                event.onSure(canclReasons.get(position));
            }
            close();
        });

        dataRecycler.setAdapter(baseQuickAdapter);
        rootViewWrapper.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private final <T extends View> T findViewById(int id) {
        // Valid only after createPop has inflated rootView; earlier calls would dereference null.
        return rootView.findViewById(id);
    }

    private void initData(Context context, String status){
        // status is always sent. channelId is added only when LocalUserInfoManager.isSmallB() is
        // true, and the map is turned into a request body by OkhttpUtils.objToRequestBody.
        HashMap params = new HashMap<>();
        params.put("status", status);
        if (LocalUserInfoManager.isSmallB()) {
            params.put("channelId", LocalUserInfoManager.getChannelId());
        }
        Api.getWantWantService().saleAfterReason(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<ArrayList<ReasonBean>>>() {
                    @Override
                    public void on_Next(BaseIModel<ArrayList<ReasonBean>> reasonBeanBaseResponse) {
                        // Clearing and refilling keeps the same list instance the click listener
                        // reads. An empty response leaves the list empty, so the next show
                        // requests again.
                        canclReasons.clear();
                        canclReasons.addAll(reasonBeanBaseResponse.getData());
                        baseQuickAdapter.setNewData(canclReasons);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Other views registered with this listener are ignored. The null check covers a click
        // arriving before the popup exists.
        if (view == rootViewWrapper || view == ivClose) {
            if (mPopupWindow != null) {
                close();
            }
        }
    }

    private void close() {
        mPopupWindow.dismiss();
    }

    /**
     * 清除记录
     */
    public void finishChoose(){
        // Resets the selection fields to their starting values, -1 and null.
        lastCheckBean = null;
        checkPosition = -1;
    }

    /**
     * 设置选择原因的监听
     */
    public AfterSaleReasonPopWindow setListener(Event event) {
        this.event = event;
        // Returning this allows chaining, as in setListener(listener).show(activity, status).
        return this;
    }

    public interface Event {
        void onSure(ReasonBean contents);
    }
}
