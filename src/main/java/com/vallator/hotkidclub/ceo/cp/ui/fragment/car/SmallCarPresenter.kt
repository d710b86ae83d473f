/*
 * Sends the small-cart screen's network requests and hands each decoded result back to the caller
 * through callbacks. The requests load the cart, coupon counts, postage, gold coins and
 * activities, upload cart edits, clear invalid items, check out again and manage the
 * combination-package cart. Each method builds a body from its arguments plus values read from
 * LocalUserInfoManager at call time. It runs the call through XApi's scheduler and API
 * transformer, then subscribes with a MyApiSubscriber. The presenter keeps no fields, so calls are
 * independent and any ordering between them is up to the fragment.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import android.annotation.SuppressLint
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.UpdateShopCarParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CheckoutData
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.version
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * No state is kept between requests, so two overlapping calls to the same method each deliver
 * their own callback and the caller decides which result wins.
 */
class SmallCarPresenter : BasePager<SmallCarFragment>() {

    /**
     * 加载小程序的购物车列表
     */
    fun getCarList(
        showDialog: Boolean,
        errorBack: (() -> Unit)? = null,
        success: ((SmallShopCarBean?) -> Unit)? = null
    ) {
        // The body always carries isWholeSale 1 and the current version. It also carries roleKey,
        // channelId and priceVersionFlag from the same getters updateShopCar uses, so a list load
        // and an upload made one after the other describe the same user context.
        Api.getWantWantService()
            .getSmallShopCarInfo(
                OkhttpUtils.objToRequestBody(
                    mapOf(
                        "isWholeSale" to 1,
                        "version" to version,
                        "roleKey" to LocalUserInfoManager.getAreaCode(),
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "priceVersionFlag" to LocalUserInfoManager.getUserType()
                    )
                )
            )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallShopCarResult>(v.context, showDialog) {
                // A missing response or missing data reaches success as null, so callers must
                // handle a null cart as well as an empty one.
                override fun on_Next(t: IResponse.SmallShopCarResult?) {
                    success?.invoke(t?.data)
                }

                // On failure the message is toasted only if one exists, then errorBack runs, and
                // success is never called, so the two callbacks are mutually exclusive.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    errorBack?.invoke()
                }
            })
    }

    /**
     * 获取CEO券
     */
    fun getCeoFreeCartItemCounts(
        showDialog: Boolean,
        errorBack: (() -> Unit)? = null,
        success: ((SmallShopCarExchangeBean?) -> Unit)? = null
    ) {
        // Unlike getCarList, this body is built with the toRequestBody extension and keys the
        // request by memberKey and a fixed cartType of 2 instead of roleKey.
        Api.getWantWantService()
            .getCeoFreeCartItemCounts(
                mapOf(
                    "cartType" to 2,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<SmallShopCarExchangeBean>>(v.context, showDialog) {
                // Passes the decoded data straight through; a null payload gives success a null
                // bean.
                override fun on_Next(t: BaseIModel<SmallShopCarExchangeBean>?) {
                    success?.invoke(t?.data)
                }

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    errorBack?.invoke()
                }
            })
    }

    /**
     * 查询运费相关的数据
     */
    @SuppressLint("CheckResult")
    fun getPostageInfo(
        list: List<ItemsBean>,
        errorBack: (() -> Unit)? = null,
        success: ((SmallPostageData?) -> Unit)? = null
    ) {
        // The body sends queryType NORMAL, an empty addressCode and one postage entry per input
        // item. The subscriber is built without a context or dialog flag, unlike most methods
        // here.
        Api.getWantWantService()
            .getSmallPostageInfo(OkhttpUtils.objToRequestBody(mapOf<String, Any>(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "addressCode" to "",
                "channelId" to LocalUserInfoManager.getChannelId(),
                "queryType" to "NORMAL",
                "ptList" to arrayListOf<SmallPostageBean>().apply {
                    // Entries keep the order of the input list; an empty list still sends the
                    // request with an empty ptList.
                    list.forEach {
                        // Only items whose cartType is 4 keep their actId and
                        // actCombinationDetailId; every other type sends null for both. For
                        // example, inputs (cartType 4, actId "A") and (cartType 1, actId "B")
                        // produce entries with actId "A" and actId null.
                        when (it.cartType) {
                            4 ->
                                add(
                                    SmallPostageBean(
                                        ptKey = it.productTemplateCode,
                                        quantity = it.quantity,
                                        actCombinationId = it.actId,
                                        actCombinationDetailId = it.actCombinationDetailId
                                    )
                                )
                            else ->
                                add(
                                    SmallPostageBean(
                                        ptKey = it.productTemplateCode,
                                        quantity = it.quantity,
                                        actCombinationId = null,
                                        actCombinationDetailId = null
                                    )
                                )
                        }
                    }
                }
            )))
            .compose(XApi.getScheduler())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallPostageInfoResult>() {
                // Failure toasts the message if present and then calls errorBack; success is not
                // called.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    errorBack?.invoke()
                }

                // The postage data, or null when absent, is handed to success.
                override fun on_Next(t: IResponse.SmallPostageInfoResult?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 选中免费的CEO券
     */
    fun updateCeoFreeCartItem(
        productTemplateKey: String,
        quantity: Int,
        sku: String,
        errorBack: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // Goes to updateNTrailCarItem with cartType 2 and the member's businessCode, and always
        // shows the loading dialog because true is passed to the subscriber.
        Api.getWantWantService()
            .updateNTrailCarItem(
                mapOf(
                    "cartType" to 2,
                    "productTemplateKey" to productTemplateKey,
                    "quantity" to quantity,
                    "sku" to sku,
                    "businessCode" to LocalUserInfoManager.getBusinessCode(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<CartItemList>>(v.context, true) {
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    errorBack?.invoke()
                }

                // The response body is ignored; any successful delivery counts, so success takes
                // no arguments and is required rather than optional.
                override fun on_Next(t: BaseIModel<CartItemList>?) {
                    success.invoke()
                }
            })
    }

    /**
     * 查询金币信息
     */
    fun queryAllGoldCoin(
        success: ((GoldCoinBean?) -> Unit)? = null
    ) {
        // Asks for detailed coin data through showDetailFlag 1. There is no error callback, so on
        // failure the caller hears nothing beyond the toast and must not wait on success.
        Api.getWantWantService()
            .queryAllGoldCoin(OkhttpUtils.objToRequestBody(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "showDetailFlag" to 1,
            )))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<GoldCoinBean>>() {
                // Only the toast runs here, so UI state that waits on this call is not reset on
                // failure.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<GoldCoinBean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 一键清除失效商品
     */
    fun updateInvalidItems(
        showDialog: Boolean,
        shopCarData: List<String>,
        fail: ((NetError?) -> Unit)? = null,
        success: ((Boolean?) -> Unit)? = null
    ) {
        // ptKeyList is sent exactly as passed, including duplicates or an empty list, together
        // with the member and channel.
        Api.getWantWantService()
            .updateInvalidItems(mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "ptKeyList" to shopCarData
            ).toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(
                v.context, showDialog
            ) {
                // Errors are not toasted here; the NetError is forwarded to fail so the caller
                // chooses how to report it.
                override fun onFail(error: NetError?) {
                    fail?.invoke(error)
                }

                // The parameter is declared non-null here, so data is read without a safe call;
                // the Boolean itself may still be null.
                override fun on_Next(t: BaseIModel<Boolean>) {
                    success?.invoke(t.data)
                }
            })
    }

    /**
     * 把购物车商品提交到后台
     */
    fun updateShopCar(
        showDialog: Boolean,
        shopCarData: SmallShopCarBean,
        fail: ((NetError?) -> Unit)? = null,
        success: ((SmallShopCarBean?) -> Unit)? = null
    ) {
        // Flattens every group's items into one list, valid groups first and invalid groups after,
        // so invalid items are uploaded too.
        val cartListBean: MutableList<ShopCarItem> = ArrayList()
        // A null valid or invalid list is skipped, and a group with a null cartItemList adds
        // nothing.
        shopCarData.valid?.forEach {
            cartListBean.addAll(it.cartItemList ?: emptyList())
        }
        shopCarData.invalid?.forEach {
            cartListBean.addAll(it.cartItemList ?: emptyList())
        }
        // 提交的列表
        val cartItems = ArrayList<UpdateShopCarParams.CartItemsBean>()
        (0 until cartListBean.size).forEach {
            val item = cartListBean[it]
            // 过滤掉数量不大于0的商品
            if (item.quantity > 0) {
                cartItems.add(UpdateShopCarParams.CartItemsBean().apply {
                    productTemplateKey = item.productTemplateKey
                    // The item's Boolean selection is converted to the string "1" or "0" that the
                    // request field holds.
                    isSelect = if (item.isSelect) "1" else "0"
                    // isWholeSale is set to 1 on every item as well as on the outer params.
                    isWholeSale = 1
                    quantity = item.quantity
                    isOnlyNewMember = item.isOnlyNewMember
                })
            }
        }
        // The outer params repeat the roleKey, channelId and priceVersionFlag used by getCarList,
        // read fresh from LocalUserInfoManager.
        val updateShopCarParams = UpdateShopCarParams().apply {
            this.cartItems = cartItems
            this.isWholeSale = 1
            this.roleKey = LocalUserInfoManager.getAreaCode()
            this.channelId = LocalUserInfoManager.getChannelId()
            this.priceVersionFlag = LocalUserInfoManager.getUserType()
        }
        // The server answers with the cart as it now stands, and that bean goes to success so the
        // screen can redraw from the server's view rather than the local edit.
        Api.getWantWantService()
            .smallUploadShopCarContent(updateShopCarParams.toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<SmallShopCarBean>>(
                v.context, showDialog
            ) {
                // As in updateInvalidItems, failure is only forwarded to fail and not toasted
                // here.
                override fun onFail(error: NetError?) {
                    fail?.invoke(error)
                }

                override fun on_Next(t: BaseIModel<SmallShopCarBean>) {
                    success?.invoke(t.data)
                }
            })
    }

    /**
     * 请求活动赠品的信息
     */
    fun getActivitiesInfo(activityID: String, success: ((ActivityGiftListBean?) -> Unit)? = null) {
        // Requests gift details for one activity with a fixed type of 2 and always shows the
        // dialog. On failure only a toast appears and success is never called.
        Api.getWantWantService()
            .getBuyAndSendActivityGiftResult(
                mapOf(
                    "activityId" to activityID,
                    "type" to 2,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "roleKey" to LocalUserInfoManager.getAreaCode()
                ).toRequestBody()
            )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<ActivityGiftListBean>>(
                v.context, true
            ) {
                // The gift list bean, or null, is passed through unchanged.
                override fun on_Next(t: BaseIModel<ActivityGiftListBean>?) {
                    success?.invoke(t?.data)
                }

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }
            })
    }

    /**
     * 请求活动列表的信息
     */
    fun getActivitiesList(success: ((List<ActList>?) -> Unit)? = null) {
        // Queries activities with queryFlag 2 for the current member and channel.
        Api.getWantWantService()
            .queryActInfoByPtKey(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "queryFlag" to 2
                ).toRequestBody()
            )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<ActInfoBean>>(
                v.context, true
            ) {
                // Only fullActList is taken from the response; a missing body, missing data or
                // missing list all reach success as null.
                override fun on_Next(t: BaseIModel<ActInfoBean>?) {
                    success?.invoke(t?.data?.fullActList)
                }

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }
            })
    }

    /**
     * 提交选择的活动赠品id
     */
    fun commitProductActivityIdChange(activityId: String, success: ((Int) -> Unit)? = null) {
        // Sends only channelId and the chosen activityId, with no member key, and always shows the
        // dialog.
        Api.getWantWantService()
            .commitProductActivityId(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "activityId" to activityId
                ).toRequestBody()
            )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Int>>(
                v.context, true
            ) {
                // A null response or null data is turned into 0, so success always receives a
                // non-null Int.
                override fun on_Next(t: BaseIModel<Int>?) {
                    success?.invoke(t?.data ?: 0)
                }

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }
            })
    }

    /**
     * 点我再来一单
     */
    fun checkAndShopAgain(
        showDialog: Boolean = true,
        list: List<ItemsBean>,
        fail: ((NetError?) -> Unit)? = null,
        success: ((CheckoutData?) -> Unit)? = null
    ) {
        // Builds an OrderCheckoutParams for a repeat order, mixing fixed literal values with the
        // app's channel name and the user's area code and channel.
        val date = OrderCheckoutParams()
        // The caller's list is assigned as the items without being copied or filtered, so it must
        // already hold the intended products and quantities.
        date.items = list
        date.channel = "ANDROID"
        date.type = "3"                                     //  下单场景
        date.orderType = 2                                  //  下单类型
        // adid takes PApplication.channelName as read when this method runs.
        date.adid = PApplication.channelName                        //  渠道ID
        date.contentType = 1                                //  内容业务类型
        date.applicationSource = "WP_MP"                    //  接入来源
        date.platform = "ANDROID"
        date.shareMode = "0"                                //  当前用户的参与方式
        date.roleKey = LocalUserInfoManager.getAreaCode()
        date.channelId = LocalUserInfoManager.getChannelId()
        Api.getWantWantService()
            .checkoutOrder(OkhttpUtils.objToRequestBody(date))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.CheckoutResult>(
                    v.context,
                    showDialog
                ) {
                // Failure both toasts the message and forwards the error to fail, so a caller that
                // also toasts in fail will show it twice.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    fail?.invoke(error)
                }

                // The checkout data, or null, is handed to success for the next step.
                override fun on_Next(t: IResponse.CheckoutResult?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 查询组合包购物车
     */
    fun queryActCombinationCart(
        showDialog: Boolean = true,
        success: ((GroupCarBean?) -> Unit)? = null
    ) {
        // Loads the combination-package cart for the current member and channel; showDialog
        // defaults to true.
        Api.getWantWantService()
            .queryActCombinationCart(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<GroupCarBean>>(
                v.context, showDialog
            ) {
                // On failure success is called with null after the toast, so the single callback
                // sees null both on failure and when the server returns no data.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    success?.invoke(null)
                }

                override fun on_Next(t: BaseIModel<GroupCarBean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 删除购物车当中选中的组合包项
     */
    fun deleteActCombinationCart(
        showDialog: Boolean = true,
        insertionId: String,
        success: ((Boolean?) -> Unit)? = null
    ) {
        // Removes one combination entry identified by insertionId for the current member and
        // channel.
        Api.getWantWantService().deleteActCombinationCart(
            mapOf(
                "insertionId" to insertionId,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(
                v.context,
                showDialog
            ) {
                // Only a toast on failure; success is not called, so callers get no signal to
                // restore their state.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<Boolean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 修改组合包商品的勾选状态
     */
    fun updateCartSelectStatus(
        showDialog: Boolean = true,
        actCombinationId: String,
        isSelect: Int,
        success: ((Boolean?) -> Unit)? = null
    ) {
        // isSelect is passed through unchanged as an Int for the one package named by
        // actCombinationId.
        Api.getWantWantService().updateCartSelectStatus(
            mapOf(
                "actCombinationId" to actCombinationId,
                "isSelect" to isSelect,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(
                v.context,
                showDialog
            ) {
                // Failure shows a toast only and leaves success uncalled.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<Boolean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 修改组合包商品全选状态
     */
    fun updateGroupCartSelectStatus(
        showDialog: Boolean = true,
        isSelect: Int,
        success: ((Boolean?) -> Unit)? = null
    ) {
        // Sets the selection of every combination-package item at once through selectAllCartItem,
        // using the same Int isSelect convention as updateCartSelectStatus.
        Api.getWantWantService().selectAllCartItem(
            mapOf(
                "isSelect" to isSelect,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(
                v.context,
                showDialog
            ) {
                // Failure shows a toast only and leaves success uncalled.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<Boolean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * 查询普通购物车满X元减免信息
     */
    fun queryNormalCartReductionDetail(
        success: ((NormalCartReductionDetail?) -> Unit)? = null
    ) {
        // Fetches the normal cart's full-reduction details. The body is built with OkhttpUtils and
        // the subscriber gets false, so no dialog flag is raised for this query.
        Api.getWantWantService().queryNormalCartReductionDetail(
            OkhttpUtils.objToRequestBody(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                )
            )
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<NormalCartReductionDetail>>(
                v.context,
                false
            ) {
                // Failure shows a toast only and leaves success uncalled.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                // The reduction detail, or null when absent, is passed straight to success.
                override fun on_Next(t: BaseIModel<NormalCartReductionDetail>?) {
                    success?.invoke(t?.data)
                }
            })
    }

}
