/*
 * Builds the request payloads for a small-order flow and sends them to backend services, handing
 * each result to a callback the caller passes in. Some calls subscribe to Api.getWantWantService()
 * observables through XApi's scheduler and API transformers, with a MyApiSubscriber bound to the
 * current activity. Others run inside the base view model's launch block and go through the
 * repository in mRepo, unwrapped by response. The member key, channel id and area code are read
 * from LocalUserInfoManager on every call, not kept as fields. Preview, checkout and place each
 * map ProductBean to ItemsBean and branch on orderType the same way, but their price rules differ.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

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
import com.vallator.hotkidclub.ceo.mvp.model.response.FullReductionDetailBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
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
 * View model for confirming and placing small orders. It holds no order state between calls; every
 * method builds a fresh request and reports back only through its callbacks.
 */
class SmallOrderViewModel(val app: Application) : BaseRepositoryViewModel<SmallOrderRepository>(app, SmallOrderRepository()) {

    /**
     * The activity in front, read at each call for the subscriber made there, so the view model
     * never holds one that is gone.
     */
    private val mActivity get() = AppManager.getAppManager().currentActivity()

    /**
     * 获取默认地址
     */
    fun getDefaultAddress(success: ((AddressBean?) -> Unit)? = null) {
        val params = HashMap<String, Any>()
        // The member key is sent together with a fixed addressSource value, so the default address
        // looked up belongs to the signed-in member.
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["addressSource"] = 2
        // The !! makes a null body throw before any request is sent.
        val requestBody = OkhttpUtils.objToRequestBody(params)
        Api.getWantWantService().getDefaultAddress(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.DefaultAddressResult>(mActivity) {
                // Failure shows the message as a toast and still calls success with null. The
                // caller cannot tell a failed request from a member who has no default address.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    success?.invoke(null)
                }

                // The address is unwrapped from the result's data, which may itself be null.
                override fun on_Next(data: IResponse.DefaultAddressResult?) {
                    success?.invoke(data?.data)
                }
            })
    }

    /**
     * Looks up BranchBean entries for the current channel and member.
     */
    fun queryExDetailList( success: ((List<BranchBean>?) -> Unit)? = null) {
        val params = mutableMapOf<String, Any>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService().queryExDetailList(params.toRequestBody())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<BranchBean>>>(mActivity) {
                // On failure only a toast appears, and success is never called, so a caller
                // waiting on this callback gets no signal.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<List<BranchBean>>?) {
                    success?.invoke(t?.data)
                }
            })
    }

    /**
     * Asks for postage on the payable products only, priced for the given address.
     */
    fun getPostageInfo(addressCode: String?,
                       list:List<ProductBean>,
                       success: ((SmallPostageData?) -> Unit)? = null
    ){
        val params = mutableMapOf<String, Any>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        // A null address code is sent as an empty string, never as a missing field.
        params["addressCode"] = addressCode ?: ""
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["queryType"] = "NORMAL"
        val ptList = ArrayList<SmallPostageBean>()
        // Giveaways (isGiveaway == 1) are left out. Only cartType 4 items carry actId and
        // actCombinationDetailId; every other item sends nulls for those two. Example: three
        // products, one a giveaway and one with cartType 4, produce two ptList entries, and only
        // one of them has activity ids.
        list.forEach {
            if(it.isGiveaway != 1){
                if(it.cartType == 4){
                    ptList.add(SmallPostageBean(
                        it.productTemplateCode, it.quantity, it.actId, it.actCombinationDetailId,
                        it.smallOrderItemPrice
                    ))
                }else{
                    ptList.add(SmallPostageBean(
                        it.productTemplateCode, it.quantity, null,null,
                        it.smallOrderItemPrice
                    ))
                }
            }
        }
        params["ptList"] = ptList
        val requestBody = OkhttpUtils.objToRequestBody(params)
        // Result handling is handed to PostageInfoSubscriber, which receives the success callback
        // and the activity in front.
        Api.getWantWantService().getSmallPostageInfo(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(PostageInfoSubscriber(success,
                mActivity)
            )
    }

    /**
     * Sends a checkout request to preview the order without a branch code. The result reaches
     * success, or null on failure.
     */
    fun orderPreview(
        list:List<ProductBean>,
        addressCode: String?,
        discountGoldCoinStatus: Int,//是否抵扣旺金币
        wjbCommodityAmount: Double,//旺金币抵扣多少钱
        orderType:Int = 1,
        customerNo: String? = "", customerName: String? = "",
        substituteMemberKey: String? = "",
        success: ((OrderBean?) -> Unit)? = null){
        val params = OrderCheckoutParams()
        // The default coupon is switched off and the coupon code is empty, so no coupon is applied
        // to the preview.
        params.useDefaultCoupon(false)
        params.couponCode = ""
        val items = ArrayList<ItemsBean>()
        for (productBean in list) {
            val itemsBean = ItemsBean()
            itemsBean.productTemplateCode = productBean.productTemplateCode
            itemsBean.quantity = productBean.quantity
            itemsBean.actId = productBean.actId
            // isGive is 1 only when isGiveaway is exactly 1. Any other value, such as 2, is sent
            // as 0.
            itemsBean.isGive = if (productBean.isGiveaway == 1) productBean.isGiveaway else 0
            itemsBean.repeatFlag = productBean.repeatFlag
            itemsBean.isOnlyNewMember = productBean.isOnlyNewMember
            itemsBean.cartType = productBean.cartType
            // Null insertion and combination ids are sent as the string "0".
            itemsBean.insertionId = productBean.insertionId ?: "0"
            itemsBean.actCombinationDetailId = productBean.actCombinationDetailId ?: "0"
            // cartType 2 always uses supplyPrice. Other items use smallOrderItemPrice when it is
            // above zero and fall back to supplyPrice otherwise. Example: cartType 1 with
            // smallOrderItemPrice 0.0 and supplyPrice 12.5 sends 12.5, while orderCheckout would
            // send 0.0 for the same item.
            itemsBean.smallOrderItemPrice = if (productBean.cartType == 2) productBean.supplyPrice
            else if (productBean.smallOrderItemPrice > 0.0) productBean.smallOrderItemPrice
            else productBean.supplyPrice

            items.add(itemsBean)
        }
        params.items = items
        params.channel = "ANDROID"
        params.type = "3"
        params.addressCode = addressCode ?: ""
        // The request's orderType is always 2. The orderType argument only chooses shareMode and
        // the extra fields below.
        params.orderType = 2
        params.adid = PApplication.channelName
        params.contentType = 1
        params.applicationSource = "WP_MP"
        params.platform = "ANDROID"
        params.isPoint = 0
        params.pointAmount = 0
        params.roleKey = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()
        params.discountGoldCoinStatus = discountGoldCoinStatus //是否抵扣旺金币
        params.goldCoinDisCountProduct = wjbCommodityAmount //旺金币抵扣多少钱
        // orderType 1 gives shareMode "0". orderType 2 gives "1" plus the customer number and
        // name. Any other value, for example 3, gives "1" with substituteType 1 and the substitute
        // member key.
        if (1 == orderType) {
            params.shareMode = "0"
        } else if (2 == orderType) {
            params.shareMode = "1"
            params.customerNo = customerNo
            params.customerName = customerName
        } else {
            params.shareMode = "1"
            params.substituteType = 1
            params.substituteMemberKey = substituteMemberKey
        }

        val requestBody = OkhttpUtils.objToRequestBody(params)
        // Here the API transformer is composed before the scheduler, the reverse of the order used
        // in most other calls in this class.
        val observable = Api.getWantWantService().checkoutOrder(requestBody)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
        observable.safeSubscribe(object :MyApiSubscriber<IResponse.CheckoutResult>(mActivity){
            // After the toast, success gets null so the caller can reset its state.
            override fun onFail(e: NetError?) {
                e?.message?.showToast()
                success?.invoke(null)
            }

            override fun on_Next(t: IResponse.CheckoutResult?) {
                // Only the nested order is passed on. A null at any level yields null.
                success?.invoke(t?.data?.order)
            }
        })
    }

    /**
     * Same checkout request as orderPreview, but it adds the branch code and hands failures to the
     * error callback through OrderCheckoutSubscriber.
     */
    fun orderCheckout(
        list: List<ProductBean>,
        addressCode: String?,
        discountGoldCoinStatus: Int,//是否抵扣旺金币
        wjbCommodityAmount: Double,//旺金币抵扣多少钱
        branch: String,//网点码
        orderType: Int = 1,
        customerNo: String? = "", customerName: String? = "",
        substituteMemberKey: String? = "",
        error: ((NetError) -> Unit)? = null, success: ((OrderBean?) -> Unit)? = null
    ) {

        val params = OrderCheckoutParams()
        params.useDefaultCoupon(false)
        params.couponCode = ""
        val items = ArrayList<ItemsBean>()
        for (productBean in list) {
            val itemsBean = ItemsBean()
            itemsBean.productTemplateCode = productBean.productTemplateCode
            itemsBean.quantity = productBean.quantity
            itemsBean.actId = productBean.actId
            itemsBean.isGive = if (productBean.isGiveaway == 1) productBean.isGiveaway else 0
            itemsBean.repeatFlag = productBean.repeatFlag
            itemsBean.isOnlyNewMember = productBean.isOnlyNewMember
            itemsBean.cartType = productBean.cartType
            itemsBean.insertionId = productBean.insertionId ?: "0"
            itemsBean.actCombinationDetailId = productBean.actCombinationDetailId ?: "0"
            // Unlike orderPreview there is no check for a positive price: non-cartType-2 items
            // send smallOrderItemPrice even when it is 0.0.
            itemsBean.smallOrderItemPrice = if (productBean.cartType == 2) productBean.supplyPrice
            else productBean.smallOrderItemPrice
            items.add(itemsBean)
        }
        params.items = items
        params.channel = "ANDROID"
        params.type = "3"
        params.addressCode = addressCode ?: ""
        params.orderType = 2
        params.adid = PApplication.channelName
        params.contentType = 1
        params.applicationSource = "WP_MP"
        params.platform = "ANDROID"
        params.isPoint = 0
        params.pointAmount = 0
        params.roleKey = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()
        params.branch = branch //网点码
        params.discountGoldCoinStatus = discountGoldCoinStatus //是否抵扣旺金币
        params.goldCoinDisCountProduct = wjbCommodityAmount //旺金币抵扣多少钱
        if (1 == orderType) {
            params.shareMode = "0"
        } else if (2 == orderType) {
            params.shareMode = "1"
            params.customerNo = customerNo
            params.customerName = customerName
        } else {
            params.shareMode = "1"
            params.substituteType = 1
            params.substituteMemberKey = substituteMemberKey
        }

        val requestBody = OkhttpUtils.objToRequestBody(params)
        Api.getWantWantService().checkoutOrder(requestBody)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(OrderCheckoutSubscriber(success, error, mActivity))

    }

    /**
     * Submits the final order through smallOrderPlace. It carries payment, invoice, remark and
     * gold-coin deduction details along with the items.
     */
    fun orderPlace(
        addressCode: String?,
        discountGoldCoinStatus: Int,//是否抵扣旺金币
        goldCoinDisCountProduct: Double,//旺金币抵扣多少钱
        invoiceCode: String,//发票码
        remark: String,//订单备注
        items: List<ProductBean>,
        placeType: Int,//下单方式
        paymentType: Int,//支付方式
        branch: String,//网点码
        goldCoinDeductConfirmMethod: Int,//旺金币抵扣方式
        goldCoinDeductVoucherImage: String? = "",//旺金币转账凭证图片
        orderType: Int = 1,
        customerNo: String? = "", customerName: String? = "",
        substituteMemberKey: String? = "",
        error: ((NetError?) -> Unit)? = null, success: ((OrderBean?) -> Unit)? = null
    ){
        // Items are mapped with the same rules as orderCheckout, including the price that is not
        // checked for being positive.
        val orderPlaceItems = ArrayList<ItemsBean>()
        items.forEach {
            val itemsBean = ItemsBean()
            itemsBean.productTemplateCode = it.productTemplateCode
            itemsBean.quantity = it.quantity
            itemsBean.actId = it.actId
            itemsBean.isGive = if (it.isGiveaway == 1) it.isGiveaway else 0
            itemsBean.repeatFlag = it.repeatFlag
            itemsBean.isOnlyNewMember = it.isOnlyNewMember
            itemsBean.cartType = it.cartType
            itemsBean.smallOrderItemPrice = if (it.cartType == 2) it.supplyPrice else it.smallOrderItemPrice
            itemsBean.insertionId = it.insertionId ?: "0"
            itemsBean.actCombinationDetailId = it.actCombinationDetailId?: "0"
            orderPlaceItems.add(itemsBean)
        }
        // OrderPlaceParams is filled field by field. Unlike the checkout calls, no
        // useDefaultCoupon call is made, and only the coupon code is cleared.
        val body = OrderPlaceParams()
        body.placeType = placeType //下单方式
        body.couponCode = ""
        body.items = orderPlaceItems
        body.channel = "ANDROID"
        body.type = "3"
        body.addressCode = addressCode ?: ""
        body.orderType = 2
        body.adid = PApplication.channelName
        body.contentType = 1
        body.applicationSource = "WP_MP"
        body.platform = "ANDROID"
        body.noteMember = remark
        body.invoiceCode = invoiceCode
        body.isPoint = 0
        // An invoice is always requested, whatever invoiceCode holds.
        body.needInvoice = "1" //是否需要发票
        body.roleKey = LocalUserInfoManager.getAreaCode()
        body.pointAmount = 0
        body.channelId = LocalUserInfoManager.getChannelId()
        body.payMethod = paymentType //支付方式
        body.branch = branch //网点码
        body.goldCoinDisCountProduct = goldCoinDisCountProduct //旺金币抵扣多少钱
        body.discountGoldCoinStatus = discountGoldCoinStatus //是否抵扣旺金币
        body.goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod //旺金币抵扣方式
        body.goldCoinDeductVoucherImage = goldCoinDeductVoucherImage //旺金币转账凭证图片
        // Same orderType to shareMode mapping as orderPreview and orderCheckout.
        if (1 == orderType) {
            body.shareMode = "0"
        } else if (2 == orderType) {
            body.shareMode = "1"
            body.customerNo = customerNo
            body.customerName = customerName
        } else {
            body.shareMode = "1"
            body.substituteType = 1
            body.substituteMemberKey = substituteMemberKey
        }

        val requestBody = OkhttpUtils.objToRequestBody(body)
        Api.getWantWantService().smallOrderPlace(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.SmallOrderPlaceResult>(mActivity) {
                // Failures go only to the error callback, with no toast, and the error passed on
                // may be null.
                override fun onFail(e: NetError?) {
                    error?.invoke(e)
                }

                // The placed order is taken straight from the result's data.
                override fun on_Next(order: IResponse.SmallOrderPlaceResult?) {
                    success?.invoke(order?.data)
                }
            })
    }

    /**
     * 购买即送赠品信息查询
     */
    fun getActivitiesInfo(activityID:String,success: ((ActivityGiftListBean?) -> Unit)? = null){
        // Queries gift details for one activity, using the current channel, member and area code.
        val params = mutableMapOf<String, Any>()
        params["activityId"] = activityID
        //活动类型
        params["type"] = 2
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["roleKey"] = LocalUserInfoManager.getAreaCode()
        Api.getWantWantService().getBuyAndSendActivityGiftResult(params.toRequestBody())
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.BuyAndSendActivityGiftResult>(mActivity) {
                // A failure with no message is silent. success is not called on any failure.
                override fun onFail(error: NetError?) {
                    if (error?.message != null) {
                        error.message?.showToast()
                    }
                }

                override fun on_Next(t: IResponse.BuyAndSendActivityGiftResult?) {
                    success?.invoke(t?.data)
                }
            }
            )
    }

    //订单前验证接口
    fun checkPlaceInfo(checkType: Int, memberKey: String, ptList: List<String>,success: ((OrderPlaceCheckInfo?) -> Unit)? = null){
        // Runs in the base view model's launch with the loading indicator on. success receives the
        // data carried by the repository result.
        launch(showDialog = true) {
            // The member key comes from the argument, not from LocalUserInfoManager as in most
            // other calls. ptList is sent as a plain list of strings.
            val params = mapOf(
                "checkType" to checkType,
                "memberKey" to memberKey,
                "ptList" to ptList
            )
            val res = mRepo.checkPlaceInfo(params.toRequestBody())
            response(res){
                success?.invoke(it.data)
            }
        }
    }

    //会员是否处于审核中
    fun urgeReviewMemberAccountCheck(memberKey: String, success: (() -> Unit)? = null){
        // success takes no arguments, so the caller learns only that the check finished through
        // response.
        launch(showDialog = true) {
            val params = mapOf(
                "memberKey" to memberKey
            )
            val res = mRepo.urgeReviewMemberAccountCheck(params.toRequestBody())
            response(res){
                success?.invoke()
            }
        }
    }

    //获取满减信息
    fun queryNormalOrderFullReductionDetail(
        list:List<ItemsBean>,
        success: ((FullReductionDetailBean?) -> Unit)? = null
    ){
        // Builds the full-reduction query from the current member and channel plus the given
        // items.
        launch(showDialog = true) {
            val params = mutableMapOf<String, Any>()
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["channelId"] = LocalUserInfoManager.getChannelId()
            // The ItemsBean list is serialized as is under ptKeyInfoList, so the caller must
            // already have mapped its products.
            params["ptKeyInfoList"] = list
            val requestBody = OkhttpUtils.objToRequestBody(params)
            // The !! throws inside the launch block if the body could not be built.
            val res = mRepo.queryNormalOrderFullReductionDetail(requestBody!!)
            response(res){
                // Only the nested fullReductionDetail is passed on, and it is null when data is
                // missing.
                success?.invoke(it.data?.fullReductionDetail)
            }
        }
    }
}
