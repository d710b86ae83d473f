/*
 * Fetches the report list by passing a caller-built request body to the network api.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportListBean
import okhttp3.RequestBody
import retrofit2.http.Body

class ReportListRepository : NetRepository() {
    /**
     * Needs a coroutine, and any exception from api.queryReport passes straight to the caller.
     */
    suspend fun queryReport(@Body body: RequestBody): ObjectReportListBean =
        api.queryReport(body)
}
