/*
 * Drives the after-sale evaluation screens. Each operation builds a request body, calls the shared
 * repository inside launch, and turns the reply into an Lcee posted to its own lazily created live
 * data. Callers observe each flow through its getter and trigger it with the matching method. The
 * flows share no state besides the repository, so they can run in any order. sendUpdateInfo is the
 * only path with no network call: it passes an already loaded EvaluateBean into the re-edit
 * stream.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkEvaluateBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBEvaluateRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBEvaluateViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallBEvaluateRepository>(app, SmallBEvaluateRepository()) {

    /**
     * Created on first access by either its getter or addEvaluate, so no instance exists for a
     * screen that never evaluates.
     */
    private val mEvaluationData: UnPeekLiveData<Lcee<Boolean>> by lazy { UnPeekLiveData() }

    //提交评价
    fun getEvaluationLiveData(): ProtectedUnPeekLiveData<Lcee<Boolean>> = mEvaluationData
    fun addEvaluate(
        afterSaleNo: String,
        evaluation: Int,
        id: String,
        remark: String,
        type: Int
    ) {
        launch(false) {
            // defaultEvaluation is always sent as 0; the other keys carry the arguments unchanged.
            val requestBody = mapOf(
                "afterSaleNo" to afterSaleNo,
                "defaultEvaluation" to 0,
                "evaluation" to evaluation,
                "id" to id,
                "remark" to remark,
                "type" to type
            ).toRequestBody()
            // The first lambda handles a failed reply and the second a successful one; a failure
            // without msg falls back to a fixed text.
            mRepo.addEvaluate(requestBody).response({
                mEvaluationData.value = Lcee.error(Throwable(it.msg ?: "评价失败"))
            }, { mEvaluationData.value = Lcee.content(it.data) })
        }
    }

    private val mEditEvaluationDetailData: UnPeekLiveData<Lcee<EvaluateBean>> by lazy {
        UnPeekLiveData()
    }

    //获取待修改的评价详情
    fun getReEditEvaluationDetailLiveData(): ProtectedUnPeekLiveData<Lcee<EvaluateBean>> =
        mEditEvaluationDetailData

    fun sendUpdateInfo(data: EvaluateBean?) {
        // A null bean becomes an error instead of content, so observers only ever receive content
        // holding a non-null EvaluateBean.
        mEditEvaluationDetailData.value =
            data?.let { Lcee.content(it) } ?: Lcee.error(Throwable("修改数据异常"))
    }

    private val mEvaluationDetailData: UnPeekLiveData<Lcee<EvaluateBean>> by lazy {
        UnPeekLiveData()
    }

    //获取评价详情
    fun getEvaluationDetailLiveData(): ProtectedUnPeekLiveData<Lcee<EvaluateBean>> =
        mEvaluationDetailData

    fun queryEvaluateBySaleNo(
        afterSaleNo: String
    ) {
        launch(false) {
            val requestBody = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "afterSaleNo" to afterSaleNo
            ).toRequestBody()
            mRepo.queryEvaluateBySaleNo(requestBody).response({
                mEvaluationDetailData.value = Lcee.error(Throwable(it.msg ?: ""))
            }, {
                // A successful reply with null data is still reported as an error, carrying the
                // server msg or an empty string.
                mEvaluationDetailData.value = if (isNotNull(it.data)) {
                    Lcee.content(it.data)
                } else {
                    Lcee.error(Throwable(it.msg ?: ""))
                }
            })
        }
    }

    private val mEvaluateManagerData: UnPeekLiveData<Lcee<Any>> by lazy { UnPeekLiveData() }

    fun getEvaluateManagerLiveData(): ProtectedUnPeekLiveData<Lcee<Any>> = mEvaluateManagerData
    fun evaluateManager(
        data: WorkEvaluateBean,
        isManager: Boolean
    ) {
        // checkData returns "OK" when the data passes, otherwise a message; that message is
        // toasted and the request is never sent, so observers of mEvaluateManagerData receive
        // nothing.
        val s = data.checkData(isManager)
        if ("OK" != s) {
            s.showToast()
            return
        }
        // Unlike the other requests in this class, this one passes true to launch.
        launch(true) {
            val requestBody = data.toRequestBody()
            mRepo.evaluateManager(requestBody).response({
                mEvaluateManagerData.value = Lcee.error(Throwable(it.msg ?: "提交失败"))
            }, { mEvaluateManagerData.value = Lcee.content(it.data) })
        }
    }
}
