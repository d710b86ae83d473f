/*
 * Loads the message center's data for the logged-in member. Each request builds a body that holds
 * only the member code and sends it through the shared service, with scheduling, the API
 * transformer and lifecycle binding applied. It then hands the result back to
 * MessageCenterActivity. The two requests are independent and share no state.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import android.content.Context;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.MessageParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageItem;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MessageCenterPresenter extends BasePager<MessageCenterActivity> {
    public MessageCenterPresenter() {
    }

    /**
     * Requests the list of message types. A null data payload becomes an empty list, so
     * onList5Data never receives null, and failures go to the view's onLoadFail.
     */
    public void req5List() {
        MessageParams.AllParams param = new MessageParams.AllParams();
        // The member code is read from the locally stored user info each time this runs, so a
        // change of user affects the next request.
        param.setMemberCode(LocalUserInfoManager.getUseInfo().getCode());
        RequestBody body = OkhttpUtils.objToRequestBody(param);

        // Binding to the view's lifecycle comes last in the chain, so the stream ends with the
        // activity and neither callback runs after that point.
        Api.getWantWantService()
                .msgList(body).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgTypeLists>(this.getV(), true) {
                    public void on_Next(IResponse.MsgTypeLists msgTypeLists) {
                        // The raw cast does not check element types at runtime, so the list's
                        // element type rests on the response model; a null data field becomes an
                        // empty ArrayList on the next line.
                        List<MessageTypeItem> data = (List) msgTypeLists.getData();
                        MessageCenterPresenter.this.getV().onList5Data(data == null ? new ArrayList() : data);
                    }

                    protected void onFail(NetError e) {
                        MessageCenterPresenter.this.getV().onLoadFail(e);
                    }
                });
    }

    /**
     * Requests every message for the member. Unlike req5List, it uses the single-argument
     * subscriber and reports failures with a toast instead of a view callback.
     */
    public void reqMsgList() {
        MessageParams.AllParams param2 = new MessageParams.AllParams();
        param2.setMemberCode(LocalUserInfoManager.getUseInfo().getCode());
        RequestBody body = OkhttpUtils.objToRequestBody(param2);

        Api.getWantWantService()
                .msgListAll(body).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgListAllResult>(this.getV()) {
                    public void on_Next(IResponse.MsgListAllResult msgListAllResult) {
                        // As in req5List, a null payload is replaced by an empty list before it
                        // reaches onReqMsgList.
                        List<MessageItem> data = (List) msgListAllResult.getData();
                        MessageCenterPresenter.this.getV().onReqMsgList(data == null ? new ArrayList() : data);
                    }

                    protected void onFail(NetError e) {
                        // Duration 0 is Toast.LENGTH_SHORT. The cast relies on the view being an
                        // Android Context.
                        Toast.makeText((Context) MessageCenterPresenter.this.getV(), e.getMessage(), 0).show();
                    }
                });
    }
}
