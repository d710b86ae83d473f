/*
 * Fetches the detail of one report. The id is put in a map, converted to a request body and sent
 * through the repository inside launch, which may show a loading indicator. On success,
 * only the response's data payload is passed to the caller's callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail

import android.app.Application

import com.vallator.hotkidclub.ceo.mvp.model.response.ReportBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class ReportDetailViewModel(app: Application) : BaseRepositoryViewModel<ReportDetailRepository>(app, ReportDetailRepository()) {

    fun queryReportDetail(isShowLoading: Boolean, id: Int, successCallback: (ReportBean) -> Unit) {
        launch(isShowLoading) {
            // The body holds the single key id, taken from the caller's argument.
            val body = linkedMapOf<String, Any?>("id" to id)
            val request = mRepo.queryReportDetail(OkhttpUtils.objToRequestBody(body)!!)
            response(request, success = {
                successCallback(it.data)
            })
        }
    }
}
