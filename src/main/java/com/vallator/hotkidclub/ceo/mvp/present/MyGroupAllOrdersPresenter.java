/*
 * Requests the full order list for a member's group and shows it on the activity. getAllOrderList
 * wraps the agency flag and member key in a parameter object and runs the call through the
 * scheduler, API and lifecycle transformers. It passes non-null data to the view, and errors
 * appear as a short toast.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.MyGroupAllOrdersActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.MemberCenterParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.AgentGroupPersonalNextAllOrderListObject;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import okhttp3.RequestBody;

public class MyGroupAllOrdersPresenter extends BasePager<MyGroupAllOrdersActivity> {

    /**
     * Both values come from the caller, unlike the presenters here that read the member key from
     * LocalUserInfoManager, so whoever calls this picks the member.
     */
    public void getAllOrderList(int isAgency, String memberKey){

        MemberCenterParams.IsAgentMemberKeyParams params = new MemberCenterParams.IsAgentMemberKeyParams();
        params.setIsAgency(isAgency);
        params.setMemberKey(memberKey);
        // The body is built from a params object rather than a map, so its fields are whatever
        // that class serializes to.
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService().agentGroupPersonalNextAllOrderListObjectResponse(requestBody)
                .compose(XApi.<IResponse.AgentGroupPersonalNextAllOrderListObjectResponse>getScheduler())
                .compose(XApi.<IResponse.AgentGroupPersonalNextAllOrderListObjectResponse>getApiTransformer())
                .compose(getV().<IResponse.AgentGroupPersonalNextAllOrderListObjectResponse>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AgentGroupPersonalNextAllOrderListObjectResponse>(getV(), true) {

                    @Override
                    public void on_Next(IResponse.AgentGroupPersonalNextAllOrderListObjectResponse t) {
                        AgentGroupPersonalNextAllOrderListObject agentGroupPersonalNextAllOrderListObject = t.getData();
                        // A success carrying null data is dropped silently: the view is neither
                        // updated nor told anything.
                        if (agentGroupPersonalNextAllOrderListObject != null) {
                            getV().onShowAllOrderList(agentGroupPersonalNextAllOrderListObject);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The activity doubles as the Toast context.
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
