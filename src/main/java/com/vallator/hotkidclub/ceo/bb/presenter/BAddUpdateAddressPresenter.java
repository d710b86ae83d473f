/*
 * Sends a single address to the server, either as an edit of an existing entry or as a new entry,
 * for the BAddUpdateAddressActivity view. Both methods copy the AddressBean fields into an
 * insertion-ordered map and serialize it with OkhttpUtils. They send it through the same XApi
 * transformer and lifecycle chain. On success the view's onSuccess is called; on failure the error
 * message is shown as a short toast and the view gets no callback.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddUpdateAddressActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class BAddUpdateAddressPresenter extends BasePager<BAddUpdateAddressActivity> {

    /**
     * 修改收货人信息
     */
    public void updateAddress(final AddressBean address) {
        // The LinkedHashMap keeps the keys in the order they are put below; declaring it as
        // HashMap does not change that.
        HashMap<String, Object> map = new LinkedHashMap<>();
        // addressCode identifies the entry being edited; addAddress leaves it out and instead
        // reads the code from the response.
        map.put("addressCode", address.getAddressCode());
        map.put("province", address.getProvince());
        map.put("city", address.getCity());
        map.put("district", address.getDistrict());
        map.put("towns", address.getTowns());
        map.put("street", address.getStreet());
        map.put("receiverName", address.getReceiverName());
        map.put("receiverMobileNumber", address.getReceiverMobileNumber());
        map.put("receiverGender", address.getReceiverGender());
        map.put("tag", address.getTag());
        // The boolean isDefault is sent as an integer: true becomes 1, false becomes 0.
        map.put("isDefault", address.getIsDefault() ? 1 : 0);
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().updateAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressChangeResult>(getV(), true) {
                    @Override
                    protected void on_Next(IResponse.AddressChangeResult addressChangeResult) {
                        // Any successful response counts, whatever its payload; unlike addAddress,
                        // nothing in the result is checked.
                        getV().onSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 添加收货人信息
     */
    public void addAddress(final AddressBean address) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("city", address.getCity());
        map.put("district", address.getDistrict());
        map.put("isDefault", address.getIsDefault() ? 1 : 0);
        map.put("province", address.getProvince());
        map.put("receiverMobileNumber", address.getReceiverMobileNumber());
        map.put("receiverName", address.getReceiverName());
        map.put("receiverGender", address.getReceiverGender());
        map.put("towns", address.getTowns());
        map.put("street", address.getStreet());
        map.put("tag", address.getTag());
        // addressSource is fixed at 2, the same value BAddressManagerPresenter.reqAddressList
        // sends when loading the list.
        map.put("addressSource", 2);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().addAddress(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AddressBeanResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AddressBeanResult addressBeanResult) {
                        AddressBean data = addressBeanResult.getData();
                        // Success needs a returned bean with a non-empty addressCode. A null bean
                        // or an empty code, e.g. "" with length 0, ends the call silently with
                        // neither onSuccess nor a toast.
                        if (data != null && data.getAddressCode().length() > 0) {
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
