/*
 * Turns an AddressBean into a request map and sends it either as an address update or as a new
 * address. Both paths use the same chain: scheduler, API transformer, then lifecycle binding. On
 * failure, both show the error message in a short toast. onSuccess() is called only when the
 * response confirms the change. An update sends addressCode and tag. An add leaves those out and
 * always sets addressSource to 2.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import android.widget.Toast

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallBAddUpdateAddressActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class SmallBAddUpdateAddressPresenter : BasePager<SmallBAddUpdateAddressActivity>() {

    fun updateAddress(addressInfo: AddressBean) {

        // mutableMapOf returns a LinkedHashMap, which is a subclass of HashMap, so this cast
        // succeeds.
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        map["addressCode"] = addressInfo.addressCode
        map["province"] = addressInfo.province
        map["city"] = addressInfo.city
        map["district"] = addressInfo.district
        map["street"] = addressInfo.street
        map["receiverName"] = addressInfo.receiverName
        map["receiverMobileNumber"] = addressInfo.receiverMobileNumber
        map["receiverGender"] = addressInfo.receiverGender
        map["tag"] = addressInfo.tag
        // The Boolean isDefault flag is sent as the integer 1 or 0.
        map["isDefault"] = if (addressInfo.isDefault) 1 else 0

        val requestBody = OkhttpUtils.objToRequestBody(map)
        // The scheduler and transformer are applied before the lifecycle binding, so the
        // subscription is bound to the lifecycle only after the threading and response
        // transformation are set up.
        Api.getWantWantService().updateAddress(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressChangeResult>(v, true) {
                // Failure only shows a toast and calls no callback, so the screen stays as it is
                // and the user can resubmit.
                override fun onFail(error: NetError) {
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()

                }

                override fun on_Next(addressChangeResult: IResponse.AddressChangeResult?) {
                    var data = addressChangeResult?.data
                    // data is a nullable Boolean. Only true counts as success; false or null ends
                    // silently.
                    if (data != null && data) {
                        v.onSuccess()
                    }
                }

            })

    }

    fun addAddress(addressInfo: AddressBean) {
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        map["city"] = addressInfo.city
        map["district"] = addressInfo.district
        map["isDefault"] = if (addressInfo.isDefault) 1 else 0
        map["province"] = addressInfo.province
        map["receiverMobileNumber"] = addressInfo.receiverMobileNumber
        map["receiverName"] = addressInfo.receiverName
        map["receiverGender"] = addressInfo.receiverGender
        map["street"] = addressInfo.street
        // A new address has no addressCode or tag in the request, unlike an update.
        map["addressSource"] = 2

        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().addAddress(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressBeanResult>(v, true) {
                override fun onFail(error: NetError) {
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                }

                override fun on_Next(addressBeanListResult: IResponse.AddressBeanResult?) {
                    var data = addressBeanListResult?.data
                    if (data != null) {
                        // The add counts as done only when the response carries an address with a
                        // non-empty addressCode. Null data or an empty code calls nothing.
                        if (data.addressCode.isNotEmpty()) {
                            v.onSuccess()
                        }
                    }
                }
            })
    }

}
