/*
 * Pays an order through a server-prepared WeChat or Alipay request, or through an account recharge
 * call. For WeChat and Alipay it then asks the server to confirm the result, and it relays start,
 * success and interruption to an optional listener. Before the WeChat or Alipay handoff, the order
 * code, payment code and agency flag are saved to private SharedPreferences, so taskClean can
 * rerun the server confirmation later if the app never saw the outcome. Success and most
 * interrupts clear them. Alipay's blocking pay call runs on a new thread and posts the raw result
 * to a Handler, which picks confirmation, cancel or failure on the handler's looper. A static
 * volatile flag marks a confirmation in flight so taskClean does not start a second one.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.alipay.sdk.app.PayTask;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.model.request.PaymentCompleteParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.PaymentPayParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.PaymentInfoData;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.model.response.WpOrder;
import com.vallator.hotkidclub.ceo.mvp.model.response.WxPayReqInfo;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvvm.network.RechargePay;
import com.vallator.hotkidclub.ceo.payment.alipay.Result;
import com.vallator.hotkidclub.ceo.payment.core.OnPaymentListener;
import com.vallator.hotkidclub.ceo.payment.core.PaymentAgent;
import com.vallator.hotkidclub.ceo.payment.core.PaymentException;
import com.vallator.hotkidclub.ceo.payment.core.PaymentParams;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.wxapi.wxpay.WXPay;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * <pre>
 *     desc   : 订单支付管理器
 * </pre>
 */
@SuppressWarnings({"unchecked", "IfCanBeSwitch"})
public class PaymentManager implements OperateHelper.PaymentListener<PayCompleteInfo> {
    private static final String TAG = "PaymentManager";
    private static final String SP_NAME = "SP_PaymentManager";
    private static final String LAST_ORDER_CODE = "last_task_order_code";
    private static final String LAST_PAYMENT_CODE = "last_payment_code";
    private static final String LAST_ORDER_TYPE = "last_order_type";

    // Set true when completePayment starts and reset only in that request's onComplete; while
    // true, taskClean does nothing.
    private static volatile boolean sIsOnComplete = false;

    private Context mContext;

    // Sent as orderType 2 when true and 1 when false, in both the pay and the confirmation
    // requests. doCompleteLastPayment overwrites it with the saved value.
    private boolean isAgency;

    private SharedPreferences mSharedPreferences;
    private OperateHelper.PaymentListener<PayCompleteInfo> mPaymentListener;//支付结果监听器
    // Built by the no-argument Handler constructor, so it uses the Looper of the thread that
    // constructs the manager; that thread must have a Looper, such as the main thread.
    private Handler mHandler;

    public PaymentManager(Context context, boolean isAgency) {
        mContext = context;
        this.isAgency = isAgency;
        // The application context keeps the store independent of the activity. Every instance
        // shares this one file, so each new payment overwrites the codes saved by the previous
        // one.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mHandler = handler();
    }

    /**
     * 检查是否有未确认完成的支付, 有则再次确认并清理
     */
    public static void taskClean(final Context ctx, final OperateHelper.PaymentListener<PayCompleteInfo> payCompleteInfoPaymentListener) {
        // A recovery check runs only for a logged-in user and only while no confirmation is in
        // flight; otherwise the call returns without touching the listener.
        if (LocalUserInfoManager.isLogin()) {
            if (!sIsOnComplete) {
                PaymentManager paymentManager = new PaymentManager(ctx, false);
                // The confirmation request is issued before the listener is attached, both inside
                // one runnable on the new manager's handler.
                paymentManager.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        paymentManager.doCompleteLastPayment();
                        paymentManager.setPaymentListener(payCompleteInfoPaymentListener);
                    }
                });
            }
        }
    }

    /**
     * 通过缓存的订单code和支付code再次请求接口查询上次支付的状态
     */
    private void doCompleteLastPayment() {
        String oldPaymentCode = mSharedPreferences.getString(LAST_PAYMENT_CODE, "");
        String oldOrderCode = mSharedPreferences.getString(LAST_ORDER_CODE, "");
        // Defaults to true when nothing was ever saved. Clearing writes false, but the empty codes
        // then stop the request anyway.
        isAgency = mSharedPreferences.getBoolean(LAST_ORDER_TYPE, true);
        // Both codes are needed; cleared state holds empty strings, so a finished or abandoned
        // payment sends nothing.
        if (!TextUtils.isEmpty(oldOrderCode) && !TextUtils.isEmpty(oldPaymentCode)) {
            completePayment(oldOrderCode, oldPaymentCode);
        }
    }

    // The listener always hears about the start first. An unrecognised method is only logged, so
    // no success or interrupt follows it.
    public void paymentSetUp(final String orderCode, TransactionMethod transactionMethod) {
        onPayForOrderStart(orderCode);
        switch (transactionMethod) {
            case WEIXIN_MOBILE:
            case WEIXIN_JSAPI:
                weChatPaymentSetUp(orderCode, transactionMethod);
                break;
            case ALIPAY_WAP:
            case ALIPAY_MOBILE:
                aliPaymentSetUp(orderCode, transactionMethod);
                break;
            case ACCOUNT_MOBILE:
                accountPaymentSetUp(orderCode, transactionMethod);
                break;
            default:
                LogHelper.e("paymentSetUp: ", new IllegalArgumentException(transactionMethod.getValue()
                        + "未知支付方式"));
        }
    }

    // Account payments are neither persisted nor confirmed. Success is built locally from the
    // recharge response and sent straight to the listener, which skips this class's onPaySuccess:
    // no statistics event and no clearing of saved codes. Failure likewise goes to the listener
    // directly as 4005, after the toast of the error message.
    private void accountPaymentSetUp(final String orderCode, TransactionMethod transactionMethod) {
        HashMap map = new HashMap();
        map.put("buyType", "0");
        map.put("channel", "MOBILE");
        map.put("rmbTransactionMethod", "PRE_RECHARGE");
        map.put("code", orderCode);
        map.put("accountNum", LocalUserInfoManager.getMemberKey());
        Api.getWantWantService().rechargePay(OkhttpUtils.objToRequestBody(map))//
                .compose(XApi.getApiTransformer())//
                .compose(XApi.getScheduler())//
                .safeSubscribe(new MyApiSubscriber<BaseIModel<RechargePay>>(mContext, true) {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                        if (mPaymentListener != null) {
                            mPaymentListener.onPayInterrupt(4005, null);
                        }
                    }

                    @Override
                    protected void on_Next(BaseIModel<RechargePay> data) {
                        RechargePay rechargePay = data.getData();
                        PayCompleteInfo completeInfo = new PayCompleteInfo();
                        WpOrder order = new WpOrder();
                        order.setPlacedAt(rechargePay.getPlacedAt());
                        order.setCode(rechargePay.getOrderCode());
                        // Points and experience are always reported as zero for this route.
                        order.setCountPoint(0);
                        order.setCountExperience(0);

                        completeInfo.setStatus("SUCCESS");
                        // A missing amount is reported as 0.0 rather than failing.
                        completeInfo.setAmount(rechargePay.getAmount() == null ? 0D : rechargePay.getAmount().doubleValue());

                        completeInfo.setWpOrder(order);
                        if (mPaymentListener != null) {
                            mPaymentListener.onPaySuccess(completeInfo);
                        }
                    }
                });
    }

    // Asks the server for a signed WeChat request and a payment code, then hands both to
    // payByWeixin. A request failure becomes interrupt 40001 with the error text, which
    // onPayInterrupt also toasts.
    private void weChatPaymentSetUp(final String orderCode, TransactionMethod transactionMethod) {
        PaymentPayParams params = new PaymentPayParams();
        params.setChannel("CEOAPP");
        params.setCode(orderCode);
        params.setPayWay(transactionMethod);
        params.setOrderType(isAgency ? 2 : 1);

        Api.getWantWantService().getWeChatPayment(OkhttpUtils.objToRequestBody(params))//
                .compose(XApi.getApiTransformer())//
                .compose(XApi.getScheduler())//
                .safeSubscribe(new MyApiSubscriber<IResponse.Payment.WeChat>(mContext) {
                    @Override
                    public void on_Next(IResponse.Payment.WeChat weChat) {
                        PaymentInfoData.WeChat weChatPaymentData = weChat.getData();
                        // The payment code, not the order code, is what completePayment later
                        // sends for confirmation.
                        final String paymentCode = weChatPaymentData.getOrder().getTxnRmb().getCode();
                        final WxPayReqInfo sign = weChatPaymentData.getOrder().getPayment();
                        payByWeixin(sign, orderCode, paymentCode);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        onPayInterrupt(40001, error.getMessage());
                    }
                });
    }

    // Same flow as WeChat, but the server returns an Alipay order string, and a request failure
    // becomes interrupt 10001.
    private void aliPaymentSetUp(final String orderCode, TransactionMethod transactionMethod) {
        PaymentPayParams params = new PaymentPayParams();
        params.setChannel("CEOAPP");
        params.setCode(orderCode);
        params.setPayWay(transactionMethod);
        params.setOrderType(isAgency ? 2 : 1);


        Api.getWantWantService().getAliPayment(OkhttpUtils.objToRequestBody(params))//
                .compose(XApi.getApiTransformer())//
                .compose(XApi.getScheduler())//
                .safeSubscribe(new MyApiSubscriber<IResponse.Payment.Ali>(mContext) {
                    @Override
                    public void on_Next(IResponse.Payment.Ali ali) {
                        PaymentInfoData.Ali aliPaymentData = ali.getData();
                        final String paymentCode = aliPaymentData.getOrder().getTxnRmb().getCode();
                        final String sign = aliPaymentData.getOrder().getPayment();
                        payByAli(sign, orderCode, paymentCode);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        onPayInterrupt(10001, error.getMessage());
                    }
                });
    }

    private void payByWeixin(WxPayReqInfo reqInfo, final String orderCode, final String paymentCode) {
        // The request's app id is set to the same value used to build WXPay below.
        reqInfo.setAppid("YOUR_WECHAT_APP_ID");
        PaymentAgent agent = PaymentAgent.newInstance();
        WXPay wxPay = new WXPay(mContext, "YOUR_WECHAT_APP_ID");
        agent.setPayable(wxPay);
        agent.setParams(new PaymentParams(reqInfo, orderCode));
        agent.setPaymentListener(new OnPaymentListener() {

            @Override
            public void onPaySuccess(String msg) {
                // A success reported by the SDK is followed by a server confirmation, not reported
                // directly.
                completePayment(msg, paymentCode);
            }

            @Override
            public void onPayError(PaymentException error, String msg) {
                // Error and cancel both map to 10000, which clears the saved codes.
                onPayInterrupt(10000, null);
            }

            @Override
            public void onPayCancel(String msg) {
                onPayInterrupt(10000, null);
            }

            @Override
            public void onPayProcess(String msg) {

            }
        });
        agent.pay();
        // Saved right after starting the payment. commit writes synchronously, so the codes are on
        // disk before the payment app takes over, even if this process is later killed.
        mSharedPreferences.edit()
                .putString(LAST_ORDER_CODE, orderCode)
                .putString(LAST_PAYMENT_CODE, paymentCode)
                .putBoolean(LAST_ORDER_TYPE, isAgency)
                .commit();
    }

    private void payByAli(final String orderString, final String orderCode, final String paymentCode) {
        // PayTask.pay blocks until Alipay returns, so it runs off the calling thread. The result
        // travels back as message what=1 carrying a Bundle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cast needs mContext to be an Activity; any other Context throws on this
                // background thread.
                PayTask alipay = new PayTask((Activity)mContext);
                String result = alipay.pay(orderString, true);
                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putString("PAYMENT_CODE", paymentCode);
                bundle.putString("ORDER_CODE", orderCode);
                bundle.putString("RESULT", result);
                msg.obj = bundle;
                // Handing off to mHandler moves result handling, toasts and listener callbacks
                // onto the handler's looper thread.
                mHandler.sendMessage(msg);
            }
        }).start();
        // This runs on the caller's thread immediately after starting the thread, so normally
        // before Alipay returns.
        mSharedPreferences.edit()
                .putString(LAST_ORDER_CODE, orderCode)
                .putString(LAST_PAYMENT_CODE, paymentCode)
                .putBoolean(LAST_ORDER_TYPE, isAgency)
                .commit();
    }

    // Sends only the payment code, the device UUID and the order type. A SUCCESS status leads to
    // onPaySuccess. Null data or any other status gives 4005, which clears the saved codes. A
    // network failure gives 40003, which keeps them so a later taskClean can retry.
    private void completePayment(final String orderCode, final String paymentCode) {
        PaymentCompleteParams params = new PaymentCompleteParams();
        sIsOnComplete = true;
        params.setCode(paymentCode);
        params.setTerminalDevice(MMKVUtils.getAndroidUUID());

        params.setOrderType(isAgency ? 2 : 1);
        Api.getWantWantService().getPayCompleteResult(OkhttpUtils.objToRequestBody(params))//
                .compose(XApi.getApiTransformer())//
                .compose(XApi.getScheduler())//
                .safeSubscribe(new MyApiSubscriber<IResponse.PayCompleteResult>(mContext) {
                    @Override
                    public void on_Next(IResponse.PayCompleteResult completeResult) {
                        PayCompleteInfo completeInfo = completeResult.getData();
                        if (completeInfo != null && TextUtils.equals(completeInfo.getStatus(), "SUCCESS")) {
                            onPaySuccess(completeInfo);
                        } else {
                            onPayInterrupt(4005, null);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The NetError itself is passed as msg, so onPayInterrupt toasts its
                        // toString.
                        onPayInterrupt(40003, error);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after success or a non-success status; the flag is cleared nowhere
                        // else.
                        sIsOnComplete = false;
                    }
                });
    }

    private Handler handler() {
        // The handler holds the context and this manager only through soft references.
        return new MyHandler(mContext, this);
    }

    public void setPaymentListener(OperateHelper.PaymentListener<PayCompleteInfo> paymentListener) {
        mPaymentListener = paymentListener;
    }

    @Override
    public void onPayForOrderStart(String orderCode) {
        if (mPaymentListener != null) {
            mPaymentListener.onPayForOrderStart(orderCode);
        }
    }

    @Override
    public void onPayInterrupt(int flag, Object msg) {
        // Only a failed confirmation call (40003) keeps the saved codes for a retry; every other
        // interrupt wipes them and resets the type flag to false.
        if (flag != 40003) {//非支付完成校验报错
            mSharedPreferences.edit().putString(LAST_ORDER_CODE, "")
                    .putString(LAST_PAYMENT_CODE, "")
                    .putBoolean(LAST_ORDER_TYPE, false)
                    .commit();
        }
        if (mPaymentListener != null) {
            mPaymentListener.onPayInterrupt(flag, msg);
        }
        // The toast uses msg.toString(), so both String messages and error objects work; a null or
        // blank message shows nothing.
        try {
            if (msg != null && !TextUtils.isEmpty(msg.toString())) {
                ToastUtil.showShort(msg.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaySuccess(PayCompleteInfo completeInfo) {
        // Requires getWpOrder() to be non-null; the order code is logged as a statistics event
        // before the saved codes are cleared.
        StatisticsUtil.onEventOrder("Pay-chenggong-b", completeInfo.getWpOrder().getCode());
        mSharedPreferences.edit().putString(LAST_ORDER_CODE, "")
                .putString(LAST_PAYMENT_CODE, "")
                .putBoolean(LAST_ORDER_TYPE, false)
                .commit();
        if (mPaymentListener != null) {
            mPaymentListener.onPaySuccess(completeInfo);
        }
    }

    // Soft references let the context and manager be reclaimed under memory pressure; a reclaimed
    // manager makes a late Alipay result be dropped.
    private static class MyHandler extends Handler {
        private SoftReference<Context> refContext;
        private SoftReference<PaymentManager> refPaymentManagerWeak;

        public MyHandler(Context context, PaymentManager paymentManager) {
            refContext = new SoftReference<>(context);
            refPaymentManagerWeak = new SoftReference<>(paymentManager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bundle = (Bundle)msg.obj;
                    String orderCode = bundle.getString("ORDER_CODE");
                    String paymentCode = bundle.getString("PAYMENT_CODE");
                    Result result = new Result(bundle.getString("RESULT"));
                    // The status string must be numeric, or Integer.valueOf throws on the handler
                    // thread.
                    int status = Integer.valueOf(result.getResultStatus());
                    // If the manager is gone, nothing is reported and the saved codes remain for a
                    // later taskClean.
                    if (refPaymentManagerWeak.get() != null) {
                        // For example, 9000 goes to server confirmation, and 6001 becomes
                        // interrupt 40002. Any other value, such as 4000, becomes interrupt 10000
                        // plus a toast of the Alipay memo when the context still exists.
                        if (status == 9000) {
                            refPaymentManagerWeak.get().completePayment(orderCode, paymentCode); // 确认支付状态
                        } else if (status == 6001) {//操作已经取消
                            refPaymentManagerWeak.get().onPayInterrupt(40002, null);
                        } else {//支付失败
                            refPaymentManagerWeak.get().onPayInterrupt(10000, null);
                            if (refContext.get() != null) {
                                Toast.makeText(refContext.get(), result.getMemo(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
