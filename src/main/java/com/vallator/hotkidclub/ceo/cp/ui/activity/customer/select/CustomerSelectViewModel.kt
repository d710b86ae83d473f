/*
 * Builds request bodies for customer and store selection screens, sends them to
 * CustomerSelectRepository, and passes the decoded data back through success callbacks supplied by
 * the caller. Every method follows the same path. It calls launch with a dialog flag, fills a
 * mutable parameter map, converts it with OkhttpUtils.objToRequestBody, calls the repository, and
 * unwraps the reply inside response. The two display queries also flatten server records into
 * DisplayBean lists inside CommonBeanList pages, and show a toast when a typed search finds
 * nothing. No state is kept between calls apart from the repository, so the methods can be called
 * in any order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AssignCustomer
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomers
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The repository is created here and handed to BaseRepositoryViewModel; the methods below reach it
 * as mRepo, which this class does not declare itself.
 */
class CustomerSelectViewModel(app: Application) : BaseRepositoryViewModel<CustomerSelectRepository>(app, CustomerSelectRepository()) {

    /**
     * 终端客户
     */
    fun getTerminalCustomerList(
            showDialog: Boolean = false,
            currentPage: Int,
            search: String?,
            partnerMemberKey: String,
            success: ((customerData: ObjectCustomerInfo.ObjectCustomerData) -> Unit)) {
        // showDialog defaults to false, so list paging runs without the dialog unless the caller
        // asks for it.
        launch(showDialog) {
            // The filter fields are fixed for this query. Only the page number, partner key and
            // optional search change between calls, and the page size is always 10, so page 3 asks
            // for items 21 to 30.
            val param = mutableMapOf<String, Any?>(
                    "source" to 0,
                    "sortRule" to "DESC",
                    "customerType" to 0,
                    "customerStatus" to 2,
                    "openTypeList" to mutableListOf(0),
                    "currentPage" to currentPage,
                    "partnerMemberKey" to partnerMemberKey,
                    "pageSize" to 10,
            )
            // A null or empty search leaves the key out of the map entirely rather than sending an
            // empty string.
            if (!search.isNullOrEmpty()) {
                param["search"] = search
            }
            // This endpoint also serves getCustomerList and getRecordCustomerList; the three
            // methods differ only in the map they send.
            val result = mRepo.getCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                // success receives only the data field of the reply, and it is called only from
                // inside the response block.
                success(it.data)
            }
        }
    }

    /**
     * 终端客户：按来源和订单类型查询
     */
    fun getCustomerList(
            showDialog: Boolean = false,
            currentPage: Int,
            search: String?,
            source: Int,
            orderType: Int,
            partnerMemberKey: String,
            success: ((customerData: ObjectCustomerInfo.ObjectCustomerData) -> Unit)) {
        launch(showDialog) {
            // Unlike getTerminalCustomerList, source and orderType come from the caller, and the
            // fixed status, type and sort fields are not sent.
            val param = mutableMapOf<String, Any?>(
                    "source" to source,
                    "orderType" to orderType,
                    "currentPage" to currentPage,
                    "partnerMemberKey" to partnerMemberKey,
                    "pageSize" to 10,
            )
            if (!search.isNullOrEmpty()) {
                param["search"] = search
            }
            val result = mRepo.getCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                success(it.data)
            }
        }
    }

    /**
     * 查询可分配的客户列表
     */
    fun getAssignCustomerList(
            showDialog: Boolean = false,
            currentPage: Int,
            businessId: String,
            source: String?,
            success: ((customerData: ObjectAssignCustomers) -> Unit)) {
        // memberKey here is always the logged-in user's key from LocalUserInfoManager, not a
        // caller argument.
        launch(showDialog) {
            // This endpoint pages with pageNum instead of currentPage, while still sending a page
            // size of 10.
            val param = mutableMapOf<String, Any?>(
                    "businessId" to businessId,
                    "pageNum" to currentPage,
                    "pageSize" to 10,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            if (!source.isNullOrEmpty()) {
                // The parameter named source is sent as the keyword filter, and it is added only
                // when non-empty.
                param["keyword"] = source
            }
            val result = mRepo.getAssignCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                success(it.data)
            }
        }
    }

    /**
     * 提交分配的客户
     */
    fun setAssignCustomerList(
            businessId: String,
            businessIds: List<AssignCustomer>,
            success: ((customerData: String) -> Unit)) {
        // Submission always passes true to launch, unlike the list queries where the flag is
        // optional.
        launch(true) {
            // Only the customerId of each AssignCustomer is sent, so an empty list yields an empty
            // customerId array. The operator is the current user's key.
            val param = mutableMapOf<String, Any?>(
                    "businessId" to businessId,
                    "operator" to LocalUserInfoManager.getMemberKey(),
                    "customerId" to businessIds.map { it.customerId }
            )
            val result = mRepo.setAssignCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                success(it.data as String)
            }
        }
    }

    /**
     * 查询陈列客户列表
     */
    fun getDisplayCustomerList(
            showDialog: Boolean = false,
            currentPage: Int,
            source: String?,
            success: ((customerData: CommonBeanList<DisplayBean>) -> Unit),
            pageSource: Int? = -1) {
        launch(showDialog) {
            val param = mutableMapOf<String, Any?>(
                    "currentPage" to currentPage,
                    "pageSize" to 10,
            )

            // pageSource defaults to -1, so the status filter is added only when a caller
            // explicitly passes 3. Null or any other value sends no status.
            if (pageSource == 3) {
                // pageSource 为 3 时只查询 status 为 2 的记录
                param["status"] = "2"
            }

            // partnerMemberKey is always the current user here, while getRecordCustomerList lets
            // the caller override it.
            param["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()

            if (!source.isNullOrEmpty()) {
                // The search text goes under searchCondition for this endpoint, whereas the
                // customer list requests use search.
                param["searchCondition"] = source
            }

            val result = mRepo.getDisplayCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                val list = mutableListOf<DisplayBean>()
                val data = it.data
                // A null or empty records list still produces a success callback with an empty
                // list. The toast appears only when a search was typed, so a plain empty page
                // stays silent.
                if (data.records.isNullOrEmpty()) {
                    if (!source.isNullOrEmpty()) {
                        "未查询到任何信息".showToast()
                    }
                } else {
                    data.records.forEach {
                        // Each record maps to one DisplayBean with blanks for level, update time,
                        // store size and location. storeType is translated through
                        // TypeMap.getStoreType, and selection always starts false.
                        list.add(DisplayBean(
                                id = it.id,
                                openType = it.openType,
                                customerId = it.customerId,
                                storeTypeLevel1 = it.storeTypeLevel1,
                                storeTypeLevel2 = it.storeTypeLevel2,
                                storeTypeLevel3 = it.storeTypeLevel3,
                                partnerMemberKey = it.partnerMemberKey,
                                displayCustomerName = it.displayCustomerName,
                                displayCustomerType = TypeMap.getStoreType(it.displayCustomerType),
                                customerLevel = "",
                                detailAddress = it.adder,
                                lastOrderTime = "",
                                isSelect = false,
                                storeSize = "",
                                salesroomLocation = "",
                                status = it.status
                            ))
                    }
                }
                // The paging fields are copied unchanged from the reply, so callers can compare
                // current with pages to decide whether more pages exist.
                success(
                    CommonBeanList(
                            data.current,
                            data.pages,
                            data.size,
                            data.total,
                            list
                    )
                )
            }
        }
    }

    /**
     * 查询客户管理 + 门店选择 ，客户用的
     */
    fun getRecordCustomerList(
            showDialog: Boolean = false,
            partnersMemberKey: String,
            currentPage: Int,
            pageSource: Int,
            source: String?,
            success: ((customerData: CommonBeanList<DisplayBean>) -> Unit)) {
        launch(showDialog) {
            // display is always 1, and the caller's pageSource goes out as source. An empty
            // partnersMemberKey falls back to the current user's key; for example, passing ""
            // queries the logged-in member's own records.
            val param = mutableMapOf<String, Any?>(
                    "source" to pageSource,
                    "currentPage" to currentPage,
                    "display" to 1,
                    "partnerMemberKey" to if (partnersMemberKey.isNotEmpty()) partnersMemberKey else LocalUserInfoManager.getMemberKey(),
                    "pageSize" to 10,
            )
            if (!source.isNullOrEmpty()) {
                param["search"] = source
            }
            val result = mRepo.getCustomerList(params = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
                val list = mutableListOf<DisplayBean>()
                val data = it.data
                if (data.records.isNullOrEmpty()) {
                    if (!source.isNullOrEmpty()) {
                        "未查询到任何信息".showToast()
                    }
                } else {
                    data.records.forEach {
                        // A record with a non-empty memberKey becomes a store entry named from
                        // memberName, with blank type, level, address and update time. Otherwise
                        // it is a customer entry that reuses customerId as its memberKey and fills
                        // those fields from the customer data.
                        if (!it.memberKey.isNullOrEmpty()) {
                            //门店
                            list.add(
                                    DisplayBean(
                                            id = it.id ?: "",
                                            openType = it.openType,
                                            customerId = it.customerId,
                                            storeTypeLevel1 = it.storeTypeLevel1 ?: "",
                                            storeTypeLevel2 = it.storeTypeLevel2,
                                            storeTypeLevel3 = it.storeTypeLevel3,
                                            partnerMemberKey = it.memberKey,
                                            displayCustomerName = it.memberName ?: "",
                                            displayCustomerType = "",
                                            customerLevel = "",
                                            detailAddress = "",
                                            lastOrderTime = "",
                                            isSelect = false,
                                            salesroomLocation = it.salesroomLocation ?: "",
                                            storeSize = it.storeSize ?: ""
                                    )
                            )
                        } else {
                            //客户
                            list.add(
                                DisplayBean(
                                    id = it.id ?: "",
                                    openType = it.openType,
                                    customerId = it.customerId,
                                    storeTypeLevel1 = it.storeTypeLevel1 ?: "",
                                    storeTypeLevel2 = it.storeTypeLevel2,
                                    storeTypeLevel3 = it.storeTypeLevel3,
                                    partnerMemberKey = it.customerId,
                                    displayCustomerName = it.customerName,
                                    displayCustomerType = it.customerType_2 ?: "",
                                    customerLevel = it.customerLevel,
                                    detailAddress = it.customerAddress,
                                    lastOrderTime = it.lastTime,
                                    isSelect = false,
                                    salesroomLocation = it.salesroomLocation ?: "",
                                    storeSize = it.storeSize ?: ""
                                )
                            )
                        }
                    }
                }
                // The size argument is the literal 10, matching the pageSize sent in the request,
                // rather than a size field taken from the reply.
                success(CommonBeanList(data.current, data.pages,
                        10,
                        data.total, list))
            }
        }
    }

    /**
     * 联想查询客户
     */
    fun queryCustomerAndBranchCustomer(
            customerId: String,
            success: ((customerData: List<CustomerBean>) -> Unit)? = null,
    ) {
        launch(true) {
            val param = mapOf(
                "customerId" to customerId,
            )
            // The map is passed to the repository directly instead of being converted with
            // objToRequestBody like the other requests.
            val result = mRepo.queryCustomerAndBranchCustomer(map = param)
            response(result) {
                // success is optional; when it is null, the result is fetched and dropped.
                success?.invoke(it.data ?: listOf())
            }
        }
    }

    /**
     * 查询客户联系人和证件信息
     */
    fun checkCustomerContactAndLicense(
            customerId: String,
            memberKey: String,
            success: ((result: Boolean) -> Unit)) {
        launch(true) {
            val param = mutableMapOf<String, Any?>(
                    "customerId" to customerId,
                    "memberKey" to memberKey,
            )
            val result = mRepo.checkCustomerContactAndLicense(body = OkhttpUtils.objToRequestBody(param)!!)
            response(result) {
               // The Boolean data is forwarded as it is, and the callback runs only if response
               // invokes its block.
               success.invoke(it.data)
            }
        }
    }
}
