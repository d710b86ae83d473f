package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallBArrangeViewModel.handleNotArrangeCategoryInfo(obbwn: ObjectBaseBeanWithNull<CategoryResponse>) {
    val list = arrayListOf<ActDisplayCategoryBean>()
    // Missing data or categoryInfo yields an empty list published as content, not an error.
    obbwn.data?.categoryInfo?.forEach {
        list.add(ActDisplayCategoryBean(0, it.catKey, it.displayName, false))
    }
    mArrangeCategoryLiveData.value = Lcee.content(list)
}
