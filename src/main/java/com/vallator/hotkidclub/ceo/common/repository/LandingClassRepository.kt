/*
 * Forwards three course requests to the api inherited from NetRepository. Each suspend method
 * passes the caller's RequestBody through unchanged and returns the parsed bean, so callers must
 * invoke it from a coroutine.
 */
package com.vallator.hotkidclub.ceo.common.repository

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseBean
import okhttp3.RequestBody
import retrofit2.http.Body

class LandingClassRepository: NetRepository() {

    /**
     * 获取课程内容
     *
     */
    suspend fun getClassInfo(@Body body: RequestBody): ObjectCourseBean {
        return api.getClassInfo(body)
    }

    /**
     * 完成课程
     */
    suspend fun finishClass(@Body body: RequestBody): BaseBean {
        return api.finishClass(body)
    }

    /**
     * 功能首页
     *
     */
    suspend fun goToIndex(@Body body: RequestBody): BaseBean {
        return api.goToIndex(body)
    }
}
