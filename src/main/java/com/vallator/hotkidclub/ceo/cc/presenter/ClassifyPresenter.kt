/*
 * Loads the category tabs and paged product lists for the category fragment. Both methods build a
 * request from LocalUserInfoManager values, bind it to the fragment with oneKeyBind and hand the
 * result to caller lambdas. Nothing is sent when no view is attached.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.cc.ui.fragment.CClassifyFragment
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.safeSubscribeCanCancel
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.model.request.WholeSaleParams
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

import io.reactivex.rxjava3.subscribers.SafeSubscriber

class ClassifyPresenter : Presentor<CClassifyFragment>(Api.getWantWantService()) {


    fun tabList(
        success: (IResponse.ClassifyResult) -> Unit,
        error: (NetError) -> Unit
    ) {
        val params = WholeSaleParams()
        params.isWholeSale = 0
        params.channelId = LocalUserInfoManager.getChannelId()

        // Needs the fragment's context and always shows the progress dialog.
        v?.context?.let { context ->
            getClassify(params.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(context, true, success, error)
        }
    }


    /**
     * ceoStatus is 1 for CEO users and 0 otherwise, and pageSize defaults to 12. priceVersionFlag
     * carries the user type.
     */
    fun classify(
        catKey: String,
        page: Int,
        pageSize: Int = 12,
        success: (IResponse.CClassifyResult) -> Unit,
        fail: (NetError) -> Unit
    ): SafeSubscriber<IResponse.CClassifyResult>? {
        v?.let {

            val paramMap = mutableMapOf<String, Any?>(
                "ceoStatus" to if (LocalUserInfoManager.isCEO()) 1 else 0,
                "page" to page,
                "pageSize" to pageSize,
                "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                "catKey" to catKey,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            )
            // safeSubscribeCanCancel takes no dialog flag, unlike safeSubscribe in tabList.
            return getCclassify(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribeCanCancel(it.context, success, fail)

        }
        return null
    }


}
