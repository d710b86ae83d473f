/*
 * Issues the address-management network requests for SmallBAddressManagerActivity and pushes the
 * results back to it. Each call builds an ordered body from a LinkedHashMap, converts it with
 * OkhttpUtils, and runs it through the shared scheduler, the API transformer and the view's
 * lifecycle binding. There are two parallel families: member addresses keyed by memberKey and
 * customer addresses keyed by customerId. After a default-address change, each family reloads its
 * own list. Deletes instead hand the removed bean back to the view. Every failure shows the error
 * message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo;
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvvm.network.WantReceiptSealBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * getV() is the attached activity. Every callback dereferences it and calls its update methods
 * directly.
 */
public class SmallBAddressManagerPresenter extends BasePager<SmallBAddressManagerActivity> {

    /**
     * 是否需要签章
     */
    public void queryMemberAddressUseWantReceiptSeal(String memberKey) {
        // The body carries only the member key. The response decides which top tip the view shows.
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("memberKey", memberKey);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        // The scheduler is applied first, then the response transformer, then the lifecycle
        // binding, so the subscription is tied to the activity's lifecycle.
        Api.getWantWantService().queryMemberAddressUseWantReceiptSeal(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<WantReceiptSealBean>>(getV(), true) {
                    @Override
                    protected void on_Next(BaseIModel<WantReceiptSealBean> model) {
                        // Missing data falls back to updateTopTip(1, 0), the same values used on
                        // failure. The view's tip is therefore updated exactly once per call,
                        // whatever the outcome.
                        if (model.getData() != null) {
                            getV().updateTopTip(model.getData().getUseWantReceiptSealFlag(), model.getData().getReceiptSealRequiredFlag());
                        } else {
                            //无数据时使用默认值
                            getV().updateTopTip(1, 0);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().updateTopTip(1, 0);
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns without a request if the address is already the default or has no address code. On
     * success the whole member list is reloaded instead of the beans being patched locally.
     */
    public void updateDefaultAddress(AddressBean item, String memberKey) {
        if (item.getIsDefault()) return;
        if (TextUtils.isEmpty(item.getAddressCode())) return;
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("addressCode", item.getAddressCode());
        bodyMap.put("memberKey", memberKey);
        // The hasInterlockSystem key is sent only when true and left out of the body otherwise.
        if (item.getHasInterlockSystem())
            bodyMap.put("hasInterlockSystem", true);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().updateDefaultAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult result) {
                        // Reloading lets the view pick up the server's new default and the cleared
                        // flag on the previous default in one pass.
                        reqAddressList(memberKey);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Unlike the default update, this has no guard. The address code is sent as-is, and on success
     * the same bean goes back to the view instead of a reload.
     */
    public void delAddress(AddressBean addressInfo, String memberKey) {
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("addressCode", addressInfo.getAddressCode());
        bodyMap.put("memberKey", memberKey);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().deleteAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void on_Next(IResponse.AddressChangeResult result) {
                        getV().onDeleteSuccess(addressInfo);
                    }
                });
    }

    /**
     * Customer variant of the default update. Here the whole address is resent through the
     * customer update endpoint with isDefault set, rather than only the code.
     */
    public void updateDefaultCustomerAdder(AddressBean item, String customerID) {
        if (item.getIsDefault()) return;
        // The bean is marked default before the body is built, so the isDefault field below always
        // evaluates to 1. The bean is reset if the request then fails.
        item.setIsDefault(1);

        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("addressCode", item.getAddressCode());
        bodyMap.put("province", item.getProvince());
        bodyMap.put("city", item.getCity());
        bodyMap.put("district", item.getDistrict());
        bodyMap.put("towns", item.getTowns());
        bodyMap.put("street", item.getStreet());
        bodyMap.put("receiverName", item.getReceiverName());
        bodyMap.put("receiverMobileNumber", item.getReceiverMobileNumber());
        bodyMap.put("receiverGender", item.getReceiverGender());
        // The tag key is left out entirely when the tag is null, rather than sent as null.
        if (item.getTag() != null) {
            bodyMap.put("tag", item.getTag());
        }
        bodyMap.put("isDefault", item.getIsDefault() ? 1 : 0);
        bodyMap.put("customerId", customerID);

        // Only login type 2 adds businessId, and only when stored business info exists. Every
        // other login type sends no business id.
        if (2 == BaseInfoManager.getLoginType()) {
            BusinessPeopleInfo info = LocalBusinessInfoManager.getBusinessInfo();
            if (info != null) {
                bodyMap.put("businessId", info.getBusinessId());
            }
        }

        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().updateCustomerAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult result) {
                        // Success reloads the customer list by the same customerId, mirroring the
                        // reload done for member addresses.
                        reqCustomerAddressList(customerID);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        item.setIsDefault(0);
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Mirrors delAddress but keys the request by customerId. The view receives the same bean to
     * remove on success.
     */
    public void delCustomerAddress(AddressBean addressInfo, String customerId) {
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("addressCode", addressInfo.getAddressCode());
        bodyMap.put("customerId", customerId);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().deleteCustomerAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void on_Next(IResponse.AddressChangeResult result) {
                        getV().onDeleteSuccess(addressInfo);
                    }
                });
    }

    /**
     * addressSource is always 2 for the member list. The result reaches the view only when both
     * the data and its addresses list are non-null. An empty but non-null list is still applied,
     * while a missing one leaves the view unchanged.
     */
    public void reqAddressList(String memberKey) {
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("addressSource", 2);
        bodyMap.put("memberKey", memberKey);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().reqAddressList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanListResult result) {
                        AddressBeanList addressBeanList = result.getData();
                        if (addressBeanList != null && addressBeanList.getAddresses() != null) {
                            getV().updateAddressList(addressBeanList);
                            // The button state is pushed after the list and only in the same
                            // non-null case, so it never updates on its own.
                            getV().updateAddressState(addressBeanList.getButton());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same result handling as reqAddressList, but the body carries only customerId and no
     * addressSource.
     */
    public void reqCustomerAddressList(String customerId) {
        Map<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("customerId", customerId);
        RequestBody body = OkhttpUtils.objToRequestBody(bodyMap);
        Api.getWantWantService().reqCustomerAddressList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanListResult result) {
                        AddressBeanList addressBeanList = result.getData();
                        // A null data object or address list leaves both the list and the button
                        // state exactly as they were.
                        if (addressBeanList != null && addressBeanList.getAddresses() != null) {
                            getV().updateAddressList(addressBeanList);
                            getV().updateAddressState(addressBeanList.getButton());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(getV(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
