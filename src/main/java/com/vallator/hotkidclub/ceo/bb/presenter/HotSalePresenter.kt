/*
 * Requests hot-sale recommendations for the current member and channel and hands the reply to the
 * caller's callbacks. The body is built from LocalUserInfoManager values and sent through the API
 * that getApi returns; the stream is bound with oneKeyBind and subscribed with the supplied
 * lambdas.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHotSaleActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class HotSalePresenter : BasePager<BHotSaleActivity>() {

    /**
     * 获取热销推荐
     */
    fun getHotSaleData(
        successCallBack: (IResponse.GuessYouLiketResult) -> Unit,
        failCallBack: (NetError) -> Unit
    ) {
        // When v is null nothing is sent and neither callback fires.
        v?.let {
            // run makes the getApi result the receiver, so its last expression,
            // getHotSaleCommodity(obj), becomes the stream that oneKeyBind and safeSubscribe act
            // on; this call passes false where the sibling presenters pass true.
            getApi(this).run {
                val obj = mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
                getHotSaleCommodity(obj)
            }.oneKeyBind(it).safeSubscribe(it, false, successCallBack, failCallBack)
        }
    }

}
