/*
 * Fetches the list of recommended partners by forwarding a caller-built request body to getApi().
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallBMyRecruitListRepository : NetRepository() {

    /**
     * Nothing is added to the body here, and the list response is returned exactly as the API
     * gives it.
     */
    suspend fun queryRecommendedPartnerList(@Body body: RequestBody): ObjectBaseListBean<RecruitPartnerBean> {
        return getApi().queryRecommendedPartnerList(body)
    }
}
