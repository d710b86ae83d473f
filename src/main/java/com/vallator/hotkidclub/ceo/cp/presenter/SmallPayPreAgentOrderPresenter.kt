/*
 * Builds order-related requests for the view `v` (a `SmallPayPreAgentOrderActivity` supplied by
 * `BasePager`) and sends each result back to it through view callbacks. Every method assembles a
 * request body from its arguments plus the current user's member key, channel id and area code
 * read from `LocalUserInfoManager`. It then calls one `Api.getWantWantService()` endpoint, applies
 * the XApi scheduler and response transformer, binds to the view's lifecycle and subscribes.
 * Address, preview, checkout, postage and placement calls report back through named view methods,
 * while the activity-gift and branch queries take a success lambda instead. The presenter keeps no
 * state between calls, so the calls can run in any order.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayPreAgentOrderActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderPlaceParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

/**
 * The class is marked deprecated. Every method reads user identity afresh from
 * `LocalUserInfoManager` at call time rather than caching it.
 */
@Deprecated("废弃")
class SmallPayPreAgentOrderPresenter : BasePager<SmallPayPreAgentOrderActivity>() {

    /**
     * 获取默认地址
     */
    fun getDefaultAddress() {
        // The request sends only the current member key and the fixed `addressSource` value, so
        // the result depends solely on the logged-in user.
        val params = HashMap<String, Any?>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["addressSource"] = 2
        val body = OkhttpUtils.objToRequestBody(params)
        Api.getWantWantService().getDefaultAddress(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle<IResponse.DefaultAddressResult>()).safeSubscribe(object : MyApiSubscriber<IResponse.DefaultAddressResult>(v) {
                override fun on_Next(addressResult: IResponse.DefaultAddressResult?) {
                    v.onAddressUpdate(addressResult?.data)
                }

                // A failed request and a response without data both reach `onAddressUpdate` as
                // null, so the view must treat null as "no default address".
                override fun onFail(error: NetError) {
                    v.onAddressUpdate(null)
                }
            })
    }

    /**
     * Only the `orderType` argument decides the share mode and the substitute fields. The
     * `orderType` sent in the body is always 2, whatever the argument.
     */
    fun orderPreview(
        list: List<ProductBean>,
        addressCode: String?,
        time: String?,
        orderType: Int = 1,
        customerNo: String? = "",
        customerName: String? = "",
        substituteMemberKey: String? = ""
    ) {
        val orderCheckoutParams = OrderCheckoutParams()
        //不使用默认的优惠券
        orderCheckoutParams.useDefaultCoupon(false)
        // An empty coupon code together with `useDefaultCoupon(false)` asks for a preview priced
        // without any coupon.
        orderCheckoutParams.couponCode = ""

        val itemsBeans = ArrayList<ItemsBean>()
        // Each product becomes one `ItemsBean` in list order, with no filtering, so giveaway lines
        // are included too. An empty list sends an empty `items` array.
        list.forEach {
            itemsBeans.add(
                ItemsBean(
                    it.productTemplateCode,
                    it.quantity,
                    it.actId,
                    it.isGiveaway,
                    it.repeatFlag,
                    it.isOnlyNewMember,
                    it.cartType,
                )
            )
        }

        orderCheckoutParams.items = itemsBeans
        orderCheckoutParams.channel = "ANDROID"
        orderCheckoutParams.type = "999"
        // A null address code is sent as an empty string rather than being left out.
        orderCheckoutParams.addressCode = addressCode.orEmpty()
        orderCheckoutParams.orderType = 2
        orderCheckoutParams.adid = PApplication.channelName
        orderCheckoutParams.contentType = 1
        orderCheckoutParams.applicationSource = "WP_MP"
        orderCheckoutParams.platform = "ANDROID"
        orderCheckoutParams.isPoint = 0
        orderCheckoutParams.pointAmount = 0
        orderCheckoutParams.roleKey = LocalUserInfoManager.getAreaCode()
        orderCheckoutParams.channelId = LocalUserInfoManager.getChannelId()
        // The delivery-time flag is set only for a non-empty `time`. Otherwise it keeps whatever
        // default `OrderCheckoutParams` gives it.
        if (!time.isNullOrEmpty()) {
            orderCheckoutParams.expectDeliveryTimeFlag = time
        }
        // For example, `orderType` 1 gives `shareMode` "0" and no customer fields. `orderType` 2
        // with a non-manager user gives `shareMode` "1" plus `customerNo` and `customerName`. A
        // manager instead gets `substituteType` 1 and `substituteMemberKey`.
        if (1 == orderType) {
            orderCheckoutParams.shareMode = "0"
        } else {
            orderCheckoutParams.shareMode = "1"
            if (LocalUserInfoManager.isManager()) {
                orderCheckoutParams.substituteType = 1
                orderCheckoutParams.substituteMemberKey = substituteMemberKey
            } else {
                orderCheckoutParams.customerNo = customerNo
                orderCheckoutParams.customerName = customerName
            }
        }

        val body = OkhttpUtils.objToRequestBody(orderCheckoutParams)
        Api.getWantWantService().checkoutOrder(body)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(v.bindToLifecycle<IResponse.CheckoutResult>()).safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(v) {
                // A null response, or one without `data`, passes null to `onOrderPreviewSuccess`
                // instead of taking the failure path.
                override fun on_Next(checkoutResult: IResponse.CheckoutResult?) {
                    val orderPreviewBean = checkoutResult?.data?.order
                    v.onOrderPreviewSuccess(orderPreviewBean)
                }

                override fun onFail(error: NetError) {
                    v.onOrderPreviewFail(error.message)
                }
            })
    }

    /**
     * This uses the same endpoint and the same view callbacks as `orderPreview`, so the view
     * cannot tell which of the two calls a result belongs to. It differs in two ways: it never
     * sets the delivery-time flag, and it adds `branch` for managers.
     */
    fun orderCheckout(
        list: List<ProductBean>,
        addressCode: String?,
        branch: String,
        orderType: Int = 1,
        customerNo: String? = "",
        customerName: String? = "",
        substituteMemberKey: String? = ""
    ) {
        val orderCheckoutParams = OrderCheckoutParams()
        //不使用默认的优惠券
        orderCheckoutParams.useDefaultCoupon(false)
        orderCheckoutParams.couponCode = ""

        val itemsBeans = ArrayList<ItemsBean>()
        list.forEach {
            itemsBeans.add(
                ItemsBean(
                    it.productTemplateCode,
                    it.quantity,
                    it.actId,
                    it.isGiveaway,
                    it.repeatFlag,
                    it.isOnlyNewMember,
                    it.cartType,
                )
            )
        }

        orderCheckoutParams.items = itemsBeans
        orderCheckoutParams.channel = "ANDROID"
        orderCheckoutParams.type = "999"
        orderCheckoutParams.addressCode = addressCode.orEmpty()
        orderCheckoutParams.orderType = 2
        orderCheckoutParams.adid = PApplication.channelName
        orderCheckoutParams.contentType = 1
        orderCheckoutParams.applicationSource = "WP_MP"
        orderCheckoutParams.platform = "ANDROID"
        orderCheckoutParams.isPoint = 0
        orderCheckoutParams.pointAmount = 0
        orderCheckoutParams.roleKey = LocalUserInfoManager.getAreaCode()
        orderCheckoutParams.channelId = LocalUserInfoManager.getChannelId()

        if (1 == orderType) {
            orderCheckoutParams.shareMode = "0"
        } else {
            orderCheckoutParams.shareMode = "1"
            if (LocalUserInfoManager.isManager()) {
                orderCheckoutParams.substituteType = 1
                orderCheckoutParams.substituteMemberKey = substituteMemberKey
            } else {
                orderCheckoutParams.customerNo = customerNo
                orderCheckoutParams.customerName = customerName
            }
        }
        // `branch` is sent for managers only, whatever the `orderType`. For other users the
        // `branch` argument is ignored.
        if (LocalUserInfoManager.isManager()) {
            orderCheckoutParams.branch = branch
        }

        val body = OkhttpUtils.objToRequestBody(orderCheckoutParams)
        Api.getWantWantService().checkoutOrder(body)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(v.bindToLifecycle<IResponse.CheckoutResult>()).safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(v) {
                override fun on_Next(checkoutResult: IResponse.CheckoutResult?) {
                    val orderPreviewBean = checkoutResult?.data?.order
                    v.onOrderPreviewSuccess(orderPreviewBean)
                }

                override fun onFail(error: NetError) {
                    v.onOrderPreviewFail(error.message)
                }
            })
    }


    /**
     * 获取邮费信息
     */
    fun getPostageInfo(addressCode: String?, list: List<ProductBean>) {
        // A `LinkedHashMap` keeps the keys in insertion order when the map is iterated for
        // serialization.
        val params = LinkedHashMap<String, Any?>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["addressCode"] = addressCode.orEmpty()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["queryType"] = "RESERVE"
        val ptList = ArrayList<SmallPostageBean>()
        list.forEach {
            // Only items whose `isGiveaway` is not 1 count towards postage. For example, three
            // products with one giveaway yield a `ptList` of two entries, each carrying just the
            // template code and quantity.
            if (it.isGiveaway != 1) {
                ptList.add(
                    SmallPostageBean(
                        it.productTemplateCode,
                        it.quantity
                    )
                )
            }
        }
        params["ptList"] = ptList
        val body = OkhttpUtils.objToRequestBody(params)
        Api.getWantWantService()
            .getSmallPostageInfo(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle<IResponse.SmallPostageInfoResult>())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallPostageInfoResult>(v) {

                // Here the result parameter is non-null, unlike the other subscribers, so `data`
                // is read without a null check on the response itself.
                override fun on_Next(postageInfoResult: IResponse.SmallPostageInfoResult) {
                    v.onPostageInfoUpdate(postageInfoResult.data)
                }

                override fun onFail(error: NetError) {
                    // A postage failure is reported through `onOrderPreviewFail`, the same
                    // callback that preview and checkout failures use.
                    v.onOrderPreviewFail(error.message)
                }
            })
    }

    /**
     * 创建预定单
     */
    fun orderPlace(
        addressCode: String?, invoiceCode: String,
        remark: String,
        time: String?,
        items: List<ProductBean>,
        wantItems: List<ProductBean>,
        placeType: Int,
        paymentType: Int,
        freeTotalAmount: Double,
        branch: String,
        orderType: Int = 1,
        customerNo: String? = "",
        customerName: String? = "",
        substituteMemberKey: String? = ""
    ) {
        // Items with `cartType` 2 are always dropped. The others are kept when `isGive` is 0 or 2,
        // or when `isOptional` is 1. For example, `isGive` 1 with `isOptional` 0 is dropped, while
        // `isGive` 1 with `isOptional` 1 is kept. Kept items carry `smallOrderItemPrice` as their
        // price.
        val itemsBeans = ArrayList<ItemsBean>()
        items.forEach {
            if (it.cartType != 2) {
                if (it.isGive == 0 || (it.isOptional == 1 || it.isGive == 2)) {
                    itemsBeans.add(
                        ItemsBean(
                            it.productTemplateCode,
                            it.quantity,
                            it.actId,
                            it.isGiveaway,
                            it.repeatFlag,
                            it.isOnlyNewMember,
                            it.smallOrderItemPrice,
                            it.cartType
                        )
                    )
                }
            }
        }
        // The entries from `wantItems` are appended after the filtered items and are never
        // filtered themselves. They are sent with `actId` "0", all flags set to 0 and
        // `supplyPrice` as the price.
        wantItems.forEach {
            itemsBeans.add(
                ItemsBean(
                    it.productTemplateCode,
                    it.quantity,
                    "0",
                    0,
                    0,
                    0,
                    it.supplyPrice,
                    it.cartType
                )
            )
        }
        // Unlike the checkout requests, this body never calls `useDefaultCoupon`. Coupon handling
        // rests on the empty `couponCode` alone.
        val orderPlaceParams = OrderPlaceParams()
        orderPlaceParams.placeType = placeType
        orderPlaceParams.couponCode = ""
        orderPlaceParams.items = itemsBeans
        orderPlaceParams.channel = "ANDROID"
        orderPlaceParams.type = "999"
        orderPlaceParams.addressCode = addressCode.orEmpty()
        orderPlaceParams.orderType = 2
        orderPlaceParams.adid = PApplication.channelName
        orderPlaceParams.contentType = 1
        orderPlaceParams.applicationSource = "WP_MP"
        orderPlaceParams.platform = "ANDROID"
        orderPlaceParams.noteMember = remark
        orderPlaceParams.invoiceCode = invoiceCode
        orderPlaceParams.isPoint = 0
        // Every placed order is sent with `needInvoice` set to "1", together with the given
        // `invoiceCode`.
        orderPlaceParams.needInvoice = "1"
        orderPlaceParams.roleKey = LocalUserInfoManager.getAreaCode()
        orderPlaceParams.pointAmount = 0
        orderPlaceParams.channelId = LocalUserInfoManager.getChannelId()
        orderPlaceParams.payMethod = paymentType
        orderPlaceParams.freeTotalAmount = freeTotalAmount
        // A null `time` becomes "0". An empty string is sent unchanged, which differs from
        // `orderPreview`, where an empty time leaves the field unset.
        orderPlaceParams.expectDeliveryTimeFlag = time ?: "0"

        if (1 == orderType) {
            orderPlaceParams.shareMode = "0"
        } else {
            orderPlaceParams.shareMode = "1"
            if (LocalUserInfoManager.isManager()) {
                orderPlaceParams.substituteType = 1
                orderPlaceParams.substituteMemberKey = substituteMemberKey
            } else {
                orderPlaceParams.customerNo = customerNo
                orderPlaceParams.customerName = customerName
            }
        }
        if (LocalUserInfoManager.isManager()) {
            orderPlaceParams.branch = branch
        }

        val body = OkhttpUtils.objToRequestBody(orderPlaceParams)
        Api.getWantWantService()
            .smallPreOrderPlace(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle<IResponse.SmallOrderPlaceResult>())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.SmallOrderPlaceResult>(v) {

                // The response `data` goes to `onGetPayOrderInfoSuccess`, or null if either the
                // response or its `data` is missing.
                override fun on_Next(order: IResponse.SmallOrderPlaceResult?) {
                    v.onGetPayOrderInfoSuccess(order?.data)
                }

                // `error` is declared nullable here, so the view may receive a null message.
                override fun onFail(error: NetError?) {
                    v.onGetPayOrderInfoFail(error?.message)
                }
            })
    }

    /**
     * The gift result is passed to `success` only when the request succeeds. On failure the error
     * message is shown as a toast, and the lambda is never called. `isShowLoadingDialog = true`
     * asks `safeSubscribe` to show a loading dialog for the duration of the request.
     */
    fun getActivitiesInfo(activityID: String, success: (info: ActivityGiftListBean) -> Unit) {
        Api.getWantWantService().getBuyAndSendActivityGiftResult(
            mapOf(
                "activityId" to activityID,
                "type" to 2,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "roleKey" to LocalUserInfoManager.getAreaCode(),
            ).toRequestBody(),
        ).oneKeyBind(v).safeSubscribe(v, showDialog = true, successCallBack = {
            success(it.data)
        }, failCallBack = { throwable -> throwable.message?.showToast() })
    }

    /**
     * This follows the same pattern as `getActivitiesInfo`: `success` receives the branch list,
     * and a failure only shows a toast. The request is built from the current user's channel id
     * and member key only.
     */
    fun queryExDetailList(success: (list: List<BranchBean>) -> Unit) {
        Api.getWantWantService().queryExDetailList(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            ).toRequestBody(),
        ).oneKeyBind(v).safeSubscribe(v, showDialog = true, successCallBack = {
            success(it.data)
        }, failCallBack = { throwable -> throwable.message?.showToast() })
    }
}
