/*
 * Success callback for paged activity loading: it works out the page count from total and
 * pageSize, stamps the response with the page just loaded, advances the model's page counter, and
 * decides whether more pages can load.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse

internal class SmallBArrangeViewModelQueryActivityListSuccess(private val pageSize: Int,private val model: SmallBArrangeViewModel) : suspend (ObjectArrangeActivityListResponse) -> Unit {
    override suspend operator fun invoke(it: ObjectArrangeActivityListResponse) {
        // total number of pages, rounded up
        val m = it.data.total / pageSize + if (it.data.total % pageSize > 0) 1 else 0
        // Post-increment: pages gets the page just loaded, then mPageNum moves on to the next
        // page.
        it.data.pages = model.mPageNum++
        it.data.isLoadMoreEnabled = model.mPageNum <= m
        model.mArrangeActivityListLiveData.value = Lcee.content(it.data)
    }
}
