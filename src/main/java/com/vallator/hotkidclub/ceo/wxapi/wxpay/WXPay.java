package com.vallator.hotkidclub.ceo.wxapi.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallator.hotkidclub.ceo.mvp.model.response.WxPayReqInfo;
import com.vallator.hotkidclub.ceo.payment.core.OnPaymentListener;
import com.vallator.hotkidclub.ceo.payment.core.Payable;
import com.vallator.hotkidclub.ceo.payment.core.PaymentParams;

/**
 * The WeChat pay channel: sends the server-signed pay request ({@link WxPayReqInfo}) to the
 * WeChat app with the order code as extData, and reports the result that the pay callback page
 * broadcasts through {@link Utils#notifyPayResult}. Without WeChat installed the payment fails at
 * once.
 */
public class WXPay implements Payable {

    private final Context context;
    private final String appId;

    public WXPay(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public void pay(PaymentParams params, OnPaymentListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            if (listener != null) {
                listener.onPayError(new WXPayException(-1, "未安装微信"), "未安装微信");
            }
            return;
        }
        WxPayReqInfo info = (WxPayReqInfo) params.getParams();
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        req.extData = params.getOrderCode();
        api.registerApp(appId);
        if (api.sendReq(req)) {
            listenForResult(params.getOrderCode(), listener);
        } else if (listener != null) {
            listener.onPayError(new WXPayException(-1, "调起微信支付失败"), "调起微信支付失败");
        }
    }

    private void listenForResult(String orderCode, OnPaymentListener listener) {
        Context app = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                String code = intent.getStringExtra(Utils.EXTRA_ORDER_CODE);
                if (code != null && !code.equals(orderCode)) {
                    return;
                }
                app.unregisterReceiver(this);
                if (listener == null) {
                    return;
                }
                int errCode = intent.getIntExtra(Utils.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onPaySuccess("支付成功");
                } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onPayCancel("支付取消");
                } else {
                    listener.onPayError(new WXPayException(errCode, "支付失败"), "支付失败");
                }
            }
        };
        IntentFilter filter = new IntentFilter(Utils.ACTION_PAY_RESULT);
        ContextCompat.registerReceiver(app, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
