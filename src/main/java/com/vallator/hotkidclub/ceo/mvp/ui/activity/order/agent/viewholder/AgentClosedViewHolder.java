/*
 * Shows a closed agent order with its delivery fee, an order-reward line for campus or terminal
 * users, and contact, reorder and delete buttons filtered by role and order content. initData
 * caches the role flag in isBoss, and setDiffViewInfo reads that flag each time it rebuilds
 * visibility from an all-visible start. initEvent sends button clicks to onOperate and gives
 * mViewProxy to mHelper as the listener for results. Contact and reorder go straight to mHelper,
 * while delete waits for a confirmation dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

/**
 * Description:已关闭
 */
public class AgentClosedViewHolder extends AgentOrderViewHolder {
    
    private Button btnContactService;
    private Button btnShopAgain;//再来一单
    private Button btnDeleteOrder;//删除订单
    private LinearLayout llButton;
    private boolean isBoss;
    
    public AgentClosedViewHolder(View itemView, int orderType) {
        super(itemView, orderType);
    }
    
    @Override
    protected void initDiffView() {
        btnContactService = findViewById(R.id.btn_contact_service);
        btnShopAgain = findViewById(R.id.btn_shop_again);
        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        llButton = itemView.findViewById(R.id.ll_button);
    }
    
    @Override
    protected void initData() {
        super.initData();
        // The role is read once here and kept, so each bind uses this cached flag instead of
        // querying LocalUserInfoManager again.
        isBoss = LocalUserInfoManager.isCampusOrTerminal();
    }
    
    @Override
    public void setOrderInfo(OrderBean order) {
        super.setOrderInfo(order);
    }
    
    @Override
    protected void setDiffViewInfo() {
        // All buttons and the row start visible on each bind, so the checks below only ever hide
        // and no state from an earlier order remains.
        btnContactService.setVisibility(View.VISIBLE);
        btnShopAgain.setVisibility(View.VISIBLE);
        btnDeleteOrder.setVisibility(View.VISIBLE);
        llButton.setVisibility(View.VISIBLE);
        tvDeliveryFee.setVisibility(View.VISIBLE);
        // The reward line needs both the role and a positive reward; a zero or negative reward
        // hides it.
        if (isBoss && mOrderInfo.getReceiveReward()>0) {
            tvOrderReward.setVisibility(View.VISIBLE);
            setOrderRewardText();
        } else {
            tvOrderReward.setVisibility(View.GONE);
        }
        List<ProductBean> orderItems = mOrderInfo.getItems();
        // A single giveaway item cannot be reordered; a null or empty list keeps the button.
        if (orderItems != null
            && orderItems.size() == 1
                && orderItems.get(0).getIsGiveaway() == 1) {//赠品不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        if (LocalUserInfoManager.isCC()) {//C端不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        // Each rule only hides, so a later check never undoes an earlier one; a small-B user loses
        // both contact and reorder.
        if (LocalUserInfoManager.isSmallB()) {//小B端不展示联系客服和再来一单
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
        }
        // In partner-proxy mode the whole container is hidden, which removes every button without
        // changing their individual visibility.
        if (partnersProxy) {
            llButton.setVisibility(View.GONE);
        }
    }
    
    /**
     * Builds the reward text as a gray label, a blue amount and a gray closing bracket. The label
     * "(订单奖励: " is 7 characters, so gray covers 0–7. With a 5-character amount such as ¥3.00, blue
     * covers 7–12 and the bracket covers 12–13. The exclusive end of each span keeps a colour from
     * spreading onto text appended after it.
     */
    private void setOrderRewardText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String content = "¥" + DoubleMathUtils.formatDouble2(mOrderInfo.getReceiveReward());
        ssb.append("(订单奖励: ");
        ForegroundColorSpan gray = new ForegroundColorSpan(Color.parseColor("#8A8F96"));
        ssb.setSpan(gray, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(content);
        ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#009ad6"));
        ssb.setSpan(blue, ssb.length() - content.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(")");
        //同一个span对象只能有一个范围，结尾括号需单独的span
        ForegroundColorSpan grayEnd = new ForegroundColorSpan(Color.parseColor("#8A8F96"));
        ssb.setSpan(grayEnd, ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOrderReward.setText(ssb);
    }
    
    @Override
    protected void initEvent() {
        super.initEvent();
        btnContactService.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);
        btnDeleteOrder.setOnClickListener(this);
        // mViewProxy becomes the helper's listener for contact, reorder and delete results.
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDeleteListener(mViewProxy);
    }
    
    @Override
    protected void onOperate(View v) {
        int id = v.getId();
        if (id == R.id.btn_contact_service) {
            contactService();
        } else if (id == R.id.btn_shop_again) {
            shopAgain();
        } else if (id == R.id.btn_received) {
            doReceived();
        } else if (id == R.id.btn_delete_order) {
            deleteOrder();
        }
    }
    
    
    //联系客服
    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }
    
    //再来一单
    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }
    
    //确认收货
    private void doReceived() {
        new SelfDialog.Builder(itemView.getContext()).setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        () -> mHelper.doReceived(mOrderInfo)).setPositiveText("确定收货")
                .setNegativeText("取消").setContentText("确认收货后不可退换哦～").build().show();
    }
    
    //删除订单
    private void deleteOrder() {
        // Cancel has no handler and only closes the dialog; confirm passes the order to
        // orderDelete on mHelper.
        new SelfDialog.Builder(itemView.getContext()).setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        () -> mHelper.orderDelete(mOrderInfo)).setPositiveText("确定")
                .setNegativeText("取消").setContentText("确认要删除该订单吗？").build().show();
    }
    
}
