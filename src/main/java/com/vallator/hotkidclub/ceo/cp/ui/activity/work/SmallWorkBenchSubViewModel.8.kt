/*
 * Sends workbench queries for the logged-in member and hands each parsed reply to a
 * caller-supplied callback. Every method follows the same path: build a request body inside launch
 * with the loading flag on, call the matching mRepo method, then pass the result to the callback
 * through response. The member key comes from LocalUserInfoManager unless a caller supplies a
 * partner key. There is no shared state between calls, so they can run in any order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Each public method starts its own launch block, so several queries can be in flight at once.
 */
class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {
    //根据登录进来的对象去获取数据
    fun getPartnerBenefits(
        currentMonth: String,branch:String,
        success: ((partnerProfitBean: PartnerProfitBean) -> Unit)?,
    ) {
        launch(showLoading = true) {
            // The map becomes the request body through toRequestBody, with the current member key
            // added to the caller's month and branch.
            val rawMap = mapOf(
               "memberKey" to LocalUserInfoManager.getMemberKey(),
                "currentMonth" to currentMonth,
                "branch" to branch,
            ).toRequestBody()

            val response = mRepo.getPartnerBenefits(rawMap)
            // The success callback is nullable, so a caller may send the request and ignore the
            // result.
            response.response { success?.invoke(it) }
        }
    }

    /**
     * 我的绩效
     * @param sortFlag 排序标识，负数按0传
     * @param profitSortFlag 利润排序标识，负数按0传
     * @param partnerMemberKey 合伙商id，为空时取当前登录用户
     */
    fun getMyTopPerformance(
        sortFlag: Int, profitSortFlag: Int, partnerMemberKey: String, yearMonth: String,
        success: (List<TopPerformance>) -> Unit
    ) {
        launch(true) {
            // An empty partnerMemberKey falls back to the logged-in member, so a user sees their
            // own performance by default.
            val memberKey =
                if (partnerMemberKey.isNotEmpty()) partnerMemberKey
                else LocalUserInfoManager.getMemberKey()
            val map = mapOf(
                "memberKey" to memberKey,
                "yearMonth" to yearMonth,
                "sortFlag" to sortFlag.coerceAtLeast(0),
                "profitSortFlag" to profitSortFlag.coerceAtLeast(0),
            ).toRequestBody()
            val response = mRepo.getMyTopPerformance(map)
            response.response { success(it) }
        }
    }   fun queryAuthenticationInfo(success: (AuthenticationInfoBean.() -> Unit)? = null) {
        launch(showLoading = true) {
            // Only the member key is sent, so the reply depends on who is logged in.
            val open = mutableMapOf<String, Any?>()
            open["memberKey"] = LocalUserInfoManager.getMemberKey()
            val rawMap = OkhttpUtils.objToRequestBody(open)
            val response = mRepo.queryAuthenticationInfo(rawMap!!)
            response.response { success?.invoke(it) }
        }
    }

    fun workSpaceIncomeOverview(finish: (() -> Unit)? = null, success: (WorkSpaceManagerBean.() -> Unit)? = null){
        // The finish callback is handed to launch as its start block, apart from success.
        launch(showLoading = true,start = { finish?.invoke() }) {
            val open = mutableMapOf<String, Any?>()
            open["memberKey"] = LocalUserInfoManager.getMemberKey()
            val rawMap = OkhttpUtils.objToRequestBody(open)
            val response = mRepo.workSpaceIncomeOverview(rawMap!!)
            response.response { success?.invoke(it) }
        }
    }

    fun queryWorkSpaceIncomeDetail(
        allOrganizationFlag: Int,
        area: String = "",
        branch: String = "",
        company: String = "",
        productGroupName: String = "",
        yearMonth: String = "",
        success: (SalaryBean.() -> Unit)? = null
    ) {
        launch(showLoading = true) {
            val rawMap = mapOf(
                "allOrganizationFlag" to allOrganizationFlag.toString(),
                "area" to area,
                "branch" to branch,
                "company" to company,
                "productGroupName" to productGroupName,
                "yearMonth" to yearMonth,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val response = mRepo.getWorkSpaceIncomeDetail(rawMap)
            response.response { success?.invoke(it) }
        }
    }
}
