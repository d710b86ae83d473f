/*
 * Builds the paged report query for the list screen and passes the response's data to the caller's
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.model.response.ReportListBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class ReportListViewModel(app: Application) : BaseRepositoryViewModel<ReportListRepository>(app, ReportListRepository()) {

    fun queryReport(
        needLoading: Boolean,

        status: Int,
        currentPage: Int,
        pageSize: Int,
        successCallback: (ReportListBean) -> Unit
    ) {
        // OkhttpUtils turns the map into the request body, and the callback receives it.data from
        // the response block, so the screen never handles the raw envelope.
        launch(needLoading) {
            val map = LinkedHashMap<String, Any?>()
            // Tab index: 0 = all, 1 = awaiting reply, otherwise replied
            map["status"] =
                when (status) {
                    0 -> "ALL"
                    1 -> "UN_REPLY"
                    2 -> "REPLY"
                    else -> "REPLY"
                }


            // memberKey ties the query to the locally stored user.
            map["memberKey"] = LocalUserInfoManager.getMemberKey()

            map["currentPage"] = currentPage
            map["pageSize"] = pageSize

            var body = OkhttpUtils.objToRequestBody(map)
            mRepo.queryReport(body!!).response {
                successCallback(it.data)
            }

        }
    }

}
