/*
 * Publishes a successful response's total count to mSkuCountLiveData, or an empty string when its
 * data is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkuCountResponse

internal suspend fun CustomerVisitInventoryViewModel.skuInvTotalCountSuccess(response: ObjectSkuCountResponse) {
    mSkuCountLiveData.value = response.data?.run {
        totalCount
    } ?: ""
}
