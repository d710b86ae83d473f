/*
 * Builds request bodies for the shop-cart screen and sends them through the inherited service
 * calls, each bound to the attached fragment with oneKeyBind and subscribed with safeSubscribe.
 * Every request reads channel, area or member data from LocalUserInfoManager at the moment it is
 * sent. A method only sends when the view v is attached, and usually only when its activity or
 * context is too; otherwise it does nothing. updateShopCar flattens the repeat, valid and invalid
 * groups of a ShopCarData into one upload, and checkAndShopAgain turns selected items into a
 * checkout request. Coupon results go back to the fragment's own methods rather than to caller
 * lambdas.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CShopCarFragment
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.model.request.InventoryParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.UpdateShopCarParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.version
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class CShopCarPresenter : Presentor<CShopCarFragment>(Api.getWantWantService()) {

    /**
     * Shared label strings, one per request kind. Because they are var, any code can reassign them
     * for every instance.
     */
    companion object {
        var Type_DisCount = "包邮"
        var Type_UpdateShopCar = "购物车更新"
        var Type_CheckQuality = "检查购物车库存"
        var Type_GetShopCar = "购物车列表获取"
    }

    fun getListDiscount(
        showDialog: Boolean,
        success: (IResponse.PostageInfoResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // Runs only while an activity is attached. v!! holds because v was just found non-null,
        // and showDialog and both callbacks pass straight to safeSubscribe.
        v?.activity?.let {

            val map = mutableMapOf<String, Any>()
            // orderType 1 is also sent by checkAndShopAgain and getCounponList.
            map["orderType"] = 1
            map["channelId"] = LocalUserInfoManager.getChannelId()
            val body = map.toRequestBody()

            getPostageInfo(body)
                .oneKeyBind(v!!)
                .safeSubscribe(it, showDialog, success, fail)

        }
    }

    fun getCarList(success: CallBack<IResponse.ShopCarResult>, showDialog: Boolean) {
        // Inside apply, the receiver is the attached fragment. version is the top-level value
        // imported from the shopcar activity package.
        v?.apply {

            val parmas = mutableMapOf<String, Any>()
            parmas["isWholeSale"] = 0
            parmas["version"] = version

            parmas["roleKey"] = LocalUserInfoManager.getAreaCode()
            parmas["channelId"] = LocalUserInfoManager.getChannelId()

            val body = OkhttpUtils.objToRequestBody(parmas)

            getShopCarInfo(body)
                .oneKeyBind(v)
                .safeSubscribe(v.context!!, showDialog, success)
        }
    }


    fun updateShopCar(
        showDialog: Boolean,
        shopCarData: ShopCarData,
        success: (IResponse.UpLoadShopCarResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        v?.context?.let { context ->

            val list = mutableListOf<UpdateShopCarParams.CartItemsBean>()

            //重复商品
            shopCarData.repeatFlag?.repeatCartItemList?.forEach {
                list.add(
                    UpdateShopCarParams.CartItemsBean().apply {
                        productTemplateKey = it.productTemplateKey
                        // Selection is sent as text: true becomes "1" and false becomes "0".
                        isSelect = if (it.isSelect) "1" else "0"
                        isWholeSale = 0
                        quantity = it.quantity
                        // A null activity id is sent as an empty string, so the field is always
                        // present. Repeat items also carry their own isOnlyNewMember.
                        activityId = it.activityId ?: ""
                        isOnlyNewMember = it.isOnlyNewMember
                    }
                )
            }


            //有效商品
            shopCarData.valid.forEach { shopCarItem ->
                shopCarItem.cartItemList?.forEach { carItem ->
                    UpdateShopCarParams.CartItemsBean().apply {
                        // Valid items take activityId from their enclosing group, shopCarItem, not
                        // from the item itself, and send no isOnlyNewMember.
                        productTemplateKey = carItem.productTemplateKey
                        isSelect = if (carItem.isSelect) "1" else "0"
                        isWholeSale = 0
                        quantity = carItem.quantity
                        activityId = shopCarItem.activityId ?: ""
                    }.let {
                        list.add(it)
                    }
                }
            }

            //无效商品
            shopCarData.invalid.forEach {
                it.cartItemList?.forEach { carItem ->
                    UpdateShopCarParams.CartItemsBean().apply {
                        productTemplateKey = carItem.productTemplateKey
                        isSelect = if (carItem.isSelect) "1" else "0"
                        isWholeSale = 0
                        quantity = carItem.quantity
                        activityId = it.activityId ?: ""
                    }.let {
                        list.add(it)
                    }
                }
            }

            // The whole flattened cart goes out as one request, with the role key and channel read
            // again at this point.
            UpdateShopCarParams()
                .apply {
                    cartItems = list
                    isWholeSale = 0
                    roleKey = LocalUserInfoManager.getAreaCode()
                    channelId = LocalUserInfoManager.getChannelId()
                }.toRequestBody().let {
                    uploadShopCarContent(it)
                }.oneKeyBind(v!!)
                .safeSubscribe(
                    context, showDialog, success, fail
                )

        }
    }


    @Deprecated("没有调用")
    fun getRemoteMaxQuality(productKeys: MutableList<String>?) {
        v?.activity?.let {

            InventoryParams()
                .apply {
                    isWholeSale = 0
                    channelId = LocalUserInfoManager.getChannelId()
                    items = productKeys
                    memberKey = LocalUserInfoManager.getMemberKey()
                }
                .let {
                    getInventoryByCodes(it.toRequestBody())
                }.oneKeyBind(v!!)
        }
    }

    /**
     * Always shows the progress dialog. ItemsBean is filled positionally, so the argument order
     * must match its constructor.
     */
    fun checkAndShopAgain(
        selectedProducts: List<ShopCarItem>,
        success: (IResponse.CheckoutResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // Builds one ItemsBean per selected item, keeping the same order. An empty selection sends
        // an empty items list.
        val listCartItems = mutableListOf<ItemsBean>()
        for (item in selectedProducts) {
            listCartItems.add(
                ItemsBean(
                    item.productTemplateKey,
                    item.quantity,
                    item.activityId,
                    item.isGive,
                    item.repeatFlag,
                    item.isOnlyNewMember
                )
            )
        }
        // Most checkout fields are fixed values; only adid, roleKey and channelId come from app or
        // user state.
        val params = OrderCheckoutParams()
        params.setItems(listCartItems)
        params.setChannel("ANDROID")
        params.setType("3")
        params.setOrderType(1)
        params.setAdid(PApplication.channelName)
        params.setContentType(1)
        params.setApplicationSource("WP_MP")
        params.setPlatform("ANDROID")
        params.setShareMode("0")
        params.setRoleKey(LocalUserInfoManager.getAreaCode())
        params.channelId = LocalUserInfoManager.getChannelId()

        // The parameters are built before the attachment check, so a detached view simply discards
        // them.
        v?.activity?.let {
            checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .oneKeyBind(v!!)
                .safeSubscribe(it, true, success, fail)
        }
    }

    fun getCounponList() {
        val map = hashMapOf<String, Any>()
        map["showPlatform"] = "MP_STORE"
        map["orderType"] = 1
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()

        // Errors are ignored by the empty lambda, and the result data is handed to the fragment.
        v?.activity?.let { activity ->
            getCouponsAndBanner(OkhttpUtils.objToRequestBody(map))
                .oneKeyBind(v!!)
                .safeSubscribe(activity, true, {
                    // v is read again when the response arrives, so a fragment detached in the
                    // meantime receives nothing.
                    v?.getCouponListSuccess(it.data)
                }, {
                })
        }
    }

    fun receiveCoupon(key: String) {
        val map = hashMapOf<String, Any>()
        map["accountId"] = LocalUserInfoManager.getMemberKey()
        map["channel"] = "STORE"
        map["key"] = key
        map["showPlatform"] = "MP_STORE"
        map["channelId"] = LocalUserInfoManager.getChannelId()

        v?.activity?.let { activity ->
            getOneCoupon(OkhttpUtils.objToRequestBody(map))
                .oneKeyBind(v!!)
                .safeSubscribe(activity, true, {
                    // Success requires a non-empty status. Missing data, a null or empty status,
                    // or a network error all lead to receiveCouponFailed. For example, status ""
                    // fails here.
                    if (it.data == null || it.data.status.isNullOrEmpty()) {
                        v?.receiveCouponFailed()
                        return@safeSubscribe
                    }
                    if (it.data.status.isNotEmpty()) {
                        v?.receiveCouponSuccess()
                    } else {
                        v?.receiveCouponFailed()
                    }
                }, {
                    v?.receiveCouponFailed()
                })
        }
    }

}
