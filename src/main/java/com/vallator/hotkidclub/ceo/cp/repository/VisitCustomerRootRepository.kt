/*
 * Feeds the home and customer-visit screens with performance achievement and rankings, visit
 * summaries, customer and partner member lists, member structure and branches, subordinates, visit
 * rules and business school content. Each method hands its query map or request body to the api
 * object inherited from NetRepository and returns the response wrapper untouched, keeping no state
 * between calls. Two methods copy their query map first, and the rest forward their arguments as
 * received.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAccumulatedPerformanceAchievementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

class VisitCustomerRootRepository : NetRepository() {
    /**
     * 首页累计业绩达成
     */
    suspend fun getAccumulatedPerformanceAchievement(@QueryMap params: Map<String, String>)
            : ObjectBaseBeanWithNull<ObjectAccumulatedPerformanceAchievementBean> {
        // toMutableMap builds a new map, so the api call gets its own mutable copy and any changes
        // it makes never reach the caller's params. getCustomerVisitSummary and
        // queryCustomerVisitRule below pass their map without copying it.
        return api.getAccumulatedPerformanceAchievement(params.toMutableMap())
    }

    /**
     * This is overloaded with the RequestBody version below. A Map argument selects this one and a
     * RequestBody selects the other, and each forwards to the api overload of the same name. This
     * one returns a single ObjectCustomerVisitSummaryBean, while the other returns a list of
     * ObjectCustomerVisitSummary.
     */
    suspend fun getCustomerVisitSummary(@QueryMap params: Map<String, String>)
            : ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean> {
        return api.getCustomerVisitSummary(params)
    }
    /**
     * 跨部门拜访汇总：按月份的列表
     */
    suspend fun getCustomerVisitSummary(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<ObjectCustomerVisitSummary> {
        return api.getCustomerVisitSummary(body)
    }
    /**
     * 查询客户列表
     */
    suspend fun queryCustomerList(@Body body: RequestBody): ObjectCustomerInfo {
        // The call goes to api.getCustomerList, and queryCumulativePerformanceRankingNew below
        // returns the same ObjectCustomerInfo type.
        return api.getCustomerList(body)
    }
    /**
     * 新：周六历看点了 客户回访概述
     */
    suspend fun queryCustomerVisitSummaryByWeek(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<ObjectCustomerVisitSummary> {
        return api.queryCustomerVisitSummaryByWeek(body)
    }
    /**
     * 新：周六历看点了 客户回访概述
     */
    suspend fun queryCustomerVisitSummary(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<ObjectNewCustomerVisitSummaryBean> {
        // This shares the KDoc of queryCustomerVisitSummaryByWeek but returns
        // ObjectNewCustomerVisitSummaryBean rather than ObjectCustomerVisitSummary, so the two
        // cannot be swapped for each other.
        return api.queryCustomerVisitSummary(body)
    }
    /**
     * This ranking and the partner ranking below share the ObjectCumulativePerformanceRankingBean
     * list type, so the same code can read either result.
     */
    suspend fun getCumulativePerformanceRanking(@Body body: RequestBody) : ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return api.getCumulativePerformanceRanking(body)
    }
    suspend fun getCumulativePartnerPerformanceRanking(@Body body: RequestBody) : ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return api.getCumulativePartnerPerformanceRanking(body)
    }
    suspend fun getMemberStructure(@Body body: RequestBody) : ObjectBaseListBeanWithNull<StructureBean> {
        return api.getMemberStructure(body)
    }
    //新架构：首页累计绩效查询
    suspend fun queryCumulativePerformanceRankingNew(@Body body: RequestBody) : ObjectCustomerInfo {
        return api.queryCumulativePerformanceRankingNew(body)
    }
    /**
     * 查询伙伴会员列表
     */
    suspend fun queryPartnerMemberList(@Body body: RequestBody) : ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>> {
        return api.queryPartnerMemberList(body)
    }
    //获取商学院内容详情
    suspend fun getInfoByContentId(@QueryMap params: Map<String, String>) : ObjectBaseBeanWithNull<ChildContentBean> {
        return api.getInfoByContentId(params.toMutableMap())
    }
    //回访规则
    suspend fun queryCustomerVisitRule(@QueryMap params: Map<String, String>) : ObjectBaseBeanWithNull<String> {
        return api.queryCustomerVisitRule(params)
    }
    //查询下属
    suspend fun getSubordinateList(@Body body: RequestBody) : ObjectBaseListBeanWithNull<SubordinateResponse> {
        // The repository name starts with get, but the call goes to api.querySubordinateList.
        return api.querySubordinateList(body)
    }
    //查询会员分支结构
    suspend fun getMemberBranch(@Body body: RequestBody) : ObjectBaseListBeanWithNull<StructureBean> {
        return api.getMemberBranch(body)
    }
}
