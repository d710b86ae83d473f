/*
 * Builds the network requests behind the small shop cart screen and delivers their results to the
 * attached SmallShopCarFragment, either through the fragment's own methods or through callbacks
 * the caller supplies. Almost every method reads channel, member and area values from
 * LocalUserInfoManager at call time and packs them with its arguments into a request body. It then
 * binds the call to the view with oneKeyBind and subscribes through safeSubscribe. When no view or
 * activity is attached, most methods return without sending anything. updateCeoFreeCartItem also
 * writes the new quantity into the local GreenDao cart, but only after the server accepts it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.InventoryParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.UpdateShopCarParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.version
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

/**
 * Presenter for SmallShopCarFragment. v is the attached fragment from BasePager and may be null,
 * so each request checks it before building a call.
 */
class SmallShopCarPresenter : BasePager<SmallShopCarFragment>() {

    /**
     * 获取满赠优惠信息
     */
    fun getListDiscount(
        showDialog: Boolean,
        success: (IResponse.PostageInfoResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // Nothing is requested if the view or its activity is gone. The activity is what
        // safeSubscribe receives along with showDialog.
        v?.activity?.let {
            // orderType 2 and the current channelId are the only parameters. The same orderType
            // value is used in checkAndShopAgain.
            val postageflow = Api.getWantWantService()
                .getPostageInfo(
                    mapOf(
                        "orderType" to 2,
                        "channelId" to LocalUserInfoManager.getChannelId()
                    ).toRequestBody()
                )
            // success and fail are handed straight through, so the caller decides what to do with
            // the postage result or the error.
            postageflow
                .oneKeyBind(v!!)
                .safeSubscribe(it, showDialog, success, fail)
        }

    }

    /**
     * 获取CEO购车车领券列表
     */
    fun getCounponList() {
        // The map is serialized with OkhttpUtils.objToRequestBody. A HashMap keeps no key order,
        // unlike the LinkedHashMap bodies used further down.
        val map = HashMap<String, Any>()
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        // Results go to getCouponListSuccess on the fragment. The error block does nothing, so on
        // failure the fragment is not told and its coupon list stays as it was.
        v?.activity?.let {
            Api.getWantWantService()
                .getMemberCouponList(OkhttpUtils.objToRequestBody(map))
                .oneKeyBind(v!!)
                .safeSubscribe(it, false, successCallBack = {
                    v?.getCouponListSuccess(it.data)
                }, failCallBack = {

                })
        }
    }

    /**
     * 领券
     */
    fun receiveCoupon(key: String, showDialog: Boolean = true) {
        // The member is identified by memberKey sent under accountId, with fixed channel and
        // showPlatform values alongside the coupon key.
        val map = HashMap<String, Any>()
        map["accountId"] = LocalUserInfoManager.getMemberKey()
        map["channel"] = "STORE"
        map["key"] = key
        map["showPlatform"] = "MP_STORE"
        map["channelId"] = LocalUserInfoManager.getChannelId()
        // receiveCouponNext gets true only when the response carries data with a non-empty status.
        // Null data, an empty status and any request error all report false.
        v?.activity?.let {
            Api.getWantWantService()
                .getOneCoupon(OkhttpUtils.objToRequestBody(map))
                .oneKeyBind(v!!)
                .safeSubscribe(it, showDialog, successCallBack = {
                    if (it.data != null && it.data.status.isNotEmpty() && it.data.status.length > 0) {
                        v?.receiveCouponNext(true)
                    } else {
                        v?.receiveCouponNext(false)
                    }

                }, failCallBack = {
                    v?.receiveCouponNext(false)
                })
        }
    }

    @Deprecated("没有调用")
    fun getRemoteMaxQuality(productKeys: List<String>) {
        v?.let { v ->
            if (v.activity != null)
                Api.getWantWantService()
                    .getInventoryByCodes(InventoryParams().let {
                        it.isWholeSale = 1
                        it.channelId = LocalUserInfoManager.getChannelId()
                        it.items = productKeys
                        it.memberKey = LocalUserInfoManager.getMemberKey()
                        it
                    }.toRequestBody())
                    .oneKeyBind(v)
        }
    }


    /**
     * 获取购物车列表
     */
    fun getCarList(call: CallBack<IResponse.SmallShopCarResult>, showDialog: Boolean) {
        // Only a view is required here, not an activity. The fragment's context is what
        // safeSubscribe receives, and the result goes to the supplied CallBack.
        v?.let {
            // The cart query sends wholesale flag 1, the imported version value, the area code as
            // roleKey and the user type as priceVersionFlag. The LinkedHashMap keeps those keys in
            // insertion order.
            Api.getWantWantService().getSmallShopCarInfo(OkhttpUtils.objToRequestBody(LinkedHashMap<String, Any>().let {
                it["isWholeSale"] = 1
                it["version"] = version
                it["roleKey"] = LocalUserInfoManager.getAreaCode()
                it["channelId"] = LocalUserInfoManager.getChannelId()
                it["priceVersionFlag"] = LocalUserInfoManager.getUserType()
                it
            }))
                .oneKeyBind(v!!)
                .safeSubscribe(it.requireContext(), showDialog, call)
        }
    }

    /**
     * 上传购物车
     */
    fun updateShopCar(
        showDialog: Boolean,
        shopCarData: SmallShopCarBean,
        success: (IResponse.SmallUpLoadShopCarResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // Every group of the cart, valid and invalid alike, is flattened into one list before the
        // upload is built.
        v?.let { v ->
            v.context?.let { act ->
                val shopCar = mutableListOf<ShopCarItem>()
                val upDateList = mutableListOf<UpdateShopCarParams.CartItemsBean>()

                // Null group lists and null cartItemList entries are treated as empty, so a cart
                // with no groups uploads an empty cartItems list.
                shopCarData.valid?.forEach {
                    shopCar.addAll(it.cartItemList ?: mutableListOf())
                }
                shopCarData.invalid?.forEach {
                    shopCar.addAll(it.cartItemList ?: mutableListOf())
                }
                shopCar.forEach {
                    // Items with a quantity of zero or below are left out of the upload. For
                    // example, a cart with quantities 2, 0 and 5 sends two items.
                    if (it.quantity > 0) {
                        upDateList.add(UpdateShopCarParams.CartItemsBean().apply {
                            productTemplateKey = it.productTemplateKey
                            // Selection state is sent as the string "1" or "0", while isWholeSale
                            // is always 1 for every item.
                            isSelect = if (it.isSelect) "1" else "0"
                            isWholeSale = 1
                            quantity = it.quantity
                            isOnlyNewMember = it.isOnlyNewMember
                        })
                    }
                }
                // The upload carries the same roleKey, channelId and priceVersionFlag values as
                // getCarList, taken from LocalUserInfoManager at the moment of the call.
                Api.getWantWantService()
                    .smallUploadShopCarContent(UpdateShopCarParams().let {
                        it.cartItems = upDateList
                        it.isWholeSale = 1
                        it.roleKey = LocalUserInfoManager.getAreaCode()
                        it.channelId = LocalUserInfoManager.getChannelId()
                        it.priceVersionFlag = LocalUserInfoManager.getUserType()
                        it
                    }.toRequestBody())
                    .oneKeyBind(v)
                    .safeSubscribe(act, showDialog, success, fail)
            }
        }

    }


    /**
     * 获取满赠优惠信息
     */
    fun getPostageInfo(
        list: List<ItemsBean>,
        successCallBack: IResponse.SmallPostageInfoResult.() -> Unit,
        failCallBack: (NetError) -> Unit
    ) {
        val map = LinkedHashMap<String, Any>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["addressCode"] = ""
        map["channelId"] = LocalUserInfoManager.getChannelId()
        // queryType is fixed to NORMAL for this postage lookup.
        map["queryType"] = "NORMAL"
        val ptCodeList = mutableListOf<SmallPostageBean>()
        // Each ItemsBean becomes a SmallPostageBean of its productTemplateCode and quantity, in
        // the same order. An empty list still sends the request with an empty ptList.
        list.forEach {
            ptCodeList.add(SmallPostageBean(it.productTemplateCode, it.quantity))
        }

        map["ptList"] = ptCodeList

        // Instead of oneKeyBind, this chain composes the scheduler, the API transformer and the
        // view's bindToLifecycle explicitly. It then subscribes without a loading dialog.
        v?.activity?.let { act ->
            val postageflow = Api.getWantWantService()
                .getSmallPostageInfo(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
            postageflow.safeSubscribe(act, false, successCallBack, failCallBack)
        }
    }


    /**
     * 一键购买
     */
    fun checkAndShopAgain(
        list: List<ItemsBean>,
        showDialog: Boolean = true,
        success: (IResponse.CheckoutResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // The checkout parameters combine fixed channel, type, platform, source and share values
        // with the caller's items and the current role and channel.
        val params = OrderCheckoutParams()
        params.items = list
        params.channel = "ANDROID"
        params.type = "3"
        params.orderType = 2
        // adid comes from PApplication.channelName.
        params.adid = PApplication.channelName
        params.contentType = 1
        params.applicationSource = "WP_MP"
        params.platform = "ANDROID"
        params.shareMode = "0"
        params.roleKey = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()
        // showDialog defaults to true, so a loading dialog is requested unless the caller opts
        // out.
        v?.activity?.let {
            Api.getWantWantService()
                .checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .oneKeyBind(v!!)
                .safeSubscribe(it, showDialog, success, fail)
        }
    }

    /**
     * 获取活动列表
     */
    fun getActivitiesList(success: (List<ActList>) -> Unit) {
        // queryFlag 2 is sent with the channel and member. A null fullActList reaches success as
        // an empty list.
        v?.activity?.let {
            Api.getWantWantService().queryActInfoByPtKey(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "queryFlag" to 2
                ).toRequestBody()
            ).oneKeyBind(v!!)
                .safeSubscribe(it, true,
                    successCallBack = {
                        success(it.data.fullActList ?: mutableListOf())
                    },
                    failCallBack = {
                        it?.message?.let {
                            // Errors only show their message as a toast, and a null message shows
                            // nothing. success is not called, so the caller receives no failure
                            // signal.
                            showToast(it)
                        }
                    }
                )
        }
    }

    // 用户点击活动之后提交所选活动
    fun commitProductActivityIdChange(
        activityId: String,
        onChangeActivityCallBack: (activityType: Int?) -> Unit
    ) {
        // The response data is turned into text with toString and then parsed with toIntOrNull.
        // For example, text "3" gives 3, while "3.0" or any non-numeric text gives null to the
        // callback.
        v?.activity?.let {
            Api.getWantWantService().commitProductActivityId(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "activityId" to activityId
                ).toRequestBody()
            ).oneKeyBind(v!!)
                .safeSubscribe(it, true,
                    successCallBack = {
                        onChangeActivityCallBack(it.data.toString().toIntOrNull())
                    },
                    failCallBack = {
                        it?.message?.let {
                            showToast(it)
                        }
                    }
                )
        }
    }

    /**
     * 获取需要的活动信息
     */
    fun getActivitiesInfo(
        activityID: String,
        success: (ActivityGiftListBean) -> Unit
    ) {
        // type 2 is sent with the activity id, channel, member and area code. Only successes reach
        // the callback; failures just toast their message.
        v?.activity?.let {
            Api.getWantWantService().getBuyAndSendActivityGiftResult(
                mapOf(
                    "activityId" to activityID, // 活动id
                    "type" to 2,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "roleKey" to LocalUserInfoManager.getAreaCode()
                ).toRequestBody()
            ).oneKeyBind(v!!)
                .safeSubscribe(it, true,
                    successCallBack = {
                        success(it.data)
                    },
                    failCallBack = {
                        it?.message?.let {
                            showToast(it)
                        }
                    }
                )
        }
    }

    /**
     * 获取随车赠物品余量
     */
    fun getCeoFreeCartItemCounts(
        showDialog: Boolean,
        error: (NetError) -> Unit,
        success: (SmallShopCarExchangeBean) -> Unit
    ) {
        // cartType 2 is the same value updateCeoFreeCartItem sends. Both success and failure are
        // forwarded to the caller's callbacks.
        v?.activity?.let {
            Api.getWantWantService().getCeoFreeCartItemCounts(
                mapOf(
                    "cartType" to 2,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            ).oneKeyBind(v!!)
                .safeSubscribe(it, showDialog,
                    successCallBack = {
                        success(it.data)
                    },
                    failCallBack = {
                        error(it)
                    }
                )
        }
    }

    /**
     *  更新试用装购物车
     */
    fun updateCeoFreeCartItem(
        productTemplateKey: String, quantity: Int, sku: String,
        error: (NetError) -> Unit,
        success: () -> Unit
    ) {
        // This request always asks for a loading dialog, since showDialog is passed as true.
        v?.activity?.let {
            // After a successful update, the local GreenDao cart row for the same
            // productTemplateKey gets the same quantity before success runs. Local counts
            // therefore change only when the request succeeds, and a failure leaves them
            // untouched.
            Api.getWantWantService().updateNTrailCarItem(
                mapOf(
                    "cartType" to 2,
                    "productTemplateKey" to productTemplateKey,
                    "quantity" to quantity,
                    "sku" to sku,
                    "businessCode" to LocalUserInfoManager.getBusinessCode(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            ).oneKeyBind(v!!)
                .safeSubscribe(it, true,
                    successCallBack = {
                        // 同步本地购物车数量
                        GreenDaoUtils.updateOneShopCar(productTemplateKey, 4, quantity)
                        success()
                    },
                    failCallBack = {
                        error(it)
                    }
                )
        }
    }

    /**
     * 查询可返利品项
     */
    fun queryCartOrderRebate(
        success: (List<CartOrderRebateBean>) -> Unit
    ) {
        // Unlike the other requests, the map is passed directly rather than converted with
        // toRequestBody. On failure, the message is toasted, or a fixed fallback text when the
        // message is null.
        v?.activity?.let {
            Api.getWantWantService().queryCartOrderRebate(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId()
                )
            ).oneKeyBind(v!!)
                .safeSubscribe(it, true,
                    successCallBack = {
                        success(it.data)
                    },
                    failCallBack = {
                        toast(it?.message ?: "连接异常")
                    }
                )
        }
    }

    // 查询金币余额
    fun queryAllGoldCoin(success: GoldCoinBean.() -> Unit) {
        // showDetailFlag 1 is sent with the member key.
        val map = LinkedHashMap<String, Any>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["showDetailFlag"] = 1

        // No view check or lifecycle binding happens here, so the request is sent even with no
        // fragment attached. The API transformer is composed before the scheduler, the reverse of
        // getPostageInfo.
        Api.getWantWantService().queryAllGoldCoin(
            OkhttpUtils.objToRequestBody(map)
        ).compose(XApi.getApiTransformer())
            .compose(
                XApi.getScheduler()
            ).safeSubscribe(object : MyApiSubscriber<BaseIModel<GoldCoinBean>>() {
                // Failures only toast a non-null message, and success is not called.
                override fun onFail(error: NetError?) {
                    error?.message?.let {
                        showToast(it)
                    }
                }

                // The unwrapped data of the response model is passed to success.
                override fun on_Next(t: BaseIModel<GoldCoinBean>) {
                    success(t.data)
                }
            })
    }
}
