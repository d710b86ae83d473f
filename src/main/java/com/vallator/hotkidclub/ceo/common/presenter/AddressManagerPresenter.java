/*
 * Drives the address list screen: fetching the list, deleting an address and making one the
 * default. Each request builds an ordered parameter map, converts it to an OkHttp body, and binds
 * the call to the view's lifecycle. Making an address default calls reqAddressList on success, so
 * the view gets a fresh list through updateAddressList, while deletion hands the deleted bean back
 * through onDeleteSuccess without refetching. Failures show a toast with the error message.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddressManagerActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * 地址管理
 */
public class AddressManagerPresenter extends BasePager<CAddressManagerActivity> {
    public AddressManagerPresenter() {
    }

    /**
     * 更新默认地址
     */
    public void updateDefaultAddress(AddressBean addressInfo) {
        // Calling this for an address that is already the default sends no request.
        if (addressInfo.getIsDefault()) return;
        // The passed bean is marked default before the request. The mark is cleared again if the
        // update fails, and the list is only refetched on success.
        addressInfo.setIsDefault(1);
        // All address fields are resent along with addressCode, as in
        // AddUpdateAddressPresenter.updateAddress; only the isDefault value is forced here.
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
        // After the mark above, getIsDefault() is true here, so isDefault is always sent as 1.
        params.put("isDefault", addressInfo.getIsDefault()?1:0);
        final RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().updateAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        // A true result refetches the list from the server; a false or null result
                        // undoes the local mark and shows nothing.
                        Boolean result = addressChangeResult.getData();
                        if (result != null && result) {
                            reqAddressList();
                        } else {
                            addressInfo.setIsDefault(0);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network or API failure also rolls the mark back to 0, so the bean
                        // matches its state before the call.
                        addressInfo.setIsDefault(0);
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 删除地址
     */
    public void delAddress(AddressBean addressInfo) {
        HashMap params = new LinkedHashMap();
        // Deletion sends only the addressCode key.
        params.put("addressCode", addressInfo.getAddressCode());
        final RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().deleteAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void on_Next(IResponse.AddressChangeResult changeResult) {
                        // On a true result the same bean that was passed in is handed to the view,
                        // which can drop it from its list locally; no refetch follows.
                        Boolean result = changeResult.getData();
                        if (result != null && result) {
                            getV().onDeleteSuccess(addressInfo);
                        }
                    }
                });
    }

    /**
     * 请求地址列表
     */
    public void reqAddressList() {
        HashMap params = new LinkedHashMap();
        // addressSource 1 matches the value addAddress sends, so listing and creating use the same
        // source value.
        params.put("addressSource", 1);
        final RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().reqAddressList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanListResult addressBeanListResult) {
                        AddressBeanList addressBeanList = addressBeanListResult.getData();
                        if (addressBeanList != null && addressBeanList.getAddresses() != null) {
                            getV().updateAddressList(addressBeanList.getAddresses());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
