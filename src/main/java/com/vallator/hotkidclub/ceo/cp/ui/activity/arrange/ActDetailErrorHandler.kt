/*
 * Turns a failed activity-detail response into an error state on the view model's detail LiveData,
 * carrying the response message or an empty one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse

/**
 * 活动详情的接口请求 失败的处理
 */
internal class ActDetailErrorHandler(private val model: SmallBArrangeViewModel) :
    (ObjectActDetailResponse) -> Unit {
    override fun invoke(it: ObjectActDetailResponse) {
        model.mArrangeDetailLiveData.value =
            Lcee.error(Throwable(it.msg ?: ""))
    }
}
