/*
 * Builds request maps for two inventory endpoints, turns each into a request body with
 * OkhttpUtils.objToRequestBody and sends it through the repository inside launch(false). Results
 * go back to the caller through callbacks. The search callback gets the response data, and the
 * save callback runs only when the server answers true. Member key, channel and business details
 * are read from the local info managers on every call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SmallBInventorySearchARepository
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBInventorySearchViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBInventorySearchARepository>(
        app,
        SmallBInventorySearchARepository()
    ) {

    /**
     * A null customerId becomes an empty string, so the chosen id key is always sent, possibly
     * empty. The callback gets it.data unchanged, which may be null.
     */
    fun skuInvInfoSearch(
        customerId: String? = "",
        type: Int,
        search: String,
        callback: (List<NewInventoryBean>?) -> Unit
    ) {
        launch(false) {
            val params = mutableMapOf<String, Any?>()
            // type 1 queries by partner member key, otherwise by customer id
            if (type == 1) {
                params["partnerMemberKey"] = customerId ?: ""
                params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            } else {
                params["customerId"] = customerId ?: ""
                params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            }

            params["channelId"] = LocalUserInfoManager.getChannelId()
            params["type"] = type
            params["skuName"] = search

            val body = OkhttpUtils.objToRequestBody(params)
            mRepo.skuInvInfoSearch(body).response { callback(it.data) }
        }
    }

    fun saveSnapshotInfo(
        type: Int,
        customerId: String,
        unit: String, // 箱或千克或其他
        sku: String, // sku编码
        skuName: String, // sku 名称
        boxNum: Int?,  // 箱数
        unitNum: Int?, // 散存数
        quantity: Int,
        skuImageUrl: String,
        callback: () -> Unit
    ) {
        launch(false) {
            val params = mutableMapOf<String, Any?>()
            params["type"] = type
            params["customerId"] = customerId// 用户id
            // Unlike the search, the local member key goes under partnerMemberKey here, not
            // opMemberKey.
            params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()// 合作商memberKey
            params["quantity"] = quantity
            params["singlePackUnit"] = unit // 箱或千克或其他
            params["sku"] = sku // sku编码
            params["skuName"] = skuName // sku 名称
            params["skuImageUrl"] = skuImageUrl // sku 图片
            // Only login type 2 adds businessId. It falls back to an empty string when no business
            // info is stored.
            if (2 == BaseInfoManager.getLoginType()) {
                params["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
            }

            // For example, boxNum=3 and unitNum=null sends only boxNum, with no deleteFlag. Both
            // null sends neither count and sets deleteFlag to true.
            if (boxNum != null) params["boxNum"] = boxNum // 箱数
            if (unitNum != null) params["unitNum"] = unitNum // 散存数
            // no stock counts given means the snapshot entry is removed
            if (boxNum == null && unitNum == null) {
                params["deleteFlag"] = true
            }

            val body = OkhttpUtils.objToRequestBody(params)
            mRepo.saveSnapshotInfo(body).response {
                // The response data is read as a Boolean. When it is false, the callback is
                // skipped and only a fixed failure toast is shown.
                if (it.data) {
                    callback()
                } else {
                    "新增失败".showToast()
                }
            }
        }
    }

}
