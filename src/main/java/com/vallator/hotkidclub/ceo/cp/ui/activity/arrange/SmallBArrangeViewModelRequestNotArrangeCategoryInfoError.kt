/*
 * Publishes an error state with an empty message to mArrangeCategoryLiveData. The response
 * argument is never read.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallBArrangeViewModel.handleNotArrangeCategoryError(response: ObjectBaseBeanWithNull<CategoryResponse>) {
    mArrangeCategoryLiveData.value = Lcee.error(Throwable(""))
}
