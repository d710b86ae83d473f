/*
 * Error callback for the abnormal check: it discards the response and posts an error with an empty
 * message to the model's abnormal-state LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class SmallBArrangeViewModelIsAbnormalError(private val model: SmallBArrangeViewModel) : (ObjectBooleanBean) -> Unit {
    override operator fun invoke(it: ObjectBooleanBean) {
        model.mIsAbnormalLiveData.value = Lcee.error(Throwable(""))
    }
}
