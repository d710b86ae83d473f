/*
 * Configures the network layer with a cookie jar persisted in shared preferences, a
 * TokenInterceptor and a SignInterceptor, and logging, progress dispatch and the request handler
 * turned off. handleError turns type-2 errors into app-wide broadcasts and always returns false.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import android.content.Intent

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.NetProvider
import cn.droidlover.xdroidmvp.net.RequestHandler

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class MyNetProvider : NetProvider{
    /**
     * Built once in init and shared by configCookie and clearCookie, so clearing empties the same
     * jar the client uses.
     */
    private val cookieJar: PersistentCookieJar
    override fun configHttps(builder: OkHttpClient.Builder?) {

    }

    override fun configConnectTimeoutMills(): Long {
        return 0;
    }

    override fun configReadTimeoutMills(): Long {
        return 0;
    }

    override fun dispatchProgressEnable(): Boolean {
        return false
    }

    override fun configLogEnable(): Boolean {
        return false
    }

    override fun configHandler(): RequestHandler?  = null

    override fun configInterceptors(): Array<Interceptor> {
        // The array lists TokenInterceptor before SignInterceptor.
        return arrayOf(TokenInterceptor(),SignInterceptor())
    }

    override fun configCookie(): CookieJar? {
        return cookieJar;
    }


    init {
        // PApplication.mInstance must already be set when this provider is constructed.
        this.cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(PApplication.mInstance))
    }

    override fun handleError(error: NetError?): Boolean {
        // Null errors and errors of any other type skip both broadcasts.
        if (error != null && error.type == 2) {
            // Code 2025 broadcasts without a toast, while any other type-2 code shows the message
            // first.
            if (error.code == 2025) {
                boardCastAction("com.vallator.hotclub.ceo.LOGIN_PERIOD_INVALID")
            } else {
                ToastUtil.showShort(error.message)
                boardCastAction("com.vallator.hotclub.ceo.LOGIN_DISPLAY")
            }

        }
        return false
    }

    /**
     * 清空cookie
     */
    fun clearCookie() {
        cookieJar.clear()
    }

    fun boardCastAction(action: String) {
        val intent = Intent()
        intent.action = action
        // The broadcast carries only its action and no extras.
        PApplication.mInstance.sendBroadcast(intent)
    }
}
