package com.vallator.hotkidclub.ceo.core

import android.app.Application
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import io.reactivex.rxjava3.core.Flowable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How a reply envelope of the server passes the request layer: code 0 is delivered, the login
 * codes become auth errors, any other code a business error with the server's text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerReplyRulesTest {

    private fun parse(json: String): BaseIModel<List<String>> =
        Gson().fromJson(json, object : TypeToken<BaseIModel<List<String>>>() {}.type)

    private fun through(model: BaseIModel<List<String>>) =
        Flowable.just(model).compose(XApi.getApiTransformer()).test()

    @Test
    fun successIsDelivered_evenWithoutData() {
        val withData = parse("""{"code":0,"message":"ok","data":["a","b"]}""")
        through(withData).assertValue { it.data == listOf("a", "b") }.assertComplete()
        through(parse("""{"code":0}""")).assertValueCount(1).assertComplete()
    }

    @Test
    fun loginCodesAreAuthErrors_otherCodesBusinessErrorsWithTheServersText() {
        through(parse("""{"code":2025,"message":"登录已过期"}"""))
            .assertError { it is NetError && it.type == NetError.AuthError && it.code == 2025 }
        through(parse("""{"code":2000,"msg":"请重新登录"}"""))
            .assertError { it is NetError && it.type == NetError.AuthError && it.message == "请重新登录" }
        // The envelope the token interceptor makes for a request that never got an answer.
        through(parse("""{"code":40006,"message":"网络似乎有些不稳定，请检查后重试..."}"""))
            .assertError {
                it is NetError && it.type == NetError.BusinessError && it.code == 40006 &&
                    it.message == "网络似乎有些不稳定，请检查后重试..."
            }
    }
}
