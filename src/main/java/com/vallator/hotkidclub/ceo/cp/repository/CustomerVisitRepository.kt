/*
 * Forwards the customer-visit form submission and the snapshot-reset request to the matching
 * methods of the api inherited from NetRepository. Both suspend and pass the request body through
 * unchanged, returning the ObjectBooleanBean that call produces.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import okhttp3.RequestBody
import retrofit2.http.Body

class CustomerVisitRepository : NetRepository() {
    /**
     * Description: 客户拜访表单录入
     */
    suspend fun inputVisitInfo(@Body body: RequestBody): ObjectBooleanBean {
        return api.inputVisitInfo(body)
    }

    /**
     * Description: 重置客户拜访图片文件状态
     */
    suspend fun clearSnapshotInfo(@Body body: RequestBody): ObjectBooleanBean {
        return api.clearSnapshotInfo(body)
    }

}
