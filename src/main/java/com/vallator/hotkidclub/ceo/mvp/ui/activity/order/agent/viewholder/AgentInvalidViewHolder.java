/*
 * Binds an invalidated agent order item, whose button row offers buy-again and delete. As in the
 * other holders, views are found in initDiffView before initEvent wires this holder and the
 * helper's listeners, and setDiffViewInfo reapplies visibility on every bind. Deletion goes
 * through a confirm dialog before the helper is asked to delete the order.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

/**
 * @Description 已作废订单
 */
public class AgentInvalidViewHolder extends AgentOrderViewHolder {

    private Button btnShopAgain;
    private Button btnDeleteOrder;
    private LinearLayout llButton;

    public AgentInvalidViewHolder(View itemView, int type) {
        super(itemView, type);
    }

    @Override
    protected void initDiffView() {
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);
        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        llButton = itemView.findViewById(R.id.ll_button);
    }

    @Override
    protected void setDiffViewInfo() {
        // Reset to visible on each bind, then narrowed: buy-again hides for a single-giveaway
        // order and for CC or small-B users, and partner-proxy hides the whole row, delete
        // included.
        btnShopAgain.setVisibility(View.VISIBLE);
        btnDeleteOrder.setVisibility(View.VISIBLE);
        llButton.setVisibility(View.VISIBLE);
        List<ProductBean> list = mOrderInfo.getItems();
        // A null or multi-item list skips the giveaway check.
        if (list != null && list.size() == 1 && list.get(0).getIsGiveaway() == 1) {
            // 赠品专属订单无法”再来一单“
            btnShopAgain.setVisibility(View.GONE);
        }
        if (LocalUserInfoManager.isCC()) {
            btnShopAgain.setVisibility(View.GONE);
        }
        if(LocalUserInfoManager.isSmallB()){
            btnShopAgain.setVisibility(View.GONE);
        }
        if(partnersProxy){
            llButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnShopAgain.setOnClickListener(this);
        btnDeleteOrder.setOnClickListener(this);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDeleteListener(mViewProxy);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onOperate(View v) {
        if (R.id.btn_shop_again == v.getId()) {
            shopAgain();
        } else if (R.id.btn_delete_order == v.getId()) {
            deleteOrder();
        }
    }

    @Override
    public void setOrderInfo(OrderBean orderBean) {
        super.setOrderInfo(orderBean);
    }

    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    private void deleteOrder() {
        // orderDelete is called only from the positive button.
        new SelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(new SelfDialog.OnYesOnClickListener() {
                    @Override
                    public void onYesClick() {
                        mHelper.orderDelete(mOrderInfo);
                    }
                })
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setContentText("确认要删除该订单吗？")
                .build()
                .show();
    }
}
