/*
 * Runs a pre-order checkout screen. It loads the member's default address, branch list, postage,
 * gift activity and cart-amount data, then turns a list of ProductBean into checkout and
 * order-placement requests. Most methods build a map or params object, post it as a request body
 * through Api's service with XApi's scheduler and API transformer, and pass the unwrapped data
 * field to an optional success callback. The last three methods go through the base class's launch
 * and response helpers with the repository instead. Member key, channel id and area code are read
 * from LocalUserInfoManager on each call, and every subscriber is bound to the activity in front at
 * that call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.repository.SmallOrderRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderPlaceParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Built on BaseRepositoryViewModel with a new SmallOrderRepository, which the coroutine-based
 * methods at the end reach as mRepo.
 */
class SmallPreOrderViewModel(val app: Application) : BaseRepositoryViewModel<SmallOrderRepository>(app, SmallOrderRepository()) {

    /**
     * The activity AppManager reports as current, read at each request for the subscriber made
     * there, so the view model never holds one that is gone.
     */
    private val mActivity: Activity get() = AppManager.getAppManager().currentActivity()


    @SuppressLint("CheckResult")
    fun getDefaultAddress(success: ((AddressBean?) -> Unit)? = null) {
        // Request fields are fixed here: the logged-in member key plus an addressSource of 2.
        val params: MutableMap<String, Any?> = HashMap()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["addressSource"] = 2
        val requestBody = OkhttpUtils.objToRequestBody(params)

        // The non-null assertion throws before any request is made if objToRequestBody returns
        // null.
        Api.getWantWantService().getDefaultAddress(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.DefaultAddressResult>(mActivity) {
                // next or its data may be null, so the callback can receive null even on a
                // successful response.
                override fun on_Next(next: IResponse.DefaultAddressResult?) {
                    success?.invoke(next?.data)
                }

                // On failure the message is toasted and success is still called with null, so the
                // caller sees an error and "no default address" the same way.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                    success?.invoke(null)
                }
            })

    }

    /**
     * Posts the member's channel id and member key and hands the returned BranchBean list to
     * success.
     */
    @SuppressLint("CheckResult")
    fun queryExDetailList(success: ((List<BranchBean>?)->Unit)? = null){
        Api.getWantWantService().queryExDetailList(mapOf("channelId" to LocalUserInfoManager.getChannelId(), "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<BranchBean>>>(mActivity) {
                // Failure only shows a toast; success is never called, so a caller waiting on the
                // callback gets nothing.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<List<BranchBean>>?) {
                    success?.invoke(t?.data)
                }
            })
    }


    /**
     * Asks for postage for the given address and products, always with queryType RESERVE, and
     * passes the SmallPostageData to success.
     */
    @SuppressLint("CheckResult")
    fun getPostageInfo(addressCode:String?, list :List<ProductBean>, success: ((SmallPostageData?) -> Unit)? = null){
        // LinkedHashMap keeps the fields in insertion order when the map is serialized.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        // A null address code is sent as an empty string rather than omitted.
        params["addressCode"] = addressCode ?:""
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["queryType"] = "RESERVE"

        val ptList = ArrayList<SmallPostageBean>()
        list.forEach {
            // Giveaway lines are left out of the postage list; return@forEach only skips to the
            // next product.
            if (it.isGiveaway == 1)return@forEach
            // Only cartType 4 lines carry actId and actCombinationDetailId; every other line sends
            // null for both, so only the code, quantity and item price remain.
            if (it.cartType == 4){
                ptList.add(SmallPostageBean(it.productTemplateCode,it.quantity,it.actId,it.actCombinationDetailId, it.smallOrderItemPrice))
            }else{
                ptList.add(SmallPostageBean(it.productTemplateCode,it.quantity,null,null, it.smallOrderItemPrice))

            }
        }

        params["ptList"] = ptList
        Api.getWantWantService().getSmallPostageInfo(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<SmallPostageData>>(mActivity) {
                // Failure is toasted only; success is not invoked.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<SmallPostageData>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * Builds the same checkout request as orderCheckout but without a branch, with a price
     * fallback, and with failures toasted and reported as a null order.
     */
    @SuppressLint("CheckResult")
    fun orderPreview(list: List<ProductBean>,
                     addressCode:String? ,
                     discountGoldCoinStatus: Int,
                     wjbCommodityAmount: Double,
                     time:String?,
                     orderType:Int = 1,
                     customerNo:String?="",
                     customerName:String?="",
                     substituteMemberKey:String?="",
                     success: ((OrderBean?) -> Unit)? = null){
        val orderCheckoutParams = OrderCheckoutParams()

        // The default coupon is switched off and the coupon code left empty, so the checkout
        // applies no coupon.
        orderCheckoutParams.useDefaultCoupon(false)
        orderCheckoutParams.couponCode = ""

        val items = mutableListOf<ItemsBean>()
        list.forEach {
            val item = ItemsBean()
            item.productTemplateCode = it.productTemplateCode
            item.quantity = it.quantity
            item.actId = it.actId
            // isGive is 1 only when isGiveaway is exactly 1; any other value, such as 2, is sent
            // as 0.
            item.isGive = if (it.isGiveaway == 1) it.isGiveaway else 0
            item.repeatFlag = it.repeatFlag
            item.isOnlyNewMember = it.isOnlyNewMember
            item.cartType = it.cartType
            // Missing insertion and combination ids are sent as the string "0".
            item.insertionId = it.insertionId ?: "0"
            item.actCombinationDetailId = it.actCombinationDetailId ?: "0"
            // cartType 2 always uses supplyPrice. Other lines use smallOrderItemPrice when it is
            // above zero and fall back to supplyPrice otherwise; e.g. smallOrderItemPrice 0.0 with
            // supplyPrice 12.5 sends 12.5, while 10.0 sends 10.0.
            item.smallOrderItemPrice =
                if (it.cartType == 2) {
                    it.supplyPrice
                } else {
                    if (it.smallOrderItemPrice > 0) {
                        it.smallOrderItemPrice
                    } else {
                        it.supplyPrice
                    }
                }
            items.add(item)
        }
        orderCheckoutParams.apply {
            setItems(items)
            channel = "ANDROID"
            type = "999"
            this.addressCode = addressCode ?: ""
            // The request's orderType is always 2; the orderType argument only picks the share
            // mode below.
            this.orderType = 2
            adid = PApplication.channelName
            contentType = 1
            applicationSource = "WP_MP"
            platform = "ANDROID"
            isPoint = 0
            pointAmount = 0
            roleKey = LocalUserInfoManager.getAreaCode()
            channelId = LocalUserInfoManager.getChannelId()
            this.discountGoldCoinStatus = discountGoldCoinStatus
            goldCoinDisCountProduct = wjbCommodityAmount
            // A null delivery time is sent as "0".
            expectDeliveryTimeFlag =time ?:"0"

            // orderType 1 gives shareMode "0". orderType 2 gives shareMode "1" plus customer
            // number and name. Any other value gives shareMode "1", substituteType 1 and the
            // substitute member key.
            if (1 == orderType) {
                shareMode = "0"
            } else if (2 == orderType) {
                shareMode = "1"
                this.customerNo =customerNo
                this.customerName = customerName
            } else {
                shareMode = "1"
                substituteType = 1
                this.substituteMemberKey = substituteMemberKey
            }
        }

        return Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(orderCheckoutParams))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(mActivity) {
                // The order is taken from data.order, so a response without data yields null.
                override fun on_Next(next: IResponse.CheckoutResult?) {
                    success?.invoke(next?.data?.order)
                }

                // Failure is toasted and success receives null, as in getDefaultAddress.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                    success?.invoke(null)
                }
            })

    }

    /**
     * Checks out the listed products for a given branch; unlike orderPreview, failures go to the
     * error callback and are not toasted.
     */
    @SuppressLint("CheckResult")
    fun orderCheckout(list: List<ProductBean>,
                      addressCode:String? ,
                      discountGoldCoinStatus: Int,
                      wjbCommodityAmount: Double,
                      time:String?,
                      branch:String,
                      orderType:Int = 1,
                      customerNo:String?="",
                      customerName:String?="",
                      substituteMemberKey:String?="",
                      error: ((NetError?) -> Unit)? = null,
                      success: ((OrderBean?) -> Unit)? = null) {
    val orderCheckoutParams = OrderCheckoutParams()

        orderCheckoutParams.useDefaultCoupon(false)
        orderCheckoutParams.couponCode = ""

    val items = mutableListOf<ItemsBean>()
    list.forEach {
        val item = ItemsBean()
        item.productTemplateCode = it.productTemplateCode
        item.quantity = it.quantity
        item.actId = it.actId
        item.isGive = if (it.isGiveaway == 1) it.isGiveaway else 0
        item.repeatFlag = it.repeatFlag
        item.isOnlyNewMember = it.isOnlyNewMember
        item.cartType = it.cartType
        item.insertionId = it.insertionId ?: "0"
        item.actCombinationDetailId = it.actCombinationDetailId ?: "0"
        // cartType 2 uses supplyPrice. Every other line sends smallOrderItemPrice as is, with no
        // fallback, so 0.0 stays 0.0 here where orderPreview would send supplyPrice.
        item.smallOrderItemPrice =
            if (it.cartType == 2) {
                it.supplyPrice
            } else {
                it.smallOrderItemPrice
            }
        items.add(item)
    }
    orderCheckoutParams.apply {
        setItems(items)
        channel = "ANDROID"
        type = "999"
        this.addressCode = addressCode ?: ""
        this.orderType = 2
        adid = PApplication.channelName
        contentType = 1
        applicationSource = "WP_MP"
        platform = "ANDROID"
        isPoint = 0
        pointAmount = 0
        roleKey = LocalUserInfoManager.getAreaCode()
        channelId = LocalUserInfoManager.getChannelId()
        // Branch is part of this request only, not of the preview request.
        this.branch = branch
        this.discountGoldCoinStatus = discountGoldCoinStatus
        goldCoinDisCountProduct = wjbCommodityAmount
        expectDeliveryTimeFlag =time ?:"0"

        // Same share-mode selection as in orderPreview: 1, 2, or anything else.
        if (1 == orderType) {
            shareMode = "0"
        } else if (2 == orderType) {
            shareMode = "1"
            this.customerNo =customerNo
            this.customerName = customerName
        } else {
            shareMode = "1"
            substituteType = 1
            this.substituteMemberKey = substituteMemberKey
        }
        }
    return Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(orderCheckoutParams))
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(mActivity) {
            override fun on_Next(next: IResponse.CheckoutResult?) {
                success?.invoke(next?.data?.order)
            }

            // The raw NetError goes to error, which may be null; nothing is shown to the user
            // here.
            override fun onFail(e: NetError?) {
                error?.invoke(e)
            }
        })
    }

    /**
     * Submits the pre-order through smallPreOrderPlace with remark, invoice code, payment type,
     * branch and gold-coin deduction details, and returns the placed OrderBean through success.
     */
    @SuppressLint("CheckResult")
    fun orderPlace(addressCode: String?,
                   discountGoldCoinStatus: Int,
                   goldCoinDisCountProduct: Double,
                   invoiceCode: String,
                   remark: String,
                   time:String?,
                   items: List<ProductBean>,
                   placeType: Int,
                   paymentType: Int,
                   freeTotalAmount: Double,
                   branch: String,
                   goldCoinDeductConfirmMethod:Int,
                   goldCoinDeductVoucherImage:String? = "",
                   orderType:Int = 1,
                   customerNo:String?="",
                   customerName:String?="",
                   substituteMemberKey:String?="",
                   error: ((NetError?) -> Unit)? = null,
                   success: ((OrderBean?) -> Unit)? = null){
        val orderItems = mutableListOf<ItemsBean>()
        items.forEach {
            val item = ItemsBean()
            item.productTemplateCode = it.productTemplateCode
            item.quantity = it.quantity
            item.actId = it.actId
            item.isGive = if (it.isGiveaway == 1) it.isGiveaway else 0
            item.repeatFlag = it.repeatFlag
            item.isOnlyNewMember = it.isOnlyNewMember
            item.cartType = it.cartType
            // Same price rule as orderCheckout: supplyPrice for cartType 2, otherwise
            // smallOrderItemPrice unchanged.
            item.smallOrderItemPrice = if (it.cartType == 2) {
                it.supplyPrice
            }else{
                it.smallOrderItemPrice
            }
            // insertionId actCombinationDetailId 默认0
            item.insertionId = it.insertionId ?: "0"
            item.actCombinationDetailId = it.actCombinationDetailId ?: "0"
            orderItems.add(item)
        }

        val params = OrderPlaceParams()
        params.placeType = placeType
        // Coupon code is always empty in the placed order.
        params.couponCode = ""
        params.setItems(orderItems)
        params.channel = "ANDROID"
        params.type = "999"
        params.addressCode = addressCode ?: ""
        // As in checkout, the request's orderType is fixed at 2 whatever orderType is passed.
        params.orderType = 2
        params.adid = PApplication.channelName
        params.contentType = 1
        params.applicationSource = "WP_MP"
        params.platform = "ANDROID"
        params.noteMember = remark
        params.invoiceCode = invoiceCode
        params.isPoint = 0
        // needInvoice is always "1", paired with the caller's invoiceCode.
        params.needInvoice ="1"
        params.roleKey = LocalUserInfoManager.getAreaCode()
        params.pointAmount = 0
        params.channelId = LocalUserInfoManager.getChannelId()
        // The payment type argument is sent as payMethod, and placeType is copied unchanged.
        params.payMethod = paymentType
        params.branch = branch
        params.freeTotalAmount =freeTotalAmount
        params.expectDeliveryTimeFlag =time ?:"0"
        params.goldCoinDisCountProduct = goldCoinDisCountProduct
        params.discountGoldCoinStatus = discountGoldCoinStatus
        // Confirmation method and voucher image for the gold-coin deduction; the image defaults to
        // an empty string.
        params.goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod
        params.goldCoinDeductVoucherImage = goldCoinDeductVoucherImage


        // Share mode follows the same three-way rule as checkout, keyed on orderType.
        if (1 == orderType) {
            params.shareMode = "0"
        } else if (2 == orderType) {
            params.shareMode = "1"
            params.customerNo =customerNo
            params.customerName = customerName
        } else {
            params.shareMode = "1"
            params.substituteType = 1
            params.substituteMemberKey = substituteMemberKey
        }
        Api.getWantWantService().smallPreOrderPlace(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallOrderPlaceResult>(mActivity) {
                // Failure goes only to error, with no toast.
                override fun onFail(e: NetError?) {
                    error?.invoke(e)
                }

                // The response's data is the OrderBean itself, not nested under an order field as
                // in checkout.
                override fun on_Next(order: IResponse.SmallOrderPlaceResult?) {
                    success?.invoke(order?.data)
                }

            })
    }

    /**
     * Loads the gift list for one buy-and-send activity, always with type 2 and the member's
     * channel, key and area code.
     */
    @SuppressLint("CheckResult")
    fun getActivitiesInfo(activityID:String,success: ((ActivityGiftListBean?) -> Unit)? = null){
        Api.getWantWantService().getBuyAndSendActivityGiftResult(mapOf("activityId" to activityID,
            "type" to 2,"channelId" to LocalUserInfoManager.getChannelId(),
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "roleKey" to LocalUserInfoManager.getAreaCode()).toRequestBody())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.BuyAndSendActivityGiftResult>(mActivity) {
                // Failure only toasts; success is not called.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                }
                override fun on_Next(t: IResponse.BuyAndSendActivityGiftResult?) {
                    success?.invoke(t?.data)
                }
            })
    }
    /**
     * Fetches the amount figures for cart type 3, sending monthType as cartPattern.
     */
    @SuppressLint("CheckResult")
    fun getFreeCarAmountCount(monthType:String,success: ((UpdateFreeCarAmountBean?) -> Unit)? = null) {
        Api.getWantWantService().getFreeCarAmountCount(mapOf("cartType"  to 3 , "memberKey" to LocalUserInfoManager.getMemberKey() , "channelId" to LocalUserInfoManager.getChannelId() , "cartPattern" to monthType).toRequestBody())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<UpdateFreeCarAmountBean>>(mActivity) {
                // Failure only toasts; success is not called.
                override fun onFail(e: NetError?) {
                    e?.message?.showToast()
                }
                override fun on_Next(t: BaseIModel<UpdateFreeCarAmountBean>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * Uses the repository through the base class's launch and response helpers; response runs the
     * block with the result, and success gets its data. The member key is supplied by the caller
     * rather than read from LocalUserInfoManager.
     */
    fun checkPlaceInfo( checkType:Int,memberKey:String,ptList:List<String>, success: ((OrderPlaceCheckInfo?) -> Unit)? = null) {
        launch(true) {
            response(mRepo.checkPlaceInfo(
                mapOf("checkType" to checkType,"memberKey" to memberKey,"ptList" to ptList).toRequestBody()
            )) { success?.invoke(it.data) }
        }
    }

        /**
         * Sends only the given member key; success takes no argument, so the caller learns only
         * that the call completed.
         */
        fun urgeReviewMemberAccountCheck(  memberKey:String, success: (() -> Unit)? = null) {
            launch(true) {
                response(mRepo.urgeReviewMemberAccountCheck(
                    mapOf("memberKey" to memberKey).toRequestBody()
                )) { success?.invoke() }
            }
        }


    /**
     * Sends the member's key and channel, the cart pattern and the ItemsBean list as
     * ptKeyInfoList, and returns an UpdateFreeCarAmountBean like getFreeCarAmountCount.
     */
    fun queryPreOrderFullReductionDetail(cartPattern:String,ptKeyInfoList: List<ItemsBean>, success: ((UpdateFreeCarAmountBean?) -> Unit)? = null) {
        launch(true) {
            response(mRepo.queryPreOrderFullReductionDetail(mapOf("memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "cartPattern" to cartPattern,
                "ptKeyInfoList" to ptKeyInfoList).toRequestBody()
            )) { success?.invoke(it.data) }
        }
    }

}
