/*
 * Forwards a caller-built request body to two suspend calls on the inherited api, and returns the
 * parsed assessment history or standard.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentHistory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentStandard

import okhttp3.RequestBody

import retrofit2.http.Body

class SmallAssessmentHistoryRepository : NetRepository() {
    /**
     * Nothing here catches errors, so any exception from api reaches the caller's coroutine.
     */
    suspend fun getHistoryPerformance(@Body body: RequestBody) : ObjectAssessmentHistory = api.getHistoryPerformance(body)

    suspend fun getPerformanceStandard(@Body body: RequestBody) : ObjectAssessmentStandard = api.getPerformanceStandard(body)
}
