/*
 * Builds request maps for four display-activity calls, turns each into a request body with
 * OkhttpUtils.objToRequestBody, sends it through the shared repository inside launch, and reports
 * back only through the caller's callbacks. Every method creates its own map, so calls share no
 * state except mRepo. The list query adds the current member key itself. Cancellation and review
 * report success for every response code except 1.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.MyArrangeRepository
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class MyArrangeViewModel(app: Application) :
    BaseRepositoryViewModel<MyArrangeRepository>(app, MyArrangeRepository()) {

    /**
     * 获取堆货列表
     */
    fun getDraftContracts(
        applyType: String,
        actId: String,
        currentPage: Int,
        status: Int,
        productGroupId: String,
        partnerReviewFlag: Int,
        completeCallback: () -> Unit,
        successCallback: (CommonBeanList<MyArrangeInfo>) -> Unit,
        pageSize: Int = 10
    ) {
        // completeCallback goes to launch separately from the body, so it does not depend on the
        // response having data the way successCallback does.
        launch(true, {
            completeCallback.invoke()
        }) {
            val parms = mutableMapOf<String, Any>()
            parms["applyType"] = applyType
            // The member key is read at call time, so a changed login is reflected in the next
            // page request.
            parms["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
            parms["actId"] = actId
            parms["productGroupId"] = productGroupId
            parms["currentPage"] = currentPage
            parms["pageSize"] = pageSize
            // -1 means the filter is not applied
            if (partnerReviewFlag != -1) {
                parms["partnerReviewFlag"] = partnerReviewFlag
            }
            if (status != -1) {
                parms["status"] = status
            }
            val requestBody = OkhttpUtils.objToRequestBody(parms)
            // The !! throws if objToRequestBody returns null, before any repository call is made.
            val result = mRepo.getMyArrangeList(requestBody!!)
            result.response {
                // A response with null data produces no success callback at all. The caller then
                // only gets completeCallback.
                it.data?.let { successCallback.invoke(it) }
            }
        }

    }


    /**
     * 取消陈列
     */
    fun cancelDisplayActivity(
        id: String?,
        applyType: String,
        partnerMemberKey: String,
        successCallback: () -> Unit
    ) {
        launch(true) {
            val parms = mutableMapOf<String, Any>()
            parms["partnerMemberKey"] = partnerMemberKey
            // A null id is sent as the number 0, not as a string.
            parms["id"] = id ?: 0
            parms["applyType"] = applyType
            parms["applyMemberKey"] = LocalUserInfoManager.getMemberKey()
            // businessId is added only for login type 2. If no business info is stored, an empty
            // string is sent.
            if (BaseInfoManager.getLoginType() == 2) {
                val businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
                parms["businessId"] = businessId
            }
            val requestBody = OkhttpUtils.objToRequestBody(parms)
            val result = mRepo.cancelDisplayActivity(requestBody!!)
            result.response {
                // Only code 1 is treated as failure and shown as a toast. Every other code,
                // whatever its value, calls successCallback.
                when (it.code) {
                    1 -> {
                        "取消失败".showToast()
                    }
                    else -> {
                        successCallback.invoke()
                    }
                }
            }
        }
    }

    /**
     * 获取可能负责人
     */
    fun getReviewerInfo(
        id: String,
        successCallback: (ActivityReviewInfoBean) -> Unit,
        failCallback: () -> Unit
    ) {
        // Unlike the other three calls, launch here gets no leading true argument.
        launch {
            val parms = mutableMapOf<String, Any>()
            parms["id"] = id
            val requestBody = OkhttpUtils.objToRequestBody(parms)
            val result = mRepo.queryDisplayActivityReviewInfo(requestBody!!)
            // The first lambda given to response calls failCallback, so that path also ends in
            // failCallback, just as incomplete data does.
            result.response({
                failCallback.invoke()
            }) {
                val data = it.data
                // Both roleType and userName must be non-empty. For example, roleType "A" with
                // userName "" still calls failCallback.
                if (data != null && !data.roleType.isNullOrEmpty() && !data.userName.isNullOrEmpty()) {
                    successCallback.invoke(data)
                } else {
                    failCallback.invoke()
                }
            }
        }
    }

    /**
     * 审核陈列流程
     */
    fun actDisplayPartnerReviewOp(
        id: String, opMemberKey: String, partnerReviewStatus: String,
        successCallback: () -> Unit
    ) {
        launch(true) {
            val parms = mutableMapOf<String, Any>()
            parms["id"] = id
            parms["opMemberKey"] = opMemberKey
            // partnerReviewStatus is sent as the given string, without conversion.
            parms["partnerReviewStatus"] = partnerReviewStatus
            val requestBody = OkhttpUtils.objToRequestBody(parms)
            val result = mRepo.actDisplayPartnerReviewOp(requestBody!!)
            result.response {
                // This follows the same rule as cancelDisplayActivity: code 1 shows a toast, and
                // any other code calls successCallback.
                when (it.code) {
                    1 -> {
                        "操作失败".showToast()
                    }
                    else -> {
                        successCallback.invoke()
                    }
                }
            }
        }
    }
}
