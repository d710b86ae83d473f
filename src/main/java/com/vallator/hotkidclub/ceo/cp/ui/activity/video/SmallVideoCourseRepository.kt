/*
 * Gives the video course screens one suspend entry point per courseware request: viewing details,
 * saving progress records, posting and listing comments, and likes. Each method hands the
 * caller-built RequestBody unchanged to the inherited api object and returns its response wrapper,
 * with no state kept between calls.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Gets api from NetRepository, so every call here goes through that shared client.
 */
class SmallVideoCourseRepository : NetRepository(){
    suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo> =
        api.getCoursewareInfo(body)

    suspend fun updateCoursewareRecord(@Body body: RequestBody): ObjectAnyBean =
        api.updateCoursewareRecord(body)

    suspend fun sendCoursewareComment(@Body body: RequestBody): ObjectStringBean =
        api.sendCoursewareComment(body)

    /**
     * Comments come back as a CommonBeanList of VideoCourseCommentBean inside the base wrapper.
     */
    suspend fun getCoursewareCommentList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>> =
        api.getCoursewareCommentList(body)

    suspend fun getCoursewareClickLike(@Body body: RequestBody): ObjectAnyBean =
        api.getCoursewareClickLike(body)
}
