/*
 * Forwards the borrow-goods requests for both the contract flow and the small-order flow to the
 * shared api inherited from NetRepository, with one suspend function per endpoint. Each method
 * passes its prepared RequestBody through unchanged and returns whatever the matching api call
 * returns. Callers therefore build the body themselves and run these methods inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Holds no state of its own, so a single instance can serve any number of calls.
 */
class BorrowGoodsApplyRepository : NetRepository() {

    // 展示客户信息
    suspend fun queryMemberChoiceCompanyInfo(@Body body: RequestBody) =
        api.queryMemberChoiceCompanyInfo(body)

    // 查询需求单位联系人
    suspend fun queryFullOrganizationalInformation(@Body body: RequestBody) =
        api.queryFullOrganizationalInformation(body)

    // 查询合同借货商品信息
    suspend fun checkSkuInventoryControlBorrowInfos(@Body body: RequestBody) =
        api.checkSkuInventoryControlBorrowInfos(body)

    // 查询小订借货商品信息
    suspend fun checkAppBorrowCheckInfo(@Body body: RequestBody)=
        api.checkAppBorrowCheckInfo(body)

    // 保存合同借货申请
    suspend fun saveSkuInventoryControlBorrowInfos(@Body body: RequestBody) =
        api.saveSkuInventoryControlBorrowInfos(body)

    // 保存小订借货申请
    suspend fun saveAppBorrowCompanyInventory(@Body body: RequestBody) =
        api.saveAppBorrowCompanyInventory(body)

    // 查询详情接口（商品借货详情）
    suspend fun getSkuInventoryControlBorrowDetail(@Body body: RequestBody) =
        api.getSkuInventoryControlBorrowDetail(body)

    // 更新借货信息接口
    suspend fun updateSkuInventoryControlLendInfos(@Body body: RequestBody) =
        api.updateSkuInventoryControlLendInfos(body)

}
