/*
 * Shows the action buttons for an accepted agent order and routes their clicks. setDiffViewInfo
 * first makes contact, reorder and cancel visible, then hides some of them based on the order's
 * items and the current user role. initEvent points the three buttons at this holder and registers
 * mViewProxy on mHelper as the listener for reorder, contact and cancel results. onOperate sends
 * each click by view id to the matching helper call. Cancelling goes through CancelOrderDialog
 * with the shared popup, whose confirm callback asks mHelper to cancel with the chosen reason key.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

/**
 * 客户端订单：已接单
 */

public class AgentProcessingViewHolder extends AgentOrderViewHolder {
    private Button btnContactService;//联系客服
    private Button btnShopAgain;
    private Button btnCancelPayment;//取消订单
    /**
     * One popup is built per holder and reused for every bind. onSure reads mOrderInfo when the
     * user confirms, so it cancels whichever order is bound at that moment. The reason is sent as
     * the string form of the bean's key.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(new CancelOrderPopWindow.Event() {
            @Override
            public void onSure(ReasonBean bean) {
                mHelper.cancelOrder(mOrderInfo, String.valueOf(bean.getKey()));
            }
        });

    public AgentProcessingViewHolder(View view, int flag) {
        super(view, flag);
    }

    @Override
    protected void initDiffView() {
        btnContactService = (Button) findViewById(R.id.btn_contact_service);
        btnShopAgain = (Button) findViewById(R.id.btn_shop_again);
        btnCancelPayment = (Button) findViewById(R.id.btn_cancel_payment);
    }

    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        super.setOrderInfo(orderInfo);

    }

    /**
     * Every button is set visible again on each bind, so a recycled holder does not keep an
     * earlier order's hidden state. The rules below only hide buttons, and they run in order. The
     * partnersProxy block comes last, so it hides all three whatever the earlier rules did.
     */
    @Override
    protected void setDiffViewInfo() {
        btnShopAgain.setVisibility(View.VISIBLE);
        btnContactService.setVisibility(View.VISIBLE);
        btnCancelPayment.setVisibility(View.VISIBLE);
        final List<ProductBean> items = mOrderInfo.getItems();
        btnShopAgain.setVisibility(View.VISIBLE);
        // Reorder is hidden only for an order with exactly one item whose isGiveaway is 1. An
        // order with two items, one of them a giveaway, keeps the reorder button.
        if (items != null && items.size() == 1) {
            if (items.get(0).getIsGiveaway() == 1) {
                //促销订单不能再次购买
                btnShopAgain.setVisibility(View.GONE);
            }
        }

        if (LocalUserInfoManager.isCC()) {
            //云超没有再次购买
            btnShopAgain.setVisibility(View.GONE);
        }
        // Small-B users lose contact and reorder but keep the cancel button.
        if (LocalUserInfoManager.isSmallB()) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
        }

        if (partnersProxy) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
            btnCancelPayment.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initEvent() {
        super.initEvent();
        btnShopAgain.setOnClickListener(this);
        btnCancelPayment.setOnClickListener(this);
        btnContactService.setOnClickListener(this);

        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setCancelListener(mViewProxy);
    }

    @Override
    protected void onOperate(View v) {
        int id = v.getId();
        if (R.id.btn_contact_service == id) {
            contactService();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        } else if (R.id.btn_cancel_payment == id) {
            shopCancel();
        }
    }

    //联系客服
    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    //再次购买
    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    //取消订单
    private void shopCancel() {
        // The dialog gets the shared popup, so the user's confirmation reaches the onSure callback
        // declared on the field above.
        CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
    }
}
