/*
 * Presenter for SmallHomeFragment. It loads the home page data, claims a single coupon, checks
 * whether the user is new, pages through guess-you-like recommendations and queries the
 * authentication pop-up. Each request needs an attached fragment with a context, binds to the
 * fragment's lifecycle through oneKeyBind and subscribes with that context. Member, area and
 * channel identifiers are read from LocalUserInfoManager at call time, so every call reflects the
 * current stored user. Results and errors go back to named methods on the fragment, except for
 * recommendations, which use a CallBack from the caller.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallHomeFragment
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallHomePresenter : BasePager<SmallHomeFragment>() {

    /**
     * The showDialog argument is passed straight through as the safeSubscribe flag.
     */
    fun getData(showDialog: Boolean) {
        v?.context?.let {
            val map = mutableMapOf<String,Any>()
            // type is fixed at 2, and roleKey carries the area code value.
            map["type"] = 2
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["roleKey"] = LocalUserInfoManager.getAreaCode()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            // Only small-B users send isTryEmp and isPartJob. Other users send the four common
            // fields alone.
            if (LocalUserInfoManager.isSmallB()){
                map["isTryEmp"] = LocalUserInfoManager.isTryEmp()
                map["isPartJob"] = LocalUserInfoManager.getIsPartJob()
            }
            getApi().newHomeMain(map.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(it,showDialog,{
                v?.postData(it.data)
            },{
                // Every failure is handed unchanged to the fragment's general error method.
                v?.error(it)
            })
        }
    }

    /**
     * The map is built before v is checked. If the fragment has no context, the map is discarded
     * and no request is made.
     */
    fun getOneCoupon(couponKey:String) {
        val map = mutableMapOf<String,Any>()
        map["accountId"] = LocalUserInfoManager.getMemberKey()
        map["channel"] = "STORE"
        map["key"] = couponKey
        map["showPlatform"] = "MP_STORE"
        map["channelId"] = LocalUserInfoManager.getChannelId()
        v?.context?.let { context ->
            getApi().getOneCoupon(map.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(context,false,{
                // couponKey is passed back with the response so the fragment knows which coupon
                // was claimed.
                v?.getOneCouponSuccess(it,couponKey)
            },{ e ->
                 // Network failures go to the general error view, anything else is a coupon error
                 e?.message?.let {
                     // If the error or its message is null, neither fragment method is called.
                     if (it.contains("网络异常") || it.contains("没有网络")) {
                         v?.error(e)
                     } else {
                         v?.getOneCouponError(e)
                     }
                 }
            })
        }
    }

    /**
     * url is not sent. It is only handed to isNewUserSuccess, and the request itself has an empty
     * body.
     */
    fun isNewUser(url: String?) {
        v?.apply {
            v?.context?.let {
                getApi().isNewUser(emptyBody)
                    .oneKeyBind(v as LifecycleProvider<*>)
                    .safeSubscribe(it,false,{
                        // The payload is cast to Boolean. True calls isNewUserSuccess with the
                        // url, and false or any request failure calls isNewUserFailure.
                        if (it.data as Boolean ) v.isNewUserSuccess(url) else v.isNewUserFailure()
                    },{ v.isNewUserFailure() })
            }
        }
    }

    fun guessYouLikeBigData(page: Int, callBack: CallBack<IResponse.GuessYouLiketResult>) {

        // Returns without a request when the fragment or its context is missing. This also lets
        // v.context be used directly below.
        if (v == null || v?.context == null) return

        val requestBody = mutableMapOf<String, Any>().apply {
            put("page", page)
            // isWholeSale is always 1. Only page changes between calls for the same user.
            put("isWholeSale",1)
            put("areaCode", LocalUserInfoManager.getAreaCode())
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        getApi().getGuessYouLikeBigData(requestBody.toRequestBody())
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(v.requireContext(),true,callBack)
    }

    fun queryAuthenticationPopUp(){
        // Logged-out users skip the query entirely, and the fragment is not notified.
        if (LocalUserInfoManager.isLogin()){
            val map = mutableMapOf<String, String>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            v?.context?.let {
                // Unlike the other requests, the raw string map is passed to the API instead of a
                // request body.
                getApi().queryAuthenticationPopUp(map)
                    .oneKeyBind(v as LifecycleProvider<*>)
                    .safeSubscribe(it,false,{
                        v?.updateAuthenticationPopUpView(it.data as AuthenticationBeanPopUp)
                    },{ e ->
                        e?.message?.let {
                            // Failures reuse getOneCouponError, and only when the error carries a
                            // message.
                            v?.getOneCouponError(e)
                        }
                    })
            }
        }
    }
}
