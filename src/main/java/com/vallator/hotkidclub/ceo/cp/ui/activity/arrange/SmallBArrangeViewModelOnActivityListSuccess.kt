/*
 * Records a loaded page of activities: it stamps the page number, decides whether more pages
 * remain, and publishes the page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse

private fun SmallBArrangeViewModel.onActivityListSuccess(
    response: ObjectArrangeActivityListResponse,
    pageSize: Int
) {
    val total = response.data.total
    // mod rounds total/pageSize up, so pageSize must be non-zero: total 25 with pageSize 10 gives
    // 2 + 1 = 3 pages.
    val mod = if (total % pageSize > 0) {
        1
    } else 0
    // Postfix increment stores the current number and then advances mPageNum; after page 3 of 3,
    // mPageNum is 4 and load-more turns off.
    response.data.pages = mPageNum++
    // more pages remain while the next page number is within the rounded-up page count
    response.data.isLoadMoreEnabled = mPageNum <= total / pageSize + mod

    mArrangeActivityListLiveData.value = Lcee.content(response.data)
}
