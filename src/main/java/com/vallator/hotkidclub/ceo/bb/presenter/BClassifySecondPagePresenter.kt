/*
 * Fetches one page of a category's products and a page of recommendations for the second-level
 * category activity. getCclassify and getGuessYouLike are called with no receiver and resolve
 * through Presentor, which is built with Api.getWantWantService(). Both methods return at once
 * when no activity is attached, so no request is made. Otherwise they bind the call to the
 * activity's lifecycle and hand results to the caller's CallBack.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import com.vallator.hotkidclub.ceo.bb.ui.activity.BClassifySecondPageActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.core.Flowable

class BClassifySecondPagePresenter :
    Presentor<BClassifySecondPageActivity>(Api.getWantWantService()) {

    /**
     * ceoStatus is 1 for a CEO user and 0 otherwise, and pageSize defaults to 12.
     */
    fun classify(catKey: String, page: Int, pageSize: Int = 12, callBack: CallBack<IResponse.CClassifyResult>) {
        this.v ?: return
        val c: Flowable<IResponse.CClassifyResult> =
            getCclassify(
                mapOf(
                    "ceoStatus" to if (LocalUserInfoManager.isCEO()) 1 else 0,
                    "page" to page, "pageSize" to pageSize,
                    "catKey" to catKey,
                    "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "areas" to LocalUserInfoManager.getAreaCode(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            )
        // The activity itself is passed both as the lifecycle owner and as the context argument.
        c.oneKeyBind(this.v!!).safeSubscribe(this.v, true, callBack)
    }

    /**
     * The area goes under the key areaCode here, while classify sends it under areas.
     */
    fun guessYouLike(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        this.v ?: return
        val c: Flowable<IResponse.GuessYouLiketResult> = getGuessYouLike(
            mapOf(
                "page" to page,
                "isWholeSale" to 1,
                "priceVersionFlag" to LocalUserInfoManager.getUserType(),
                "areaCode" to LocalUserInfoManager.getAreaCode(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
        )
        c.oneKeyBind(this.v!!).safeSubscribe(this.v, true, callBack)
    }

}
