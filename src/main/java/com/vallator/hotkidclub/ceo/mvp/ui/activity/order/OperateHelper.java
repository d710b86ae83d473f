/*
 * Declares every action an order row can trigger, including viewing logistics, rating delivery,
 * deleting, paying, cancelling, buying again, contacting service, sharing, company payment,
 * confirming receipt and after-sale. Each action is a pair: a setter that registers a listener,
 * and a method that runs the action. Every action method returns void, so results reach the caller
 * only through the registered listener. Listeners for actions that can fail get a NetError or a
 * message string on failure, and some also get a start callback before the result.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import cn.droidlover.xdroidmvp.net.NetError;

import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OperateHelper<T> {

    /**
     * 设置物流跟踪点击监听
     */
    void setViewLogisticsListener(ViewLogisticsListener<T> listener);

    void viewLogistics(T info);

    interface ViewLogisticsListener<T> {
        void onViewLogistics(T info);
    }


    /**
     * 设置物流评价点击监听
     */
    void setOnLogisticsEvaluateClickListener(OnLogisticsEvaluateClickListener listener);

    void doLogisticsEvaluate(T info);

    interface OnLogisticsClickListener {
        void OnLogistics();
    }

    interface OnLogisticsEvaluateClickListener<T> {
        void onLogisticsEvaluateClick(T info);
    }


    /**
     * 订单删除监听
     */
    void setDeleteListener(DeleteListener listener);

    void orderDelete(T orderInfo);

    /**
     * Success carries no data, so the caller must already know which order was deleted.
     */
    interface DeleteListener {
        void onDeleteSuccess();

        void onDeleteFail(NetError error);
    }

    /**
     * 支付订单监听
     */
    void setPaymentListener(PaymentListener listener);

    /**
     * Unlike the other actions, this takes an order code and a payment method rather than the
     * order object.
     */
    void payForOrder(String orderCode, TransactionMethod method);

    interface PaymentListener<T> {
        void onPayForOrderStart(String paymentMode);

        void onPaySuccess(T info);

        /**
         * Reports a payment that did not complete, with an int code and an untyped second value;
         * the constants below are the named codes.
         */
        void onPayInterrupt(@InterruptCode int WXCode,
                            Object AliCheckResult);

        int DEFAULT_CODE = 10000;
        int WX_PAY_ERROR = 40001;
        int WX_PAY_CANCEL = 40002;
        int ALI_PAY_ERROR = 10001;
        int CHECK_PAY_RESULT_ERR0R = 1;
        int COMPLETE_ERROR = 40003;
        int COMPLETE_UNPAID = 4005;

        /**
         * This is a source-retained marker with no members, so it documents the code parameter but
         * is not checked when the app runs.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface InterruptCode {

        }
    }

    /**
     * 订单取消监听
     */
    void setCancelListener(CancelListener listener);

    /**
     * The cancel reason is supplied by the caller, not read from the order.
     */
    void cancelOrder(T orderInfo, String cancelReason);

    interface CancelListener {
        void onOrderCancelStart();

        void onOrderCancelSuccess();

        void onOrderCancelFail(NetError error);
    }

    /**
     * 再次购买监听
     */
    void setShopAgainListener(ShopAgainListener<T> listener);

    void shopAgain(T orderInfo);

    interface ShopAgainListener<T> {
        void onShopAgain(T orderInfo);

        void onShopAgainFail(NetError error);
    }

    /**
     * 联系客服监听
     */
    void setContactServiceListener(ContactServiceListener listener);

    void contactService(T orderInfo);

    interface ContactServiceListener<T> {
        void onContactService(T orderInfo);
    }

    /**
     * 分享监听
     */
    void setShareListener(OnShareClickListener listener);

    /**
     * This receives no order, so the share listener has to know on its own what to share.
     */
    void doShare();

    interface OnShareClickListener {
        void onShareClick();
    }

    void setOnCompanyPayClickListener(OnCompanyPayClickListener listener);

    void doCompanyPayClick(T orderInfo);

    interface OnCompanyPayClickListener<T> {
        void onCompanyPayClick(T orderInfo);
    }

    /**
     * 确认收货监听
     */
    void setDoReceivedListener(DoReceivedListener listener);

    void doReceived(T orderInfo);

    interface DoReceivedListener {

        void onReceivedStart();

        /**
         * Success hands back only the order code, and failure hands back only a message string,
         * not a NetError.
         */
        void onReceivedSuccess(String orderCode);

        void onReceivedFail(String s);
    }

    void applyAfterSale(T orderInfo);

    void setApplyAfterListener(ApplyAfterListener listener);

    interface ApplyAfterListener<T> {
        void onApplyAfter(T orderInfo);
    }
}
