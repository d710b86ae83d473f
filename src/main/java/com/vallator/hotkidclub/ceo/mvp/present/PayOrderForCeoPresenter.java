/*
 * Drives the payment page of PayOrderForCeoActivity. Each method sends one request through
 * Api.getWantWantService(), composed with the XApi scheduler and API transformer and bound to the
 * view's lifecycle, and passes the result to a view callback. goUser and setUpPayment both request
 * member info with an empty body and differ only in where the answer goes. getAliPayInfo and
 * getWxPayInfo turn BPaymentPayParams into Alipay or WeChat payment data and, after informing the
 * view, broadcast a LoginStatusEvent on RxBus. checkPayResult queries the completion state with
 * BPaymentCompleteParams.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.BPaymentCompleteParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.BPaymentPayParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayOrderForCeoActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PayOrderForCeoPresenter extends BasePager<PayOrderForCeoActivity> {

    /**
     * The request body is an empty map. A failure not taken by the common provider closes the
     * page.
     */
    public void goUser() {
        Map<String, Object> map = new LinkedHashMap<>();
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getUserInfo(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult memberInfoResult) {
                        // The whole MemberInfoResult is passed on, not just its data.
                        getV().goUserSuccess(memberInfoResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().finish();
                    }
                });
    }

    /**
     * Repeats the member-info request of goUser. transactionMethod is not sent: the subscriber
     * captures it and passes it back with the fresh member info, so the view gets both together.
     */
    public void setUpPayment(TransactionMethod transactionMethod) {
        Map<String, Object> map = new LinkedHashMap<>();
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getUserInfo(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult memberInfoResult) {
                        getV().setUpPaymentSuccess(memberInfoResult, transactionMethod);
                    }

                    // setUpPaymentSuccess is never called on failure; the view says the pay failed.
                    @Override
                    protected void onFail(NetError error) {
                        getV().goDefeatResult();
                    }
                });
    }

    public void getAliPayInfo(BPaymentPayParams params) {
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getBAliPayment(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BPayment.Ali>(getV()) {
                    @Override
                    public void on_Next(IResponse.BPayment.Ali aliResult) {
                        getV().getAliPayInfoSuccess(aliResult);
                        // The event is posted only after getAliPayInfoSuccess returns, so the
                        // view's own handling runs before RxBus subscribers hear of it.
                        RxBusImpl.get().post(new LoginStatusEvent(0));
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The full NetError reaches the view, and no LoginStatusEvent is posted on
                        // this path.
                        getV().getAliPayInfoError(error);
                    }
                });
    }

    /**
     * Mirrors getAliPayInfo with the WeChat endpoint and callbacks, including the RxBus post that
     * follows a successful result.
     */
    public void getWxPayInfo(BPaymentPayParams params) {
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getBWeChatPayment(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BPayment.WeChat>(getV()) {
                    @Override
                    public void on_Next(IResponse.BPayment.WeChat weChatResult) {
                        getV().getWxPayInfoSuccess(weChatResult);
                        // Posted after getWxPayInfoSuccess, in the same order as the Alipay path;
                        // failures skip it.
                        RxBusImpl.get().post(new LoginStatusEvent(0));
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().getWxPayInfoError(error);
                    }
                });
    }

    /**
     * A successful result reaches checkPayResultSuccess; a failed check shows the view's
     * payment-failure toast.
     */
    public void checkPayResult(BPaymentCompleteParams params) {
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getBPayCompleteResult(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BPaymentCompleteResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.BPaymentCompleteResult bPaymentCompleteResult) {
                        getV().checkPayResultSuccess(bPaymentCompleteResult);
                    }

                    @Override
                    public void onComplete() {
                        // Only defers to the base subscriber; completion makes no view call of its
                        // own.
                        super.onComplete();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().goDefeatResult();
                    }
                });
    }
}
