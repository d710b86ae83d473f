/*
 * Queries partners for one market code and sends a non-null list to successCallback through
 * queryPartnersByAreaCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun PartnersViewModel.queryPartnersByAreaRequest(
    marketCode: String?,
    successCallback: (List<PartnerBean>) -> Unit
) = mRepo.queryPartnersByArea(
    LinkedHashMap<String, Any?>().also {
        // The market code is sent as given, even when it is null.
        it["marketCode"] = marketCode
    })
    .response { queryPartnersByAreaCallback(it, successCallback) }
