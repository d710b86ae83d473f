/*
 * Turns a category reply into display beans, each built unselected, and publishes them as content.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class NotArrangeCategoryInfoResponseHandler(private val model: SmallBArrangeViewModel): suspend (ObjectBaseBeanWithNull<CategoryResponse>) -> Unit {
    override suspend fun invoke(data: ObjectBaseBeanWithNull<CategoryResponse>) {
        val catKeyList = ArrayList<ActDisplayCategoryBean>()
        // A null reply body or a null category list yields an empty list, which is still posted as
        // content rather than as an error.
        data.data?.categoryInfo?.forEach {
            catKeyList.add(ActDisplayCategoryBean(0, it.catKey, it.displayName, false))
        }
        model.mArrangeCategoryLiveData.value = Lcee.content(catKeyList)
    }
}
