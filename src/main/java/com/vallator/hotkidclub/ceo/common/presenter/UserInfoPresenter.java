/*
 * Sends profile edits, a profile query and a logout request to the backend and reports each
 * outcome to UserInfoActivity. Every method builds a LinkedHashMap of parameters and turns it into
 * a request body with OkhttpUtils. It runs the call through the scheduler, API transformer and the
 * view's lifecycle binding, then subscribes with a MyApiSubscriber tied to the view. The update
 * methods return a Fix_* tag with onFixSuccess or onFIxFail so the view can tell which field the
 * result belongs to. A success callback fires only when the response code is 0.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePager<UserInfoActivity> {

    /**
     * Tags handed back to the view with update results to name the field that changed or failed.
     */
    public final static String Fix_User_Nick_Name = "Fix_User_Nick_Name";
    public final static String Fix_User_Gender = "Fix_User_Gender";
    public final static String Fix_User_Dob = "Fix_User_Dob";
    public final static String Fix_User_Image = "Fix_User_Image";
    public final static String Fix_User_Name = "Fix_User_Name";


    /**
     * The long is sent under the key "dob". On success it is passed back as its decimal string, so
     * 20000101 becomes "20000101".
     */
    public void updateUserDob(final long curDob) {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("dob", curDob);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .updateUserDob(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult userInfoResult) {
                        // A non-zero code is shown as a short toast with the server message, and
                        // the view gets no callback.
                        if (userInfoResult.getCode() == 0) {
                            getV().onFixSuccess(Fix_User_Dob, String.valueOf(curDob));
                        } else {
                            ToastUtil.showShort(userInfoResult.getMSG());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onFIxFail(Fix_User_Dob, error);
                    }
                });
    }

    /**
     * The given string is sent under "headImage", and on success the same string is echoed back to
     * the view unchanged.
     */
    public void updateStoreImage(final String curPostion) {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("headImage", curPostion);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .updateUserImage(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult userInfoResult) {

                        if (userInfoResult.getCode() == 0) {
                            getV().onFixSuccess(Fix_User_Image, curPostion);
                        } else {
                            ToastUtil.showShort(userInfoResult.getMSG());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onFIxFail(Fix_User_Image, error);
                    }
                });
    }

    /**
     * The value is sent under "gender" and echoed back to the view on success.
     */
    public void updateUserGender(final String curGender) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("gender", curGender);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .updateUserGender(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult userInfoResult) {
                        // Unlike the dob and image updates, a non-zero code here shows no toast
                        // and leaves the view unchanged.
                        if (userInfoResult.getCode() == 0 && userInfoResult != null) {
                            getV().onFixSuccess(Fix_User_Gender, curGender);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onFIxFail(Fix_User_Gender, error);
                    }
                });
    }

    /**
     * Sends an empty parameter map and passes the response's data straight to the view, with no
     * check on the code and no null check. Failures are not reported to the view.
     */
    public void queryUserInfo() {
        Map<String, Object> params = new LinkedHashMap<>();
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult memberResult) {

                        UserInfo userData = memberResult.getData();
                        getV().onUserDataResult(userData);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Sends the stored member key. This is the only call here that builds its subscriber with a
     * second argument, true.
     */
    public void exit() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService()
                .userLoginOut(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult baseResult) {

                        // On code 0 the whole response goes to onExitSuccess; any other code only
                        // shows the server message as a toast.
                        if (baseResult.getCode() == 0) {
                            getV().onExitSuccess(baseResult);
                        } else {
                            ToastUtil.showShort(baseResult.getMSG());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onExitFail(error);
                    }
                });
    }


}
