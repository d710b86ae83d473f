/*
 * Drives the B-side home fragment: it loads home data, claims a coupon, checks new-user status and
 * loads big-data recommendations. Every request goes through getApi() and is bound to the fragment
 * through oneKeyBind. Most results are sent back to fragment methods such as postData, error,
 * getOneCouponSuccess and isNewUserSuccess. guessYouLikeBigData instead hands its result to a
 * caller-supplied CallBack.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BHomeFragment
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.core.Flowable

class BHomePresenter : BasePager<BHomeFragment>() {

    /**
     * Sends type 2 and puts the area code under roleKey. Returns without a request when there is
     * no view context, and passes showDialog through to safeSubscribe.
     */
    fun getData(showDialog: Boolean) {
        val context = v?.context ?: return
        // The map is mutable because the small-B branch adds keys after it is built.
        val map = mutableMapOf<String, Any?>(
            "type" to 2,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "roleKey" to LocalUserInfoManager.getAreaCode(),
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        // Only small-B users send isTryEmp and isPartJob; for other users those keys are left out
        // of the body.
        if (LocalUserInfoManager.isSmallB()) {
            map["isTryEmp"] = LocalUserInfoManager.isTryEmp()
            map["isPartJob"] =  LocalUserInfoManager.getIsPartJob()
        }
        getApi().newHomeMain(
            map.toRequestBody()
        ).oneKeyBind(v!!).safeSubscribe(context, showDialog, {
            // v is read again at callback time with ?., so a response that arrives after the view
            // is gone is dropped.
            v?.postData(it.data)
        }, {
            v?.error(it)
        })
    }

    /**
     * The member key is sent as accountId, with the channel fixed to "STORE" and the platform
     * fixed to "MP_STORE". No dialog is requested.
     */
    fun getOneCoupon(couponKey: String) {
        val map = mutableMapOf<String, Any?>(
            "accountId" to LocalUserInfoManager.getMemberKey(),
            "channel" to "STORE",
            "key" to couponKey,
            "showPlatform" to "MP_STORE",
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        v?.context?.apply {
            getApi().getOneCoupon(
                map.toRequestBody()
            ).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(this, false, successCallBack = {
                v?.getOneCouponSuccess(it, couponKey)
            }, failCallBack = {
                if (it != null) {
                    // A null error, or an error with a null message, reaches neither fragment
                    // callback.
                    val message = it.message
                    if (message != null) {
                        // network problems are shown as a general error, other failures as a coupon error
                        if (!message.contains("网络异常") && !message.contains("没有网络")) {
                            v?.getOneCouponError(it)
                        } else v?.error(it)
                    }
                }
            })
        }
    }

    /**
     * Sends an empty body. The url is not used in the request and is only passed on to
     * isNewUserSuccess.
     */
    fun isNewUser(url: String?) {
        v?.context?.apply {
            getApi().isNewUser(emptyBody).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(this, false, successCallBack = {
                if (it.data as Boolean) {
                    v!!.isNewUserSuccess(url)
                } else {
                    v!!.isNewUserFailure()
                }
            }, failCallBack = {
                v!!.isNewUserFailure()
            })
        }
    }

    /**
     * Returns early when either the fragment or its context is missing. Unlike the second-page
     * presenters, this body carries no priceVersionFlag.
     */
    fun guessYouLikeBigData(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        if (v == null || v?.context == null) return
        val c: Flowable<IResponse.GuessYouLiketResult> = getApi().getGuessYouLikeBigData(
            mapOf(
                "page" to page,
                "isWholeSale" to 1,
                "areaCode" to LocalUserInfoManager.getAreaCode(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
        )
        // The fragment's context, not the fragment itself, is passed as the context argument.
        c.oneKeyBind(this.v!!).safeSubscribe(this.v!!.context!!, true, callBack)
    }

}
