/*
 * Loads, deletes and changes the default receiving address, both for the user's own addresses and
 * for a given customer's addresses, and reports to the BAddressManagerActivity view. Each method
 * builds an insertion-ordered map, serializes it with OkhttpUtils and subscribes through the XApi
 * scheduler and transformer with lifecycle binding. Every failure shows the error message as a
 * short toast. Setting a default changes the passed AddressBean before the request and resets it
 * on failure; on a true result the matching list is reloaded, so the view gets a fresh list rather
 * than a patched one. Deletes instead hand the removed bean back through onDeleteSuccess.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity;
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class BAddressManagerPresenter extends BasePager<BAddressManagerActivity> {

    /**
     * Loads the user's own addresses, sending addressSource 2, the value
     * BAddUpdateAddressPresenter.addAddress uses for new entries.
     */
    public void reqAddressList() {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addressSource", 2);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().reqAddressList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanListResult addressListResult) {
                        AddressBeanList beanList = addressListResult.getData();
                        // The list and button state are pushed only when both the payload and its
                        // address list are non-null; otherwise the view keeps what it showed
                        // before. An empty list still passes this check and is handed to
                        // updateAddressList.
                        if (beanList != null && beanList.getAddresses() != null) {
                            getV().updateAddressList(beanList.getAddresses());
                            getV().updateAddressState(beanList.getButton());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    public void updateDefaultAddress(final AddressBean address) {
        // A bean already marked default sends nothing. Because the flag is set below before the
        // request, a second call on the same bean while the first request runs also returns here.
        if (address.getIsDefault()) return;
        // The passed bean is marked default before the request and is reset if the request
        // fails. It therefore always sends isDefault 1.
        address.setIsDefault(1);
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addressCode", address.getAddressCode());
        map.put("province", address.getProvince());
        map.put("city", address.getCity());
        map.put("district", address.getDistrict());
        map.put("towns", address.getTowns());
        map.put("street", address.getStreet());
        map.put("receiverName", address.getReceiverName());
        map.put("receiverMobileNumber", address.getReceiverMobileNumber());
        map.put("receiverGender", address.getReceiverGender());
        // A null tag is left out of the body entirely, whereas
        // BAddUpdateAddressPresenter.updateAddress puts tag even when it is null.
        if (address.getTag() != null) {
            map.put("tag", address.getTag());
        }
        map.put("isDefault", address.getIsDefault() ? 1 : 0);

        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().updateAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        // getData is a Boolean and may be null. Only true triggers a full reload
                        // of the list; null or false does nothing, and the bean keeps isDefault 1
                        // because onFail is not called.
                        Boolean changed = addressChangeResult.getData();
                        if (changed != null && changed) {
                            reqAddressList();
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Undoes the early flag so the bean matches the server again and a later
                        // call is not stopped by the check at the top.
                        address.setIsDefault(0);
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes one of the user's own addresses, identified by addressCode alone.
     */
    public void delAddress(final AddressBean addressInfo) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addressCode", addressInfo.getAddressCode());
        RequestBody body = OkhttpUtils.objToRequestBody(map);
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
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        Boolean changed = addressChangeResult.getData();
                        if (changed != null && changed) {
                            // Passes back the same bean object that was given in, rather than
                            // reloading the list; null or false from the server leaves the view
                            // untouched.
                            getV().onDeleteSuccess(addressInfo);
                        }
                    }
                });
    }

    /**
     * Customer counterpart of updateDefaultAddress, with the same early return, early flag, tag
     * rule and rollback. It also sends customerId, may add businessId, calls the customer endpoint
     * and on success reloads that customer's list.
     */
    public void updateDefaultCustomerAdder(final AddressBean address, final String customerID) {
        if (address.getIsDefault()) return;
        address.setIsDefault(1);
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addressCode", address.getAddressCode());
        map.put("province", address.getProvince());
        map.put("city", address.getCity());
        map.put("district", address.getDistrict());
        map.put("towns", address.getTowns());
        map.put("street", address.getStreet());
        map.put("receiverName", address.getReceiverName());
        map.put("receiverMobileNumber", address.getReceiverMobileNumber());
        map.put("receiverGender", address.getReceiverGender());
        if (address.getTag() != null) {
            map.put("tag", address.getTag());
        }
        map.put("isDefault", address.getIsDefault() ? 1 : 0);
        map.put("customerId", customerID);
        // businessId is added only when BaseInfoManager reports login type 2 and local business
        // info is present; in every other case the key is absent from the body.
        if (2 == BaseInfoManager.getLoginType()) {
            BusinessPeopleInfo businessInfo = LocalBusinessInfoManager.getBusinessInfo();
            if (businessInfo != null) {
                map.put("businessId", businessInfo.getBusinessId());
            }
        }
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().updateCustomerAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        Boolean changed = addressChangeResult.getData();
                        if (changed != null && changed) {
                            // Reloads with the same customerID that was sent, so the refreshed
                            // list belongs to the customer just edited.
                            reqCustomerAddressList(customerID);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Same rollback as in updateDefaultAddress.
                        address.setIsDefault(0);
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 删除客户地址
     */
    public void delCustomerAddress(final AddressBean addressInfo, String customerId) {
        // Unlike delAddress, the body carries customerId next to addressCode and goes to the
        // customer delete endpoint; success is reported through the same onDeleteSuccess callback.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addressCode", addressInfo.getAddressCode());
        map.put("customerId", customerId);
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().deleteCustomerAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        Boolean changed = addressChangeResult.getData();
                        if (changed != null && changed) {
                            getV().onDeleteSuccess(addressInfo);
                        }
                    }
                });
    }

    public void reqCustomerAddressList(String customerId) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        // The body holds only customerId, with no addressSource. The response is handled exactly
        // as in reqAddressList, pushing list and button state only when both the payload and its
        // list are non-null.
        map.put("customerId", customerId);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().reqCustomerAddressList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanListResult addressListResult) {
                        AddressBeanList beanList = addressListResult.getData();
                        if (beanList != null && beanList.getAddresses() != null) {
                            getV().updateAddressList(beanList.getAddresses());
                            getV().updateAddressState(beanList.getButton());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });
    }


}
