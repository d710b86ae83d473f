/*
 * Turns a detail response into a content or error state on mArrangeDetailLiveData, pairing the
 * detail with the list position passed in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.WrapperNotifyBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse

/**
 * 处理刷新活动详情
 */
internal fun SmallBArrangeViewModel.applyActDetail(
    response: ObjectActDetailResponse,
    position: Int,
) {
    response.data?.let { detailBean ->
        mArrangeDetailLiveData.value = Lcee.content(
            WrapperNotifyBean(
                position, detailBean
            )
        )
        // Returning here keeps the error below from replacing the content just posted. A null data
        // field falls through to an error carrying the server message, or an empty message if
        // there is none.
        return
    }

    mArrangeDetailLiveData.value = Lcee.error(Throwable(response.msg ?: ""))
}
