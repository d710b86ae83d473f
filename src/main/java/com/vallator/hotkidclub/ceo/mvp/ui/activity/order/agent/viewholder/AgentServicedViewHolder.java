/*
 * Shows the footer for an agent order that has gone through after-sale, which offers only a
 * contact-service button. On each bind, setDiffViewInfo first shows both the button and the
 * ll_button container. It then hides the button for small-B users and the whole container for
 * partner proxies. Clicks are dispatched by view id to the helper's contactService, and mViewProxy
 * is registered on mHelper to receive that result.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * 直销员订单：已售后
 */

public class AgentServicedViewHolder extends AgentOrderViewHolder {
    private Button btnContactService;//联系客服
    private LinearLayout llButton;


    public AgentServicedViewHolder(View view, int flag) {
        super(view, flag);
    }


    @Override
    protected void initDiffView() {
        btnContactService = (Button) findViewById(R.id.btn_contact_service);

        llButton=itemView.findViewById(R.id.ll_button);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        super.setOrderInfo(orderInfo);
    }

    @Override
    protected void setDiffViewInfo() {
        // Both are reset to visible first, because the holder may be rebinding a different order.
        // Hiding the container under partnersProxy takes effect whatever the button's own
        // visibility is.
        btnContactService.setVisibility(View.VISIBLE);
        llButton.setVisibility(View.VISIBLE);

        if (LocalUserInfoManager.isSmallB()) {
            btnContactService.setVisibility(View.GONE);
        }

        if (partnersProxy) {
            llButton.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initEvent() {
        super.initEvent();
        btnContactService.setOnClickListener(this);
        mHelper.setContactServiceListener(mViewProxy);
    }

    @Override
    protected void onOperate(View v) {
        if (R.id.btn_contact_service == v.getId()) {
            contactService();
        }
    }

    //联系客服
    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }
}
