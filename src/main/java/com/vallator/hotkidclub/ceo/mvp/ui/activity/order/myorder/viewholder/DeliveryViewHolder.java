/*
 * Shows one order in delivery with four actions: view logistics, shop again, contact service and
 * apply for after-sale. After OrderViewHolder fills the shared fields, setDiffViewInfo decides
 * whether the shop-again and after-sale buttons are shown. The listener proxy is subscribed to the
 * helper for all four events, and each button tap is mapped by id to the helper method for that
 * action on the bound order.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.List;

public class DeliveryViewHolder extends OrderViewHolder {

    private Button btnLogistics;
    private Button btnShopAgain;
    private Button btnContactService;
    private Button btnApplyAfterSale;


    public DeliveryViewHolder(View itemView,int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();
        btnLogistics = itemView.findViewById(R.id.btn_logistics);
        btnShopAgain = findViewById(R.id.btn_shop_again);
        btnContactService = findViewById(R.id.btn_contact_service);
        btnApplyAfterSale = itemView.findViewById(R.id.btn_apply_after_sale);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // All four buttons report to this holder; OrderViewHolder.onClick passes them on to
        // onOperateClick because they are not the row view.
        btnLogistics.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);
        btnContactService.setOnClickListener(this);
        btnApplyAfterSale.setOnClickListener(this);

        // 设置 helper 中事件的订阅方
        mHelper.setViewLogisticsListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setApplyAfterListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        List<ProductBean> items = mOrderInfo.getItems();
        // Both optional buttons are reset to visible on each bind, so a reused holder does not
        // keep the hidden state from an earlier giveaway order.
        btnShopAgain.setVisibility(View.VISIBLE);
        btnApplyAfterSale.setVisibility(View.VISIBLE);
        // 订单中是 赠品
        if (items != null && items.size() == 1) {
            // A lone giveaway item hides both shop-again and after-sale, while logistics and
            // contact service are never hidden here.
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
                btnApplyAfterSale.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOperateClick(View v) {
        int id = v.getId();
        // The action is chosen by the tapped view's id; unknown ids are ignored.
        if (R.id.btn_logistics == id) {
            viewLogistics();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        } else if (R.id.btn_contact_service == id) {
            contactService();
        } else if (R.id.btn_apply_after_sale == id) {
            applyAfterSale();
        }
    }

    private void viewLogistics() {
        // Each private action forwards the currently bound order to one helper method.
        mHelper.viewLogistics(mOrderInfo);
    }

    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    private void applyAfterSale() {
        mHelper.applyAfterSale(mOrderInfo);
    }


}
