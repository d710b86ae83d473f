/*
 * Shows one serviced order whose only action is contacting customer service: it adds one button,
 * subscribes the listener proxy to the helper's contact-service event, and forwards that button's
 * taps with the bound order.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;

public class ServicedViewHolder extends OrderViewHolder {

    private Button btnContactService;

    public ServicedViewHolder(View itemView,int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();

        btnContactService = itemView.findViewById(R.id.btn_contact_service);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        btnContactService.setOnClickListener(this);

        mHelper.setContactServiceListener(mViewProxy);
    }

    /**
     * Nothing here depends on the order; only the shared fields change between binds.
     */
    @Override
    protected void setDiffViewInfo() {
    }

    @Override
    public void onOperateClick(View v) {
        if (R.id.btn_contact_service == v.getId()) {
            contactService();
        }
    }

    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }
}
