/*
 * Binds the signed-in member to an employee account. The presenter reads the stored member key and
 * sends it to the binding service with the given employee id and password. The returned data
 * reaches the activity as text. The request runs through the shared scheduler and API transformers
 * and is tied to the activity's lifecycle, so a view must be attached when bindEmp is called.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.BindWantWantWorkerActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class BindWantWantWorkerPresenter extends BasePager<BindWantWantWorkerActivity> {
    public void bindEmp(String empId, String pwd) {
        String memberKey = LocalUserInfoManager.getMemberKey();

        // LinkedHashMap keeps the keys in the order they are put: memberKey, then empId, then pwd.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberKey", memberKey);
        params.put("empId", empId);
        params.put("pwd", pwd);

        //绑定旺旺员工
        Api.getWantWantService().bindingEmp(params)
                .compose(XApi.<IResponse.BindingEmpBean>getScheduler())
                .compose(XApi.<IResponse.BindingEmpBean>  getApiTransformer())
                .compose(getV().<IResponse.BindingEmpBean>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BindingEmpBean>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.BindingEmpBean data) {
                        // The view receives the result only as a string, whatever type getData
                        // returns.
                        getV().onResult(String.valueOf(data.getData()));
                    }

                    // An error leads to no view callback, so onResult is reached only from a
                    // successful response.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
