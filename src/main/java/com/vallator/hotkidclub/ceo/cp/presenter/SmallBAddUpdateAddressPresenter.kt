/*
 * Sends the address-form requests (add, update, modification, area lookup, warehouse list) and
 * reacts to their responses. Each method puts the request fields into a string-keyed map and turns
 * it into a body with OkhttpUtils.objToRequestBody. It then sends the body through
 * Api.getWantWantService() with the same chain: XApi scheduler, XApi API transformer,
 * v.bindToLifecycle(), then a MyApiSubscriber. On success, add and update post the returned data
 * on a MsgBus channel and call finish on v, while the query methods hand the data to a
 * caller-supplied callback. Every failure only shows error.message in a short Toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.app.Activity
import android.widget.Toast

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.bean.UserInfoWarehouse
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddUpdateAddressActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

/**
 * Keeps no fields of its own: every method reads v and the static info managers
 * (LocalUserInfoManager, BaseInfoManager, LocalBusinessInfoManager) at call time, so what is sent
 * depends on who is logged in when the method runs.
 */
class SmallBAddUpdateAddressPresenter : BasePager<SmallBAddUpdateAddressActivity>() {

    /**
     * 修改地址
     */
    fun updateAddress(addressInfo: AddressBean?, proxyMemberKey: String, isCustomerManager: Boolean = false, customerID: String? = "") {
        // A null addressInfo returns before any request, so the caller gets no toast, no MsgBus
        // event and no finish.
        if (addressInfo == null) return
        val map = mutableMapOf<String, Any?>()
        // addressCode falls back to "" so its value is never null; the other fields below are put
        // as they are, null included.
        map["addressCode"] = addressInfo.addressCode ?: ""
        map["province"] = addressInfo.province
        map["city"] = addressInfo.city
        map["district"] = addressInfo.district
        map["towns"] = addressInfo.towns
        map["street"] = addressInfo.street
        map["receiverName"] = addressInfo.receiverName
        map["receiverMobileNumber"] = addressInfo.receiverMobileNumber
        map["receiverGender"] = addressInfo.receiverGender
        map["receiverSealPhotoUrl"] = addressInfo.receiverSealPhotoUrl
        map["warehouseProofPhotoUrl"] = addressInfo.warehouseProofPhotoUrl
        map["warehouseName"] = addressInfo.warehouseName
        map["warehouseCoverages"] = addressInfo.warehouseCoverages
        map["warehouseArea"] = addressInfo.warehouseArea
        map["warehouseDoorPhotoUrl"] = addressInfo.warehouseDoorPhotoUrl
        map["warehouseLatitude"] = addressInfo.warehouseLatitude
        map["warehouseLongitude"] = addressInfo.warehouseLongitude
        // These optional keys are added only when non-empty, so for example a memberUpdateFlowId
        // of "" leaves the key out of the body entirely instead of sending an empty value.
        if (!addressInfo.memberUpdateFlowId.isNullOrEmpty()) {
            map["memberUpdateFlowId"] = addressInfo.memberUpdateFlowId
        }
        if (!addressInfo.productGroupId.isNullOrEmpty()) {
            map["productGroupId"] = addressInfo.productGroupId
        }
        // An empty proxyMemberKey leaves the key out; any other value is sent unchanged.
        if (proxyMemberKey.isNotEmpty()) {
            map["proxyMemberKey"] = proxyMemberKey
        }
        // The tag key is present only when addressInfo.tag passes isNotNull.
        if (addressInfo.tag.isNotNull()) {   //标记
            map["tag"] = addressInfo.tag
        }

        // 1:是默认地址，0:不是
        map["isDefault"] = if (addressInfo.isDefault) 1 else 0
        // The customer-manager path always adds customerId, with "" when customerID is null.
        // businessId is added only when BaseInfoManager.getLoginType() is 2, and is "" if no
        // business info is stored. For example, login type 1 gives customerId but no businessId.
        if (isCustomerManager){
            map["customerId"] = customerID ?: ""
            if (BaseInfoManager.getLoginType() == 2){
                map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
            }
        }
        // The map is finished before the endpoint is chosen, so both branches below send exactly
        // the same body.
        val body = OkhttpUtils.objToRequestBody(map)

        // Only the endpoint differs between the branches (updateCustomerAddress or updateAddress).
        // Both post on MsgBus.updateAddress, so a listener cannot tell from the event which
        // endpoint was used.
        if (isCustomerManager){
            Api.getWantWantService().updateCustomerAddress(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.AddressChangeResult>(v, true) {
                    // The event is posted before finish is called on v. result?.data is posted
                    // even when it is null.
                    override fun on_Next(result: IResponse.AddressChangeResult?) {
                        MsgBus.updateAddress.post(result?.data)

                        v.finish()
                    }

                    // On failure v is not finished, so the form stays in place with its entered
                    // values.
                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }else{
            Api.getWantWantService().updateAddress(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.AddressChangeResult>(v, true) {
                    override fun on_Next(result: IResponse.AddressChangeResult?) {
                        MsgBus.updateAddress.post(result?.data)

                        v.finish()
                    }

                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }

    }

    /**
     * 编辑好地址信息提交
     */
    fun modificationAddressInfo(addressInfo: AddressBean?, push: Boolean) {
        // Unlike updateAddress, this body has no isDefault or warehouse fields. status is always
        // 1, push is 1 or 0 from the flag, and memberKey is the logged-in user's at call time.
        if (addressInfo == null) return
        val map = mutableMapOf<String, Any?>()
        map["receiverName"] = addressInfo.receiverName
        map["receiverMobileNumber"] = addressInfo.receiverMobileNumber
        map["addressCode"] = addressInfo.addressCode ?: ""
        map["province"] = addressInfo.province
        map["city"] = addressInfo.city
        map["district"] = addressInfo.district
        map["towns"] = addressInfo.towns
        map["street"] = addressInfo.street
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["status"] = 1
        map["push"] = if (push) 1 else 0    //是否推送给招商经理
        map["productGroupId"] = addressInfo.productGroupId
        // id is sent only when modificationId is non-null; otherwise the request carries no id
        // key.
        addressInfo.modificationId?.let {
            map["id"] = it
        }
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().modificationAddress(body!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressChangeResult>(v, true) {
                override fun on_Next(result: IResponse.AddressChangeResult?) {
                    // RESULT_OK is set before finish is called. This is the only method here that
                    // reports through a result code instead of MsgBus.
                    v.setResult(Activity.RESULT_OK)
                    v.finish()
                }

                override fun onFail(error: NetError) {
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * @deprecated 废弃
     */
    @Deprecated("废弃")
    fun getModificationInfo(addressCode: String, success: (AddressBean) -> Unit){
        // Sends only addressCode. success runs only when the response has non-null data; a
        // successful response without data does nothing and shows no message.
        val map = mutableMapOf<String, Any?>()
        map["addressCode"] = addressCode
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getModificationInfo(body!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressBeanResult>(v, true) {
                override fun on_Next(result: IResponse.AddressBeanResult?) {
                    result?.data?.let {
                        success.invoke(it)
                    }
                }

                override fun onFail(error: NetError) {
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 添加地址
     * @param isCustomerManager CA添加客户地址时为true
     * @param customerID CA添加客户地址时为客户ID
     */
    fun addAddress(
        addressInfo: AddressBean?,
        proxyMemberKey: String,
        isCustomerManager: Boolean = false,
        customerID: String? = ""
    ) {
        // Unlike updateAddress, no addressCode, tag or isDefault-dependent business fields are
        // added. addressSource is always 2 and memberKey comes from the logged-in user.
        if (addressInfo == null) return
        val map = mutableMapOf<String, Any?>()
        map["city"] = addressInfo.city
        map["district"] = addressInfo.district
        map["isDefault"] = if (addressInfo.isDefault) 1 else 0   //是否为默认值。1：为默认值,0:不是默认值
        map["province"] = addressInfo.province
        map["receiverMobileNumber"] = addressInfo.receiverMobileNumber
        map["receiverName"] = addressInfo.receiverName
        map["receiverGender"] = addressInfo.receiverGender
        map["towns"] = addressInfo.towns
        map["street"] = addressInfo.street
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["productGroupId"] = addressInfo.productGroupId // 产品组ID
        map["addressSource"] = 2 // 地址来源
        map["receiverSealPhotoUrl"] = addressInfo.receiverSealPhotoUrl /*收货人盖章*/
        map["warehouseProofPhotoUrl"] = addressInfo.warehouseProofPhotoUrl /*仓库证明urL*/
        map["warehouseName"] = addressInfo.warehouseName /*仓库名称*/
        map["warehouseCoverages"] = addressInfo.warehouseCoverages /*仓库厂商*/
        map["warehouseArea"] = addressInfo.warehouseArea /*仓库面积*/
        map["warehouseDoorPhotoUrl"] = addressInfo.warehouseDoorPhotoUrl /*仓库门头照*/
        map["warehouseLatitude"] = addressInfo.warehouseLatitude /*仓库所在纬度*/
        map["warehouseLongitude"] = addressInfo.warehouseLongitude /*仓库所在经度*/
        if (proxyMemberKey.isNotEmpty()) {
            map["proxyMemberKey"] = proxyMemberKey
        }
        // Only customerId is added on this path; businessId is never sent when adding, whatever
        // the login type.
        if (isCustomerManager){
            map["customerId"] = customerID?:""
        }
        val body = OkhttpUtils.objToRequestBody(map)

        // The two branches post on different channels, MsgBus.customerAddAddress or
        // MsgBus.addAddress, so customer and own-address listeners are kept apart.
        if (isCustomerManager){
            Api.getWantWantService().addCustomerAddress(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.AddressBeanResult>(v, true) {
                    override fun on_Next(result: IResponse.AddressBeanResult?) {
                        MsgBus.customerAddAddress.post(result?.data)
                        v.finish()
                    }

                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }else{
            Api.getWantWantService().addAddress(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.AddressBeanResult>(v, true) {
                    override fun on_Next(result: IResponse.AddressBeanResult?) {
                        MsgBus.addAddress.post(result?.data)
                        v.finish()
                    }

                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }

    }

    /**
     * 查询地址
     * @deprecated 已废弃
     */
    @Deprecated("已废弃")
    fun queryAddressInfo(
        isControl: Boolean,
        partnerMemberKey: String,
        memberRoleType: String,
        level: String,
        parentCode: String,
        position: Int,
        success: (MutableList<AreaBean>, Int) -> Unit
    ) {
        val map = mutableMapOf<String, Any?>()
        // Both branches send level, parentCode and source 0 and differ only in the memberKey
        // value. With isControl false no memberKey is sent, so partnerMemberKey then has no
        // effect. With isControl true it is the logged-in key when partnerMemberKey is empty, or
        // partnerMemberKey otherwise.
        if (partnerMemberKey.isEmpty()) {
            map["level"] = level
            map["parentCode"] = parentCode
            if (isControl)
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["source"] = 0
        } else {
            map["level"] = level
            map["parentCode"] = parentCode
            if (isControl)
                map["memberKey"] = partnerMemberKey
            map["source"] = 0
        }
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().queryAreaInfo2(body!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AddressInfoBeanResult>(v, true) {
                override fun on_Next(result: IResponse.AddressInfoBeanResult?) {
                    result?.data?.let {
                        // Each returned item is stamped with the request's parentCode and level
                        // and with the neighbouring levels from CityLevelUtil, so later lookups
                        // can be built from the item alone. position is passed through unchanged
                        // so the caller can match the reply to its request.
                        it.forEach { item ->
                            item.parentCode = parentCode
                            item.currentLevel = level
                            item.parentLevel = CityLevelUtil.filterParentLevel(level)
                            item.nextLevel = CityLevelUtil.filterNextLevel(level)
                        }
                        // success is skipped when data is null, and the list is passed as the same
                        // mutated instance.
                        success.invoke(it, position)
                    }
                }

                override fun onFail(error: NetError) {
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }




    /**
     * memberKey is the caller's opMemberKey, not the logged-in user's. addressSource is the string
     * "2" here, while addAddress sends the integer 2.
     */
    fun queryWarehouseList(opMemberKey: String, success: (List<UserInfoWarehouse>) -> Unit) {
        val map = mutableMapOf<String, Any?>()
        map["addressSource"] = "2"
        map["memberKey"] = opMemberKey
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().queryWarehouseList(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<UserInfoWarehouse>>>(v, true) {

                    override fun on_Next(result: BaseIModel<List<UserInfoWarehouse>>?) {
                        // success runs only with non-null data; an empty list is still passed on.
                        result?.data?.let {
                            success.invoke(it)
                        }
                    }

                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }

                })
    }


}
