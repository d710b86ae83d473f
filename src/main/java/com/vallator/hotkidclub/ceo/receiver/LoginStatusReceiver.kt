/*
 * Reacts to two broadcast actions. The login-display action ends the session: it unbinds the push
 * alias, clears the cookie, token and cart, logs out, posts a LoginStatusEvent and opens the login
 * screen. The user-login action reloads the cart. The alias is unbound first, so the member key is
 * read before logOut runs.
 */
package com.vallator.hotkidclub.ceo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.igexin.sdk.PushManager
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class LoginStatusReceiver : BroadcastReceiver() {

    /**
     * Starts true, and each logout broadcast overwrites it with isCC, read before logOut.
     */
    private var iscc = true

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent throws here, and other actions do nothing.
        when (intent!!.action) {
            "com.vallator.hotclub.ceo.LOGIN_DISPLAY" -> {

                PushManager.getInstance().unBindAlias(context, LocalUserInfoManager.getMemberKey(),true)
                //清除数据
                clearSpData()

                iscc = LocalUserInfoManager.isCC()

                //购物车
                ShopCarManager.getInstance().clear()
                //清除登录状态
                LocalUserInfoManager.logOut()
                TokenManager.removeToken()
                TokenManager.removeCookie()

                // Posts event code 1 for RxBus subscribers.
                RxBusImpl.get().post(LoginStatusEvent(1))

                // A receiver's context is no activity: the application one gets the login screen a task of its own.
                LoginActivity.start(context!!.applicationContext, "登录失效", true)
            }
            "com.vallator.hotclub.ceo.ACTION_USER_LOGIN" ->{
                ShopCarManager.getInstance().loadUserShopCar()
            }
        }

    }
    /**
     * 清除应用数据
     */
    private fun clearSpData() {
        //cookie
        if (!TextUtils.isEmpty(TokenManager.cookie)) {
            // The cookie is removed only when set, but the token always is.
            TokenManager.removeCookie()
        }
        //token
        TokenManager.removeToken()
    }
}
