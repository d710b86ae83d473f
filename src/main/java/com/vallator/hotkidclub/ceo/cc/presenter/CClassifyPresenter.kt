/*
 * Builds request bodies for the category product list and the guess-you-like list, sends them
 * through service calls made inside the bound activity's scope, and hands each result to the
 * caller's callback. Each call reads user state from LocalUserInfoManager when it is made, so the
 * values sent reflect the login at that moment.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CClassifyPresenter : Presentor<CClassifyActivity>(Api.getWantWantService()) {
    /**
     * Does nothing, and never invokes callBack, when no view is attached. ceoStatus is sent as 1
     * for a CEO user and 0 otherwise, and pageSize is 12 when the caller omits it.
     */
    fun classify(catKey:String,page: Int,pageSize:Int=12, callBack: CallBack<IResponse.CClassifyResult>) {
        v?.run {
            getCclassify(
                mapOf(
                    "ceoStatus" to if (LocalUserInfoManager.isCEO()) 1 else 0,
                    "page" to page,
                    "pageSize" to pageSize,
                    "catKey" to catKey,
                    "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                    ).toRequestBody()
            ).oneKeyBind(v).safeSubscribe(v, true, callBack)
        }
    }

    fun guessYouLike(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        v?.run {
            getGuessYouLike(
                mapOf("page" to page,
                    "isWholeSale" to 0,
                    "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            ).oneKeyBind(v).safeSubscribe(v, true, callBack)
        }
    }

}
