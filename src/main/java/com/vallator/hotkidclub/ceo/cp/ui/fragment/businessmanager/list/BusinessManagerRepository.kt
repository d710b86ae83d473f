/*
 * Suspending repository call that passes a prepared request body straight to the inherited network
 * api.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.businessmanager.list

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList

import okhttp3.RequestBody

import retrofit2.http.Body

class BusinessManagerRepository : NetRepository() {


    /**
     * 招商商机列表
     */
    suspend fun queryBusinessList(@Body body: RequestBody): ObjectBusinessList {
        // No mapping or error handling here, so any exception from the api reaches the caller.
        return api.queryBusinessList(body)
    }

}
