/*
 * Success callback for the activity-detail request: it unwraps the response's data and posts it as
 * content to the model's activity-detail LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse

internal class SmallBArrangeViewModelQueryActivityDetailInfoSuccess(private val model: SmallBArrangeViewModel) : suspend (ObjectArrangeActivityDetailResponse) -> Unit {
    override suspend operator fun invoke(it: ObjectArrangeActivityDetailResponse) {
        model.mArrangeActivityDetailLiveData.value = Lcee.content(it.data)
    }
}
