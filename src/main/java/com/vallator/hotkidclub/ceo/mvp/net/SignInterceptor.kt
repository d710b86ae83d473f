/*
 * Adds signature headers to outgoing OkHttp requests whose URL contains one of the listed paths.
 * intercept reads GET query parameters or the POST JSON body, and both paths end in generateSign.
 * generateSign sorts the keys, joins them as key-value pairs between appKey and appSecret, and
 * returns the uppercase MD5. If signing or the rest of the chain throws, the caller gets a locally
 * built HTTP 200 response whose BaseIModel body has code 40006.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import android.text.TextUtils

import cn.droidlover.xdroidmvp.kit.Codec

import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvvm.log

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

/**
 * 签名拦截器
 * 用于POST和GET请求的签名计算
 */
class SignInterceptor : Interceptor {

    /**
     * Paths are matched as substrings of the full URL, so a query string or a longer path that
     * contains one also matches.
     */
    companion object {
        // 需要签名的路径集合
        private val SIGN_REQUIRED_PATHS = setOf(
             "/backend/root-ceo-centre/payApi/rechargePayEncrypt" 
        )

        /**
         * appKey is joined before the sorted parameters and appSecret after them, in every
         * signature.
         */
        private val appKey = "YOUR_APP_KEY"
        private val appSecret = "YOUR_APP_SECRET"

        private val gson = Gson()
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    /**
     * 拦截方法
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The original request is held outside the try block so the error response can refer to
        // it.
        val request = chain.request()
        try {
            val url = request.url.toString()
            val method = request.method

            // 检查当前请求路径是否需要签名
            val requestBuilder = request.newBuilder()

            // Requests that match no listed path go through unchanged, with no headers added.
            if (url.isNotBlank()) {
                for (path in SIGN_REQUIRED_PATHS) {
                    if (url.contains(path)) {
                        // 生成时间戳
                        val timestamp = System.currentTimeMillis().toString()

                        // 根据请求方法处理签名
                        when (method) {
                            "GET" -> {
                                // 处理GET请求的URL参数签名
                                val params = mutableMapOf<String, String>()
                                // For a repeated query key, queryParameter returns only its first
                                // value, so only that value is signed.
                                request.url.queryParameterNames.forEach { key ->
                                    params[key] = request.url.queryParameter(key) ?: ""
                                }

                                val signature = signGetParams(params, timestamp)
                                requestBuilder.addHeader("X-sign", signature)
                                requestBuilder.addHeader("X-timestamp", timestamp)
                            }

                            "POST" -> {
                                // 处理POST请求的body签名
                                val requestBody = request.body
                                // A POST with no body gets no signature headers.
                                if (requestBody != null) {
                                    val buffer = Buffer()
                                    requestBody.writeTo(buffer)
                                    // The body is read only to compute the signature; the request
                                    // that gets sent keeps its original body.
                                    val originalJson = buffer.readUtf8()

                                    // 根据原始JSON生成签名
                                    val signature = signPostParams(originalJson, timestamp)
                                    requestBuilder.addHeader("X-sign", signature)
                                    requestBuilder.addHeader("X-timestamp", timestamp)
                                }
                            }
                        }
                        // addHeader appends rather than replaces, so this break stops a URL that
                        // matches several paths from getting duplicate headers.
                        break
                    }
                }
            }

            // This call is inside the try block, so network failures further down the chain are
            // also turned into an error response.
            return chain.proceed(requestBuilder.build())
        }catch (e: Throwable){
            e.printStackTrace()
            log(e.message.toString())
            // 构造错误返回结果
            return createErrorResponse(request, e.message)
        }
    }

    /**
     * A null message, or one containing "Canceled" or "CANCEL", gives an empty message, and the
     * status text falls back to "Response Unknown error".
     */
    private fun createErrorResponse(request: Request, message:String?): Response {
        // 取消请求时不提示
        val msg = if (message != null && !message.contains("Canceled") && !message.contains("CANCEL")) {
            "网络似乎有些不稳定，请检查后重试..."
        } else ""

        // This mimics a normal server payload, so callers must check code 40006 rather than the
        // HTTP status, which is always 200.
        val result = BaseIModel<Any?>().apply {
            code = 40006
            this.message = msg
            data = null
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message(if (TextUtils.isEmpty(msg)) "Response Unknown error" else msg)
            .body("${gson.toJson(result)}".toResponseBody(JSON_MEDIA_TYPE))
            .build()
    }

    /**
     * 处理POST请求参数并生成签名
     */
    private fun signPostParams(originalParams: String, timestamp: String): String {
        // 将原始JSON转换为Map以便排序和签名计算
        val params = mutableMapOf<String, String>()

        // If parsing fails, the keys added before the failure are kept; invalid JSON from the
        // start leaves the map empty, so only the timestamp is signed.
        try {
            // 解析JSON字符串为jsonobj
            val jsonObj = JSONObject(originalParams)

            // 将所有键值对添加到Map中
            jsonObj.keys().forEach { key ->
                params[key] = jsonObj.getString(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("JSON解析错误: ${e.message}")
        }

        // 生成签名
        val signature = generateSign(params, timestamp)
        return signature
    }

    /**
     * 处理GET请求参数并生成签名
     */
    private fun signGetParams(
        urlParams: Map<String, String>,
        timestamp: String
    ): String {
        val params = mutableMapOf<String, String>()

        // 添加URL参数
        params.putAll(urlParams)

        // 生成签名
        val signature = generateSign(params, timestamp)

        return signature
    }


    /**
     * 生成签名
     *
     * @param paramsMap 请求参数
     * @param timestamp 时间戳
     */
    private fun generateSign(
        paramsMap: MutableMap<String, String>,
        timestamp: String
    ): String {
        // 添加时间戳参数
        paramsMap["timestamp"] = timestamp

        // 将所有参数按照参数名的字典序进行排序
        val sortedParams = paramsMap.toSortedMap()

        // 构建待签名的字符串
        val paramsString = sortedParams.entries.joinToString("") { (key, value) ->
            "$key${value ?: ""}"
        }


        // 将参数键值对拼接成字符串
        val signString = appKey + paramsString + appSecret

        // Example: params {b=2, a=1} with timestamp 100 sort to "a1u5aldxxlonq204", so the MD5 is
        // taken over appKey + "a1u5aldxxlonq204" + appSecret.
        val md5 = Codec.MD5.md5(signString)

        // A body field named "timestamp" is overwritten by the header timestamp before sorting.
        // Hex digits are not affected by the locale.
        return md5.uppercase(Locale.getDefault())
    }
}
