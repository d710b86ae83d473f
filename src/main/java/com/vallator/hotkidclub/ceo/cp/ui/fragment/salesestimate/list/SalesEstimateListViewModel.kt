/*
 * Builds request bodies from ordered maps for listing and cancelling sales estimates, sends them
 * through SalesEstimateListRepository inside launch, and reports the results back through the
 * caller's callbacks. The list call selects one of three outcomes: success with the page, error
 * when data is null, or the finish step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateListBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SalesEstimateListViewModel(app: Application) :
    BaseRepositoryViewModel<SalesEstimateListRepository>(app, SalesEstimateListRepository()) {

    fun queryEstimateList(
        showDialog: Boolean,
        curStatus: Int?,
        page: Int,
        pageSize: Int,
        onFinish: suspend () -> Unit,
        success: (SalesEstimateListBean) -> Unit,
        error: () -> Unit
    ) {
        launch(showDialog, block = {
            val body =
                    OkhttpUtils.objToRequestBody(LinkedHashMap<String, Any>().apply {
                        // Every list request sends orderType 2, whatever tab is shown.
                        put("orderType", 2)

                        // list status 0 means "all"; other tabs map to server status shifted by one
                        if (curStatus != null && curStatus != 0)
                            // For example, tab status 1 sends 0 and tab status 4 sends 3. A status
                            // of null or 0 leaves the key out.
                            put("status", curStatus - 1)
                        put("page", page)
                        put("pageSize", pageSize)
                    })

            val repostData = mRepo.queryEstimateList(body!!)
            repostData.response {
                // A null data field goes to the error callback, which in the fragment turns
                // load-more off. Otherwise the whole page object, records and pages count, goes to
                // success.
                if (it.data.isNull()) {
                    error.invoke()
                } else {
                    success.invoke(it.data)
                }
            }
        }, finish = onFinish)
    }

    /**
     * Takes no error or finish callback, so the caller hears back only when the response block
     * runs.
     */
    fun cancelEstimate(showDialog: Boolean, salesEstimateId: String, successCallback: () -> Unit) {
        launch(showDialog, block = {
            val body =
                    OkhttpUtils.objToRequestBody(LinkedHashMap<String, Any>().apply {
                        put("saleEstimateNo", salesEstimateId)
                    })
            mRepo.cancelEstimate(body!!).response {
                successCallback.invoke()
            }
        })
    }
}
