/*
 * Error callback for the activity list: unlike the other error callbacks here, it puts the
 * response's msg into the Throwable it posts to the list LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse

internal class SmallBArrangeViewModelQueryActivityListError(private val model: SmallBArrangeViewModel) : (ObjectArrangeActivityListResponse) -> Unit {
    override operator fun invoke(it: ObjectArrangeActivityListResponse) {
        model.mArrangeActivityListLiveData.value = Lcee.error(Throwable(it.msg))
    }
}
