/*
 * Drives the home fragment: it loads the home page data, claims a single coupon, checks whether
 * the user is new, and pages the big-data guess-you-like list. Each request body is built from
 * LocalUserInfoManager values and sent through getApi. The outcome goes back to fragment methods
 * such as postData, getOneCouponSuccess and isNewUserSuccess, or to a callback the caller
 * supplies. Every method first needs an attached view with a context; without one it returns
 * silently and the fragment gets no reply.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import com.vallator.hotkidclub.ceo.cc.ui.fragment.CHomeFragment
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.getEmptyBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CHomePresenter : BasePager<CHomeFragment>() {

    /**
     * showDialog is passed straight to safeSubscribe. On success only the response data reaches
     * postData, and any failure goes to the fragment's error.
     */
    fun getData(showDialog: Boolean) {
        v?.context?.let {
            getApi(this@CHomePresenter).newHomeMain(
                mapOf(
                    "type" to 1, "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            ).oneKeyBind(v).safeSubscribe(
                it,
                showDialog,
                {
                    v?.postData(it.data)
                },
                {
                    v?.error(it)
                }
            )
        }
    }

    fun getOneCoupon(couponKey: String) {
        val map = HashMap<String, Any?>()
        map["accountId"] = LocalUserInfoManager.getMemberKey()
        map["channel"] = "STORE"
        map["key"] = couponKey
        map["showPlatform"] = "MP_STORE"
        map["channelId"] = LocalUserInfoManager.getChannelId()
        v?.context?.let {
            getApi(this).getOneCoupon(
                map.toRequestBody()
            ).oneKeyBind(v).safeSubscribe(
                it,
                false
            ,
                {
                    v?.getOneCouponSuccess(it,couponKey)
                } ,
                {
                    // Failures whose message contains any of the three fixed fragments go to the
                    // general error handler, and all others go to getOneCouponError. A failure
                    // with a null message reaches neither.
                    it?.message?.let { message ->
                        if (message.contains("网络异常")
                            || message.contains("没有网络")
                            || message.contains("页面好像走丢")
                        ) {
                            v?.error(it)
                        } else {
                            v?.getOneCouponError(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * 用户是否是新用户
     */
    fun isNewUser(url: String?) {
        v?.context?.let {
            getApi(this).isNewUser(
                getEmptyBody()
            ).oneKeyBind(v).safeSubscribe(
                it,
                false,
                {
                    // The response data is read as a Boolean. True passes the caller's url on to
                    // isNewUserSuccess, while false is handled the same way as a request failure.
                    if (it.data as Boolean) {
                        v!!.isNewUserSuccess(url)
                    } else {
                        v!!.isNewUserFailure()
                    }
                },
                {
                    v!!.isNewUserFailure()
                }
            )
        }
    }

    fun guessYouLikeBigData(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {
        // This early return means the context handed to safeSubscribe below is always the attached
        // fragment's context.
        if(v?.context==null){
            return
        }
        v?.run {
            getApi(this@CHomePresenter).getGuessYouLikeBigData(
                mapOf("page" to page,
                    "isWholeSale" to 0,
                    "areaCode" to LocalUserInfoManager.getAreaCode(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()).toRequestBody()
            ).oneKeyBind(v).safeSubscribe(context!!, true, callBack)
        }
    }
}
