/*
 * Publishes the display-type list from a successful response, unchanged, as content on the
 * display-type live data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean

private fun SmallBArrangeViewModel.onDisplayTypeListSuccess(bean: ObjectBaseListBean<DisplayName>) {
    val displays = bean.data
    mIDisplayTypeLiveData.value = Lcee.content(displays)
}
