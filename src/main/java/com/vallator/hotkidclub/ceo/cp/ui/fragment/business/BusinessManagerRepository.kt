/*
 * Suspends on two business-list queries, passing each request body straight to getApi() and
 * returning the typed response unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
import okhttp3.RequestBody
import retrofit2.http.Body

class BusinessManagerRepository : NetRepository() {
    suspend fun queryBusinessList(@Body body: RequestBody): ObjectBusinessList {
        return getApi().queryBusinessList(body)
    }

    /**
     * Unlike queryBusinessList, this returns a list wrapper of BusinessPeopleInfo entries.
     */
    suspend fun queryBusinessListInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<BusinessPeopleInfo> {
        return getApi().queryBusinessListInfo(body)
    }
}
