/*
 * Builds request maps for a customer's sales orders, transaction records, details and operating
 * status, turns each into a JSON body through OkhttpUtils and sends it through
 * CustomerManagerDetailRepository inside launch. response then passes success data to caller
 * callbacks or a LiveData, and failures to optional handlers. Transaction paging uses the shared
 * mPageNum, which only advances on success. The small-market helpers form a pair:
 * getSmallMarketInfo marks beans whose ids were chosen earlier, and
 * filterAllMarketDataConvertArrayId collects the selected ids back into a list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.repository.CustomerManagerDetailRepository
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerTransactionItem
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerManagerDetailViewModel(val app: Application) : BaseRepositoryViewModel<CustomerManagerDetailRepository>(app, CustomerManagerDetailRepository()) {


    /**
     * 销售单
     */
    fun queryOrderDetail(isShowDialog: Boolean, customerId: String, pageNum: Int, pageSize: Int, searchValue: String, callBack: (data: ObjectCustomerOrderInfo) -> Unit) {
        launch(isShowDialog) {

            val param: MutableMap<String, Any?> = mutableMapOf()
            param["customerId"] = customerId
            param["pageNum"] = pageNum // 页码
            param["pageSize"] = pageSize // 每页数量
            param["memberKey"] = LocalUserInfoManager.getMemberKey()
            // An empty search string leaves searchValue out of the body entirely instead of
            // sending an empty filter.
            if (searchValue != "")
                param["searchValue"] = searchValue
            val jsonBody = OkhttpUtils.objToRequestBody(param)
            // No failure lambda is passed here, unlike the other requests in this class.
            response(
                    mRepo.getOrderList(jsonBody)
            ) {
                callBack.invoke(it)
            }
        }
    }


    /**
     * 小市数据 并把id拼接id串 返回
     */
    fun filterAllMarketDataConvertArrayId(
            data: List<SmallMarketBean>,
            callBack: (checkSmallArrayId: ArrayList<String>) -> Unit,
    ) {
        // The scan runs without the loading dialog, on Dispatchers.Default, and the callback is
        // switched back to Main.
        launch(false) {
            val checkSmallArrayId = arrayListOf<String>()
            //切换线程
            withContext(Dispatchers.Default) {
                data.forEach { bean ->
                    if (bean.isSelect == true) {
                        // Selected beans with a null smallMarketId are skipped. For example,
                        // selected ids a, null and c give [a, c].
                        bean.smallMarketId?.let { id -> checkSmallArrayId.add(id) }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                callBack.invoke(checkSmallArrayId)
            }
        }


    }

    /**
     * 获取小市信息
     */
    fun getSmallMarketInfo(checkSmallArrayId: ArrayList<String>?, callBack: (allData: List<SmallMarketBean>) -> Unit) {
        launch(showDialog = true) {
            val param: MutableMap<String, Any?> = mutableMapOf()
            param["memberKey"] = LocalUserInfoManager.getMemberKey()
            response(
                    mRepo.getRegionScope(OkhttpUtils.objToRequestBody(param)),
                    {
                        // On failure, the server message is shown as a toast if present, and
                        // callBack is not invoked.
                        it.message?.let { it1 -> it1.showToast() }
                    }
            ) {
                val allData = it.data
                // A null or empty list returns without calling callBack, so the caller gets no
                // result at all.
                if (allData.isNullOrEmpty()) {
                    return@response
                }
                if (checkSmallArrayId != null) {
                    // Matching beans are changed in place and set to true. Beans not in
                    // checkSmallArrayId keep whatever select value they already had.
                    withContext(Dispatchers.IO) {
                        allData.filter { bean ->
                            bean.smallMarketId in checkSmallArrayId
                        }.forEach { bean ->
                            bean.isSelect = true
                        }
                    }
                }
                callBack.invoke(allData)
            }
        }
    }


    /**
     * 交易记录 data
     */
    val mTransactionLiveData: UnPeekLiveData<Lcee<ObjectCustomerTransactionItem.RecordBean>> by lazy {
        // Created on first access, and written only inside queryCustomerTransactionItems.
        UnPeekLiveData<Lcee<ObjectCustomerTransactionItem.RecordBean>>()
    }
    /**
     * Observers get this read-only type, while the mutable instance stays behind it.
     */
    val transactionLiveData: ProtectedUnPeekLiveData<Lcee<ObjectCustomerTransactionItem.RecordBean>>
        get() = mTransactionLiveData

    /**
     * 交易记录 page
     */
    private var mPageNum = 1

    /**
     * 查询交易记录
     */
    fun queryCustomerTransactionItems(isFirstPage: Boolean = false, customerId: String = "", pageSize: Int = 10) {
        // The reset happens before launch, so the request below sends page 1.
        if (isFirstPage) {
            mPageNum = 1
        }
        launch(true) {
            val map = mutableMapOf<String, Any?>()
            map["customerId"] = customerId
            // This request uses the key currentPage, while the order query uses pageNum.
            map["currentPage"] = mPageNum
            map["pageSize"] = pageSize // 每页数量
            val param = OkhttpUtils.objToRequestBody(map)
            response(
                    mRepo.queryCustomerTransactionItems(param),
                    {
                        // On failure, mPageNum is left unchanged, so the next call asks for the
                        // same page again.
                        mTransactionLiveData.value = Lcee.error(Throwable(it.msg))
                    }
            ) {
                // The page only advances after a success. loadMoreEnabled compares current with
                // pages: current 2 of 3 pages gives true, and 3 of 3 gives false.
                mPageNum++
                it.data.isLoadMoreEnabled = it.data.current < it.data.pages
                mTransactionLiveData.value = Lcee.content(it.data)

            }
        }
    }


    /**
     * 客户详情
     */
    fun getCustomerInfo(
            isShowDialog: Boolean,
            customerId: String,
            faildCallBack: (() -> Unit)? = null,
            callBack: (data: CustomerInfoBean?, customerWarehouses: List<CustomerInfo.CustomerWarehouses>?, range: List<CustomerInfo.DistributionRange>?, smallArrayIds: List<String>?) -> Unit) {
        launch(isShowDialog) {
            val map = mutableMapOf<String, Any?>()
            map["customerId"] = customerId
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val param = OkhttpUtils.objToRequestBody(map)
            response(
                    mRepo.getCustomerInfo(param),
                    {
                        // On failure, only the optional handler runs, and callBack is skipped.
                        faildCallBack?.invoke()
                    }
            ) {
                // Each nested list is null when either data or customerInfoResponse is null.
                callBack.invoke(it.data, it.data?.customerInfoResponse?.customerWarehouses, it.data?.customerInfoResponse?.distributionRange, it.data?.customerInfoResponse?.smallMarketRanges)
            }
        }
    }


    /**
     * 修改客户 停业/营业
     */
    fun updateOperateState(customerId: String, operateStatus: String, faildCallBack: (() -> Unit)?, callBack: (() -> Unit)) {
        launch(showDialog = true) {
            val map = mutableMapOf<String, Any?>()
            map["customerId"] = customerId
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // operateStatus is sent unchanged as a string under the key operatingStatus.
            map["operatingStatus"] = operateStatus
            val requestBody = OkhttpUtils.objToRequestBody(map)
            response(mRepo.updateOperateState(requestBody), {
                faildCallBack?.invoke()
            }) {
                // The callback carries no data, so the caller must refresh its own view of the
                // status.
                callBack.invoke()
            }
        }
    }
}
