/*
 * Builds request bodies for customer-account, product-group application and superior-info queries,
 * sends them through the repository and hands the results to caller callbacks. Each method calls
 * launch with a block that fills a map, always including the current user's member key, turns it
 * into a request body with toRequestBody, awaits the matching mRepo call and passes the reply to
 * response. In every response call the first lambda reacts to a failed reply by toasting its
 * message and the second passes the reply's data on. The only state the methods share is the
 * repository.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBCustomerManagerViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallBCustomerRepository>(app, SmallBCustomerRepository()) {
    //账户管理列表
    fun queryUserAccountManagerList(
        finish: (() -> Unit)? = null,
        failBack: (() -> Unit)? = null,
        success: ((List<AccountManagerListBean>?) -> Unit)? = null,
    ) {
        // The nullable finish is wrapped so launch receives a non-null lambda even when the caller
        // passes none.
        launch(
            true, finish = { finish?.invoke() },
            block = {
                val body = mutableMapOf<String, Any>().apply {
                    this["memberKey"] = LocalUserInfoManager.getMemberKey()
                }.toRequestBody()
                val members = mRepo.queryUserAccountManagerList(body)
                response(members, {
                    // failBack runs before the toast, so the caller can react even when the reply
                    // carries no message.
                    failBack?.invoke()
                    it.message?.showToast()
                }, {
                    success?.invoke(it.data)
                })
            })
    }

    fun applyGroupInfo(
        branchName: String,
        smallMarketIdList: List<String>,
        marketLevel: Int?,
        applyType: String,
        productGroupId: String,
        success: ((String?) -> Unit)? = null,
    ) {
        launch(
            true,
            block = {
                val body = mutableMapOf<String, Any>().apply {
                    // Only applyType "1" sends branch, level and market list; any other type sends
                    // just type, product group and member key.
                    if (applyType == "1") {
                        this["branchName"] = branchName
                        // The map's values are non-null Any, so a null marketLevel is sent as an
                        // empty string.
                        this["marketLevel"] = marketLevel ?: ""
                        this["smallMarketIdList"] = smallMarketIdList
                    }
                    this["applyType"] = applyType
                    this["productGroupId"] = productGroupId
                    this["memberKey"] = LocalUserInfoManager.getMemberKey()
                }.toRequestBody()
                val members = mRepo.applyGroupInfo(body)
                response(members, {
                    it.msg?.showToast()
                }, {
                    // A missing applyFlowId reaches the caller as "" rather than null.
                    success?.invoke(it.data?.applyFlowId ?: "")
                })
            })
    }

    fun queryApplyList(success: ((List<ObjectApplyProductInfo>?) -> Unit)? = null) {
        launch(
            true,
            block = {
                val body = mutableMapOf<String, Any>().apply {
                    this["memberKey"] = LocalUserInfoManager.getMemberKey()
                }.toRequestBody()
                val members = mRepo.queryApplyList(body)
                response(members, {
                    it.msg?.showToast()
                }, {
                    // success is called only with a non-empty list; a null or empty list shows a
                    // toast and the callback never runs.
                    if (it.data.isNullOrEmpty().not()) {
                        success?.invoke(it.data)
                    } else {
                        "暂无申请数据".showToast()
                    }

                })
            })
    }
    /**
     * 查询上级信息
     */
    fun queryOpMemberSuperiorInfoList(partnerMemberKey: String,
        finish: () -> Unit,
        success: ((SuperiorDetailListResponse?) -> Unit)? = null,
    ) {
        launch(
            true,
            finish = finish,
            block = {
                val body = mutableMapOf<String, Any>().apply {
                    // An empty partnerMemberKey falls back to the user's own key, so "" sends the
                    // same key as both memberKey and opMemberKey.
                    this["memberKey"] = if (partnerMemberKey.isNotEmpty()) partnerMemberKey else LocalUserInfoManager.getMemberKey()
                    this["opMemberKey"] = LocalUserInfoManager.getMemberKey()
                }.toRequestBody()
                val members = mRepo.queryOpMemberSuperiorInfoList(body)
                response(members, {
                    it.msg?.showToast()
                }, {
                    success?.invoke(it.data)
                })
            })
    }
}
