/*
 * Publishes a successful activity-detail response on the view model's detail LiveData, wrapping
 * the bean together with the position passed in by the query.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.WrapperNotifyBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse

/**
 * 活动详情的接口请求 成功的处理
 */
internal class ActDetailSuccessHandler(
    private val model: SmallBArrangeViewModel,
    private val position: Int,
) : suspend (ObjectActDetailResponse) -> Unit {
    override suspend fun invoke(it: ObjectActDetailResponse) {
        val bean = it.data
        // A response that carries no data is still reported as an error, using its message or an
        // empty one.
        if (bean != null) {
            model.mArrangeDetailLiveData.value =
                Lcee.content(WrapperNotifyBean(position, bean))
        } else {
            model.mArrangeDetailLiveData.value =
                Lcee.error(Throwable(it.msg ?: ""))
        }
    }
}
