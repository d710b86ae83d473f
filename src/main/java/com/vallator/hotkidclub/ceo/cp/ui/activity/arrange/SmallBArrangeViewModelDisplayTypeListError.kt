/*
 * Error callback for the display-type list request: it ignores the response and posts an error
 * state with an empty-message Throwable to the model's display-type LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean

internal class SmallBArrangeViewModelDisplayTypeListError(private val model: SmallBArrangeViewModel) : (ObjectBaseListBean<DisplayName>) -> Unit {
    override operator fun invoke(it: ObjectBaseListBean<DisplayName>) {
        model.mIDisplayTypeLiveData.value = Lcee.error(Throwable(""))
    }
}
