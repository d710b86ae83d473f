/*
 * Builds the request bodies for a small pay-agent order and sends them through the WantWant
 * service, then reports each outcome back to SmallPayAgentOrderActivity. Each method reads the
 * member key, channel id or area code from LocalUserInfoManager. It turns a map or params bean
 * into a request body with OkhttpUtils and runs the call through XApi's scheduler and API
 * transformers, plus the view's lifecycle binding. The presenter keeps no fields of its own.
 * Results and failures flow only into view methods, so the activity has to carry the address code
 * and product list from one call into the next.
 */
package com.vallator.hotkidclub.ceo.mvp.present

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderPlaceParams
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import java.util.HashMap

class SmallPayAgentOrderPresenter : BasePager<SmallPayAgentOrderActivity>() {

    /**
     * Fetches the member's default address with addressSource fixed at 2. A failure is reported as
     * onAddressUpdate(null), the same call a missing result produces, so the view cannot tell the
     * two apart.
     */
    fun getDefaultAddress() {
        val params = HashMap<String, Any>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["addressSource"] = 2
        val requestBody = OkhttpUtils.objToRequestBody(params)
        Api.getWantWantService().getDefaultAddress(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.DefaultAddressResult>(v) {
                    override fun on_Next(t: IResponse.DefaultAddressResult?) {
                        // Either t or its data may be null here, and that null is passed straight
                        // on to the view.
                        v.onAddressUpdate(t?.data)
                    }

                    override fun onFail(error: NetError?) {
                        v.onAddressUpdate(null)
                    }
                })
    }


    /**
     * 订单预览
     */
    fun orderPreview(list: List<ProductBean>, addressCode: String?) {
        // Coupons are switched off for the preview: no default coupon and an empty coupon code.
        // orderCheckout builds this same OrderCheckoutParams for the same checkoutOrder endpoint
        // and differs only in the view callbacks.
        val bean = OrderCheckoutParams()
        bean.useDefaultCoupon(false)
        bean.couponCode = ""
        // 订单商品
        val data = mutableListOf<ItemsBean>()
        // 需要购买的订单整合
        list.forEach { the ->
            data.add(
                    ItemsBean(
                            the.productTemplateCode,
                            the.quantity, the.actId,
                            the.isGiveaway, the.repeatFlag,
                            the.isOnlyNewMember
                    )
            )
        }
        // There is one ItemsBean per product, in list order, so two products give two items. An
        // empty product list sends an empty items array.
        bean.items = data
        bean.channel = "ANDROID"
        bean.type = "3"
        // A null address code is sent as an empty string rather than left out.
        bean.addressCode = addressCode ?: ""
        // The fields from here on are fixed for this order flow, with points unused (isPoint and
        // pointAmount 0). Only adid, roleKey and channelId vary; they come from the application
        // channel name and LocalUserInfoManager.
        bean.orderType = 2
        bean.adid = PApplication.channelName
        bean.contentType = 1
        bean.applicationSource = "WP_MP"
        bean.platform = "ANDROID"
        bean.shareMode = "0"
        bean.isPoint = 0
        bean.pointAmount = 0
        bean.roleKey = LocalUserInfoManager.getAreaCode()
        bean.channelId = LocalUserInfoManager.getChannelId()
        val requestBody = OkhttpUtils.objToRequestBody(bean)
        Api.getWantWantService()
                .checkoutOrder(requestBody)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object :
                        MyApiSubscriber<IResponse.CheckoutResult>(
                                v
                        ) {
                    override fun onFail(error: NetError?) {
                        // Only the error message reaches the view, and it may be null.
                        v.onOrderPreviewFail(error?.message)
                    }

                    override fun on_Next(t: IResponse.CheckoutResult?) {
                        // The view receives only the order part of the checkout result, or null
                        // when the result or its data is missing.
                        v.onOrderPreviewSuccess(t?.data?.order)
                    }
                })
    }

    /**
     * 订单结算
     */
    fun orderCheckout(list: List<ProductBean>, addressCode: String?) {
        // This is the same request as orderPreview, including disabled coupons. The reply goes to
        // checkOrderSuccess and the error message to checkOrderError instead.
        val bean = OrderCheckoutParams()
        bean.useDefaultCoupon(false)
        bean.couponCode = ""
        // 订单商品
        val data = mutableListOf<ItemsBean>()
        // 需要购买的订单整合
        list.forEach { the ->
            data.add(
                    ItemsBean(
                            the.productTemplateCode,
                            the.quantity, the.actId,
                            the.isGiveaway, the.repeatFlag,
                            the.isOnlyNewMember
                    )
            )
        }
        bean.items = data
        bean.channel = "ANDROID"
        bean.type = "3"
        bean.addressCode = addressCode ?: ""
        bean.orderType = 2
        bean.adid = PApplication.channelName
        bean.contentType = 1
        bean.applicationSource = "WP_MP"
        bean.platform = "ANDROID"
        bean.shareMode = "0"
        bean.isPoint = 0
        bean.pointAmount = 0
        bean.roleKey = LocalUserInfoManager.getAreaCode()
        bean.channelId = LocalUserInfoManager.getChannelId()
        val requestBody = OkhttpUtils.objToRequestBody(bean)
        Api.getWantWantService()
                .checkoutOrder(requestBody)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object :
                        MyApiSubscriber<IResponse.CheckoutResult>(
                                v
                        ) {
                    override fun onFail(error: NetError?) {
                        v.checkOrderError(error?.message)
                    }

                    override fun on_Next(t: IResponse.CheckoutResult) {
                        v.checkOrderSuccess(t.data.order)
                    }
                })
    }


    /**
     * 获取邮费等信息
     */
    fun getPostageInfo(addressCode: String?, list: List<ProductBean>) {
        // Postage is quoted only from the address code and each product's template code and
        // quantity. Activity, gift and price fields are not sent.
        val mutableMapOf = mutableMapOf<String, Any>()
        mutableMapOf["memberKey"] = LocalUserInfoManager.getMemberKey()
        // A null address code is sent as an empty string, as in the order calls.
        mutableMapOf["addressCode"] = addressCode ?: ""
        mutableMapOf["channelId"] = LocalUserInfoManager.getChannelId()
        val ptList = mutableListOf<SmallPostageBean>().apply {
            list.forEach {
                add(SmallPostageBean(it.productTemplateCode, it.quantity))
            }
        }
        mutableMapOf["ptList"] = ptList
        val requestBody = OkhttpUtils.objToRequestBody(mutableMapOf)
        Api.getWantWantService().getSmallPostageInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.SmallPostageInfoResult>(v) {
                    override fun onFail(error: NetError?) {
                        // Postage failures reuse onOrderPreviewFail, so preview and postage errors
                        // reach the view through one method.
                        v.onOrderPreviewFail(error?.message)
                    }

                    override fun on_Next(t: IResponse.SmallPostageInfoResult) {
                        v.onPostageInfoUpdate(t.data)
                    }
                })
    }


    /**
     * Places the order with the caller's invoice code, remark and placeType. The price of each
     * kept product (smallOrderItemPrice) is sent along with it, and the reply's data is handed to
     * onGetPayOrderInfoSuccess.
     */
    fun  orderPlace(
            addressCode: String?,
            invoiceCode: String,
            remark: String,
            items: List<ProductBean>, placeType: Int) {
        val bean = OrderPlaceParams()
        bean.placeType = placeType
        bean.couponCode = ""
        // 订单商品
        val data = mutableListOf<ItemsBean>()
        // 需要购买的订单整合
        items.forEach { the ->
            if (the.isGive == 0 || the.isGive == 2) {
                // Only products whose isGive is 0 or 2 are sent, and any other value leaves the
                // product out. For example, three products with isGive 0, 1 and 2 place two items.
                // The last ItemsBean argument is always 0.
                data.add(
                    ItemsBean(
                        the.productTemplateCode,
                        the.quantity, the.actId,
                        the.isGive, the.repeatFlag,
                        the.isOnlyNewMember, the.smallOrderItemPrice, 0
                    )
                )
            }
        }
        bean.items = data
        bean.channel = "ANDROID"
        bean.type = "3"
        bean.addressCode = addressCode ?: ""
        bean.orderType = 2
        bean.adid = PApplication.channelName
        bean.contentType = 1
        bean.applicationSource = "WP_MP"
        bean.platform = "ANDROID"
        bean.shareMode = "0"
        // The remark is sent as noteMember, and needInvoice is always "1". invoiceCode carries
        // whatever the caller passed.
        bean.noteMember = remark
        bean.invoiceCode = invoiceCode
        bean.isPoint = 0
        bean.needInvoice = "1"
        bean.roleKey = LocalUserInfoManager.getAreaCode()
        bean.pointAmount = 0
        bean.roleKey = LocalUserInfoManager.getAreaCode()
        bean.channelId = LocalUserInfoManager.getChannelId()
        val requestBody = OkhttpUtils.objToRequestBody(bean)
        Api.getWantWantService().smallOrderPlace(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.SmallOrderPlaceResult>(v) {
                override fun onFail(error: NetError?) {
                    // On failure only the error message, possibly null, is passed to the view.
                    v.onGetPayOrderInfoFail(error?.message)
                }

                override fun on_Next(`object`: IResponse.SmallOrderPlaceResult?) {
                    // The data object goes to the view unchanged, or null when the result itself
                    // is missing.
                    v.onGetPayOrderInfoSuccess(`object`?.data)
                }
            })
    }

}
