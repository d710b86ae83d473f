/*
 * Exposes one suspending call that passes a prepared request body to the inherited api and returns
 * its batch product response as is.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAdventBatchProductResponse
import okhttp3.RequestBody
import retrofit2.http.Body

class AdventAfterSaleRepository : NetRepository() {

    suspend fun queryBatchProductInfo(@Body body: RequestBody): ObjectAdventBatchProductResponse {
        // There is no try or catch here, so any exception from the api call reaches the caller.
        return api.queryBatchProductInfo(body)
    }

}
