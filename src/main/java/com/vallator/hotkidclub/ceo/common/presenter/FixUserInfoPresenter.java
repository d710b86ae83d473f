/*
 * Sends the user's new name or nickname to the server and tells UserFixNameActivity which field
 * succeeded or failed. Each call passes one of the Fix_User_ tags, so one pair of view callbacks,
 * onFixSuccess and onFIxFail, serves every field; the success callback returns the value that was
 * sent, not a value read from the response.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.UserFixNameActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class FixUserInfoPresenter extends BasePager<UserFixNameActivity> {
    /**
     * These tags name the field in the view callbacks; only the name and nickname tags are used
     * here.
     */
    public static final String Fix_User_Name = "Fix_User_Name";

    public static final String Fix_User_Nick_Name = "Fix_User_Nick_Name";
    public static final String Fix_User_Image = "Fix_User_Image";
    public static final String Fix_User_Gender = "Fix_User_Gender";
    public static final String Fix_User_Dob = "Fix_User_Dob";

    public void updateUserName(String showName) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", showName);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().updateUserName(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onFIxFail(Fix_User_Name, error);
                    }

                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult bean) {
                        // Success needs either data in the response or a code of 0; when neither
                        // holds, the view gets no callback.
                        if (bean.getData() != null || bean.getCode() == 0) {
                            getV().onFixSuccess(Fix_User_Name, showName);
                        }
                    }

                });
    }

    public void updateNickName(String nickName) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("nickname", nickName);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().updateNickName(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onFIxFail(Fix_User_Nick_Name, error);
                    }

                    @Override
                    public void on_Next(IResponse.ObjectBean bean) {
                        // Same success test as for the name; here a response that fails it shows
                        // the server message as a toast.
                        if (bean.getData() != null || bean.getCode() == 0) {
                            getV().onFixSuccess(Fix_User_Nick_Name, nickName);
                        }else {
                            ToastUtil.showShort(bean.getMSG());
                        }
                    }

                });
    }
}
