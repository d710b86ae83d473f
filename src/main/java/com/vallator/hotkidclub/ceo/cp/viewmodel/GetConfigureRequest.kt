/*
 * Fetches one named configuration through the view model's repository and hands the entry's value,
 * possibly null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.response

class GetConfigureRequest(
    private val name: String,
    private var model: SmallCommonViewModel,
    private val success: ((String?) -> Unit)?,
) {
    suspend operator fun invoke() {
        model.mRepo.getConfigure(mutableMapOf("name" to name)).response {
            success?.invoke(it.data?.value)
        }
    }
}
