/*
 * Hands price-report and image-upload request bodies to the API object that NetRepository's
 * getApi() returns, suspending until each call yields its response bean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import okhttp3.RequestBody
import retrofit2.http.Body

class ReportPriceRepository: NetRepository() {
    /**
     * The caller builds the whole report body, and this method returns the API's result untouched.
     */
    suspend fun reportPrice(@Body body: RequestBody): ObjectBooleanBean =
        getApi().submitPriceReport(body)

    /**
     * The upload body also comes fully built from the caller.
     */
    suspend fun upLoadImg(@Body body: RequestBody): ObjectUploadFileBean =
        getApi().uploadFiles(body)
}
