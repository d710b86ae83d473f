/*
 * Loads the product list for one tag and the guess-you-like list for the tag's second-page
 * activity. Each request body is built from LocalUserInfoManager values, and results go back
 * through the caller's callback. Neither call does anything when no view is attached.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CLabelSecondPagePresenter : Presentor<CLabelSecondPageActivity>(Api.getWantWantService()) {
    /**
     * Sends ceoStatus as 1 for a CEO user and 0 otherwise. Unlike the category list request, this
     * one sends no priceVersionFlag, and pageSize is 12 when the caller omits it.
     */
    fun label(tagKey:String,page: Int,pageSize:Int=12, callBack: CallBack<IResponse.LabelTagResult>){
        v?.run {
            getLabelTagResult(mapOf(
                "ceoStatus" to if (LocalUserInfoManager.isCEO()) 1 else 0,
                "page" to page,
                "pageSize" to pageSize,
                "tagKey" to tagKey,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()).oneKeyBind(v).safeSubscribe(v,true,callBack)
        }
    }

    fun guessYouLike(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        v?.run {
            // The body matches CClassifyPresenter.guessYouLike field for field, with isWholeSale
            // fixed at 0.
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
