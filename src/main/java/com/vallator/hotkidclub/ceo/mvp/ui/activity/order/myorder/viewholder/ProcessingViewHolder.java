/*
 * Shows one order that is still being processed, with contact-service and shop-again buttons added
 * to the shared fields from OrderViewHolder. It subscribes the listener proxy to the helper for
 * both events and forwards each tap, together with the bound order, to the matching helper call.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.List;

public class ProcessingViewHolder extends OrderViewHolder {
    private Button btnContactService;
    private Button btnShopAgain;

    public ProcessingViewHolder(View itemView,int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();
        btnContactService = itemView.findViewById(R.id.btn_contact_service);
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Taps on these buttons reach onOperateClick through OrderViewHolder.onClick.
        btnContactService.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);

        // 设置 Helper中事件的订阅方
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setContactServiceListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        List<ProductBean> items = mOrderInfo.getItems();
        // Reset on each bind so that a reused holder does not keep a hidden state from an earlier
        // order.
        btnShopAgain.setVisibility(View.VISIBLE);
        // 是赠品, 没有再次购买按钮
        if (items != null && items.size() == 1) {
            // Only a single item whose giveaway flag is 1 hides the button; a null or longer list
            // leaves it visible.
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOperateClick(View v) {

        int id = v.getId();

        // The action is matched by view id; other ids do nothing.
        if (R.id.btn_contact_service == id) {
            contactService();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        }
    }

    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }
}
