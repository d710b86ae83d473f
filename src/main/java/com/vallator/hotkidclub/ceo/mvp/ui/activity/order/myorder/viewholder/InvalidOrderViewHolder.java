/*
 * Shows one invalid order with two actions, delete and shop again, on top of the shared fields
 * from OrderViewHolder. It subscribes the listener proxy to the helper for both events, hides
 * shop-again for a single-item giveaway order, and sends delete to the helper only after a
 * confirmation dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

public class InvalidOrderViewHolder extends OrderViewHolder {

    private Button btnDeleteOrder;
    private Button btnShopAgain;

    public InvalidOrderViewHolder(View itemView,int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();

        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        btnDeleteOrder.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);

        // mViewProxy is already set here because OrderViewHolder runs initData before initEvent;
        // reversing that order would register a null listener.
        mHelper.setDeleteListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        List<ProductBean> items = mOrderInfo.getItems();
        // Reset on every bind because the holder is reused across orders.
        btnShopAgain.setVisibility(View.VISIBLE);
        if (items != null && items.size() == 1) {
            // Exactly one item whose giveaway flag is 1 hides the button; a null list, an empty
            // list or more items keep it visible.
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOperateClick(View v) {
        int id = v.getId();
        if (R.id.btn_delete_order == id) {
            deleteOrder();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        }
    }


    private void deleteOrder() {
        // Nothing is sent to the helper unless the user presses the confirm button in this dialog.
        new SelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        new SelfDialog.OnYesOnClickListener() {
                            @Override
                            public void onYesClick() {
                                // Uses whichever order is bound when the user confirms.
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



    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }
}
