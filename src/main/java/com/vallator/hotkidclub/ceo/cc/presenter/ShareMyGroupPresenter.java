/*
 * Loads the current user's CEO team summary and the team member list for the share screen, and
 * hands the results to ShareMyGroupActivity. Both requests follow the same chain: build a request
 * body, post it through the shared service, switch threads, unwrap the response, tie the stream to
 * the activity's lifecycle, then call back into the activity. The agent flag becomes 1 or 0 in
 * both bodies. No state is kept between calls.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import android.content.Context;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.MemberCenterParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamInfo;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.ShareMyGroupActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ShareMyGroupPresenter extends BasePager<ShareMyGroupActivity> {

    /**
     * Sends the agent flag and the locally stored member key, then passes the unwrapped team info
     * to the activity.
     */
    public void getCeoTeamInfo(boolean isAgent) {
        MemberCenterParams.IsAgentMemberKeyParams params = new MemberCenterParams.IsAgentMemberKeyParams();
        params.setIsAgency(isAgent ? 1 : 0);
        params.setMemberKey(LocalUserInfoManager.getMemberKey());
        Api.getWantWantService()
                .ceoTeamInfo(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.<IResponse.CeoTeamInfoResult>getScheduler())
                .compose(XApi.<IResponse.CeoTeamInfoResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoTeamInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CeoTeamInfoResult ceoTeamInfoResult) {
                        CeoTeamInfo data = ceoTeamInfoResult.getData();
                        getV().showCeoTeamInfo(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The view is cast to Context because the toast needs one; the activity
                        // instance serves as that context.
                        Toast.makeText((Context) getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * beginTimeName is used as the key for day, so the caller chooses which time field is sent:
     * for example, beginTimeName "x" with day 7 adds the entry "x" = 7.
     */
    public void getCeoTeamList(String ceoKey, String beginTimeName, int day, boolean Agent) {

        // LinkedHashMap keeps insertion order, so the entries stay as ceoKey, the time field, then
        // isAgency.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("ceoKey", ceoKey);
        map.put(beginTimeName, day);
        map.put("isAgency", Agent ? 1 : 0);
        Api.getWantWantService()
                .ceoTeamList(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.<IResponse.CeoTeamListResult>getScheduler())
                .compose(XApi.<IResponse.CeoTeamListResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoTeamListResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CeoTeamListResult ceoTeamListResult) {
                        // The result data is passed on as a raw List, so the element type is not
                        // checked here.
                        getV().showCeoTeamList((List) ceoTeamListResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
