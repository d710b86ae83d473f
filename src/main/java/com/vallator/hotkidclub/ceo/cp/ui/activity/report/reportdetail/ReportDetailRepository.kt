/*
 * Fetches price-report details by passing the request body unchanged to the inherited api and
 * returning its bean; being suspend, it must be called from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportDetailBean
import okhttp3.RequestBody
import retrofit2.http.Body

class ReportDetailRepository : NetRepository() {
    //价格举报详情
    suspend fun queryReportDetail(@Body body: RequestBody): ObjectReportDetailBean =
        api.queryReportDetail(body)
}
