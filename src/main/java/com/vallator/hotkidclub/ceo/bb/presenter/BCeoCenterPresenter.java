/*
 * Drives the CEO center fragment with four independent backend calls: level info, member profile,
 * account balance and home analytics. Each call builds a request body, runs it through the XApi
 * scheduler and API transformers, binds it to the fragment's lifecycle, and subscribes with a
 * MyApiSubscriber. That subscriber's on_Next passes data to a matching fragment callback, and its
 * onFail shows the error message through onShowMsg. The calls share no state and may be issued in
 * any order, and their results arrive asynchronously and independently. Only the profile call
 * writes outside the view, refreshing LocalUserInfoManager with the fetched member.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.fragment.BCEOFragment;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BCeoCenterPresenter extends BasePager<BCEOFragment> {

    public void getCeoLevelInfo() {
        // The level query carries no fields, so it is sent with the shared empty body from
        // Extension_AnyKt.
        RequestBody requestBody = Extension_AnyKt.getEmptyBody();
        Api.getWantWantService()
                .getCeoInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoLevelInoResult>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.CeoLevelInoResult ceoLevelInoResult) {
                        // The data payload is forwarded without a null check, so
                        // getCeoLevelInfoSuccessful must cope with a null argument.
                        getV().getCeoLevelInfoSuccessful(ceoLevelInoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * 请求用户基本信息
     */
    public void reqUserProfile() {
        // An empty LinkedHashMap is serialised into the body because the profile endpoint takes no
        // fields from this call.
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        Api.getWantWantService()
                .getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.MemberInfoResult result) {
                        Member member = result.getData().getMember();
                        if (null != member && null != member) {
                            // The view is updated first and then the cached user is refreshed; a
                            // null member skips both, so the cache keeps its previous member.
                            getV().getUserInfoSuccessful(member);
                            LocalUserInfoManager.update(member);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * 查询用户余额
     */
    public void reqAcctBalance() {
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        Api.getWantWantService()
                .sellerAcctBalance(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.ObjectBean objectBean) {
                        String data = objectBean.getData();
                        // A null balance string produces no callback, so the fragment keeps
                        // whatever it showed before the request.
                        if (null != data) {
                            getV().getAcctBalanceSuccessful(data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    public void reqAnaly() {

        Map<String, Object> params = new LinkedHashMap<>();
        // The home analytics request always carries isAgency set to the integer 0; no other
        // parameters are sent.
        params.put("isAgency", 0);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .homeAnalytic(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyTicsResult>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.AnalyTicsResult analyTicsResult) {
                        AnalyTics data = analyTicsResult.getData();
                        // A null payload is replaced by a freshly constructed AnalyTics, so every
                        // successful response reaches getAnalySuccessful and that callback never
                        // receives null.
                        if (null != data) {
                            getV().getAnalySuccessful(data);
                        } else {
                            AnalyTics analyTicsNew = new AnalyTics();
                            getV().getAnalySuccessful(analyTicsNew);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
