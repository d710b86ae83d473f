/*
 * Submits a small gold coin transfer application and queries a member's transfer status through
 * PartnersRepository, running each request inside launch(true). Callers fill the shared
 * mCoinTransferRequest bean before calling saveMemberAccountDetail, which serializes it into a
 * request body. In both requests, a returned msg is shown as a toast by the first handler, and the
 * boolean data reaches the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.CoinTransferRequestBean
import com.vallator.hotkidclub.ceo.cp.repository.PartnersRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallCoinTransferViewModel(app: Application) :
    BaseRepositoryViewModel<PartnersRepository>(app, PartnersRepository()) {

    /**
     * Mutable request state read only when saveMemberAccountDetail runs, so its fields must be set
     * before that call.
     */
    val mCoinTransferRequest = CoinTransferRequestBean()

    //会员账户明细-保存
    fun saveMemberAccountDetail(success: ((Boolean) -> Unit)? = null) {
        log(mCoinTransferRequest.toString())
        launch(true) {
            val map = mCoinTransferRequest.toRequestBody()
            mRepo.saveGoldCoinTransferApplyRecord(map).response({ it.msg?.let { msg -> showToast(msg) } }) {
                // The callback fires only when data is true; false shows a failure toast and the
                // callback never runs.
                if (it.data) {
                    success?.invoke(it.data)
                } else {
                    showToast("转移申请失败")
                }
            }
        }
    }

    //会员小金币账户-转移申请-会员查询
    fun queryMemberAccountStatus(
        initiatorType: String,
        memberKey: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "initiatorType" to initiatorType,
                "memberKey" to memberKey
            ).toRequestBody()
            // Unlike the save request, the callback receives data whether it is true or false, so
            // the caller decides what each outcome means.
            mRepo.checkCoinTransferStatus(map).response({ it.msg?.let { msg -> showToast(msg) } }) { bean ->
                success?.invoke(bean.data)
            }
        }
    }
}
