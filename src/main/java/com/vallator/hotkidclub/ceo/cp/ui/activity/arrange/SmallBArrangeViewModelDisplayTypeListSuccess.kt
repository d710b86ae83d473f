/*
 * Success callback for the display-type list request: as a suspend function, it unwraps the
 * response's data and posts it as content to the model's display-type LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean

internal class SmallBArrangeViewModelDisplayTypeListSuccess(private val model: SmallBArrangeViewModel) : suspend (ObjectBaseListBean<DisplayName>) -> Unit {
    override suspend operator fun invoke(it: ObjectBaseListBean<DisplayName>) {
        model.mIDisplayTypeLiveData.value = Lcee.content(it.data)
    }
}
