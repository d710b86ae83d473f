/*
 * Decides which actions a canceled agent order offers and sends their clicks to the shared order
 * helper. initDiffView finds the buttons. initEvent makes this holder their click listener and
 * gives mViewProxy to mHelper as the listener for reorder and delete results. setDiffViewInfo sets
 * button visibility again for each bound order. onOperate dispatches clicks by view id, and every
 * delete path passes through a confirmation dialog before mHelper acts.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

/**
 * Description:已取消
 */
public class AgentCanceledViewHolder extends AgentOrderViewHolder {
    
    private Button btnShopAgain;//再来一单
    private Button btnDeleteOrder;//删除订单
    private TextView btnMore;
    
    public AgentCanceledViewHolder(View itemView, int orderType) {
        super(itemView, orderType);
    }
    
    @Override
    protected void initDiffView() {
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);
        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        btnMore = itemView.findViewById(R.id.tv_more);
    }
    
    @Override
    protected void initEvent() {
        super.initEvent();
        btnShopAgain.setOnClickListener(this);
        btnDeleteOrder.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDeleteListener(mViewProxy);
    }
    
    @Override
    protected void setDiffViewInfo() {
        // Every button is reset first, so the rules below can only hide and nothing hidden for an
        // earlier order carries over.
        btnMore.setVisibility(View.GONE);
        btnShopAgain.setVisibility(View.VISIBLE);
        btnDeleteOrder.setVisibility(View.VISIBLE);
        List<ProductBean> orderItems = mOrderInfo.getItems();
        // An order whose only item is a giveaway cannot be reordered; a null or empty item list
        // keeps the button.
        if (orderItems != null
            && orderItems.size() == 1
                && orderItems.get(0).getIsGiveaway() == 1) {//赠品不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        if (LocalUserInfoManager.isCC()) {//C端不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        if (mOrderInfo.getType() == 9 || mOrderInfo.getType() == 999) {//这两种订单类型不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        // In partner-proxy mode every action is hidden, and because delete is gone the overflow
        // step below cannot bring btnMore back.
        if (partnersProxy) {
            btnShopAgain.setVisibility(View.GONE);
            btnDeleteOrder.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }
        // If delete is still shown and showNumber reports 4 or more, delete moves behind the
        // "more" link, whose pop window offers tv_del instead.
        mBtnNumber = showNumber(btnShopAgain, btnDeleteOrder);
        if (btnDeleteOrder.getVisibility() == View.VISIBLE && mBtnNumber >= 4) {
            btnMore.setVisibility(View.VISIBLE);
            btnDeleteOrder.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onOperate(View v) {
        int id = v.getId();
        if (id == R.id.btn_shop_again) {
            shopAgain();
        } else if (id == R.id.btn_delete_order) {
            deleteOrder();
        } else if (id == R.id.tv_more) {
            showPopWindow(v, true, false);
        } else if (id == R.id.tv_del) {
            // The pop window is closed before the confirmation dialog opens, so the two are not on
            // screen at once.
            if (null != mPopWindow)
            mPopWindow.dissmiss();
            deleteOrder();
        }
    }
    
    @Override
    public void setOrderInfo(OrderBean order) {
        super.setOrderInfo(order);
    }
    
    //再来一单
    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }
    
    //删除订单
    private void deleteOrder() {
        // Only confirm has a handler, so cancel just closes the dialog.
        new SelfDialog.Builder(itemView.getContext()).setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        () -> mHelper.orderDelete(mOrderInfo)).setPositiveText("确定")
                .setNegativeText("取消").setContentText("确认要删除该订单吗？").build().show();
    }
    
}
