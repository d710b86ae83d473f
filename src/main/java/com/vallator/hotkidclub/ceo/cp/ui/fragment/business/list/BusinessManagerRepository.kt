/*
 * Fetches business list data: each suspend method passes a caller-built RequestBody unchanged to
 * the api inherited from NetRepository, so callers must run it inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business.list

import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
import okhttp3.RequestBody
import retrofit2.http.Body

class BusinessManagerRepository:NetRepository() {

    suspend fun queryBusinessList(
        @Body body: RequestBody
    ): ObjectBusinessList = api.queryBusinessList(body)

    /**
     * Same request path as queryBusinessList, but the response is parsed into a list wrapper of
     * BusinessPeopleInfo.
     */
    suspend fun queryBusinessListInfo(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<BusinessPeopleInfo> = api.queryBusinessListInfo(body)

}
