/*
 * Fetches a named configuration entry and keeps it as an integer distance on the view model. Of
 * the two blocks given to response, one resets distanceValue to 0 and the other parses the
 * returned value.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallCommonViewModel.getConfigureDistance(
    key: String,
    model: SmallCommonViewModel
) {
    val map = mutableMapOf<String, String>()
    map["name"] = key
    model.mRepo.getConfigure(map).response(
        {

            resetDistanceOnResponse(model, it)
        }) { response ->

        parseDistanceOnResponse(model, response)
    }
}
