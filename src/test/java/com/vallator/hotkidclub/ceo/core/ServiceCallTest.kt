package com.vallator.hotkidclub.ceo.core

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The API interface as the repositories use it (NetRepository's api, built by Api on the program's
 * base URL, here the local stand-in), and the reply rules of response() the view models rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceCallTest {

    @Test
    fun theCategoryListComesFromTheServer() = runBlocking {
        val body = OkhttpUtils.objToRequestBody(mapOf("type" to "1"))
        val reply = NetRepository.instance.api.getCategoryClassify(body)

        assertEquals(0, reply.code)
        assertEquals(listOf("饼干糕点", "牛奶饮品"), reply.data.categoryInfo.map { it.displayName })
    }

    @Test
    fun codeOneIsSuccessUnlessTheTextSaysError_otherCodesGoToTheErrorCallback() = runBlocking {
        val seen = mutableListOf<String>()
        suspend fun answer(code: Int, msg: String?) =
            BaseBean(code = code, msg = msg).response(error = { seen.add("error $code") }) { seen.add("ok $code") }

        answer(0, null)
        answer(1, "done")
        answer(1, "Server ERROR")
        answer(500, "busy")

        assertEquals(listOf("ok 0", "ok 1", "error 1", "error 500"), seen)
    }
}
