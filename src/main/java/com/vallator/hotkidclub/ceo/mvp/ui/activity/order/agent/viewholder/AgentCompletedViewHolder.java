/*
 * Decides which actions a completed agent order offers and carries out the ones clicked. initData
 * caches whether the user is campus or terminal. setDiffViewInfo uses that flag with the order's
 * items, type and flags to show a reward line, then adds and removes buttons and moves delete into
 * an overflow pop window when the row is crowded. initEvent makes this holder the click listener
 * and registers mViewProxy with mHelper for results. onOperate dispatches by view id: most actions
 * go to mHelper, delete asks for confirmation, and the upload button posts an event on the bus.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.event.OrderRefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;

import java.util.List;

/**
 * Description:已完成
 */
public class AgentCompletedViewHolder extends AgentOrderViewHolder {
    
    private Button btnContactService;
    private Button btnShopAgain;//再来一单
    private Button btnDeleteOrder;//删除订单
    private TextView btnMore;
    private Button btnApplyAfterSale;//申请售后
    private Button btnUpload;
    private boolean isBoss;
    
    public AgentCompletedViewHolder(View itemView, int orderType) {
        super(itemView, orderType);
    }
    
    @Override
    protected void initDiffView() {
        btnContactService = findViewById(R.id.btn_contact_service);
        btnShopAgain = findViewById(R.id.btn_shop_again);
        btnDeleteOrder = itemView.findViewById(R.id.btn_delete_order);
        btnApplyAfterSale = itemView.findViewById(R.id.btn_apply_after_sale);
        btnUpload = itemView.findViewById(R.id.btn_upload);
        btnMore = itemView.findViewById(R.id.tv_more);
    }

    @Override
    protected void initData() {
        super.initData();
        // The role flag is kept here so setDiffViewInfo does not query it again on each bind.
        isBoss = LocalUserInfoManager.isCampusOrTerminal();
    }

    @Override
    public void setOrderInfo(OrderBean order) {
        super.setOrderInfo(order);
    }
    
    @Override
    protected void setDiffViewInfo() {
        // Visibility is rebuilt from a fixed start on every bind: everything shown except btnMore
        // and the delivery fee. The rules below then hide buttons.
        btnMore.setVisibility(View.GONE);
        btnContactService.setVisibility(View.VISIBLE);
        btnShopAgain.setVisibility(View.VISIBLE);
        btnDeleteOrder.setVisibility(View.VISIBLE);
        btnApplyAfterSale.setVisibility(View.VISIBLE);
        btnUpload.setVisibility(View.VISIBLE);
        tvDeliveryFee.setVisibility(View.GONE);
        // The reward line needs both the role and a reward above zero.
        if (isBoss && mOrderInfo.getReceiveReward()>0) {
            tvOrderReward.setVisibility(View.VISIBLE);
            setOrderRewardText();
        } else {
            tvOrderReward.setVisibility(View.GONE);
        }
        // After-sale is hidden at this point every time, so it never counts toward the button
        // total below.
        btnApplyAfterSale.setVisibility(View.GONE);//不展示申请售后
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
        if (LocalUserInfoManager.isSmallB()) {//小B不展示联系客服
            btnContactService.setVisibility(View.GONE);
        }
        // Order types 9 and 999 also drop reorder, on top of the giveaway and C-end rules.
        if (mOrderInfo.getType() == 9 || mOrderInfo.getType() == 999) {//这两种订单类型不展示再来一单
            btnShopAgain.setVisibility(View.GONE);
        }
        // Upload shows only when getDirectlyNeedFlag() equals 1; any other value hides it.
        btnUpload.setVisibility(mOrderInfo.getDirectlyNeedFlag() == 1 ? View.VISIBLE : View.GONE);
        btnUpload.setText("系统配货单 ");
        // Partner-proxy mode hides every action, and with delete gone the overflow step cannot
        // reveal btnMore.
        if (partnersProxy) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
            btnDeleteOrder.setVisibility(View.GONE);
            btnApplyAfterSale.setVisibility(View.GONE);
            btnUpload.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }
        // showNumber receives all five buttons. If delete is still visible and the result is 4 or
        // more, delete moves behind btnMore.
        mBtnNumber = showNumber(btnContactService, btnShopAgain, btnDeleteOrder, btnApplyAfterSale, btnUpload);
        if (btnDeleteOrder.getVisibility() == View.VISIBLE && mBtnNumber >= 4) {
            btnMore.setVisibility(View.VISIBLE);
            btnDeleteOrder.setVisibility(View.GONE);
        }
    }
    
    private void setOrderRewardText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The label is 7 characters, so gray spans 0–7. With a 5-character amount such as ¥3.00,
        // blue spans 7–12 and the bracket spans 12–13. The exclusive ends stop each colour from
        // spreading onto appended text.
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
        btnApplyAfterSale.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        // mViewProxy is given to mHelper as the listener for contact, reorder, delete, after-sale
        // and logistics-evaluation results.
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDeleteListener(mViewProxy);
        mHelper.setApplyAfterListener(mViewProxy);
        mHelper.setOnLogisticsEvaluateClickListener(mViewProxy);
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
        } else if (id == R.id.btn_apply_after_sale) {
            applyAfterSale();
        } else if (id == R.id.btn_evaluate) {
            logisticsEvaluate();
        } else if (id == R.id.btn_upload) {
            uploadInfo();
        } else if (id == R.id.tv_more) {
            showPopWindow(v, true, false);
        } else if (id == R.id.tv_del) {
            // The pop window is closed first so it does not stay open beneath the confirmation
            // dialog.
            if (null != mPopWindow)
            mPopWindow.dissmiss();
            deleteOrder();
        }
    }
    
    //申请售后
    private void applyAfterSale() {
        mHelper.applyAfterSale(mOrderInfo);
    }
    
    //物流评价
    private void logisticsEvaluate() {
        mHelper.doLogisticsEvaluate(mOrderInfo);
    }
    
    //通过事件总线发送该订单的处理事件
    private void uploadInfo() {
        // Posts the order code with a fixed event code, so whoever subscribes on the bus handles
        // the upload and mHelper is not involved.
        BusProvider.getBus().post(new OrderRefreshEvent(mOrderInfo.getCode(), 3145731));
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
        // Cancel only closes the dialog; confirm hands the order to orderDelete on mHelper.
        new SelfDialog.Builder(itemView.getContext()).setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(
                        () -> mHelper.orderDelete(mOrderInfo)).setPositiveText("确定")
                .setNegativeText("取消").setContentText("确认要删除该订单吗？").build().show();
    }
    
}
