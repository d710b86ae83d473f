/*
 * Shows one received order with after-sale and shop-again buttons on top of the shared fields from
 * OrderViewHolder. It subscribes the listener proxy to the helper for both events. setDiffViewInfo
 * decides which buttons show from the items and from the holder's state type.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.view.View;
import android.widget.Button;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.List;

public class ReceivedViewHolder extends OrderViewHolder {

    private Button btnApplyAfterSale;
    private Button btnShopAgain;

    public ReceivedViewHolder(View itemView,int type) {
        super(itemView, type);
    }

    @Override
    protected void initView() {
        super.initView();
        btnApplyAfterSale = itemView.findViewById(R.id.btn_apply_after_sale);
        btnShopAgain = itemView.findViewById(R.id.btn_shop_again);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        btnApplyAfterSale.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);

        // 设置 helper 中 事件的订阅方
        mHelper.setApplyAfterListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
    }

    @Override
    protected void setDiffViewInfo() {
        List<ProductBean> items = mOrderInfo.getItems();
        // Both buttons are reset to visible on each bind because the holder is reused.
        btnShopAgain.setVisibility(View.VISIBLE);
        btnApplyAfterSale.setVisibility(View.VISIBLE);
        // 订单中是 赠品
        if (items != null && items.size() == 1) {
            // A lone giveaway item hides both buttons.
            if (items.get(0).getIsGiveaway() == 1) {
                btnShopAgain.setVisibility(View.GONE);
                btnApplyAfterSale.setVisibility(View.GONE);
            }
        }
        // A state type of 5 also hides after-sale whatever the items are, while shop-again is
        // unaffected; this check runs last, so it overrides the reset above.
        if(mStateType == 5){
            btnApplyAfterSale.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperateClick(View v) {
        int id = v.getId();
        // The action is matched by id; any other id is ignored.
        if (R.id.btn_apply_after_sale == id) {
            applyAfterSale();
        } else if (R.id.btn_shop_again == id) {
            shopAgain();
        }
    }

    private void applyAfterSale() {
        mHelper.applyAfterSale(mOrderInfo);
    }

    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }
}
