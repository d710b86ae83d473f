/*
 * Loads one page of products for a tag, and a page of recommendations, for the label second-level
 * activity. It mirrors the classify second-page presenter: each method returns at once when no
 * activity is attached. Otherwise it builds a body from the stored user's area, member key and
 * channel, binds the call to the activity's lifecycle and reports through the caller's CallBack.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import com.vallator.hotkidclub.ceo.bb.ui.activity.BLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.core.Flowable

class BLabelSecondPagePresenter :
    Presentor<BLabelSecondPageActivity>(Api.getWantWantService()) {

    /**
     * The tag is sent under the key tagKey, and ceoStatus is always 1. No priceVersionFlag is
     * included, and pageSize defaults to 12.
     */
    fun label(tagKey: String, page: Int, pageSize: Int = 12, callBack: CallBack<IResponse.LabelTagResult>) {
        this.v ?: return
        val c: Flowable<IResponse.LabelTagResult> =
            getLabelTagResult(
                mapOf(
                    "areas" to LocalUserInfoManager.getAreaCode(), "ceoStatus" to 1,
                    "page" to page, "pageSize" to pageSize, "tagKey" to tagKey,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            )
        // The activity serves both as the lifecycle owner and as the context argument.
        c.oneKeyBind(this.v!!).safeSubscribe(this.v, true, callBack)
    }

    /**
     * Builds the same body as the classify page's guessYouLike: isWholeSale 1, with the area under
     * areaCode.
     */
    fun guessYouLike(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        this.v ?: return
        val c: Flowable<IResponse.GuessYouLiketResult> = getGuessYouLike(
            mapOf(
                "page" to page,
                "isWholeSale" to 1,
                "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                "areaCode" to LocalUserInfoManager.getAreaCode(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
        )
        c.oneKeyBind(this.v!!).safeSubscribe(this.v, true, callBack)
    }

}
