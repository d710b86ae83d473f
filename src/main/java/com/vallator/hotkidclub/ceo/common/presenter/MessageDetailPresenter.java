/*
 * Fetches one message's detail for a given member and passes the full response object to
 * MessageDetailActivity, or only the error text on failure.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.MessageDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MessageDetailPresenter extends BasePager<MessageDetailActivity> {
    public MessageDetailPresenter() {
    }

    /**
     * Both codes go into the body as given. Null values are not checked here and are handed to the
     * body builder unchanged.
     */
    public void reqMessageDetail(String msgCode, String memberCode) {
        // LinkedHashMap keeps the code key before memberCode in iteration order.
        Map<String, Object> param = new LinkedHashMap();
        param.put("code", msgCode);
        param.put("memberCode", memberCode);
        RequestBody body = OkhttpUtils.objToRequestBody(param);

        Api.getWantWantService()
                .msgDetail(body).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgDetail>(this.getV(), true) {
                    public void on_Next(IResponse.MsgDetail msgDetail) {
                        // The whole response wrapper is passed on rather than unwrapped data, so
                        // the view reads its fields itself.
                        MessageDetailPresenter.this.getV().onShowMsgDetail(msgDetail);
                    }

                    protected void onFail(NetError e) {
                        // Only the message text reaches the view, and the NetError object itself
                        // is not passed on.
                        MessageDetailPresenter.this.getV().onError(e.getMessage());
                    }
                });
    }
}
