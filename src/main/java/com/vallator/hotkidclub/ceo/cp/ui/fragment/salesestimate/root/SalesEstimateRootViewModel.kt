/*
 * The sales-estimate root page's view model: before an estimate is started it asks the server,
 * through SalesEstimateRootRepository, whether an estimate of the chosen type may be submitted now.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.root

import android.app.Application
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SalesEstimateRootViewModel(app: Application) :
    BaseRepositoryViewModel<SalesEstimateRootRepository>(app, SalesEstimateRootRepository()) {

    /**
     * 校验报价单: the callback gets the reply's data code (0 lets the estimate start) and its
     * message.
     */
    fun checkEstimate(showDialog: Boolean, estimateType: Int, callback: (code: Int, msg: String?) -> Unit) {
        launch(showDialog = showDialog) {
            val body = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "estimateType" to estimateType
            ).toRequestBody()
            mRepo.checkEstimate(body).response {
                callback(it.data, it.message)
            }
        }
    }
}
