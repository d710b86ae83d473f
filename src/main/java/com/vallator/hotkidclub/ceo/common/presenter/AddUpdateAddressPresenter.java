/*
 * Sends address create and update requests for the address edit screen and reports success back to
 * it. Each method copies the AddressBean fields into an ordered map, turns the map into an OkHttp
 * request body, and calls the matching service method; the result stream is bound to the view's
 * lifecycle before subscribing. Success is reported only through getV().onSuccess(), while
 * failures show a short toast with the error message.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddUpdateAddressActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * 新增、更新地址信息
 */
public class AddUpdateAddressPresenter extends BasePager<CAddUpdateAddressActivity> {
    public AddUpdateAddressPresenter() {
    }

    public void updateAddress(AddressBean addressInfo) {
        // LinkedHashMap keeps the keys in insertion order, so the map lists them in the order of
        // the put calls below.
        HashMap params = new LinkedHashMap();
        params.put("addressCode", addressInfo.getAddressCode());
        params.put("province", addressInfo.getProvince());
        params.put("city", addressInfo.getCity());
        params.put("district",  addressInfo.getDistrict());
        params.put("towns",addressInfo.getTowns());
        params.put("street", addressInfo.getStreet());
        params.put("receiverName", addressInfo.getReceiverName());
        params.put("receiverMobileNumber", addressInfo.getReceiverMobileNumber());
        params.put("receiverGender", addressInfo.getReceiverGender());
        params.put("tag", addressInfo.getTag());
        // The boolean default flag is sent as a number: true becomes 1, false becomes 0.
        params.put("isDefault", addressInfo.getIsDefault()?1:0);
       final RequestBody body = OkhttpUtils.objToRequestBody(params);
       Api.getWantWantService().updateAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        Boolean result = addressChangeResult.getData();
                        if (result != null && result) {
                            getV().onSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void addAddress(AddressBean addressInfo) {
        // Same fields as updateAddress minus addressCode, plus addressSource set to 1, the same
        // value AddressManagerPresenter.reqAddressList sends.
        HashMap params = new LinkedHashMap();
        params.put("city", addressInfo.getCity());
        params.put("district",  addressInfo.getDistrict());
        params.put("isDefault", addressInfo.getIsDefault()?1:0);
        params.put("province", addressInfo.getProvince());
        params.put("receiverMobileNumber", addressInfo.getReceiverMobileNumber());
        params.put("receiverName", addressInfo.getReceiverName());
        params.put("receiverGender", addressInfo.getReceiverGender());
        params.put("towns",addressInfo.getTowns());
        params.put("street", addressInfo.getStreet());
        params.put("tag", addressInfo.getTag());
        params.put("addressSource", 1);
       final RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().addAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanResult>(getV(), true) {

                    @Override
                    public void on_Next(IResponse.AddressBeanResult addressBeanResult) {
                        AddressBean data = addressBeanResult.getData();
                        if (data != null &&data.getAddressCode().length() > 0) {
                            getV().onSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
