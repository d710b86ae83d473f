/*
 * Looks up and cancels a sales estimate through the repository; both methods put the estimate
 * number under the key saleEstimateNo, build a body with OkhttpUtils.objToRequestBody inside
 * launch, and pass the result to the caller's callback through response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import android.app.Application
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SalesEstimateDetailViewModel(val app: Application) :
    BaseRepositoryViewModel<SalesEstimateDetailRepository>(app, SalesEstimateDetailRepository()) {

    /**
     * 查询销售预估详情
     */
    fun queryEstimateDetail(
        showDialog: Boolean,
        salesEstimateId: String?,
        successCallback: (SalesEstimateBean) -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            // A null id shows a toast and leaves the launch block before any request, so
            // successCallback is not called.
            if (salesEstimateId == null) {
                toast("订单号不存在")
                return@launch
            }
            map["saleEstimateNo"] = salesEstimateId
            val body = OkhttpUtils.objToRequestBody(map)
            val data =
                mRepo.queryEstimateDetail(body)
            // successCallback gets it.data only from inside the block passed to response.
            response(data) {
                successCallback(it.data)
            }
        }
    }

    /**
     * 取消销售预估
     */
    fun cancelEstimate(
        showDialog: Boolean,
        salesEstimateId: String,
        successCallback: () -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            // The id is non-null here, so no null guard comes before the request.
            map["saleEstimateNo"] = salesEstimateId
            val body = OkhttpUtils.objToRequestBody(map)
            val data =
                mRepo.cancelEstimate(body)
            // The callback takes no arguments; the payload of data is not passed on.
            response(data) {
                successCallback()
            }
        }
    }
}
