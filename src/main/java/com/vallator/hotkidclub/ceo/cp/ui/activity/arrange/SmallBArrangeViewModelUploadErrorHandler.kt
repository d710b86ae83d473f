/*
 * Failure callback that posts an upload error carrying the response's msg to
 * mUploadArrangeLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class SmallBArrangeViewModelUploadErrorHandler(private val viewModel: SmallBArrangeViewModel) :
    Function1<ObjectBooleanBean, Unit> {
    override fun invoke(response: ObjectBooleanBean) {
        viewModel.mUploadArrangeLiveData.value =
            Lcee.error(Throwable(response.msg))
    }
}
