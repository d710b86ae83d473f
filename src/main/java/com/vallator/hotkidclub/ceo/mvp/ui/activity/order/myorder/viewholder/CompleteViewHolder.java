/*
 * Shows one completed order with three actions: contact service, shop again and delete. It builds
 * on the shared fields filled by OrderViewHolder and subscribes the holder's listener proxy to the
 * helper for all three events. Each button tap goes through onOperateClick to the matching helper
 * call on the bound order, and deletion waits for a confirmation dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

public class CompleteViewHolder extends OrderViewHolder {

    private Button btnContactService;
    private Button btnShopAgain;
    private Button btnDeleteOrder;

    public CompleteViewHolder(View itemView, int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();
        btnContactService = itemView.findViewById(R.id.btn_contact_service);
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);
        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // These buttons report to this holder, and OrderViewHolder.onClick hands any tap not on
        // the row itself to onOperateClick below.
        btnContactService.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);
        btnDeleteOrder.setOnClickListener(this);

        // 设置 helper 中 事件的订阅方
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDeleteListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        // The item list can be null, so the giveaway check below tests it before reading its size.
        List<ProductBean> items = mOrderInfo.getItems();
        // 可再次购买是可用的
        btnShopAgain.setVisibility(View.VISIBLE);
        // 订单中是 赠品
        if (items != null && items.size() == 1) {
            // A flag value of 1 marks a giveaway: items [giveaway] hide the button, while items
            // [giveaway, paid] keep it visible because the size check fails.
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOperateClick(View v) {
        int id = v.getId();
        // The tapped view is matched by id; a view with any other id falls through and nothing
        // happens.
        if (R.id.btn_contact_service == id) {
            contactService();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        } else if (R.id.btn_delete_order == id) {
            deleteOrder();
        }
    }

    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    /**
     * Deletion reaches the helper only after the user presses the confirm button of this themed
     * dialog.
     */
    private void deleteOrder() {
        new SelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        new SelfDialog.OnYesOnClickListener() {
                            @Override
                            public void onYesClick() {
                                // mOrderInfo is read at confirmation time, not when the dialog was
                                // built.
                                mHelper.orderDelete(mOrderInfo);
                            }
                        }
                )
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setContentText("确认要删除该订单吗？")
                .build()
                .show();
    }
}
