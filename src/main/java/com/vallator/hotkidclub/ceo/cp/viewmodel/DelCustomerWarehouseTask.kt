/*
 * Suspending task that asks the repository to delete a customer warehouse by its integer id and,
 * on success, hands the returned Boolean to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class DelCustomerWarehouseTask(
    private val id: Int,
    private val viewModel: SmallBCustomerViewModel,
    private val callback: (Boolean) -> Unit
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val map = mutableMapOf<String, Int>()
        map["id"] = id
        // Only a result handler is supplied here; no error handler is passed to response.
        viewModel.mRepo.delCustomerWarehouse(OkhttpUtils.objToRequestBody(map))
            .response(result = DelCustomerWarehouseSuccess(callback))
    }
}
