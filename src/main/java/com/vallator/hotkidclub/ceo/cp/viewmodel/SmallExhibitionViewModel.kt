/*
 * Runs the network requests for a customer lead list and its follow-ups. Each public method builds
 * the request parameters and calls the matching SmallExhibitionRepository method through mRepo
 * inside launch with a loading dialog. It then passes the reply to response(), which calls the
 * caller's success lambda or, where one is given, its error lambda. Results reach the caller only
 * through these callbacks, and the class keeps no fields of its own.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.cp.bean.FollowUpRecord
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.SubmitTrackBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallExhibitionRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallExhibitionViewModel(app: Application) :
    BaseRepositoryViewModel<SmallExhibitionRepository>(
        app,
        SmallExhibitionRepository()
    ) {

    /**
     * 客户留资列表
     */
    fun queryCustomerLeadAllocationList(
        pageNum: Int,
        finishLoad: () -> Unit,
        source: IntArray?,
        success: (list: List<ExhibitionBean>?, pages: Int) -> Unit
    ) {
        // finishLoad goes to launch as its finish hook; it is the only method here that supplies
        // one.
        launch(showDialog = true, finish = finishLoad) {
            val params = mutableMapOf<String, Any>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
                put("pageNum", pageNum)
                put("pageSize", 10)
                // The status key is added only when source is non-null, so a null source sends no
                // status filter at all.
                source?.let {
                    put("status", it)
                }
            }
            val body = OkhttpUtils.objToRequestBody(params)
            // The !! throws inside the launched block if objToRequestBody returns null.
            val response = mRepo.queryCustomerLeadAllocationList(body!!)
            // If data is missing, the caller gets a null list and 0 pages.
            response(response, success = {
                success.invoke(it.data?.records, it.data?.pages ?: 0)
            })
        }
    }

    /**
     * 客户留资列表-根据留资下的跟进记录
     */
    fun queryFollowUpRecord(
        allocationId: String,
        errorCallback: () -> Unit,
        success: (list: List<FollowUpRecord>?) -> Unit,
    ) {
        launch(showDialog = true) {
            // This request passes a plain string map, where the others send a serialized body.
            val params = mutableMapOf<String, String>().apply {
                put("allocationId", allocationId)
            }
            val response = mRepo.queryFollowUpRecord(params)
            response(response, error = { errorCallback() }, success = {
                success.invoke(it.data)
            })
        }
    }

    /**
     * 客户留资列表-关联客户
     */
    fun associateCustomer(
        clueId: String,
        allocationId: String,
        archiveType: Int,
        memberMobile: String,
        errorCallback: (msg: String) -> Unit,
        success: () -> Unit,
    ) {
        launch(showDialog = true) {
            val params = mutableMapOf<String, Any>().apply {
                put("clueId", clueId)
                put("allocationId", allocationId)
                put("archiveType", archiveType)
                put("memberMobile", memberMobile)
            }
            val body = OkhttpUtils.objToRequestBody(params)
            val response = mRepo.associateCustomer(body!!)
            // A null server message falls back to the default text "关联失败", so errorCallback always
            // receives a non-null string.
            response(response, error = {
                errorCallback.invoke(it.msg ?: "关联失败")
            }, success = {
                success.invoke()
            })
        }
    }

    /**
     * 客户留资列表-提交小展跟踪结果
     */
    fun submitFollowUpResult(bean: SubmitTrackBean, errorCallback: () -> Unit, success: () -> Unit) {
        launch(showDialog = true) {
            // The whole SubmitTrackBean is serialized as the request body, so its fields decide
            // what is submitted.
            val body = OkhttpUtils.objToRequestBody(bean)
            val response = mRepo.submitFollowUpResult(body!!)
            response(response, error = { errorCallback() }, success = {
                success.invoke()
            })
        }
    }

    /**
     * 会员公司信息查看
     */
    fun queryMemberInfoDetail(
        memberKey: String,
        success: ((detail: PartnerInfoBean?) -> Unit)? = null
    ) {
        launch(showDialog = true) {
            val params = mutableMapOf<String, Any>().apply {
                put("memberKey", memberKey)
            }
            // This body is built with the toRequestBody extension instead of objToRequestBody, so
            // no !! is needed here.
            val response = mRepo.queryMemberInfoDetail(params.toRequestBody())
            // No error lambda is passed, and success may be null; in that case the reply is
            // handled but nothing is reported back.
            response(response, success = {
                success?.invoke(it.data)
            })
        }
    }
}
