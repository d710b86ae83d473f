/*
 * Runs the customer-manager tab request. getTab builds a body holding the current member key and
 * sends it through the repository inside the base class's launch. It then hands the result to
 * response, which routes it to either the success or the error callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.root

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberTabInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class CustomerManagerViewModel(val app: Application) :
    BaseRepositoryViewModel<CustomerManagerRepository>(app, CustomerManagerRepository()) {

    fun getTab(
        showDialog: Boolean,
        successCallback: (ObjectMemberTabInfo) -> Unit,
        errorCallback: (ObjectMemberTabInfo) -> Unit,
    ) {
        // The suspend repository call has to run inside launch, and showDialog is passed straight
        // through to it.
        launch(showDialog = showDialog) {
            val map = mutableMapOf<String, String>(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            response(
                mRepo.getTab(
                    body = OkhttpUtils.objToRequestBody(map),
                ),
                error = errorCallback,
                success = successCallback,
            )
        }
    }


}
