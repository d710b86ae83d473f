/*
 * Fetches one named configuration through the view model's repository, then routes the response
 * into GetConfigureCallback for the listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.response

class GetConfigureRequest(
    private val name: String,
    private val model: SmallWorkBenchSubViewModel,
    private val success: ((String?) -> Unit)?
) {
    suspend operator fun invoke() {
        // Only the name key is sent as a parameter.
        val params = mutableMapOf<String, String>()
        params["name"] = name
        val bean = model.mRepo.getConfigure(params)
        bean.response(result = GetConfigureCallback(success)::invoke)
    }
}
