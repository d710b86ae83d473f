/*
 * Loads category tabs and label-filtered product pages for the purchase-zone fragment. Each
 * request body is built from the stored user's area code, member key and channel id. Nothing is
 * sent when no view, or no view context, is attached. Each request is bound to the fragment
 * through oneKeyBind, and results go to the success and failure lambdas the caller supplies.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BClassifyFragment
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.safeSubscribeCanCancel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import cn.droidlover.xdroidmvp.net.NetError
import io.reactivex.rxjava3.subscribers.SafeSubscriber

class BBoxPurchaseZonePresenter : BasePager<BClassifyFragment>() {

    /**
     * Always sends cultureFlag 0 and isWholeSale 1. Inside apply the receiver is the Context,
     * which is passed to safeSubscribe with the flag set to true.
     */
    fun tabList(
        success: (IResponse.BClassifyResult) -> Unit, error: (NetError) -> Unit
    ) {
        v?.context?.apply {
            val tab = Api.getWantWantService().getBClassify(
                mapOf(
                    "cultureFlag" to 0, "areas" to LocalUserInfoManager.getAreaCode(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(), "isWholeSale" to 1,
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            )
            // The fragment is cast to LifecycleProvider, so the cast throws if the attached view
            // does not implement it.
            tab.oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(this, true, success, error)
        }

    }


    /**
     * Returns null when no view is attached, otherwise the subscriber that can cancel the request.
     */
    fun label(
        tagKey: String, page: Int, pageSize: Int = 12, success: (IResponse.LabelResult) -> Unit, fail: (NetError) -> Unit
    ): SafeSubscriber<IResponse.LabelResult>? {
        v?.apply {
            // The tagKey argument is sent under the key catKey, and pageSize defaults to 12 when
            // the caller leaves it out.
            val map = mapOf(
                "areas" to LocalUserInfoManager.getAreaCode(), "ceoStatus" to 1,
                "page" to page, "pageSize" to pageSize, "catKey" to tagKey,
                "priceVersionFlag" to LocalUserInfoManager.getUserType(), "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            )
            // Inside v?.apply the receiver is the fragment, so the qualified this is needed to
            // reach the presenter's v, and this.context is the fragment's context.
            return Api.getWantWantService().getLabelResult(
                map.toRequestBody()
            ).oneKeyBind(this@BBoxPurchaseZonePresenter.v as LifecycleProvider<*>).safeSubscribeCanCancel(
                this.context,
                success,
                fail
            )
        }
        return null
    }

}
