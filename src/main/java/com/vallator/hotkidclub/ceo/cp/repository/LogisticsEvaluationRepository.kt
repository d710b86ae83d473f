/*
 * Exposes the order questionnaire list query by forwarding the caller's request body to the
 * inherited api.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class LogisticsEvaluationRepository :NetRepository() {

    suspend fun orderQuestionnaireList(@Body body :RequestBody) = api.orderQuestionnaireList(body)
}
