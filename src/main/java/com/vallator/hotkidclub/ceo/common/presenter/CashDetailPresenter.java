/*
 * Loads one page of commission records for the current member and hands them to
 * CashDetailActivity. The page number and member key go into a JSON body; the response is switched
 * to the UI thread, unwrapped, tied to the activity lifecycle, then delivered as a list plus page
 * count.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.CashDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.Commission;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CashDetailPresenter extends BasePager<CashDetailActivity> {
    public void reqCommissionList(int page) {
        Map<String, Object> params = new LinkedHashMap<>();
        // The page is sent as a string, e.g. page 2 becomes "2".
        params.put("page", String.valueOf(page));
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().sellerCommissionList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CommissionListResult>(getV(), true) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.CommissionListResult bean) {
                        List<Commission> list = bean.getData().getPageList();
                        // pageCount is the total number of pages, not the number of records, and
                        // the view gets it for paging.
                        Integer totalCount = bean.getData().getPageCount();
                        //totalCount->总页数
                        if (totalCount > 0) {
                            getV().onShowCommissionList(list, totalCount);
                        } else {
                            getV().onShowCommissionList(new ArrayList<>(), 0);
                        }
                    }

                });
    }
}
