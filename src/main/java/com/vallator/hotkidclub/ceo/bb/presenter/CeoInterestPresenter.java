/*
 * Loads member-center data for the interest fragment and submits gift-pack claims. Each request
 * follows the same chain: a call on Api.getWantWantService(), XApi's scheduler and API
 * transformers, a binding to the fragment's lifecycle, then a MyApiSubscriber. That subscriber
 * hands the payload to a matching fragment callback or shows the NetError message. The presenter
 * keeps no fields and reaches the fragment through getV() on every call, so it must be attached to
 * a CeoInterestFragment before any method runs. The four requests are independent and may be
 * issued in any order.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.fragment.CeoInterestFragment;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CeoInterestPresenter extends BasePager<CeoInterestFragment> {


    /**
     * Requests the full rights list with the shared empty body, so no filter values are sent. On
     * success the response's data goes to getAllRightsSuccessful. On failure only onShowMsg is
     * called, so whatever the fragment already shows stays in place.
     */
    public void getAllRights() {
        Api.getWantWantService().getAllRights(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberCenterAllRightsResult>getScheduler())
                .compose(XApi.<IResponse.MemberCenterAllRightsResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCenterAllRightsResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterAllRightsResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.MemberCenterAllRightsResult result) {
                        getV().getAllRightsSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }


    /**
     * Same chain as getAllRights, but for experiences; the response's data goes to
     * getExperiencesSuccessful.
     */
    public void getExperiences() {
        Api.getWantWantService().getExperiences(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberCenterExperiencesResult>getScheduler())
                .compose(XApi.<IResponse.MemberCenterExperiencesResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCenterExperiencesResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterExperiencesResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.MemberCenterExperiencesResult result) {
                        getV().getExperiencesSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * Unlike the two list loads above, this request carries a body built from a map with the
     * single key mobileNumber.
     */
    public void getCeoAllLevel(){
        Map<String, Object> map = new HashMap<>();
        // The number is read from the locally stored user info when the method runs, so the
        // request follows whatever user info is stored at that moment.
        map.put("mobileNumber", LocalUserInfoManager.getUseInfo().getMobileNumber());
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getAllLevel(body)
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getScheduler())
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCenterAllLevelResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterAllLevelResult>(getV().requireContext(), true) {
                    @Override
                    public void on_Next(IResponse.MemberCenterAllLevelResult result) {
                        getV().getCeoAllLevelSuccessful(result.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * The caller builds the whole request body and the presenter passes it through unchanged.
     */
    public void giftPackReceive(RequestBody requestBody) {
        Api.getWantWantService().getGiftPackReceiveResult(requestBody)
                .compose(XApi.<IResponse.MemberGiftPackReceiveResult>getScheduler())
                .compose(XApi.<IResponse.MemberGiftPackReceiveResult>getApiTransformer())
                .compose(getV().<IResponse.MemberGiftPackReceiveResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberGiftPackReceiveResult>(getV().getContext(), true) {
                    @Override
                    public void on_Next(IResponse.MemberGiftPackReceiveResult result) {
                        // Gift-pack claims hand the fragment the response's message text from
                        // getMSG(), not a data payload like the other calls.
                        getV().giftPackReceiveSuccessful(result.getMSG());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
