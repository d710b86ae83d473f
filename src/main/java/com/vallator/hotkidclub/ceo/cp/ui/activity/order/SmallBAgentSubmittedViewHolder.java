/*
 * Drives the action buttons of one agent order that is submitted but not yet paid: a pay button, a
 * share-to-customer button, or a transfer state for offline payment, plus a payment countdown and
 * the cancel and pay flows. setOrderInfo stops any old timer, lets the base class bind the order,
 * then unlocks the buttons. setDiffViewInfo picks the button mode, and clicks arrive in onOperate.
 * A pay click may first call the place-check endpoint, then either opens SmallPayDialog or posts
 * an OrderCheckPlaceInfo event on the bus. The lock field is shared with the helper callbacks, so
 * a second cancel or pay cannot start while one is running.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.hjq.shape.view.ShapeButton;
import com.hjq.toast.Toaster;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean;
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo;
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallTransferConfirmedActivity;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPayInfoTipDialog;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PayCountDownTimer;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentOrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * detail：Agent client order status 已提交
 */
public class SmallBAgentSubmittedViewHolder extends AgentOrderViewHolder implements OperateHelper.PaymentListener<PayCompleteInfo>,
        OperateHelper.CancelListener, PayCountDownTimer.IPaymentControl {
    //取消支付
    private Button btnCancelPayment;
    // 支付订单
    private ShapeButton btnPayOrder;
    private ShapeButton btnShare;

    /**
     * 0 means locked and 1 means released, so the field starts locked. Cancel and pay clicks are
     * ignored until setOrderInfo calls release(). volatile makes writes from helper callbacks
     * visible to click handling.
     */
    private volatile int lock = 0;
    /**
     * Only one timer is held. setOrderInfo cancels and clears it before rebinding, so a reused
     * holder stops counting down for its previous order.
     */
    private CountDownTimer mCountDownTimer;
    // 合伙人小程序显示文字
    private String buttonTip = "";

    // 是否线上支付订单
    private boolean isOnlinePayment = false;
    /**
     * Set by setTimerView when the share button is chosen. Together with isOnlinePayment it makes
     * createAndStartButtonViewTimer use the partner wording and enabling rules.
     */
    private boolean isSharePayment = false;

    // 取消订单原因选择
    private CancelOrderPopWindow mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(new CancelOrderPopWindow.Event() {
        // The chosen reason's key is sent as a string to the helper's cancelOrder.
        @Override
        public void onSure(ReasonBean bean) {
            mHelper.cancelOrder(mOrderInfo, String.valueOf(bean.getKey()));
        }
    });


    /**
     * Registers this holder as the helper's payment and cancel listener, so the lock and the view
     * proxy follow each request's progress.
     */
    public SmallBAgentSubmittedViewHolder(View parent, int orderType) {
        super(parent, orderType);
        mHelper.setPaymentListener(this);
        mHelper.setCancelListener(this);
        // The countdown stops while the row is off the window; setDiffViewInfo starts it again
        // when the row returns.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mCountDownTimer == null && mOrderInfo != null) {
                    setDiffViewInfo();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        });
    }

    @Override
    protected void initDiffView() {
        btnCancelPayment = (Button) findViewById(R.id.btn_cancel_payment);
        btnShare = (ShapeButton) findViewById(R.id.btn_shape_order);
        btnPayOrder = (ShapeButton) findViewById(R.id.btn_pay_order);
    }

    /**
     * The old timer is cancelled before the base class binds the new order. release() runs last,
     * so the buttons unlock only once the new order is in place.
     */
    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.setOrderInfo(orderInfo);
        release();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnCancelPayment.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnPayOrder.setOnClickListener(this);
        // The listeners are set again here as well as in the constructor, so the helper reports to
        // this holder whichever of the two runs.
        mHelper.setPaymentListener(this);
        mHelper.setCancelListener(this);
    }

    /**
     * payMethod "1" is the offline transfer path. Flag "2" or "3" starts a countdown on the pay
     * button, and flag "0" shows the transfer-under-review state. Any other payMethod is treated
     * as online payment and goes to setTimerView. With payMethod "1" and any other flag, the pay
     * button stays visible and its text is not set here.
     */
    @Override
    protected void setDiffViewInfo() {
        isOnlinePayment = false;
        isSharePayment = false;
        btnShare.setOnClickListener(this);
        btnPayOrder.setOnClickListener(this);
        btnCancelPayment.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.GONE);
        btnPayOrder.setVisibility(View.VISIBLE);
        if ("1".equals(mOrderInfo.getPayMethod())) {
            if ("3".equals(mOrderInfo.getPaymentStatusFlag())
                    || "2".equals(mOrderInfo.getPaymentStatusFlag())) {
                // 待转账确认（先下采购单，线下转账）提交打款后创建
                setCompanyPayButtonView(btnPayOrder);
            }
            if ("0".equals(mOrderInfo.getPaymentStatusFlag())) {
                // 转账确认中
                createReviewedState(btnPayOrder);
            }
        } else {
            isOnlinePayment = true;
            setTimerView();
        }
        // Checked after the payment branches, so a proxy view hides all three buttons whatever was
        // chosen above.
        if (partnersProxy) {
            btnCancelPayment.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            btnPayOrder.setVisibility(View.GONE);
        }
    }


    /**
     * Example: payMethod "2" with a pay click calls payForOrder(v, 1). payMethod "1" with flag "3"
     * opens the transfer page with the total, code, receiver and bank details. payMethod "1" with
     * flag "0" does nothing on click.
     */
    @Override
    protected void onOperate(View v) {
        int id = v.getId();

        if (R.id.btn_cancel_payment == id) {
            // 取消支付
            cancelOrder(v);
        } else if (R.id.btn_pay_order == id) {
            // 支付订单
            if (!"1".equals(mOrderInfo.getPayMethod())) {
                payForOrder(v, 1);
            } else if ("3".equals(mOrderInfo.getPaymentStatusFlag())
                    || "2".equals(mOrderInfo.getPaymentStatusFlag())) {
                // 待转账确认（先下采购单，线下转账）,提交打款后创建 跳转到转账信息
                SmallTransferConfirmedActivity.start(getContext(), 1, mOrderInfo.getGrandTotal(), mOrderInfo.getCode(),
                        mOrderInfo.getReceiver(), mOrderInfo.getBank(), mOrderInfo.getBankAccount());
            }
        } else if (R.id.btn_shape_order == id) {
            // 分享支付
            payForOrder(v, 0);
        }
    }


    /**
     * 取消订单
     *
     * @param v
     */
    private void cancelOrder(View v) {
        // Only opens the confirmation dialog. The cancel request itself is sent from the popup's
        // onSure, and its progress comes back through the CancelListener methods below.
        if (null != mHelper && !isLock()) {
            CancelOrderDialog.INSTANCE.cancelOrder(v.getContext(), mOrderInfo, mCancelOrderPopWindow);
        }
    }

    /**
     * 支付订单
     *
     * @param v
     * @param type 1 普通支付  0  分享支付
     */
    private void payForOrder(View v, int type) {
        // Ignored while a cancel or payment is running, or when no order is bound.
        if (null == mHelper || isLock() || mOrderInfo == null) return;
        // The place check is needed for a partner-job user with shareMode 0, or for a substituted
        // order (substituteType 1) with shareMode 1. In every other case a normal pay opens the
        // pay dialog directly, and a share posts OrderCheckPlaceInfo(1, 0, 1, null, order).
        if ((LocalUserInfoManager.isPartnerJob() && mOrderInfo.getShareMode() == 0) ||
                (mOrderInfo.getSubstituteType() == 1 && mOrderInfo.getShareMode() == 1)) {
            // 需要确认有没有金币抵扣信息
            Set<Integer> needCheckType = Set.of(3, 999);
            // The gold-coin tip applies only to a normal pay (type 1) of order type 3 or 999, by a
            // partner-job user on a substituted order.
            if (type == 1 && needCheckType.contains(mOrderInfo.getType()) && LocalUserInfoManager.isPartnerJob() && mOrderInfo.getSubstituteType() == 1) {
                // 合伙人身份切 代客户购买的时候
                OrderGoldDisCountBean orderGoldDisCountVo = mOrderInfo.getOrderGoldDisCountVo();
                // Both values stay null when the order has no discount object, and the check below
                // treats null as no discount. Example: product 0.0 and freight 2.5 shows the
                // dialog, because one value is above zero.
                Double disCountProduct = null;
                Double disCountFreight = null;
                if (orderGoldDisCountVo != null) {
                    disCountProduct = orderGoldDisCountVo.getGoldCoinDisCountProduct();
                    disCountFreight = orderGoldDisCountVo.getGoldCoinDiscountDeliveryFee();
                }

                // 只要有一样有比0大的值 就提示
                if ((null != disCountProduct && disCountProduct > 0) || (null != disCountFreight && disCountFreight > 0)) {
                    new CoinPayInfoTipDialog.Builder(getContext()).setShowPrice(disCountProduct, disCountFreight).setOnclickListener(() -> {
                        checkPlaceInfo(v, type);
                    }).show();
                    // Returns here so that the place check runs only from the dialog's confirm
                    // callback, not twice.
                    return;
                }
            }


            checkPlaceInfo(v, type);
        } else {
            if (type == 1) {
                openPay(v);
            } else {
                // 分享支付
                BusProvider.getBus().post(new OrderCheckPlaceInfo(1
                        , 0
                        , 1
                        , null
                        , mOrderInfo));
            }
        }

    }


    /**
     * Posts the product list to the place-check endpoint. On failure the error message is shown as
     * a toast, and neither payment nor sharing goes ahead.
     */
    private void checkPlaceInfo(View v, int type) {
        Api.getWantWantService().oldCheckPlaceInfo(getRequestBody())
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<OrderPlaceCheckInfo>>(getContext()) {
                    @Override
                    protected void onFail(NetError error) {
                        Toaster.show(error.getMessage());
                    }

                    @Override
                    protected void on_Next(BaseIModel<OrderPlaceCheckInfo> response) {
                        // A null fourthOrder counts as 0. When it is 1, the response data is
                        // posted in an event instead of paying. shareType is 3 for a substituted
                        // order in shareMode 1, and 1 otherwise.
                        int fourthOrder = response.getData().getFourthOrder() != null ? response.getData().getFourthOrder() : 0;
                        if (fourthOrder == 1) {
                            int shareType = 1;
                            if (mOrderInfo.getSubstituteType() == 1 && mOrderInfo.getShareMode() == 1) {
                                shareType = 3;
                            }

                            BusProvider.getBus().post(new OrderCheckPlaceInfo(1
                                    , shareType
                                    , 2
                                    , response.getData()
                                    , mOrderInfo));
                        } else {
                            // Without the fourthOrder flag, the flow is the same as the no-check
                            // path: the pay dialog for type 1, or a share event otherwise.
                            if (type == 1) {
                                openPay(v);
                            } else {
                                // 分享支付
                                BusProvider.getBus().post(new OrderCheckPlaceInfo(1
                                        , 0
                                        , 1
                                        , null
                                        , mOrderInfo));
                            }
                        }
                    }
                });
    }


    /**
     * Collects product template codes from the flat items and from every product nested in the
     * group batches, skipping giveaways and keeping duplicates. Example: items A (giveaway 0) and
     * B (giveaway 1), plus group product C (giveaway 0), give ptList [A, C]. checkType 0 and the
     * order's member key are sent with it.
     */
    private RequestBody getRequestBody() {
        List<String> ptCodes = new ArrayList();
        if (mOrderInfo.getItems() != null && !mOrderInfo.getItems().isEmpty()) {
            for (ProductBean item : mOrderInfo.getItems()) {
                if (item.getIsGiveaway() != 1) {
                    ptCodes.add(item.getProductTemplateCode());
                }
            }
        }
        if (mOrderInfo.getGroupItems() != null && !mOrderInfo.getGroupItems().isEmpty()) {
            for (GroupActiveBean groupActive : mOrderInfo.getGroupItems()) {
                if (groupActive.getCartIdList() != null && !groupActive.getCartIdList().isEmpty()) {
                    for (GroupBatchBean groupBatch : groupActive.getCartIdList()) {
                        if (groupBatch.getGroupPtList() != null && !groupBatch.getGroupPtList().isEmpty()) {
                            for (ProductBean product : groupBatch.getGroupPtList()) {
                                if (product.getIsGiveaway() != 1) {
                                    ptCodes.add(product.getProductTemplateCode());
                                }
                            }
                        }
                    }
                }
            }
        }
        Map map = new HashMap();
        map.put("checkType", 0);
        map.put("memberKey", mOrderInfo.getMemberKey());
        map.put("ptList", ptCodes);
        return OkhttpUtils.objToRequestBody(map);
    }

    /**
     * The pay type passed to the dialog depends on shareMode and substituteType. shareMode 1 with
     * substituteType 1 gives 3, shareMode 1 otherwise gives 2, and any other shareMode gives 1.
     */
    private void openPay(View v) {
        int paySecondBelow = 1;
        if (mOrderInfo.getShareMode() == 1) {
            if (mOrderInfo.getSubstituteType() == 1) {
                paySecondBelow = 3;
            } else {
                paySecondBelow = 2;
            }
        }

        // Records the order type for statistics each time the pay dialog is opened.
        StatisticsUtil.onEventOrderType(mOrderInfo.getType());
        new SmallPayDialog.Builder(v.getContext())
                .setOrderGroupFlag(mOrderInfo.getOrderGroupFlag())
                .setOrderType(mOrderInfo.getType())
                .setPayOrderType(paySecondBelow)
                .setPayPopListener(new SmallPayDialog.Builder.PayPopCallback() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void payCancel() {
                        // The cancel event is recorded only when the order has a non-empty code.
                        if (null != mOrderInfo && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                        }
                    }

                    // Passes the order code and the chosen method to the helper. The helper then
                    // reports back through onPayForOrderStart, onPayInterrupt or onPaySuccess.
                    @Override
                    public void payWay(TransactionMethod info) {
                        mHelper.payForOrder(mOrderInfo.getCode(), info);
                    }

                    @Override
                    public void payFaceWay(TransactionMethod info) {
                        // Face payment is deferred: the posted event carries a callback that later
                        // starts the same helper payment.
                        BusProvider.getBus().post(new OrderCheckPlaceFace(mOrderInfo, () -> {
                            mHelper.payForOrder(mOrderInfo.getCode(), info);
                        }));
                    }

                    @Override
                    public void paymentPassword() {
                        // 设置密码
                        BusProvider.getBus().post(new RefreshEvent(8388610));
                    }
                }).setOrderCode(mOrderInfo.getCode())
                .setData(mOrderInfo.getGrandTotal()).show();
    }

    /**
     * 创建支付倒计时
     */
    private void setTimerView() {
        // Order types outside 3 and 999 always get the pay button. For types 3 and 999, the pay
        // button is used only when the order is the user's own or not substituted, and its group
        // flag is not 1, 4, 5 or 10. Otherwise the share button is used. Example: type 3, a
        // different member key and substituteType 1 gives the share button.
        Set<Integer> orderTypes = Set.of(3, 999);
        Set<Integer> orderGroupFlags = Set.of(1, 4
                , 5, 10);
        if (!orderTypes.contains(mOrderInfo.getType())) {
            btnShare.setVisibility(View.GONE);
            btnPayOrder.setVisibility(View.VISIBLE);
            buttonTip = "支付";
            setCompanyPayButtonView(btnPayOrder);
        } else {
            // 他人代客户下单或属于分享类订单时只能分享给客户付款
            if ((LocalUserInfoManager.getMemberKey().equals(mOrderInfo.getMemberKey())
                    || mOrderInfo.getSubstituteType() != 1) && !orderGroupFlags.contains(mOrderInfo.getOrderGroupFlag())) {
                btnShare.setVisibility(View.GONE);
                btnPayOrder.setVisibility(View.VISIBLE);
                buttonTip = "支付";
                setCompanyPayButtonView(btnPayOrder);
            } else {
                isSharePayment = true;
                btnShare.setVisibility(View.VISIBLE);
                btnPayOrder.setVisibility(View.GONE);
                buttonTip = "分享给客户付款";
                setCompanyPayButtonView(btnShare);
            }
        }
    }

    // 创建 公司支付按钮样式
    private void setCompanyPayButtonView(ShapeButton shapeButton) {
        // Remaining time is the smaller of invalidTime and invalidTime minus now, with a floor of
        // zero. Example: invalidTime 1,000,000 and now 400,000 give 600,000 ms remaining.
        long invalidTime = mOrderInfo.getInvalidTime();
        long currentTimeMillis = System.currentTimeMillis();
        long invalidTimeMillis = invalidTime - currentTimeMillis;// 剩余支付时间
        if (invalidTime > invalidTimeMillis) {
            invalidTime = invalidTimeMillis;
        }
        if (invalidTime < 0) {
            invalidTime = 0;
        }
        final long finalTime = invalidTime;

        // More than one second must remain for a countdown to start. 1000 ms or less shows the
        // timeout text straight away.
        if (finalTime > 1000) {
            createAndStartButtonViewTimer(finalTime, 1000, shapeButton);
        } else {
            // 支付已超时
            setOverTimeButton(shapeButton);
        }
    }

    private void setOverTimeButton(ShapeButton button) {
        button.setEnabled(false);
        button.setText("支付已超时");
    }

    /**
     * Called by PayCountDownTimer when the countdown ends. It marks whichever of the pay or share
     * buttons is visible.
     */
    @Override
    public void setOverTimeButton() {
        if (btnPayOrder.getVisibility() == View.VISIBLE) {
            btnPayOrder.setEnabled(false);
            btnPayOrder.setText("支付已超时");
        } else {
            btnShare.setEnabled(false);
            btnShare.setText("支付已超时");
        }
    }

    /**
     * Offline payment shows three zero-padded fields. Online payment shows the tip plus
     * hour:minute, with the hour space-padded. Example: tip "支付", hour 5, minute 7 gives "支付
     * 5:07".
     */
    @Override
    public void setPaymentText(long innerDay, long innerHour, long innerMin) {
        if ("1".equals(mOrderInfo.getPayMethod())) {
            btnPayOrder.setText(String.format("上传支付凭证(%02d:%02d:%02d)", innerDay, innerHour, innerMin));
        } else {
            StringBuilder timeText = new StringBuilder(buttonTip);
            timeText.append(" ").append(String.format("%2d:%02d", innerHour, innerMin));
            if (btnPayOrder.getVisibility() == View.VISIBLE) {
                btnPayOrder.setText(timeText);
            } else {
                btnShare.setText(timeText);
            }
        }
    }

    /**
     * For an online share order, a non-zero partner flag keeps the button enabled with the share
     * wording. Otherwise its click listener is removed and the text waits for the partner.
     * buttonTip is overwritten here before the first tick reads it in setPaymentText.
     */
    private void createAndStartButtonViewTimer(long finalTime, int countDownInterval, ShapeButton button) {
        if (isOnlinePayment && isSharePayment) {
            boolean isPartnerPay = mOrderInfo.getPartnerSmallProgramPayFlag() != 0;
            buttonTip = (isPartnerPay ? "分享给客户付款" : "待合伙人支付");
            if (isPartnerPay) {
                button.setEnabled(true);
            } else {
                button.setOnClickListener(null);
            }
        } else {
            button.setEnabled(true);
        }
        mCountDownTimer = new PayCountDownTimer(this, finalTime, countDownInterval);
        mCountDownTimer.start();
    }

    /**
     * The button stays enabled, but onOperate takes no action for flag "0", so a click does
     * nothing.
     */
    private void createReviewedState(ShapeButton shapeButton) {
        shapeButton.setEnabled(true);
        shapeButton.setText("转账确认中");
    }
    // *****************************************OperateHelper.CancelListener**************************

    @Override
    public void onOrderCancelStart() {
        // Locks before the view proxy is told. On success the lock is not released here, and it
        // stays set until the next setOrderInfo.
        lock();
        mViewProxy.onOrderCancelStart();
    }

    @Override
    public void onOrderCancelSuccess() {
        mViewProxy.onOrderCancelSuccess();
    }

    @Override
    public void onOrderCancelFail(NetError error) {
        // Releases on failure so the user can try to cancel again.
        release();
        mViewProxy.onOrderCancelFail(error);
    }


    // *****************************************OperateHelper.PaymentListener**************************

    @Override
    public void onPayForOrderStart(String code) {
        // Locks for the duration of the payment, so repeated pay or cancel clicks are ignored.
        lock();
        mViewProxy.onPayForOrderStart(code);
    }

    @Override
    public void onPayInterrupt(int interruptCode, Object data) {
        // An interrupted payment releases the lock for a retry. onPaySuccess keeps it locked until
        // the holder is rebound.
        release();
        mViewProxy.onPayInterrupt(interruptCode, data);
    }

    @Override
    public void onPaySuccess(PayCompleteInfo data) {
        mViewProxy.onPaySuccess(data);
    }

    /**
     * Sets 0, which isLock reads as locked.
     */
    private void lock() {
        lock = 0;
    }

    /**
     * Sets 1, the only value that lets cancelOrder and payForOrder proceed.
     */
    private void release() {
        lock = 1;
    }

    private boolean isLock() {
        return lock == 0;
    }
}
