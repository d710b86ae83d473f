/*
 * Shows one canceled order in the list: it adds a delete button and a shop-again button to the
 * shared order fields from OrderViewHolder. It subscribes the holder's listener proxy to the
 * helper for both events and sends each button tap to the matching helper call. Deletion happens
 * only after the user confirms in a dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

public class CanceledViewHolder extends OrderViewHolder {
    private Button btnDeleteOrder;
    private Button btnShopAgain;

    public CanceledViewHolder(View itemView,int type) {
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

        // The holder itself is the click listener, so OrderViewHolder.onClick treats these buttons
        // as non-row taps and passes them to onOperateClick.
        btnDeleteOrder.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);

        // 设置 Helper中事件的订阅方
        mHelper.setDeleteListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        List<ProductBean> items = mOrderInfo.getItems();
        // Reset to visible on every bind because holders are reused; without it, a row last bound
        // to a giveaway order would keep the button hidden.
        btnShopAgain.setVisibility(View.VISIBLE);
        // Only an order with exactly one item whose giveaway flag is 1 hides shop-again; two
        // items, an empty list or a null list all leave it visible.
        if (items != null  && items.size() == 1) {
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onOperateClick(View v) {
        int id = v.getId();
        if (R.id.btn_delete_order == id) {
            deleteOrder();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        }
    }

    private void deleteOrder() {
        // The delete request reaches the helper only from the dialog's confirm callback;
        // cancelling or dismissing sends nothing.
        new SelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        new SelfDialog.OnYesOnClickListener() {
                            @Override
                            public void onYesClick() {
                                // Reads mOrderInfo when the user confirms, so if the holder was
                                // rebound while the dialog was open, the newly bound order is the
                                // one deleted.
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
