/*
 * Sends the small work bench's data requests and hands each decoded result to caller-supplied
 * callbacks instead of exposing observable state. Each method builds its request inside a launch
 * block, calls the matching method on the repository mRepo, and passes the reply to response,
 * which invokes the success lambda with the unwrapped data. Four requests post a JSON body holding
 * the stored channelId and memberKey. The organization and configuration lookups pass plain
 * parameters instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.QueryWorkCustomerBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Network requests that load organization, target, subsidy, summary, customer count
 * and configuration data for the small work bench.
 */
class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {

    /**
     * 查询组织数据
     */
    fun queryOrganizationFromAds(yearMonth: String = "", level: String, parentCode: String, position: Int, callback: (MutableList<AreaBean>, Int) -> Unit) {
        // The true here is the flag that getConfigure exposes as showDialog, so this lookup always
        // passes it on.
        launch(true) {
            val bean = mRepo.queryOrganizationFromAds(level, yearMonth, parentCode)
            // position is never sent to the server and is only handed back unchanged, so the
            // caller can match the returned areas to the entry that asked for them.
            response(bean) { callback(it, position) }
        }
    }

    /**
     * 查询销售目标数据
     */
    fun queryTargetDataForOrganization(finish: (() -> Unit)? = null, success: ((MutableList<TargetOrganizationInfoBean>) -> Unit)? = null) {
        // Wrapping the optional finish in a lambda gives launch a callback even when finish is
        // null, in which case it does nothing.
        launch(false, { finish?.invoke() }) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // Unlike the subsidy and summary requests, this body also carries a fixed source
            // value, so every call asks for the same target source.
            map["targetSourceEnums"]="BRANCH"
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryTargetDataForOrganization(body)
            response(bean) { success?.invoke(it) }
        }
    }

    /**
     * 试吃补贴
     */
    fun queryTasteSubsidyTarget(finish: () -> Unit, success: ((TrialSubsidyBean) -> Unit)? = null) {
        launch(false, finish) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryTasteSubsidyTarget(body)
            response(bean) { success?.invoke(it) }
        }
    }

    /**
     * 统计工具月度订单数量
     */
    fun workMonthlySummary(finish: () -> Unit, success: ((WorkToolOrderBean) -> Unit)? = null) {
        launch(false, finish) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.workMonthlySummary(body)
            response(bean) { success?.invoke(it) }
        }
    }

    /**
     * 查询顾问名下会员和终端数量
     */
    fun queryPartnerMemberAndCustomerInfoCount(bean: QueryWorkCustomerBean, finish: (() -> Unit)? = null, success: ((WorkCustomerBean?) -> Unit)? = null) {
        launch(false, { finish?.invoke() }) {
            val body = OkhttpUtils.objToRequestBody(bean)
            val result = mRepo.queryPartnerMemberAndCustomerInfoCount(body)
            // On failure the server message is shown when present and success is still called with
            // null. The caller therefore receives one success call whether or not the request
            // succeeded.
            response(result, { bean1: ObjectBaseBeanWithNull ->
                bean1.msg?.showToast()
                success?.invoke(null)
            }) { success?.invoke(it) }
        }
    }

    /**
     * name selects the configuration entry, and the unwrapped String result goes to success.
     */
    fun getConfigure(name: String, showDialog: Boolean = true, finish: (() -> Unit)? = null, success: ((String) -> Unit)? = null) {
        launch(showDialog, { finish?.invoke() }) {
            val bean = mRepo.getConfigure(name)
            response(bean) { success?.invoke(it) }
        }
    }

}
