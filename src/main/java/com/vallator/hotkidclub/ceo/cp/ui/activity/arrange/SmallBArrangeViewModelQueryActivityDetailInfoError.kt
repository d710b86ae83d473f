/*
 * Error callback for the activity-detail request: it ignores the response body and posts an error
 * with an empty message to the model's activity-detail LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse

internal class SmallBArrangeViewModelQueryActivityDetailInfoError(private val model: SmallBArrangeViewModel) : (ObjectArrangeActivityDetailResponse) -> Unit {
    override operator fun invoke(it: ObjectArrangeActivityDetailResponse) {
        model.mArrangeActivityDetailLiveData.value = Lcee.error(Throwable(""))
    }
}
