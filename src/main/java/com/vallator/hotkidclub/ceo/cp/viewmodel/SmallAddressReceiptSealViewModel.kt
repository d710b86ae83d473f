/*
 * Loads a member's address together with its receipt seal data, writes that address back, and
 * confirms receipt of an order. The load goes through the repository inside the base class's
 * launch with a dialog shown, and caches the result in mAddressWithReceiptSealList. updateAddress
 * builds its request from that cache, so it should run after a successful query; otherwise it
 * sends no address fields. The update and receipt calls go straight to the Rx service, passing the
 * foreground Activity to the subscriber, and show any failure message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Activity
import android.app.Application

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.repository.SmallAddressRepository
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressWithReceiptSealList
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallAddressReceiptSealViewModel(app: Application) : BaseRepositoryViewModel<SmallAddressRepository>(app, SmallAddressRepository()) {
    /**
     * Holds the latest successful query result and stays null until the first one arrives.
     */
    var mAddressWithReceiptSealList: AddressWithReceiptSealList? = null

    /**
     * The Activity in front, read at each request, so the ViewModel never holds one that is gone.
     */
    private val mActivity: Activity get() = AppManager.getAppManager().currentActivity()

    /**
     * Sends addressSource as the fixed value 2 alongside memberKey. In the response block the data
     * is cached before success is called, so the callback can read the cache.
     */
    fun queryAddressWithReceiptSeal(memberKey: String, success: ((AddressWithReceiptSealList?)->Unit)?=null) {
        launch(showDialog = true) {
            response(
                mRepo.queryAddressWithReceiptSeal(
                    OkhttpUtils.objToRequestBody(
                        mapOf("addressSource" to 2, "memberKey" to memberKey)
                    )
                )
            ) {
                mAddressWithReceiptSealList = it.data
                success?.invoke(it.data)
            }
        }
    }

    /**
     * Copies the cached address into a map with these defaults: a null addressCode or
     * productGroupId becomes "", and isDefault becomes 1 for true and 0 for false. The optional
     * keys further down are added only when they apply.
     */
    fun updateAddress(mOrderMemberKey: String, success: (()->Unit)?=null) {
        val data = mutableMapOf<String, Any?>()
        mAddressWithReceiptSealList?.address?.run {
            data.set("addressCode", addressCode ?: "")
            data["province"] = province
            data["city"] = city
            data["district"] = district
            data["towns"] = towns
            data["street"] = street
            data["receiverName"] = receiverName
            data["receiverMobileNumber"] = receiverMobileNumber
            data["receiverGender"] = receiverGender
            data["receiverSealPhotoUrl"] = receiverSealPhotoUrl
            data["warehouseProofPhotoUrl"] = warehouseProofPhotoUrl
            data["warehouseName"] = warehouseName
            data["warehouseCoverages"] = warehouseCoverages
            data["warehouseArea"] = warehouseArea
            data["warehouseDoorPhotoUrl"] = warehouseDoorPhotoUrl
            data["warehouseLatitude"] = warehouseLatitude
            data["warehouseLongitude"] = warehouseLongitude
            data["productGroupId"] = mAddressWithReceiptSealList?.productGroupId ?: ""
            data["isDefault"] = if (isDefault) 1 else 0
            if (!memberUpdateFlowId.isNullOrEmpty()) {
                data.set("memberUpdateFlowId", memberUpdateFlowId)
            }

            // An order whose member key differs from the logged-in member's is sent with
            // proxyMemberKey. For the user's own order, the key is left out.
            if (mOrderMemberKey != LocalUserInfoManager.getMemberKey()) {
                data.set("proxyMemberKey", mOrderMemberKey)
            }

            // The tag key is added only when isNotNull holds for tag.
            if (isNotNull(tag)) {
                data.set("tag", tag)
            }
        }
        // Unlike the query, this call bypasses the repository. The body is whatever the map holds,
        // which is empty when nothing has been cached.
        Api.getWantWantService().updateAddress(
            OkhttpUtils.objToRequestBody(data)
        )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressChangeResult>(mActivity, true) {
                override fun on_Next(addressChangeResult: IResponse.AddressChangeResult?) {
                    success?.let { it() }
                }

                // A null error message is replaced with an empty string, so the toast still shows.
                override fun onFail(error: NetError) {
                    (error.message ?: "").showToast()
                }
            })
    }

    /**
     * Sends orderType as the fixed value 2. success takes no arguments, so the receive result is
     * never passed on.
     */
    fun receivedOrder(orderCode: String, success: (() -> Unit)? = null) {
        Api.getWantWantService()
            .receivedOrder(
                OkhttpUtils.objToRequestBody(
                    mapOf(
                        "orderCode" to orderCode,
                        "orderType" to 2
                    )
                )
            )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.OrderReceiveResult>(mActivity, true) {
                public override fun on_Next(data: IResponse.OrderReceiveResult?) {
                    success?.invoke()
                }

                override fun onFail(error: NetError) {
                    (error.message ?: "").showToast()
                }

            })
    }
}
