/*
 * Fetches one recommended partner's details by passing a query map to getApi() and returning the
 * response unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import retrofit2.http.QueryMap

/**
 * 推荐详情
 */
class SmallBMyRecruitDetailRepository : NetRepository() {

    //查询推荐详情
    suspend fun queryRecommendedPartnerInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<RecruitPartnerBean> {
        // The caller's own map object is passed on, not a copy.
        return getApi().queryRecommendedPartnerInfo(map)
    }
}
