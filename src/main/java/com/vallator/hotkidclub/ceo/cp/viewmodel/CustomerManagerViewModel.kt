/*
 * Sends customer-management requests for a screen and hands the results back through callbacks.
 * Every method follows the same steps: it builds a string-keyed parameter map, turns the map into
 * a request body, calls the matching repository method, and passes the result to `response`, which
 * runs the success block with the returned data. The work runs inside the inherited `launch`
 * helper. Some methods pass a dialog flag to `launch`, and the list query also passes a finish
 * callback. Member keys and business ids are read from the local login managers when each request
 * is built, not stored in fields.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.CustomerManagerRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerAddBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Each method calls the repository through `mRepo`. That repository is the
 * `CustomerManagerRepository` created here and handed to the base class constructor.
 */
class CustomerManagerViewModel(val app: Application) :
    BaseRepositoryViewModel<CustomerManagerRepository>(app, CustomerManagerRepository()){

    /**
     * 查询客户列表
     */
    fun queryCustomerList(
            showDialog: Boolean,
            partnerMemberKey: String,
            productGroupId: String,
            province: String,
            region: String,
            company: String,
            branch: String,
            isThisMonth: String,
            isLastMonth: String,
            distributionTerminalFlag: String,
            displayTerminalFlag: String,
            terminalQueryFlag: String,
            fillingTimeStart: String,
            fillingTimeEnd: String,
            placeOrderTime: String,
            totalOrderCount: String,
            totalOrderAmount: String,
            longitude: String,
            latitude: String,
            level: String,
            status: Int,
            openStatus: String,
            customerType: String,
            search: String,
            sortType: Int,
            sortRule: String,
            curPage: Int,
            pageSize: Int,
            finish: () -> Unit,
            successCallback: (ObjectCustomerInfo.ObjectCustomerData) -> Unit
    ) = launch(showDialog, finish) {

        // Some keys are always sent, even as empty strings: the member key, the coordinates, the
        // region fields, the flags, the time range and the order totals. The filters after them
        // are added only when they are set.
        val params = mutableMapOf<String, Any>().apply {
            put("partnerMemberKey", partnerMemberKey)
            put("longitude", longitude)
            put("latitude", latitude)
            put("productGroupId", productGroupId)
            put("province", province)
            put("region", region)
            put("company", company)
            put("branch", branch)
            put("isThisMonth", isThisMonth)
            put("isLastMonth", isLastMonth)
            put("distributionTerminalFlag", distributionTerminalFlag)
            put("displayTerminalFlag", displayTerminalFlag)
            put("terminalQueryFlag", terminalQueryFlag)
            put("fillingTimeStart", fillingTimeStart)
            put("fillingTimeEnd", fillingTimeEnd)
            put("placeOrderTime", placeOrderTime)
            put("totalOrderCount", totalOrderCount)
            put("totalOrderAmount", totalOrderAmount)
            // An empty string or -1 means "no filter", and in that case the key is left out of the
            // map. For example, level "" adds nothing, while level "A" adds customerLevel "A".
            // Status -1 is left out, while status 2 adds customerStatus 2.
            if (level.isNotEmpty())
                put("customerLevel", level)
            if (status != -1)
                put("customerStatus", status)

            if (openStatus.isNotEmpty())
                // The `openStatus` argument is sent under the key `openType`.
                put("openType", openStatus)

            if (customerType.isNotEmpty())
                put("customerType", customerType)
            if (search.isNotEmpty())
                put("search", search)
            if (sortType != -1) {
                // The sort type is sent under the key `searchType`, not `sortType`. A value of -1
                // leaves the key out.
                put("searchType", sortType)
            }
            if (sortRule.isNotEmpty()) {
                put("sortRule", sortRule)
            }
            // `source` is always sent as 0. The paging fields are always sent as given, so the
            // caller is responsible for moving `curPage` forward.
            put("source", 0)
            put("currentPage", curPage)
            put("pageSize", pageSize)
        }
        // The map goes through `OkhttpUtils.objToRequestBody`, and the result is asserted non-null
        // before it reaches the repository.
        val body = OkhttpUtils.objToRequestBody(params)
        val result = mRepo.queryCustomerList(body!!)
        // Only the success block is supplied here. The caller gets `it.data` as an
        // `ObjectCustomerData`, and `finish` is handed to `launch` instead.
        response(result) {
            successCallback.invoke(it.data)
        }
    }

    /**
     * 客户管理总数列表
     */
    fun queryCustomerAddNum(
            partnerMemberKey: String,
            productGroupId: String,
            province: String,
            region: String,
            company: String,
            branch: String,
            isThisMonth: String,
            isLastMonth: String,
            distributionTerminalFlag: String,
            displayTerminalFlag: String,
            terminalQueryFlag: String,
            fillingTimeStart: String,
            fillingTimeEnd: String,
            placeOrderTime: String,
            totalOrderCount: String,
            totalOrderAmount: String,
            longitude: String,
            latitude: String,
            level: String,
            status: Int,
            openStatus: String,
            customerType: String,
            search: String,
            sortType: Int,
            sortRule: String,
            curPage: Int,
            pageSize: Int,
            successCallback: (CustomerAddBean) -> Unit
    ) = launch(false) {

        // This builds the same map, with the same sentinel rules, as `queryCustomerList`. Both
        // screens can therefore use one set of filter values. It calls `launch(false)` and has no
        // finish callback.
        val params = mutableMapOf<String, Any>().apply {
            put("partnerMemberKey", partnerMemberKey)
            put("longitude", longitude)
            put("latitude", latitude)
            put("productGroupId", productGroupId)
            put("province", province)
            put("region", region)
            put("company", company)
            put("branch", branch)
            put("isThisMonth", isThisMonth)
            put("isLastMonth", isLastMonth)
            put("distributionTerminalFlag", distributionTerminalFlag)
            put("displayTerminalFlag", displayTerminalFlag)
            put("terminalQueryFlag", terminalQueryFlag)
            put("fillingTimeStart", fillingTimeStart)
            put("fillingTimeEnd", fillingTimeEnd)
            put("placeOrderTime", placeOrderTime)
            put("totalOrderCount", totalOrderCount)
            put("totalOrderAmount", totalOrderAmount)
            if (level.isNotEmpty())
                put("customerLevel", level)
            if (status != -1)
                put("customerStatus", status)

            if (openStatus.isNotEmpty())
                put("openType", openStatus)

            if (customerType.isNotEmpty())
                put("customerType", customerType)
            if (search.isNotEmpty())
                put("search", search)
            if (sortType != -1) {
                put("searchType", sortType)
            }
            if (sortRule.isNotEmpty()) {
                put("sortRule", sortRule)
            }
            put("source", 0)
            put("currentPage", curPage)
            put("pageSize", pageSize)
        }
        val body = OkhttpUtils.objToRequestBody(params)
        // The count query goes to a separate repository endpoint. Its data arrives as a
        // `CustomerAddBean`.
        val result = mRepo.queryCustomerAddNum(body!!)
        response(result) {
            successCallback.invoke(it.data)
        }
    }

    /**
     * 删除客户
     */
    fun deleteCustomer(id: String, successCallback: (Boolean) -> Unit) = launch {
        val params = mutableMapOf<String, Any>().apply {
            put("id", id)
            // When the login type is 2, the request carries a `businessId` and uses the business
            // info's `superiorMemberKey` as `memberKey`. Each falls back to "" when no business
            // info is stored. For any other login type, only the user's own member key is sent.
            if (BaseInfoManager.getLoginType() == 2) {
                put("businessId", LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: "")
                put(
                    "memberKey",
                    LocalBusinessInfoManager.getBusinessInfo()?.superiorMemberKey ?: "")
            } else {
                put("memberKey", LocalUserInfoManager.getMemberKey())
            }
        }
        // This uses the `toRequestBody` extension instead of `OkhttpUtils`, so no non-null
        // assertion follows.
        val body = params.toRequestBody()

        val result = mRepo.deleteCustomer(body)
        response(result) {
            successCallback.invoke(it.data)
        }
    }

    /**
     * 地图上搜索客户图标
     * */
    fun getMarkerInfo(
        customerType: String,
        distance: String,
        latitude: Double,
        longitude: Double,
        successCallback: (List<CustomerBean>) -> Unit
    ) = launch(true) {

        // The coordinates are sent as strings, so latitude 31.25 becomes "31.25". The distance is
        // passed through unchanged as the caller's string.
        val params = mutableMapOf<String, Any>().apply {
            put("customerType", customerType)
            put("distance", distance)
            put("latitude", latitude.toString())
            put("longitude", longitude.toString())
            // The map search always uses the local user's member key and never takes the business
            // branch used in `deleteCustomer`.
            put("memberKey", LocalUserInfoManager.getMemberKey())
        }
        val body = params.toRequestBody()

        val result = mRepo.queryCustomerByMap(body)
        response(result) {
            // Null data is replaced by an empty list, so the callback never receives null.
            successCallback.invoke(it.data ?: listOf())
        }
    }

    /**
     * 更新营业状态
     */
    fun updateOperateState(
        customerId: String,
        operateStatus: String,
        failCallback: (() -> Unit)?,
        callback: () -> Unit
    ) =
        launch(true) {
            // The operating status is sent under the key `operatingStatus`.
            val params = mutableMapOf<String, Any>().apply {
                put("customerId", customerId)
                put("memberKey", LocalUserInfoManager.getMemberKey())
                put("operatingStatus", operateStatus)
            }
            val body = OkhttpUtils.objToRequestBody(params)
            val result = mRepo.updateOperateState(body!!)
            // `response` gets a failure block first and the success block second. The failure
            // callback is optional and runs only when it is non-null. The success callback
            // receives no data.
            response(result, {
                failCallback?.invoke()
            }) {
                callback.invoke()
            }

        }


    /**
     * Fetches one customer by id. It gives the caller the whole bean plus three lists taken from
     * its nested `customerInfoResponse`, so the caller does not have to walk the nesting. The
     * failure callback defaults to null.
     */
    fun getCustomerInfo(
        showDialog: Boolean,
        customerId: String,
        failCallback: (() -> Unit)? = null,
        successCallback: (
            customer: CustomerInfoBean?,
            //仓库
            warehouses: List<CustomerInfo.CustomerWarehouses>?,
            //配送范围
            distributionRange: List<CustomerInfo.DistributionRange>?,
            // 小商圈
            smallMarketRanges: List<String>?
        ) -> Unit
    ) = launch(showDialog) {
        val params = mutableMapOf<String, Any>().apply {
            put("customerId", customerId)
            put("memberKey", LocalUserInfoManager.getMemberKey())
        }
        val body = OkhttpUtils.objToRequestBody(params)
        val result = mRepo.getCustomerInfo(
            body!!
        )
        response(result, {
            failCallback?.invoke()
        }) {
            // Each list argument is reached through safe calls. If `data` or
            // `customerInfoResponse` is null, that argument is null, and the callback still runs.
            successCallback.invoke(
                it.data,
                it.data?.customerInfoResponse?.customerWarehouses,
                it.data?.customerInfoResponse?.distributionRange,
                it.data?.customerInfoResponse?.smallMarketRanges
            )
        }
    }
}
