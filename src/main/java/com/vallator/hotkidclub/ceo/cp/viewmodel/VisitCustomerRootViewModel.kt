/*
 * Each method builds request parameters for visit, customer, performance-ranking or
 * member-structure queries, calls the matching repository method through mRepo inside a launch
 * block, and hands the result to caller-supplied lambdas. Success lambdas run only when the
 * response's data is non-null, so a null payload produces no callback at all. Only
 * queryCustomerVisitSpanSummary and queryMemberStructure pass a failure lambda to response, and
 * finish lambdas go to launch as its complete handler. The class adds no fields beyond app, so its
 * methods carry nothing between calls and may run in any order.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.repository.VisitCustomerRootRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAccumulatedPerformanceAchievementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The repository instance is created once per ViewModel here and reached through mRepo from every
 * method.
 */
class VisitCustomerRootViewModel(val app: Application) :
    BaseRepositoryViewModel<VisitCustomerRootRepository>(app, VisitCustomerRootRepository()) {

    /**
     * 累计业绩达成
     */
    fun getAccumulatedPerformanceAchievement(callback: (ObjectAccumulatedPerformanceAchievementBean) -> Unit) {
        launch(false) {
            val map = mutableMapOf<String, Any?>()
            // memberKey comes from the locally stored user rather than a parameter, unlike
            // queryCustomerVisitSummary, which takes it from the caller.
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            mRepo.getAccumulatedPerformanceAchievement(map.mapValues { it.value.toString() }).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 获取拜访客户数汇总
     */
    fun getCustomerVisitSummary(callback: (ObjectCustomerVisitSummaryBean) -> Unit) {
        launch(false) {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            mRepo.getCustomerVisitSummary(map.mapValues { it.value.toString() }).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 查询拜访汇总
     */
    fun queryCustomerVisitSummary(
        memberKey: String,
        month: String,
        finish: () -> Unit,
        callback: (ObjectNewCustomerVisitSummaryBean) -> Unit
    ) {
        // finish is launch's complete handler, and no flag is given here, so launch's default for
        // that first argument applies.
        launch(finish = finish) {
            mRepo.queryCustomerVisitSummary(mapOf("memberKey" to memberKey, "month" to month).toRequestBody()).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 查询拜访汇总-跨部门
     */
    fun queryCustomerVisitSpanSummary(
        month: String,
        memberKey: String,
        finish: () -> Unit,
        failback: ((String) -> Unit)? = null,
        callback: (List<ObjectCustomerVisitSummary>) -> Unit
    ) {
        launch(finish = finish) {
            // month and memberKey arrive in that order but reach the repository reversed; the
            // error string from response goes to failback only when one was supplied, otherwise
            // failures end here.
            queryCustomerVisitSpanSummary(memberKey, month, failback, callback)
        }
    }

    /**
     * 拜访查询 - 累计业绩返回分部
     */
    fun getCumulativePerformanceRanking(
        area: String,
        branch: String,
        company: String,
        source: String,
        sort: String = "ASC",
        callback: (MutableList<ObjectCumulativePerformanceRankingBean>) -> Unit
    ) {
        launch(true) {
            // sort is passed ahead of source, the reverse of this method's parameter order, and
            // defaults to "ASC".
            mRepo.getCumulativePerformanceRanking(mapOf("area" to area, "branch" to branch, "company" to company, "sort" to sort, "source" to source, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response {
                it.data?.let { data -> callback(data.toMutableList()) }
            }
        }
    }

    /**
     * Fetches one level of the member structure. position is never sent to the server but returned
     * unchanged with the list, so the caller knows which entry the result belongs to; isPre
     * defaults to 0 and is the repository's first argument.
     */
    fun queryMemberStructure(
        level: String,
        parentName: String,
        position: Int,
        showDialog: Boolean = false,
        isPre: Int = 0,
        failback: (() -> Unit)? = null,
        callback: (List<StructureBean>, Int) -> Unit,
    ) {
        launch(showDialog) {
            // failback takes no argument, so the message response offers on failure is discarded.
            mRepo.getMemberStructure(mapOf("isPre" to isPre.toString(), "level" to level, "parentName" to parentName, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response({ failback?.invoke() }) {
                it.data?.let { data -> callback(data, position) }
            }
        }
    }

    /**
     * 累计业绩返回
     */
    fun getCumulativePartnerPerformanceRanking(
        sort: String = "ASC",
        callback: (MutableList<ObjectCumulativePerformanceRankingBean>) -> Unit
    ) {
        launch(true) {
            mRepo.getCumulativePartnerPerformanceRanking(mapOf("sort" to sort, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response {
                it.data?.let { data -> callback(data.toMutableList()) }
            }
        }
    }

    /**
     * 获取大学堂文章数据
     */
    fun getInfoByContentId(contentId: String = "", callback: (ChildContentBean) -> Unit) {
        launch(false) {
            mRepo.getInfoByContentId(mapOf("contentId" to contentId)).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 查询拜访规则
     */
    fun queryCustomerVisitRule(memberKey: String = "", callback: (String) -> Unit) {
        launch(false) {
            mRepo.queryCustomerVisitRule(mapOf("memberKey" to memberKey)).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 查询客户列表
     */
    fun queryCustomerList(
        search: String, latitude: String, longitude: String, source: String, branch: String,
        curPage: Int, callback: (ObjectCustomerInfo.ObjectCustomerData) -> Unit
    ) {
        launch(true) {
            // Arguments are reordered for the repository: source, branch and curPage first, then
            // search and the coordinates, which stay strings.
            mRepo.queryCustomerList(mapOf("source" to source, "branch" to branch, "currentPage" to curPage, "pageSize" to 10, "search" to search, "latitude" to latitude, "longitude" to longitude, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response {
                it.data?.let(callback)
            }
        }
    }

    /**
     * 查询大客户
     *
     * @param monthInventoryFlag 盘点
     * @param monthVisitedFlag 拜访
     * @param productGroupId 产品组
     * @param region 区域
     */
    fun queryPartnerMemberList(
        monthInventoryFlag: Int,
        monthVisitedFlag: Int,
        search: String,
        pageNum: Int,
        productGroupId: String,
        region: String,
        company: String,
        finish: () -> Unit,
        success: ((MutableList<PartnerManagerBean>, Int) -> Unit)? = null
    ) {
        // true is launch's first flag, the same one queryMemberStructure feeds from showDialog,
        // and finish is passed positionally as its complete handler.
        launch(true, finish) {
            mRepo.queryPartnerMemberList(mapOf(
                "currentPage" to pageNum, "pageSize" to 10,
                "ex" to LocalUserInfoManager.getIsPartJob(), "memberKey" to LocalUserInfoManager.getMemberKey(),
                "search" to search,
                "monthInventoryFlag" to monthInventoryFlag,
                "monthVisitedFlag" to monthVisitedFlag,
                "productGroupId" to productGroupId,
                "region" to region,
                "company" to company
            ).toRequestBody()).response {
                // pageNum is echoed to success so the caller knows which page the list belongs to;
                // when success is null the response is fetched and ignored.
                it.data?.let { data -> success?.invoke(data.records.toMutableList(), pageNum) }
            }
        }
    }

    /**
     * 获取二级排名列表
     *
     * @param branch 分部
     * @param callback 成功回调
     */
    fun querySubordinateList(
        ex: String,
        branch: String,
        company: String,
        provinceArea: String,
        callback: (MutableList<SubordinateResponse>) -> Unit,
    ) {
        // ex, branch, company and provinceArea are forwarded in the order received.
        launch(true) {
            mRepo.getSubordinateList(mapOf("ex" to ex, "memberKey" to LocalUserInfoManager.getMemberKey(), "branch" to branch, "company" to company, "provinceArea" to provinceArea).toRequestBody()).response {
                it.data?.let { data -> callback(data.toMutableList()) }
            }
        }
    }

    /**
     * Same pattern as queryMemberStructure, with ex, company and province filters added; position
     * is echoed back with the list, and no failure lambda exists.
     */
    fun getMemberBranch(
        ex: String,
        companyName: String,
        provinceName: String,
        level: String,
        parentName: String,
        position: Int,
        callback: (List<StructureBean>, Int) -> Unit,
    ) {
        // launch gets no arguments here, so every parameter before the block takes launch's
        // defaults.
        launch {
            // The repository receives level before provinceName and companyName, a different order
            // from this method's parameters.
            mRepo.getMemberBranch(mapOf("ex" to ex, "level" to level, "provinceName" to provinceName, "companyName" to companyName, "parentName" to parentName, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response {
                it.data?.let { data -> callback(data, position) }
            }
        }
    }

}
