/*
 * Sends contract-signing requests through ContractRepository and hands each reply's data to an
 * optional callback. Each method builds a request body with OkhttpUtils.objToRequestBody, calls
 * one repository method inside launch(true), then unwraps the result with response. Methods share
 * no state; the two fields are only held for callers.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.ContractRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractParamsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractUrlBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class AnkeSignViewModel(app: Application) :
    BaseRepositoryViewModel<ContractRepository>(app, ContractRepository()) {
    /**
     * Held for callers to fill in; none of the methods here read it.
     */
    val mSaveSignInfo = ContractParamsBean() // 签约信息
    var mAuthenticationInfoBean: AuthenticationInfoBean? = null   //认证信息

    /**
     * 签约
     */
    fun startContractCompanyContract(
        contractParamsBean: ContractParamsBean,
        success: ((ContractBean) -> Unit)? = null
    ) {
        launch(true) {
            val map = OkhttpUtils.objToRequestBody(contractParamsBean)
            // The !! throws NullPointerException if objToRequestBody returned null, before any
            // request is made.
            val result = mRepo.addContractCompanyContract(map!!)
            // The first lambda toasts the reply's msg, and does nothing when msg is null; the
            // second passes data to success.
            result.response({ it.msg?.showToast() }) {
                success?.invoke(it.data)
            }
        }
    }

    /**
     * 签约-签章
     */
    fun getYztSignLinkUrl(
        contractNo: String,
        memberKey: String,
        success: ((ContractBean) -> Unit)? = null
    ) {
        launch(true) {
            // linkedMapOf keeps insertion order, so contractNo is entered before memberKey.
            val map = OkhttpUtils.objToRequestBody(linkedMapOf<String, String>().apply {
                this["contractNo"] = contractNo
                this["memberKey"] = memberKey
            })
            val result = mRepo.queryYztSignLinkUrl(map!!)
            result.response {
                success?.invoke(it.data)
            }
        }
    }

    /**
     * 查询签约链接
     */
    fun queryContractCompanyContractUrl(
        contractNo: String,
        memberKey: String,
        success: ((ContractUrlBean) -> Unit)? = null
    ) {
        // Same request body as getYztSignLinkUrl, but data is typed as ContractUrlBean, and no
        // handler is given to response.
        launch(true) {
            val map = OkhttpUtils.objToRequestBody(linkedMapOf<String, String>().apply {
                this["contractNo"] = contractNo
                this["memberKey"] = memberKey
            })
            val result = mRepo.queryContractCompanyContractUrl(map!!)
            result.response {
                success?.invoke(it.data)
            }
        }
    }
}
