/*
 * Loads one page of messages of a given type for the logged-in member and passes them to
 * MessageCenterListActivity. Member code, note type and page go into a request object that becomes
 * the body, and every callback returns the type so the view can tell lists apart.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.MessageParams;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MessageCenterListPresenter extends BasePager<MessageCenterListActivity> {

    public void reqMsgList(String type, String page) {
        MessageParams.AllParams allParams = new MessageParams.AllParams();
        // The member code comes from the stored user info, so it must be loaded first.
        allParams.setMemberCode(LocalUserInfoManager.getUseInfo().getCode());
        allParams.setNoteType(type);
        allParams.setPage(page);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(allParams);
        Api.getWantWantService().msgTypeList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgTypeLists>(getV(),true) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onReqMsgListError(type, error);
                    }

                    @Override
                    public void on_Next(IResponse.MsgTypeLists bean) {
                        List list = (List) bean.getData();
                        // Null data gives the view an empty list first, then an error built from
                        // the server message with error type 4, so the list is cleared before the
                        // error is shown.
                        if (list == null) {
                            getV().onReqMsgList(type, new ArrayList<>());
                            getV().onReqMsgListError(type, new NetError(bean.getMSG(), 4));
                        } else {
                            getV().onReqMsgList(type, list);
                        }

                    }

                });
    }
}
