/*
 * Looks up a configuration entry by key and stores it on the shared view model as an integer
 * distance.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.response

class GetConfigureDistanceRequest(
    private val key: String,
    private var model: SmallCommonViewModel
) {
    suspend operator fun invoke() {
        model.mRepo.getConfigure(mutableMapOf("name" to key)).response({
            // The first handler given to response always resets the distance to 0.
            model.distanceValue = 0
        }, {
            // Empty or non-numeric values fall back to 0; no data leaves the value unchanged
            it.data?.let { data ->
                model.distanceValue = data.value?.toIntOrNull() ?: 0
            }
        })
    }
}
