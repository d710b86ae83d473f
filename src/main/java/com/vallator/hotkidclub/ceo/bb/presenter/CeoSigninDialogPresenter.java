/*
 * Backs the sign-in dialog fragment with two parameterless requests, the week's sign-in info and
 * the daily check-in. Both send the shared empty body, pass through XApi's scheduler and
 * transformer, and are bound to the fragment's lifecycle. Results reach the fragment through its
 * two Successful callbacks, and failures show the NetError message.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.fragment.CeoSigninDialogFragment;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

public class CeoSigninDialogPresenter extends BasePager<CeoSigninDialogFragment> {


    /**
     * Unlike the activity version in CeoReceiveAwardsPresenter, this subscriber gets true as its
     * second argument. Its context comes from getContext(), which is null if the dialog fragment
     * is not attached.
     */
    public void getMemberSigninWeekInfo() {
        Api.getWantWantService().getMemberSigninWeek(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberSigninWeekResult>getScheduler())
                .compose(XApi.<IResponse.MemberSigninWeekResult>getApiTransformer())
                .compose(getV().<IResponse.MemberSigninWeekResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberSigninWeekResult>(getV().getContext(), true) {
                    @Override
                    public void on_Next(IResponse.MemberSigninWeekResult result) {
                        getV().getMemberSigninWeekSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * Same shape as getMemberSigninWeekInfo, but the response's data goes to
     * getMemberDailyCheckinSuccessful.
     */
    public void getMemberDailyCheckinInfo() {
        Api.getWantWantService().getMemberDailyCheckin(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberDailyCheckinResult>getScheduler())
                .compose(XApi.<IResponse.MemberDailyCheckinResult>getApiTransformer())
                .compose(getV().<IResponse.MemberDailyCheckinResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberDailyCheckinResult>(getV().getContext(), true) {
                    @Override
                    public void on_Next(IResponse.MemberDailyCheckinResult result) {
                        getV().getMemberDailyCheckinSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
