/*
 * Drives the wholesale shop-cart screen. It reads the member key, channel id and area code from
 * LocalUserInfoManager, builds JSON bodies for cart listing, cart upload, postage, checkout and
 * coupons, and hands the results to caller lambdas, a CallBack, or v's own methods. Every request
 * goes through Api.getWantWantService(). Most chain oneKeyBind(v) and then safeSubscribe, while
 * getPostageInfo composes the XApi transformers and bindToLifecycle itself. Each method sends
 * nothing and fires no callback when v, or the activity or context it reads from v, is null.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BShopCarFragment
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.InventoryParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.UpdateShopCarParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.version
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class BShopCarPresenter : BasePager<BShopCarFragment>() {

    /**
     * These labels are mutable vars in the companion, so one assignment changes them for every
     * presenter instance.
     */
    companion object {
        var Type_DisCount = "包邮"
        var Type_UpdateShopCar = "购物车更新"
        var Type_CheckQuality = "检查购物车库存"
        var Type_GetShopCar = "购物车列表获取"
    }


    /**
     * 获取包邮信息
     */
    fun getListDiscount(showDialog: Boolean, success: (IResponse.PostageInfoResult) -> Unit, fail: (NetError) -> Unit) {
        // When v or its activity is null the request is skipped and neither success nor fail runs,
        // so callers cannot rely on a callback always arriving.
        v?.activity
            ?.run {
                // orderType is 2 here, while the share-order list in BShareOrderPresenter sends 1.
                val params = mapOf(
                        "orderType" to 2,
                        "channelId" to LocalUserInfoManager.getChannelId()
                )
                Api.getWantWantService().getPostageInfo(params.toRequestBody())
                    .oneKeyBind(v)
                    .safeSubscribe(this, showDialog, success, fail)
            }
    }

    /**
     * 获取购物车列表
     * @param call
     * @param showDialog
     */
    fun getCarList(call: CallBack<IResponse.ShopCarResult>, showDialog: Boolean) {
        v?.run {
            // A LinkedHashMap keeps the keys in insertion order when OkhttpUtils serializes them.
            // version is the top-level value imported from the shopcar package.
            val hashMap = LinkedHashMap<String, Any>().apply {
                put("isWholeSale", 1)
                put("version", version)
                put("roleKey", LocalUserInfoManager.getAreaCode())
                put("channelId", LocalUserInfoManager.getChannelId())
            }
            Api.getWantWantService().getShopCarInfo(OkhttpUtils.objToRequestBody(hashMap))
                .oneKeyBind(this)
                .safeSubscribe(context ?: return, showDialog, call)
        }
    }

    /***
     * 更新购物车
     * @param showDialog
     * @param shopCarData
     * @param success
     * @param fail
     */
    fun updateShopCar(
            showDialog: Boolean,
            shopCarData: ShopCarData,
            success: (IResponse.UpLoadShopCarResult) -> Unit,
            fail: (NetError) -> Unit
    ) {
        v?.context?.run {
            // Flattens the cart items of every valid group and then every invalid group into one
            // list. A null group list adds nothing, and a group with a null cartItemList adds an
            // empty list. For example, valid groups holding 3 and 1 items plus one invalid group
            // with a null list give 4 items.
            val dataList = ArrayList<ShopCarItem>().apply {
                shopCarData.valid?.map {
                    it.cartItemList ?: emptyList()
                }?.run {
                    addAll(flatMap { it })
                }
                shopCarData.invalid?.map {
                    it.cartItemList ?: emptyList()
                }?.run {
                    addAll(flatMap { it })
                }
            }

            // Each item is sent with isWholeSale 1, and its boolean isSelect is written as the
            // string "1" or "0".
            val map = dataList.map {
                UpdateShopCarParams.CartItemsBean().apply {
                    productTemplateKey = it.productTemplateKey
                    isSelect = if (it.isSelect) "1" else "0"
                    isWholeSale = 1
                    quantity = it.quantity
                    isOnlyNewMember = it.isOnlyNewMember
                }
            }.toMutableList()
            // Repeat items are appended after the valid and invalid ones with isWholeSale 0 and a
            // missing activityId sent as "". With the 4 items above and 2 repeat items, cartItems
            // holds 6 entries in that order. A null repeatFlag or repeat list adds none.
            shopCarData.repeatFlag?.also {
                map.addAll(it.repeatCartItemList?.map {
                    UpdateShopCarParams.CartItemsBean().apply {
                        productTemplateKey = it.productTemplateKey
                        isSelect = if (it.isSelect) "1" else "0"
                        isWholeSale = 0
                        quantity = it.quantity
                        activityId = it.activityId?:""
                    }
                } ?: emptyList())
            }


            // The whole cart is uploaded in one body together with the area code as roleKey and
            // the channel id.
            Api.getWantWantService().uploadShopCarContent(
                    UpdateShopCarParams().apply {
                        cartItems = map
                        isWholeSale = 1
                        roleKey = LocalUserInfoManager.getAreaCode()
                        channelId = LocalUserInfoManager.getChannelId()
                    }.toRequestBody()
            )
                .oneKeyBind(v)
                .safeSubscribe(this, showDialog, success, fail)
        }

    }


    /**
     * 从远程获取最大库存的数据
     * @param productKeys 要获取库存的所有产品键值：productTemplateKey
     */
    @Deprecated("没有调用")
    fun getRemoteMaxQuality(productKeys: List<String>) {
        v?.run {
            activity?.run {
                // Each key in productKeys goes into items, sent with wholesale flag 1 and the
                // current member key.
                Api.getWantWantService().getInventoryByCodes(
                        InventoryParams().apply {
                            isWholeSale = 1
                            channelId = LocalUserInfoManager.getChannelId()
                            items = productKeys
                            memberKey = LocalUserInfoManager.getMemberKey()
                        }.toRequestBody()
                ).oneKeyBind(v)
            }
        }
    }

    /**
     * 获取包邮信息
     * @param list
     * @param successCallBack
     * @param failCallBack
     */
    fun getPostageInfo(list: List<ShopCarItem>, successCallBack: (IResponse.SmallPostageInfoResult) -> Unit, failCallBack: (NetError) -> Unit) {
        val params = LinkedHashMap<String, Any>().apply {
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("addressCode", "")
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        //计算包邮
        val pkg = list.map {
            // Only the template key and quantity of each cart item are sent for the postage
            // calculation.
            SmallPostageBean(it.productTemplateKey, it.quantity)
        }

        // ptList is added after the map is built, so it is serialized as the last key.
        params["ptList"] = pkg
        v?.activity?.run {
            // These three compose calls take the place of oneKeyBind, and the false flag is passed
            // without a caller choice.
            Api.getWantWantService().getSmallPostageInfo(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(this, false, successCallBack, failCallBack)
        }
    }

    /**
     * 再次购物
     * @param selectedProducts
     * @param showDialog
     * @param success
     * @param fail
     */
    fun checkAndShopAgain(selectedProducts: List<ShopCarItem>, showDialog: Boolean = true, success: (IResponse.CheckoutResult) -> Unit, fail: (NetError) -> Unit) {
        // Each selected item keeps its activity id, give flag, repeat flag and new-member flag, so
        // the checkout request matches the cart line by line.
        val buyProduct = selectedProducts.map {
            ItemsBean(it.productTemplateKey, it.quantity, it.activityId, it.isGive, it.repeatFlag,it.isOnlyNewMember)
        }
        // The body is built before v is checked, so it is built even when nothing is sent.
        val requestBody = OrderCheckoutParams().apply {
            setItems(buyProduct)
            setChannel("ANDROID")
            setType("3")
            setOrderType(2)
            setAdid(PApplication.channelName)
            setContentType(1)
            setApplicationSource("WP_MP")
            setPlatform("ANDROID")
            setShareMode("0")
            setRoleKey(LocalUserInfoManager.getAreaCode())
            channelId = LocalUserInfoManager.getChannelId()
        }
        v?.activity?.run {
            val body = OkhttpUtils.objToRequestBody(requestBody)
            Api.getWantWantService().checkoutOrder(body)
                .oneKeyBind(v)
                .safeSubscribe(this, showDialog, success, fail)
        }
    }

    /**
     * 获取优惠卷列表
     */
    fun getCounponList() {

        val hashMap = HashMap<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", LocalUserInfoManager.getMemberKey())
        }

        // The coupon data goes straight to v.getCouponListSuccess, and no caller callback is
        // involved.
        v?.activity?.run {
            val body = OkhttpUtils.objToRequestBody(hashMap)
            Api.getWantWantService().getMemberCouponList(body)
                .oneKeyBind(v)
                .safeSubscribe(this, false, successCallBack = {
                    v?.getCouponListSuccess(it.data)
                }, failCallBack = {
                })
        }
    }

    /**
     * key is the only value the caller supplies. The account id comes from the member key, and the
     * channel and platform strings are fixed.
     */
    fun receiveCoupon(key:String,showDialog: Boolean = true){
        val hashMap = HashMap<String, Any>().apply {
            put("accountId", LocalUserInfoManager.getMemberKey())
            put("channel", "STORE")
            put("key", key)
            put("showPlatform", "MP_STORE")
            put("channelId", LocalUserInfoManager.getChannelId())
        }

        v?.activity?.run {
            val body = OkhttpUtils.objToRequestBody(hashMap)
            Api.getWantWantService().getOneCoupon(body)
                .oneKeyBind(v)
                .safeSubscribe(this,showDialog, successCallBack = {
                    if (it.data != null && it.data.status.isNotEmpty() && it.data.status.isNotEmpty()) {
                        // Success here needs both a response and non-null data with a non-empty
                        // status. A null data object counts as a failed receive, the same as a
                        // network error.
                        v?.receiveCouponSuccess()
                    } else {
                        v?.receiveCouponFailed()
                    }
                }, failCallBack = {
                    v?.receiveCouponFailed()
                })
        }
    }


}
