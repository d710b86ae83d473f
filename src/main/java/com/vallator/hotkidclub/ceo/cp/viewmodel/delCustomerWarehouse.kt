/*
 * Asks the repository to delete a customer warehouse, sending the id as the only body field. The
 * server's boolean result is passed through delCustomerWarehouseResult.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 删除仓库 Id
 */
private suspend fun delCustomerWarehouse(
    id: Int,
    customerRepo: SmallBCustomerRepository,
    callback: (Boolean) -> Unit
) {
    customerRepo
        .delCustomerWarehouse(
            OkhttpUtils.objToRequestBody(
                mutableMapOf<String, Any>().also {
                    // For example, id 7 becomes the body map {id=7}.
                    it["id"] = id
                }
            )
        ).response {
            delCustomerWarehouseResult(it, callback)
        }
}
