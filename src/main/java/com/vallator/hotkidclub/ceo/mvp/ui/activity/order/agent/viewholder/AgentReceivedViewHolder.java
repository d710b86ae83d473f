/*
 * Shows the action buttons for a delivered agent order and routes their clicks. isBoss is cached
 * in initData. On every bind, setDiffViewInfo resets contact, reorder, received, upload and
 * after-sale to visible, then applies rules in a fixed order: manual-receipt state, giveaway
 * contents, user role, the direct-upload flag, and partnersProxy last. initEvent registers
 * mViewProxy on mHelper for contact, reorder, received and after-sale results. onOperate
 * dispatches clicks by view id. Confirming receipt opens one of two dialogs depending on whether
 * the user is small B, and both end in the same doReceived helper call. Upload posts a bus event
 * instead of calling the helper.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.event.OrderRefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;

import java.util.List;

/**
 * 客户端订单：已送达
 */

public class AgentReceivedViewHolder extends AgentOrderViewHolder {
    private Button btnContactService;//联系客服
    private Button btnShopAgain;//再次购买
    private Button btnReceived;//确认收货
    private Button btnUpload;//上传
    private Button btnApplyAfterSale;//申请售后

    /**
     * Read once in initData rather than on every bind. The visibility rule in setDiffViewInfo uses
     * this cached value.
     */
    private boolean isBoss;

    public AgentReceivedViewHolder(View view, int flag) {
        super(view, flag);
    }

    @Override
    protected void initDiffView() {
        btnContactService = (Button) findViewById(R.id.btn_contact_service);
        btnShopAgain = (Button) findViewById(R.id.btn_shop_again);
        btnReceived = (Button) findViewById(R.id.btn_received);
        btnUpload = itemView.findViewById(R.id.btn_upload);
        btnApplyAfterSale = itemView.findViewById(R.id.btn_apply_after_sale);

    }

    @Override
    protected void initData() {
        super.initData();
        isBoss = LocalUserInfoManager.isCampusOrTerminal();
    }


    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        super.setOrderInfo(orderInfo);
    }

    @Override
    protected void setDiffViewInfo() {
        btnContactService.setVisibility(View.VISIBLE);
        btnShopAgain.setVisibility(View.VISIBLE);
        btnReceived.setVisibility(View.VISIBLE);
        btnUpload.setVisibility(View.VISIBLE);
        btnApplyAfterSale.setVisibility(View.VISIBLE);

        // The delivery fee line is always hidden for delivered orders.
        tvDeliveryFee.setVisibility(View.GONE);

        // Worked case: isManualReceived 0 with isBoss true gives VISIBLE, which hides reorder and
        // shows the received button. isManualReceived 1, or a user who is not a boss, gives GONE,
        // which hides the received button and leaves reorder alone.
        int hideVisibility = (mOrderInfo.getIsManualReceived() == 0 && isBoss) ? View.VISIBLE : View.GONE;
        boolean smb = LocalUserInfoManager.isSmallB();

        if (hideVisibility == View.VISIBLE) {
            btnShopAgain.setVisibility(View.GONE);
        }


        final List<ProductBean> items = mOrderInfo.getItems();
        // For small-B users this line hides the received button, but the isSmallB block below sets
        // it visible again. So for them it always ends visible, whatever hideVisibility is.
        btnReceived.setVisibility(smb ? View.GONE : hideVisibility);

        // A single giveaway item hides after-sale as well as reorder. The partnersProxy block
        // below shows after-sale again regardless.
        if (items != null && items.size() == 1) {
            if (items.get(0).getIsGiveaway() == 1) {
                //促销订单不能再次购买
                btnShopAgain.setVisibility(View.GONE);
                btnApplyAfterSale.setVisibility(View.GONE);

            }
        }

        if (LocalUserInfoManager.isCC()) {
            //云超没有再次购买
            btnShopAgain.setVisibility(View.GONE);
        }

        if (LocalUserInfoManager.isSmallB()) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);

            btnReceived.setVisibility(View.VISIBLE);
        }
        //直接待上传小票
        btnUpload.setVisibility(mOrderInfo.getDirectlyNeedFlag() == 1 ? View.VISIBLE : View.GONE);
        // The upload button is shown only when directlyNeedFlag equals 1. Its label is set in code
        // on every bind.
        btnUpload.setText("系统配货单");

        // Partner proxies end up with after-sale as the only button. It is forced visible, even
        // for a single giveaway order that hid it above.
        if (partnersProxy) {

            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
            btnReceived.setVisibility(View.GONE);
            btnUpload.setVisibility(View.GONE);
            btnApplyAfterSale.setVisibility(View.VISIBLE);

        }


    }


    @Override
    protected void initEvent() {
        super.initEvent();
        btnContactService.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);
        btnReceived.setOnClickListener(this);
        btnApplyAfterSale.setOnClickListener(this);
        btnUpload.setOnClickListener(this);

        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setDoReceivedListener(mViewProxy);
        mHelper.setApplyAfterListener(mViewProxy);

    }

    @Override
    protected void onOperate(View v) {

        int i = v.getId();
        if (R.id.btn_contact_service == i) {
            contactService();
        } else if (R.id.btn_shop_again == i) {
            shopAgain();
        } else if (R.id.btn_received == i) {
            // Both branches confirm receipt through the same doReceived helper call. They differ
            // only in the dialog's wording.
            if (LocalUserInfoManager.isSmallB()) {
                doSmallReceived();
            } else {
                doReceived();
            }
        } else if (R.id.btn_apply_after_sale == i) {
            applyAfterSale();
        } else if (R.id.btn_upload == i) {
            uploadInfo();

        }
    }
    //联系客服
    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    //再次购买
    private void shopAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    //申请售后 C端内部
    private void applyAfterSale() {
        mHelper.applyAfterSale(mOrderInfo);
    }

    /**
     * Posts an OrderRefreshEvent carrying the order code and a fixed integer on the shared bus.
     * Whatever subscribes to that event does the work; this holder does nothing else on an upload
     * click.
     */
    private void uploadInfo() {
        BusProvider.getBus().post(new OrderRefreshEvent(mOrderInfo.getCode(), 3145731));

    }




    private void doSmallReceived() {
        String tipTo = ("收到货之后，您可以获得此订单的返利");
        // When mandatoryUploadReceiptSeal is 1, the second line of text asks the user to upload
        // the receipt seal first. Confirming still calls doReceived directly, and the dialog
        // itself uploads nothing.
        if (mOrderInfo.getMandatoryUploadReceiptSeal() == 1) {
            tipTo = "发现您的收货章信息未上传，为了不影响此订单的返利，请点击【确认】进行上传，然后确认收货";
        }

        new SmallSelfDialog.Builder(itemView.getContext())
            .setThemeResId(R.style.SelfDialog)
            .onYesOnClickListener(() -> {
                mHelper.doReceived(mOrderInfo);

            }).setTitleText("提示")
            .setPositiveText("确认")
            .setNegativeText("取消")
            .setContentText1("您是否确认已经收到货？")
            .setContentText2(tipTo)
            .build()
            .show();
    }

    /**
     * 确认收货
     */
    private void doReceived() {
        // Confirming calls doReceived on the helper for the bound order. Cancelling only dismisses
        // the dialog.
        new SelfDialog.Builder(itemView.getContext())
            .setThemeResId(R.style.SelfDialog)
            .onYesOnClickListener(new SelfDialog.OnYesOnClickListener() {
                @Override
                public void onYesClick() {
                    mHelper.doReceived(mOrderInfo);
                }
            })
            .setPositiveText("确定收货")
            .setNegativeText("取消")
            .setContentText("确认收货后不可退换哦～")
            .build()
            .show();
    }

}
