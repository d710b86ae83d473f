/*
 * Runs the free trial shopping cart screen. Each method builds a map of request fields, filling
 * the member key, channel and business code from LocalUserInfoManager where needed. It sends the
 * map through the repository in mRepo and passes the result to a caller-supplied callback. Most
 * methods use the base launch helper with a showDialog flag. Update and delete instead run in
 * viewModelScope and toggle dialogState themselves. After an update or delete succeeds, the cart
 * is reloaded through getCeoFreeCartItem, so callers get a fresh TrialBean rather than the
 * mutation's own result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.launch

/**
 * A new TrialShopCarRepository is built for each view model instance and reached by every method
 * as mRepo.
 */
class TrialShopCarViewModel(val app: Application) :
    BaseRepositoryViewModel<TrialShopCarRepository>(app, TrialShopCarRepository()) {

    /**
     * The callback takes a nullable AddressBean, so callers must handle the case of no default
     * address.
     */
    fun getDefaultAddress(
        showDialog: Boolean = false,
        successCallBack: (AddressBean?) -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // 2 = address source of this shop
            map["addressSource"] = 2
            val requestBody = OkhttpUtils.objToRequestBody(map)
            mRepo.getDefaultAddress(requestBody!!).response {
                successCallBack(it.data)
            }
        }
    }

    /**
     * 获取计算运费信息
     * */
    fun getTrailPostageInfo(
        showDialog: Boolean = false,
        addressCode: String?,
        list: MutableList<CartItemList>,
        successCallBack: (SmallPostageData) -> Unit
    ) {
        launch(showDialog) {
            // addressCode may be null and is sent as given; the whole cart list goes out as
            // productTemplateList for the postage calculation.
            val requestBody = mutableMapOf(
                "addressCode" to addressCode,
                "productTemplateList" to list
            ).toRequestBody()
            mRepo.getTrailPostageInfo(requestBody).response {
                successCallBack(it.data)
            }
        }
    }

    /**
     * 获取免费购物车数据
     * */
    fun getCeoFreeCartItem(
        showDialog: Boolean = true,
        payType: Int,
        substituteMemberKey: String? = null,
        successCallBack: (TrialBean) -> Unit
    ) {
        launch(showDialog) {
            // substituteMemberKey defaults to null and is still put in the map, so the key is sent
            // with a null value when no substitute member is given.
            val requestBody = mutableMapOf(
                "payType" to payType,
                "substituteMemberKey" to substituteMemberKey
            ).toRequestBody()
            mRepo.getCeoFreeCartItem(requestBody).response {
                successCallBack(it.data)
            }
        }
    }

    /**
     * Unlike most methods here, this one reports failure through errorCallBack. orderType defaults
     * to 1 and the customer fields default to empty strings rather than null.
     */
    fun placeTrailCarItem(
        showDialog: Boolean = true,
        addressCode: String?,
        payFlag: Int,
        deliveryFeeDiscount: Int,
        list: MutableList<CartItemList>,
        note: String?,
        applyReason: String?,
        needInvoice: Int?,
        invoiceCode: String?,
        successCallBack: (ObjectFreeCarPlaceBean) -> Unit,
        errorCallBack: (ObjectFreeCarPlaceBean) -> Unit,
        orderType: Int = 1,
        customerNo: String? = "",
        customerName: String? = "",
        substituteMemberKey: String? = ""
    ) {
        launch(showDialog) {
            val requestBody = mutableMapOf(
                "addressCode" to addressCode,
                "payFlag" to payFlag,
                "note" to note,
                "applyReason" to applyReason,
                "needInvoice" to needInvoice,
                "invoiceCode" to invoiceCode,
                "deliveryFeeDiscount" to deliveryFeeDiscount,
                "orderType" to orderType,
                "customerNo" to customerNo,
                "customerName" to customerName,
                "substituteMemberKey" to substituteMemberKey,
                "productTemplateList" to list
            ).toRequestBody()
            // The first lambda handles the failure case and receives the same
            // ObjectFreeCarPlaceBean type as success, so the caller can read the reply in either
            // case.
            mRepo.placeTrailCarItem(requestBody).response({ item ->
                errorCallBack(item)
            }) {
                successCallBack(it)
            }
        }
    }

    fun updateTrailCarItem(
        item: CartItemList,
        payType: Int,
        substituteMemberKey: String? = null,
        successCallBack: (TrialBean) -> Unit,
    ) {
        // Runs in viewModelScope directly so the dialog is shown before the request and hidden in
        // finally, even when the request throws.
        viewModelScope.launch {
            try {
                dialogState(true)
                val map = mutableMapOf<String, Any?>()
                // cartType 0 is also sent by delete and batch remove, so all three address the
                // same cart.
                map["cartType"] = 0
                map["quantity"] = item.quantity
                map["productTemplateKey"] = item.productTemplateKey
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["businessCode"] = LocalUserInfoManager.getBusinessCode()
                map["channelId"] = LocalUserInfoManager.getChannelId()
                val requestBody = OkhttpUtils.objToRequestBody(map)
                mRepo.updateTrailCarItem(requestBody!!).response {
                    // The update result is not passed on; the cart is fetched again with a dialog,
                    // and successCallBack gets that TrialBean.
                    getCeoFreeCartItem(
                        payType = payType,
                        substituteMemberKey = substituteMemberKey,
                        successCallBack = successCallBack
                    )
                }
            } catch (e: Exception) {
                // Exceptions are printed and shown as a toast; successCallBack is never invoked on
                // failure.
                dialogState(false)
                e.printStackTrace()
                e.message?.let { showToast(it) }
            } finally {
                dialogState(false)
            }
        }
    }

    fun delTrailCarItem(
        item: CartItemList,
        payType: Int,
        substituteMemberKey: String? = null,
        successCallBack: (TrialBean) -> Unit,
        delProductError: () -> Unit
    ) {
        viewModelScope.launch {
            try {
                dialogState(true)
                val map = mutableMapOf<String, Any?>()
                map["cartType"] = 0
                // Deletes by the item's id rather than its productTemplateKey, and removeAllFlag
                // false keeps the removal to this one item.
                map["id"] = item.id
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["channelId"] = LocalUserInfoManager.getChannelId()
                map["removeAllFlag"] = false
                val requestBody = OkhttpUtils.objToRequestBody(map)
                mRepo.delTrailCarItem(requestBody!!)
                    .response {
                        // An empty list of remaining items goes to delProductError instead of
                        // reloading the cart.
                        if (it.data.isNotEmpty()) {
                            getCeoFreeCartItem(
                                payType = payType,
                                substituteMemberKey = substituteMemberKey,
                                successCallBack = successCallBack
                            )
                        } else {
                            delProductError()
                        }
                    }
            } catch (e: Exception) {
                dialogState(false)
                e.printStackTrace()
                delProductError()
            } finally {
                dialogState(false)
            }
        }
    }

    /**
     * 查询金币余额
     * */
    fun getMemberGoldCoinAmount(
        memberKey: String,
        successCallBack: (GoldCoinAmount) -> Unit,
    ) {
        // memberKey comes from the caller rather than LocalUserInfoManager, so any member's
        // balance can be queried.
        launch(true) {
            val requestBody = mapOf("memberKey" to memberKey).toRequestBody()
            mRepo.getMemberGoldCoinAmount(requestBody)
                .response({ item ->
                    item.message?.let { showToast(it) }
                }) {
                    successCallBack(it.data)
                }
        }
    }

    /**
     *  获取试吃商品规格SKU类型
     * */
    fun getTastPtListByPt(
        ptKey: Int?,
        priceVersionFlag: Int,
        successCallBack: (CommodityStandardsMultiBean?) -> Unit,
        failCallBack: (() -> Unit)? = null
    ) {
        // Member key and channel come from LocalUserInfoManager; ptKey and priceVersionFlag select
        // which product's SKU options are returned.
        launch(true) {
            val requestBody = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "priceVersionFlag" to priceVersionFlag,
                "ptKey" to ptKey
            ).toRequestBody()
            mRepo.queryTastPtListByPt(requestBody).response({ item ->
                item.message?.let { showToast(it) }
                // failCallBack is optional and runs after the toast, so callers can undo loading
                // state when the query fails.
                failCallBack?.invoke()
            }) {
                successCallBack(it.data)
            }
        }
    }

    /**
     * 批量删除免费购物车数据
     * */
    fun batchRemoveFreeCartItem(
        dataKeyList: List<String>,
        successCallBack: ((Boolean) -> Unit)? = null,
    ) {
        launch(true) {
            // dataKeyList is sent exactly as given; an empty list is still sent in a request.
            val requestBody = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "cartType" to 0,
                "dataKeyList" to dataKeyList,
            ).toRequestBody()
            mRepo.batchRemoveFreeCartItem(requestBody).response({ item ->
                item.message?.let { showToast(it) }
            }) {
                // Comparing with true turns a null result into false, so the optional callback
                // always gets a plain Boolean.
                successCallBack?.invoke(it.data == true)
            }
        }
    }
}
