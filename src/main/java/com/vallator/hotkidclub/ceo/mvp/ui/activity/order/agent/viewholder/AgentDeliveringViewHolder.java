/*
 * Renders the action row of an agent order item for this holder's status, choosing which of the
 * logistics, buy-again, contact-service, confirm-receipt, after-sale and upload buttons appear and
 * routing their taps. The base constructor calls initDiffView, then initData, then initEvent, so
 * the buttons are found before listeners are attached and isBoss is read once per holder. On each
 * bind, setDiffViewInfo makes every button visible and then applies order flags and user-role
 * checks in a fixed order, with later rules overriding earlier ones. Taps pass through the base
 * onClick to onOperate, which hands them to the OperateHelperImpl or posts a bus event.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.event.OrderRefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;

import java.util.List;

public class AgentDeliveringViewHolder extends AgentOrderViewHolder {
    private Button btnLogistics;
    private Button btnShopAgain;
    private Button btnContactService;
    private Button btnReceived;
    private Button btnApplyAfterSale;
    private Button btnUpload;
    private TextView btnMore;
    /**
     * Read once in initData from LocalUserInfoManager.isCampusOrTerminal() and used only to decide
     * whether confirm-receipt can show.
     */
    private boolean isBoss;//店长

    public AgentDeliveringViewHolder(View itemView, int statusType) {
        super(itemView, statusType);
    }

    @Override
    protected void initData() {
        super.initData();
        isBoss = LocalUserInfoManager.isCampusOrTerminal();
    }

    @Override
    protected void initDiffView() {
        // Runs from the base constructor before initData and initEvent, so every button must be
        // assigned here or the setOnClickListener calls in initEvent would fail on a null field.
        btnLogistics = itemView.findViewById(R.id.btn_logistics);
        btnShopAgain = findViewById(R.id.btn_shop_again);
        btnContactService = findViewById(R.id.btn_contact_service);
        btnReceived = findViewById(R.id.btn_received);
        btnApplyAfterSale = itemView.findViewById(R.id.btn_apply_after_sale);
        btnUpload = itemView.findViewById(R.id.btn_upload);
        btnMore = itemView.findViewById(R.id.tv_more);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The holder is the listener for every button, and base onClick sends these taps to
        // onOperate; mViewProxy, passed to the helper's listener setters below, already exists
        // because initData runs before initEvent.
        btnLogistics.setOnClickListener(this);
        btnShopAgain.setOnClickListener(this);
        btnContactService.setOnClickListener(this);
        btnReceived.setOnClickListener(this);
        btnApplyAfterSale.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        btnMore.setOnClickListener(this);

        mHelper.setViewLogisticsListener(mViewProxy);
        mHelper.setShopAgainListener(mViewProxy);
        mHelper.setContactServiceListener(mViewProxy);
        mHelper.setDoReceivedListener(mViewProxy);
        mHelper.setApplyAfterListener(mViewProxy);
    }

    @Override
    public void setOrderInfo(OrderBean orderBean) {
        super.setOrderInfo(orderBean);
    }

    @Override
    protected void setDiffViewInfo() {
        // Everything is reset first so visibility left from an earlier bind of this holder does
        // not carry over to the next order.
        btnMore.setVisibility(View.GONE);
        btnContactService.setVisibility(View.VISIBLE);
        btnShopAgain.setVisibility(View.VISIBLE);
        btnLogistics.setVisibility(View.VISIBLE);
        btnReceived.setVisibility(View.VISIBLE);
        btnApplyAfterSale.setVisibility(View.VISIBLE);
        btnUpload.setVisibility(View.VISIBLE);


        // Confirm-receipt and buy-again are set as opposites: getIsManualReceived() 0 with isBoss
        // true gives receive VISIBLE and buy-again GONE, and any other combination gives the
        // reverse; later rules may still hide buy-again.
        int receiveVisibility = mOrderInfo.getIsManualReceived() == 0 && isBoss ? View.VISIBLE : View.GONE,
                shopAgainVisibility = receiveVisibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        btnReceived.setVisibility(receiveVisibility);
        btnShopAgain.setVisibility(shopAgainVisibility);

        List<ProductBean> list = mOrderInfo.getItems();
        // An order made of exactly one giveaway item hides buy-again and after-sale; a null or
        // multi-item list skips this check.
        if (list != null && list.size() == 1 && list.get(0).getIsGiveaway() == 1) {
            // 赠品专属订单无法”再来一单“;赠品专属订单无售后
            btnShopAgain.setVisibility(View.GONE);
            btnApplyAfterSale.setVisibility(View.GONE);
        }
        // The role checks below only hide buttons, so their order relative to each other does not
        // change the result.
        if (LocalUserInfoManager.isCC()) {
            btnShopAgain.setVisibility(View.GONE);
        }
        if (LocalUserInfoManager.isSmallB()) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
        }

        // Upload depends on getDirectlyNeedFlag() alone, with 1 showing it.
        btnUpload.setVisibility(mOrderInfo.getDirectlyNeedFlag() == 1 ? View.VISIBLE : View.GONE);
        btnUpload.setText("系统配货单");

        // In partner-proxy mode only after-sale and a flagged upload remain, and after-sale is set
        // visible even when the giveaway rule hid it.
        if (partnersProxy) {
            btnContactService.setVisibility(View.GONE);
            btnShopAgain.setVisibility(View.GONE);
            btnLogistics.setVisibility(View.GONE);
            btnReceived.setVisibility(View.GONE);
            btnApplyAfterSale.setVisibility(View.VISIBLE);
        }

        // Counts the six action buttons, not btnMore. With upload visible and a count of 4 or
        // more, upload moves into the overflow: btnMore shows and upload hides, and tapping
        // tv_more opens the popup with only its upload entry.
        mBtnNumber = showNumber(btnContactService, btnShopAgain, btnLogistics,
                btnApplyAfterSale, btnReceived, btnUpload);
        if (btnUpload.getVisibility() == View.VISIBLE && mBtnNumber >= 4) {
            // 按钮数量不少于4个时显示”查看更多“按钮
            btnMore.setVisibility(View.VISIBLE);
            btnUpload.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onOperate(View v) {
        // Dispatches by view id; tv_upload belongs to the popup built in showPopWindow, which
        // registers this holder as its listener, so the popup is closed before the upload event is
        // posted.
        if (R.id.btn_logistics == v.getId()) {
            // 查看物流
            viewLogistics();
        } else if (R.id.btn_shop_again == v.getId()) {
            // 再来一单
            showAgain();
        } else if (R.id.btn_contact_service == v.getId()) {
            // 联系客服
            contactService();
        } else if (R.id.btn_received == v.getId()) {
            // 确认收货
            if (LocalUserInfoManager.isSmallB()) {
                // Small-B users get the two-line dialog; both dialogs confirm through the same
                // helper doReceived call.
                doSmallReceived();
            } else {
                doReceived();
            }

        } else if (R.id.btn_apply_after_sale == v.getId()) {
            // 申请售后
            applyAfterSale();
        } else if (R.id.btn_upload == v.getId()) {
            // 上传信息
            uploadInfo();
        } else if (R.id.tv_upload == v.getId()) {
            // PopupWindow 上传信息
            if (mPopWindow != null) {
                mPopWindow.dissmiss();
            }
            uploadInfo();
        } else if (R.id.tv_more == v.getId()) {
            //查看更多
            showPopWindow(v, false, true);
        }
    }

    private void uploadInfo() {
        // Posts a refresh event carrying the order code and a fixed code value; whatever listens
        // on the bus decides what follows.
        BusProvider.getBus().post(new OrderRefreshEvent(mOrderInfo.getCode(), 3145731));
    }

    private void viewLogistics() {
        mHelper.viewLogistics(mOrderInfo);
    }

    private void showAgain() {
        mHelper.shopAgain(mOrderInfo);
    }

    private void contactService() {
        mHelper.contactService(mOrderInfo);
    }

    private void doReceived() {
        // The helper is called only from the positive button; cancelling does nothing here.
        new SelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(new SelfDialog.OnYesOnClickListener() {
                    @Override
                    public void onYesClick() {
                        mHelper.doReceived(mOrderInfo);
                    }
                })
                .setTitleText("提示")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setContentText("您是否确认已经收到货？")
                .build()
                .show();
    }

    private void doSmallReceived() {
        // getMandatoryUploadReceiptSeal() of 1 selects the upload-first message for the second
        // line; any other value selects the plain one.
        String prefix = mOrderInfo.getMandatoryUploadReceiptSeal() == 1 ? "发现您的收货章信息未上传，为了不影响此订单的返利，请点击【确认】进行上传，然后确认收货" : "收到货之后，您可以获得此订单的返利";
        new SmallSelfDialog.Builder(itemView.getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(() -> {
                    mHelper.doReceived(mOrderInfo);
                })
                .setTitleText("提示")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setContentText1("您是否确认已经收到货？")
                .setContentText2(prefix)
                .build()
                .show();
    }

    private void applyAfterSale() {
        mHelper.applyAfterSale(mOrderInfo);
    }
}
