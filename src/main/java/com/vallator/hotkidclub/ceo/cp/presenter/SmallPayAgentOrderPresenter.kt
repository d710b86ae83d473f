/*
 * Builds order, address and postage requests for the small-amount direct-ship checkout screen and
 * sends them through the shared API service, handing each result back to the bound activity `v`.
 * Every request body is assembled from caller arguments plus values read from
 * `LocalUserInfoManager`, such as the member key, channel id and area code. Most calls go through
 * the XApi scheduler and API transformer and are bound to `v`'s lifecycle before `safeSubscribe`.
 * Success and failure both end in a callback on `v`, or in a caller-supplied lambda. The presenter
 * keeps no state of its own beyond `v`.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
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
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

@Deprecated("废弃")
class SmallPayAgentOrderPresenter : BasePager<SmallPayAgentOrderActivity>() {

    /**
     * Asks for the member's default address with a fixed `addressSource` of 2. On failure the view
     * still gets `onAddressUpdate`, with null, so the screen always receives exactly one address
     * callback per call and can handle "no address" and "request failed" the same way.
     */
    fun getDefaultAddress() {
        val param = hashMapOf<String, Any?>(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "addressSource" to 2
        )
        val body = OkhttpUtils.objToRequestBody(param)
        (Api.getWantWantService().getDefaultAddress(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle()))
            .safeSubscribe(object : MyApiSubscriber<IResponse.DefaultAddressResult>(v) {
                override fun on_Next(t: IResponse.DefaultAddressResult?) {
                    // A null response or null `data` reaches the view as null, the same as the
                    // failure path.
                    v.onAddressUpdate(t?.data)
                }

                override fun onFail(error: NetError) {
                    v.onAddressUpdate(null)
                }
            })
    }

    /**
     * Previews prices without placing an order. The `orderType` argument does not reach the
     * request's own `orderType`, which is always 2. It only picks the share mode: 1 gives share
     * mode "0", and any other value gives share mode "1" plus substitute or customer fields.
     */
    fun orderPreview(
        list: List<ProductBean>,
        addressCode: String?,
        orderType: Int = 1,
        customerNo: String? = "",
        customerName: String? = "",
        substituteMemberKey: String? = ""
    ) {
        val checkoutOrder = OrderCheckoutParams()
        // The request is built with the default coupon turned off and an empty coupon code, so the
        // preview is priced without any coupon.
        checkoutOrder.useDefaultCoupon(false)
        checkoutOrder.couponCode = ""
        val mImgList: MutableList<ItemsBean> = ArrayList()
        // Each product is copied into the seven-argument `ItemsBean`, which carries no item price.
        // Gifts and every `cartType` are passed through unfiltered, unlike `orderPlace`.
        list.forEach {
            mImgList.add(
                ItemsBean(
                    it.productTemplateCode,
                    it.quantity,
                    it.actId,
                    it.isGiveaway,
                    it.repeatFlag,
                    it.isOnlyNewMember,
                    it.cartType
                )
            )
        }
        checkoutOrder.setItems(mImgList)
        checkoutOrder.channel = "ANDROID"
        checkoutOrder.type = "3"
        // A null address code is sent as an empty string rather than omitted.
        checkoutOrder.addressCode = addressCode ?: ""
        checkoutOrder.orderType = 2
        checkoutOrder.adid = PApplication.channelName
        checkoutOrder.contentType = 1
        checkoutOrder.applicationSource = "WP_MP"
        checkoutOrder.platform = "ANDROID"
        checkoutOrder.isPoint = 0
        checkoutOrder.pointAmount = 0
        checkoutOrder.roleKey = LocalUserInfoManager.getAreaCode()
        checkoutOrder.channelId = LocalUserInfoManager.getChannelId()
        if (1 == orderType) {
            checkoutOrder.shareMode = "0"
        } else {
            checkoutOrder.shareMode = "1"
            // When share mode is "1", the manager role decides which identity is sent. A manager
            // sends `substituteType` 1 with `substituteMemberKey`. Anyone else sends `customerNo`
            // and `customerName` instead. Both stay unset when `orderType` is 1.
            if (LocalUserInfoManager.isManager()) {
                checkoutOrder.substituteType = 1
                checkoutOrder.substituteMemberKey = substituteMemberKey
            } else {
                checkoutOrder.customerNo = customerNo
                checkoutOrder.customerName = customerName
            }
        }
        Api.getWantWantService()
            .checkoutOrder(OkhttpUtils.objToRequestBody(checkoutOrder))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(v) {
                override fun on_Next(t: IResponse.CheckoutResult?) {
                    v.onOrderPreviewSuccess(t?.data?.order)
                }

                override fun onFail(error: NetError) {
                    v.onOrderPreviewFail(error.message)
                }
            })
    }

    /**
     * Builds the same checkout request as `orderPreview`, with the same item copy, constants and
     * share-mode rules. It differs only in attaching `branch` when the user is a manager. Results
     * go to `checkOrderSuccess` (which places the order) and `checkOrderError`.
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
        val checkoutOrder = OrderCheckoutParams()
        checkoutOrder.useDefaultCoupon(false)
        checkoutOrder.couponCode = ""
        val mImgList: MutableList<ItemsBean> = ArrayList()
        list.forEach {
            mImgList.add(
                ItemsBean(
                    it.productTemplateCode,
                    it.quantity,
                    it.actId,
                    it.isGiveaway,
                    it.repeatFlag,
                    it.isOnlyNewMember,
                    it.cartType
                )
            )
        }
        checkoutOrder.setItems(mImgList)
        checkoutOrder.channel = "ANDROID"
        checkoutOrder.type = "3"
        checkoutOrder.addressCode = addressCode ?: ""
        checkoutOrder.orderType = 2
        checkoutOrder.adid = PApplication.channelName
        checkoutOrder.contentType = 1
        checkoutOrder.applicationSource = "WP_MP"
        checkoutOrder.platform = "ANDROID"
        checkoutOrder.isPoint = 0
        checkoutOrder.pointAmount = 0
        checkoutOrder.roleKey = LocalUserInfoManager.getAreaCode()
        checkoutOrder.channelId = LocalUserInfoManager.getChannelId()
        if (1 == orderType) {
            checkoutOrder.shareMode = "0"
        } else {
            checkoutOrder.shareMode = "1"
            if (LocalUserInfoManager.isManager()) {
                checkoutOrder.substituteType = 1
                checkoutOrder.substituteMemberKey = substituteMemberKey
            } else {
                checkoutOrder.customerNo = customerNo
                checkoutOrder.customerName = customerName
            }
        }
        // `branch` is ignored for non-managers, whatever value the caller passes.
        if (LocalUserInfoManager.isManager()) {
            checkoutOrder.setBranch(branch)
        }
        Api.getWantWantService()
            .checkoutOrder(OkhttpUtils.objToRequestBody(checkoutOrder))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(v) {
                override fun on_Next(t: IResponse.CheckoutResult?) {
                    v.checkOrderSuccess(t?.data?.order)
                }

                override fun onFail(error: NetError) {
                    v.checkOrderError(error.message)
                }
            })
    }

    /**
     * 获取小额代发邮费
     */
    fun getPostageInfo(addressCode: String?, list: List<ProductBean>) {
        // The postage query always uses `queryType` "NORMAL". A null address code is sent as an
        // empty string through `orEmpty()`.
        val smallPostRequestParams: MutableMap<String, Any?> = mutableMapOf(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "addressCode" to addressCode.orEmpty(),
            "channelId" to LocalUserInfoManager.getChannelId(),
            "queryType" to "NORMAL"
        )
        val smallPostRequestParamList = mutableListOf<SmallPostageBean>()
        // Only items with `isGiveaway` other than 1 are priced for postage. For example, two
        // products where one has `isGiveaway` 1 produce a `ptList` of one entry. An all-gift list
        // sends an empty `ptList`.
        list.forEach {
            if (it.isGiveaway != 1) {
                smallPostRequestParamList.add(
                    SmallPostageBean(
                        it.productTemplateCode,
                        it.quantity
                    )
                )
            }
        }


        // `ptList` is added after the map is built because it needs the filtered list above.
        smallPostRequestParams["ptList"] = smallPostRequestParamList
        Api.getWantWantService().getSmallPostageInfo(
            OkhttpUtils.objToRequestBody(smallPostRequestParams)
        )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallPostageInfoResult>(v) {
                // `result` is non-null here, unlike the nullable parameters of the other `on_Next`
                // overrides.
                override fun on_Next(result: IResponse.SmallPostageInfoResult) {
                    v.onPostageInfoUpdate(result.data)
                }

                override fun onFail(error: NetError) {
                    // A postage failure is reported through the order-preview failure callback, so
                    // the view shows it the same way as a preview error.
                    v.onOrderPreviewFail(error.message)
                }
            })
    }

    /**
     * 小额代发直接支付
     */
    fun orderPlace(
        addressCode: String?,
        invoiceCode: String,
        remark: String,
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
        // Turns the two product lists into one item list. `items` keep their own
        // `smallOrderItemPrice` through the eight-argument `ItemsBean`, and `wantItems` are
        // appended after them.
        val mItemList: MutableList<ItemsBean> = ArrayList()
        for (item in items) {
            // 跳过 cartType 为 2 的商品；赠品仅保留可选的或 isGive 为 2 的
            if (item.cartType != 2) {
                // An item with `cartType` other than 2 is kept when `isGive` is 0, `isOptional` is
                // 1, or `isGive` is 2. For example, `isGive` 1 with `isOptional` null is dropped.
                // `isGive` 1 with `isOptional` 1 is kept, and so is `isGive` 2 with any
                // `isOptional`.
                if (item.isGive != 0 && (item.isOptional == null || item.isOptional != 1) && item.isGive != 2) {
                    continue
                }
                mItemList.add(
                    ItemsBean(
                        item.productTemplateCode,
                        item.quantity,
                        item.actId,
                        item.isGiveaway,
                        item.repeatFlag,
                        item.isOnlyNewMember,
                        item.smallOrderItemPrice,
                        item.cartType
                    )
                )
            }
        }

        // 追加 wantItems 商品，按供货价计
        for (item in wantItems) {
            // Each appended item has activity id "0" and the giveaway, repeat and new-member flags
            // set to 0, whatever the source product holds.
            mItemList.add(
                ItemsBean(
                    item.productTemplateCode,
                    item.quantity,
                    "0",
                    0,
                    0,
                    0,
                    item.supplyPrice,
                    item.cartType
                )
            )
        }

        // Unlike the checkout requests, this one carries the caller's place type, remark, invoice
        // code, payment method and free total amount. It always sets `needInvoice` to "1".
        val checkoutOrder = OrderPlaceParams()
        checkoutOrder.placeType = placeType
        checkoutOrder.couponCode = ""
        checkoutOrder.items = mItemList
        checkoutOrder.channel = "ANDROID"
        checkoutOrder.type = "3"
        checkoutOrder.addressCode = addressCode ?: ""
        checkoutOrder.orderType = 2
        checkoutOrder.adid = PApplication.channelName
        checkoutOrder.contentType = 1
        checkoutOrder.applicationSource = "WP_MP"
        checkoutOrder.platform = "ANDROID"
        checkoutOrder.noteMember = remark
        checkoutOrder.invoiceCode = invoiceCode
        checkoutOrder.isPoint = 0
        checkoutOrder.needInvoice = "1"
        checkoutOrder.roleKey = LocalUserInfoManager.getAreaCode()
        checkoutOrder.pointAmount = 0
        checkoutOrder.channelId = LocalUserInfoManager.getChannelId()
        checkoutOrder.payMethod = paymentType
        checkoutOrder.freeTotalAmount = freeTotalAmount
        // Applies the same share-mode and substitute rules as `orderPreview`, keyed on the
        // `orderType` argument, while the request's own `orderType` stays 2.
        if (1 == orderType) {
            checkoutOrder.shareMode = "0"
        } else {
            checkoutOrder.shareMode = "1"
            if (LocalUserInfoManager.isManager()) {
                checkoutOrder.substituteType = 1
                checkoutOrder.substituteMemberKey = substituteMemberKey
            } else {
                checkoutOrder.customerNo = customerNo
                checkoutOrder.customerName = customerName
            }
        }
        if (LocalUserInfoManager.isManager()) {
            checkoutOrder.setBranch(branch)
        }

        // Submits the order to the small-order endpoint. Both outcomes go to the pay-order
        // callbacks on `v`. On failure the error itself may be null here, so the message is passed
        // on through a safe call.
        Api.getWantWantService()
            .smallOrderPlace(OkhttpUtils.objToRequestBody(checkoutOrder))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallOrderPlaceResult>(v) {
                override fun on_Next(order: IResponse.SmallOrderPlaceResult?) {
                    v.onGetPayOrderInfoSuccess(order?.data)
                }

                override fun onFail(error: NetError?) {
                    v.onGetPayOrderInfoFail(error?.message)
                }
            })
    }

    /**
     * Fetches the gift list for one activity with a fixed `type` of 2. This call and
     * `queryExDetailList` use `oneKeyBind` and the lambda form of `safeSubscribe` instead of the
     * XApi transformers. The result goes to the caller's `success` lambda rather than to a view
     * method. On error, a toast is shown only when the error has a message, and `success` is not
     * called.
     */
    fun getActivitiesInfo(activityID: String, success: (ActivityGiftListBean) -> Unit) {
        Api.getWantWantService().getBuyAndSendActivityGiftResult(
            mapOf(
                "activityId" to activityID,
                "type" to 2,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "roleKey" to LocalUserInfoManager.getAreaCode()
            ).toRequestBody()
        ).oneKeyBind(
            v
        ).safeSubscribe(
            v as Context,
            true,
            { success(it.data) },
            { e -> e?.message?.let { it.showToast() } }
        )
    }

    /**
     * Loads the branch list for the current member and channel, then passes the response `data` to
     * `success`. Errors are handled as in `getActivitiesInfo`, with a toast only when a message is
     * present.
     */
    fun queryExDetailList(
        success: (List<BranchBean>) -> Unit
    ) {
        Api.getWantWantService()
            .queryExDetailList(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )
            .oneKeyBind(v)
            .safeSubscribe(
                v,
                true,
                { result -> success(result.data) },
                { e -> e.message?.let { it.showToast() } }
            )
    }
}
