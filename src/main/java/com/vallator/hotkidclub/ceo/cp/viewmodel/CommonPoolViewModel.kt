/*
 * Fetches common pool product details for a ptKey. The request map combines the ptKey with the
 * stored user's member key, part-time flag and channel id, is turned into a request body, and the
 * repository call runs inside launch. A response msg is shown as a toast, and the data list goes
 * to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.repository.CommonPoolRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class CommonPoolViewModel(val app: Application) :
    BaseRepositoryViewModel<CommonPoolRepository>(app, CommonPoolRepository()) {

    fun getCommonPoolInfo(
        ptKey: String,
        success: ((List<ProductDetailBean>?) -> Unit)? = null
    ) {
        launch {
            // linkedMapOf keeps the fields in insertion order when the map is serialized.
            val map = linkedMapOf<String, Any?>(
                "ptKey" to ptKey,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "ex" to LocalUserInfoManager.getIsPartJob(),
                "channelId" to LocalUserInfoManager.getChannelId()
            )
            // body!! throws if objToRequestBody returns null.
            val body = OkhttpUtils.objToRequestBody(map)
            // The first lambda toasts msg when it is present; the second forwards data, possibly
            // null, to success if one was given.
            response(
                mRepo.queryCommonPoolInfo(body!!),
                { it.msg?.showToast() },
                { success?.invoke(it.data) }
            )
        }
    }
}
