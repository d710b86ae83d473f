/*
 * Fetches performance and target data for the current member. Each public method starts a
 * coroutine through launch and builds a key-value body that always includes the member key from
 * LocalUserInfoManager. It converts that body with toRequestBody and passes it to the matching
 * call on mRepo. The result is unwrapped by response and handed to an optional success callback.
 * The methods share no state beyond mRepo and the stored user info, so they can be called in any
 * order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The generic argument types mRepo as SmallWorkBenchSubRepository for every request below.
 */
class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {


    /** 根据不同的targetId查看对应业绩详情 */
    fun queryTargetInfoByTargetId(
        showDialog: Boolean,
        finish: () -> Unit,
        targetId: String,
        ruleNumber: String,
        source: String,
        success: ((CompanyTargetInfo) -> Unit)?
    ){
        this.launch(showDialog, finish) {
            // source travels as a plain string under the key targetSourceEnums, next to the target
            // and rule identifiers.
            val queryTargetInfoByTargetId = mRepo.queryTargetInfoByTargetId(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "targetId" to targetId,//目标ID
                "ruleNumber" to ruleNumber, //规则号
                "targetSourceEnums" to source,//组织来源
            ).toRequestBody())
            // success is nullable, so a caller may skip the result and rely on finish alone.
            queryTargetInfoByTargetId.response(response = { success?.invoke(it) })
        }
    }

    /** 显示网点的业绩完成情况 */
    fun getMyGroupSalesInfo(queryMonth: String="", finish: (() -> Unit)?= null, success: ((MonthPerformanceBean) -> Unit)?= null){
        // The loading flag is fixed to false, and an empty default queryMonth is sent as-is rather
        // than left out.
        this.launch(false, finish) {
            val myGroupSalesInfo = mRepo.getMyGroupSalesInfo(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "queryMonth" to queryMonth,// 查询月份
            ).toRequestBody())
            myGroupSalesInfo.response(response = { success?.invoke(it) })
        }
    }




    /** 显示网点下具体产品及业绩完成情况 */
    fun getMyPerformanceList(branchName: String, queryMonth: String,productGroupId: String,  success: ((MonthPerformanceBean) -> Unit)?= null){
        // Unlike the other methods, this one passes no finish callback, so success is the only
        // hook the caller gets.
        this.launch(false) {
            val myPerformanceList = mRepo.getMyPerformanceList(mapOf(
                "queryMonth" to queryMonth,// 查询月份
                "productGroupId" to productGroupId,// 产品id
                "branchName" to branchName,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            ).toRequestBody())
            myPerformanceList.response(response = { success?.invoke(it) })
        }
    }



    /** 查询最新目标 */
    fun queryTargetFromManager(finish: () -> Unit, success: ((MonthPartnerBean) -> Unit)?= null) {
        // The caller supplies no query parameters, since the member key and channel id both come
        // from LocalUserInfoManager.
        this.launch(false, finish) {
            val queryTargetFromManager = mRepo.queryTargetFromManager(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
            ).toRequestBody())
            queryTargetFromManager.response(response = { success?.invoke(it) })
        }
    }

    /** 查询历史目标 */
    fun queryHistoryTargetFromManager(showDialog: Boolean,finish: () -> Unit,
                                      currentPage: Int,
                                      startTime: String,endTime: String,  success: ((List<MonthPartnerTargetInfo>, Int) -> Unit)? = null) {
        this.launch(showDialog, finish) {
            // pageSize is fixed at 5, so each currentPage value covers a block of five history
            // records.
            val queryHistoryTargetFromManager = mRepo.queryHistoryTargetFromManager(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "startTime" to startTime,  // 查询开始时间
                "endTime" to endTime,  // 查询结束月份
                "currentPage" to currentPage,
                "pageSize" to 5,
            ).toRequestBody())
            // The paged wrapper is split so success gets the page's list and the total count as
            // separate arguments.
            queryHistoryTargetFromManager.response(response = { success?.invoke(it.list, it.total) })
        }
    }
}
