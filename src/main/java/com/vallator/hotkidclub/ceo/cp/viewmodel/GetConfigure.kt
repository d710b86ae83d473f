/*
 * Looks up a configuration entry by its name through model.mRepo and passes the entry's value,
 * possibly null, to the callback via getConfigureResult.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallCommonViewModel.getConfigure(
    name: String,
    model: SmallCommonViewModel,
    success: ((String?) -> Unit)?
) {
    val map = mutableMapOf<String, String>()
    map["name"] = name
    model.mRepo.getConfigure(map).response { bean ->

        getConfigureResult(bean, success)

    }
}
