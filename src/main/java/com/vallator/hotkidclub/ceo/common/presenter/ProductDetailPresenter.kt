/*
 * Presenter for the product detail screen: each public method builds a request from the caller's
 * arguments plus the signed-in user's memberKey and channelId, sends it to one endpoint of the
 * WantWant service, and hands the parsed result to a matching callback on the attached view `v`.
 * Nearly every request goes through the same chain of scheduler, API transformer and
 * view-lifecycle binding, then a subscriber whose success and failure branches talk to `v`. The
 * view is the only shared state, and most methods dereference it with `v!!`, so they must be
 * called while a view is attached. The cart methods differ: they read the local GreenDao cart
 * count inside a coroutine, compute an absolute quantity, and send that to the server before a
 * follow-up handler runs.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.DialogDataParams
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesList
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `v` is the BaseProductDetailActivity this presenter is bound to; every callback below is a
 * method on that activity, and the activity also serves as the Toast context and the lifecycle
 * source.
 */
class ProductDetailPresenter : BasePager<BaseProductDetailActivity>() {


    /**
     * Subscribes for a notification on product `key`; only memberKey and ptKey are sent, and
     * SetProductNotifySubscriber receives both this presenter and the view to handle the reply.
     */
    fun setProductNotify(key: String) {
        val map = mapOf("memberKey" to LocalUserInfoManager.getMemberKey(),
                "ptKey" to key)

        Api.getWantWantService().setProductNotify(
                OkhttpUtils.objToRequestBody(map)
        )
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(SetProductNotifySubscriber(this, v))

    }

    /**
     * 请求商品详情
     * @param key 商品ptKey
     */
    fun getDetailByType(key: String, isWholeSale: Boolean, absoluteUpdate: Boolean = false,configId: String?) {
        // configId may be null and goes straight into the params object; areaCode and channelId
        // are set after construction, so both must be assigned before the body is serialised
        // below.
        val params = DialogDataParams(key,configId, isWholeSale)
        params.areaCode = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()

        Api.getWantWantService()
                .productDetail(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.ProductDetailResult>(v) {
                    // A successful reply with null data is treated as a missing product rather
                    // than an error, so the view shows its not-exist state instead of a toast.
                    override fun on_Next(result: IResponse.ProductDetailResult) {
                        val data = result.data
                        if (data == null) {
                            v?.onProductsDetailNotExist()
                        } else {
                            // absoluteUpdate is passed through untouched; it defaults to false, so
                            // callers that leave it out get the ordinary update.
                            v?.onProductsDetail(data, absoluteUpdate)
                        }
                    }

                    // Network or API failures only toast the error message, using the activity as
                    // the context; the view gets no detail callback in this case.
                    override fun onFail(error: NetError) {
                        Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                    }
                })

    }


    /**
     * 商品详情页，获取优惠券
     */
    fun getCouponList(productTemplateKey:String, isWholeSale: Boolean) {
        val map = LinkedHashMap<String, Any?>()
        map["productTemplateKey"] = productTemplateKey
        // Both fields come from the same flag: wholesale sends "CEO" with orderType 2, otherwise
        // "MP_STORE" with orderType 1.
        map["showPlatform"] = if (isWholeSale) "CEO" else "MP_STORE"
        map["orderType"] = if (isWholeSale) 2 else 1
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()



        Api.getWantWantService()
                .getProductDetailCoupons(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.ProductCouponsBeanResult>(v) {
                    override fun on_Next(result: IResponse.ProductCouponsBeanResult) {
                        val bean = result.data
                        // With null data no callback fires, so the coupon list on screen keeps
                        // whatever it showed before.
                        if (bean != null) {
                            val useList = bean.useList
                            // Every coupon in useList is flagged isCollected = 1 before merging,
                            // so the view can tell them apart from reward coupons, whose flag is
                            // left as the server sent it.
                            for (i in useList.indices) {
                                val useBean = useList[i]
                                useBean.isCollected = 1
                            }
                            val rewardList = bean.rewardList
                            // The merged list keeps useList first, then rewardList; for example 2
                            // usable and 3 reward coupons give 5 entries, and only the first 2 are
                            // marked collected.
                            val showListBean: MutableList<CouponBean> = ArrayList()
                            showListBean.addAll(useList)
                            showListBean.addAll(rewardList)

                            // promotionList is passed on separately and is not merged into the
                            // coupon list.
                            v!!.onUpdateCouponList(bean.promotionList, showListBean)
                        }
                    }

                    // Failures are ignored here: no toast and no callback.
                    override fun onFail(error: NetError) {
                    }
                })

    }

    /**
     * 获取秒杀商品状态
     * @param activityId 活动id
     * @param ptKey 商品key
     */
    fun getSecKillProductStatus(activityId: String, ptKey: String,callBack: CallBack<IResponse.SeckillUpdateReserveResult>){

        // This map is passed to productUpdateReserve as-is rather than being turned into a request
        // body; channel is always "2", and the mobile number comes from the stored user info.
        val data = HashMap<String,Any>()
        data["memberKey"] = LocalUserInfoManager.getMemberKey()
        data["channel"] = "2"
        data["mobileNumber"] = LocalUserInfoManager.getUseInfo().mobileNumber
        data["ptKey"] = ptKey
        data["activityId"] = activityId

        // Nothing is sent while no view is attached, and in that case callBack is never invoked;
        // otherwise oneKeyBind ties the call to the activity and the result goes to callBack.
        v?.let {
            Api.getWantWantService().productUpdateReserve(data).oneKeyBind(it).safeSubscribe(it, true, callBack)
        }

    }

    /**
     * 快速加购
     */
    fun add2ShopCarNum1Quickly(id: Int, callBack: () -> Unit) {
        // A CC user counts as retail, so wholesale is the opposite of isCC().
        val isWholeSale = !LocalUserInfoManager.isCC()
        // The product id is sent as a string, with the two fixed "1" arguments, then the wholesale
        // flag, the channel and the user type.
        val add2ShopParams = Add2ShopParams(id.toString(), "1", "1",
                isWholeSale,
                LocalUserInfoManager.getChannelId(),
                LocalUserInfoManager.getUserType()
        )
        val service = Api.getWantWantService()
        val body = OkhttpUtils.objToRequestBody(add2ShopParams)
        // This request is not bound to the view lifecycle and never touches `v`, so it also runs
        // with no view attached; Add2ShopCarSubscriber gets the callback, the id and the wholesale
        // flag.
        service.addGood2Car(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(Add2ShopCarSubscriber(callBack, id, isWholeSale))
    }

    /**
     * 收藏／取消收藏商品
     * @param productTemplateKey 商品key
     * @param collectionStatus true收藏,false取消收藏
     */
    fun collection(productTemplateKey: ArrayList<Int>, collectionStatus: Boolean) {
        // The whole key list is sent under "ptKey", so one call can collect or uncollect several
        // products; page 1 and pageCount 12 are always sent.
        val map = LinkedHashMap<String, Any?>()
        map["ptKey"] = productTemplateKey
        map["page"] = 1
        map["pageCount"] = 12
        val operateType = if (collectionStatus) 1 else 0//操作类型 0:取消收藏 1:收藏
        map["operateType"] = operateType
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        // Here wholesale is encoded as the integer 0 for CC users and 1 otherwise, not as a
        // Boolean.
        map["isWholeSale"] = if (LocalUserInfoManager.isCC()) 0 else 1
        map["channelId"] = LocalUserInfoManager.getChannelId()
        Api.getWantWantService()
                .collectionCommodity(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(CollectionSubscriber(collectionStatus, this, v))
    }

    /**
     * 获取商家可配送地址。
     */
    fun queryDeliveryAddress() {
        // addressSource is always 2; only it and the channel are sent.
        val params = LinkedHashMap<String, Any?>()
        params["addressSource"] = 2
        params["channelId"] = LocalUserInfoManager.getChannelId()
        Api.getWantWantService()
            .queryDeliveryAddress(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.ExceptedAddressListResult>(v,
                    true) {
                // The payload is cast to a nullable list of AddressBean; null goes to
                // onAddressNotExist, while an empty list still goes to onUpdateAddress.
                override fun on_Next(addressBeanListResult: IResponse.ExceptedAddressListResult?) {
                    val list = addressBeanListResult?.data as List<AddressBean>?
                    if (list != null) {
                        v!!.onUpdateAddress(list)
                    } else {
                        v!!.onAddressNotExist()
                    }
                }

                // A failed request is shown exactly like a missing address, so the view cannot
                // tell the two cases apart.
                override fun onFail(error: NetError?) {
                    v!!.onAddressNotExist()
                }
            })
    }

    fun queryExpectDeliverDate(){
        val params = LinkedHashMap<String, Any?>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        Api.getWantWantService()
            .queryExpectDeliverDate(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<ExpectDeliverBean>>(v, true) {
                // result or its data may be null and is forwarded as-is, so onUpdateExpectDeliver
                // must accept null.
                override fun on_Next(result: BaseIModel<ExpectDeliverBean>?) {
                    v?.onUpdateExpectDeliver(result?.data)

                }

                override fun onFail(error: NetError?) {
                    // The toast appears only when the error carries a message.
                    error?.message?.let(::showToast)
                }
            })
    }

    fun choiceDeliveryAddress(addressBean: AddressBean) {
        // Only the chosen address code is sent; the rest of the AddressBean is not used.
        val params = LinkedHashMap<String, Any?>()
        params["addressCode"] = addressBean.addressCode
        Api.getWantWantService()
            .choiceDeliveryAddress(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.UserInfoMemberResult>(){
                // Failure and success both call changeAddressResult and the reply body is not
                // read, so the view refreshes whether or not the choice was saved.
                override fun onFail(error: NetError?) {
                    v!!.changeAddressResult()
                }
                override fun on_Next(t: IResponse.UserInfoMemberResult?) {
                    v!!.changeAddressResult()
                }

            })

    }


    /**
     * 商品详情，查询商品促销
     */
    fun queryActByPtInfo(ptKeyList: Array<String>, queryFlag: String){
        // ptKeyList is sent as an array under one key, and queryFlag is passed through without
        // checks.
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["ptKeyList"] = ptKeyList//商品key
        params["queryFlag"] = queryFlag
        Api.getWantWantService().queryActByPtKey(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<ChangeActivitiesList>>() {
                    // Failures are ignored here, so no dialog and no toast appear.
                    override fun onFail(error: NetError?) {
                    }

                    override fun on_Next(t: BaseIModel<ChangeActivitiesList>) {
                        // With no data there is no activity list, and no dialog.
                        t.data?.actList?.let { v?.showActDialog(it) }
                    }

                })
    }

    /**
     * Takes the same parameters as queryActByPtInfo but calls a different endpoint; the result
     * goes to onProductsActInfoDetail, and failures are toasted instead of ignored.
     */
    fun queryActInfoByPtKey(ptKeyList: Array<String>, queryFlag: String){
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["ptKeyList"] = ptKeyList//商品key
        params["queryFlag"] = queryFlag
        Api.getWantWantService().queryActInfoByPtKey(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<ActInfoBean>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<ActInfoBean>) {
                        v?.onProductsActInfoDetail(t.data)
                    }

                })
    }

    /**
     * Single-product query: ptKey is one string, not a list, and the reply's possibly-null data
     * goes to onProductsFullDiscountInfoDetail.
     */
    fun queryFullDiscountInfoByPtKey(ptKey: String){
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["ptKey"] = ptKey//商品key
        Api.getWantWantService().queryFullDiscountInfoByPtKey(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<FullDiscountInfoBean>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<FullDiscountInfoBean>) {
                        v?.onProductsFullDiscountInfoDetail(t.data)
                    }

                })
    }

    /**
     * Same request shape as the full-discount query; only the endpoint and the receiving callback,
     * onProductsGoodsActInfoDetail, differ.
     */
    fun queryGoodsActInfoByPtKey(ptKey: String){
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["ptKey"] = ptKey//商品key
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService().queryGoodsActInfoByPtKey(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<GoodsActInfoBean>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<GoodsActInfoBean>) {
                        v?.onProductsGoodsActInfoDetail(t.data)
                    }

                })
    }

    /**
     * Fetches the display and barcode activity data for one product; null data is forwarded to the
     * view unchanged.
     */
    fun queryDisplayAndBarcodeActByPtKey(ptKey: String){
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["ptKey"] = ptKey//商品key
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService().queryDisplayAndBarcodeActByPtKey(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<DisplayAndBarcodeAct>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<DisplayAndBarcodeAct>) {
                        v?.onDisplayAndBarcodeActDetail(t.data)
                    }

                })
    }

    /**
     * The reply is a list of TrialShopBean, passed to onShopEatDetail, possibly null.
     */
    fun queryTastPtInfoByPt(ptKey: String){
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["ptKey"] = ptKey//商品key
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService().queryTastPtInfoByPt(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<TrialShopBean>>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<List<TrialShopBean>>) {
                        v?.onShopEatDetail(t.data)
                    }

                })
    }

    /**
     * Combination tag lookup for one product; failures toast their message and give no view
     * callback.
     */
    fun queryActCombinationTagByPt(ptKey: String) {
        val params = LinkedHashMap<String, Any?>()
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["ptKey"] = ptKey//商品key
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService().queryActCombinationTagByPt(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<CombinationTagBean>>() {
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }

                    override fun on_Next(t: BaseIModel<CombinationTagBean>) {
                        v?.onActCombinationTagByPtDetail(t.data)
                    }

                })
    }

    /**
     * 获取商品预售活动信息
     */
    fun getActReserveInfoByNormalCommodity(ptKey: String) {
        // Builds the body with the toRequestBody extension on the map instead of OkhttpUtils, but
        // sends the same three fields as the queries above.
        val params = mapOf(
                "ptKey" to ptKey,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()).toRequestBody()
        Api.getWantWantService().queryActReserveInfoByNormalCommodity(params)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<ActReserveInfoCommodityBean>>() {
                    override fun on_Next(t: BaseIModel<ActReserveInfoCommodityBean>) {
                        v?.onReserveActInfo(t.data)
                    }

                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)
                    }
                })
    }

    /**
     * The cart type comes from pageType through TypeMap; errorback is optional, and success and
     * errorback are both handed to FreeCarAmountSubscriber.
     */
    fun getFreeCarAmountCount(pageType: Int, success: ((UpdateFreeCarAmountBean) -> Unit), errorback: ((NetError) -> Unit)? = null) {
        val parameters = mapOf(
                "cartType" to TypeMap.getCartType(pageType),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
        ).toRequestBody()
        Api.getWantWantService().getFreeCarAmountCount(parameters)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(FreeCarAmountSubscriber(errorback, success))
    }

    /**
     * The cart row is looked up with key type 1, num is added to its local count, and the sum is
     * floored at 0, so num may be negative; for example a local count of 3 with num −5 gives −2
     * and sends 0, while num 2 sends 5.
     */
    fun handlerDialogAddCar(lifecycleScope: LifecycleCoroutineScope, ptKey: String, num: Int, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: (NetError) -> Unit) {
        lifecycleScope.launch {
            val result = selectShopCar(ptKey, 1) + num
            val updateNum = if (result < 0) 0 else result
            // The server gets the resulting absolute quantity, not the delta, with pageType 0; on
            // success a new coroutine runs HandlerDialogAddCarUpdate with type 1 and the reply.
            updateCarItem(updateNum.toString(), ptKey, 0, {
                lifecycleScope.launch {
                    HandlerDialogAddCarUpdate(this@ProductDetailPresenter, it, 1, success)
                }
            }, error)
        }
    }

    /**
     * The product key type comes from pageType, and the same type is used both for the local
     * lookup and for the follow-up handler.
     */
    fun handlerAddCar(lifecycleScope: LifecycleCoroutineScope, pageType: Int, ptKey: String, startSaleNum: Int, buyAddNum: Int, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: (NetError) -> Unit) {
        lifecycleScope.launch {
            val type = TypeMap.getProductKey(pageType)
            val result = selectShopCar(ptKey, type)
            // An item not yet in the local cart starts at startSaleNum, otherwise buyAddNum is
            // added to its count; with startSaleNum 6 and buyAddNum 2, an empty cart sends 6 and a
            // count of 6 sends 8.
            val updateNum = if (result == 0) startSaleNum else result + buyAddNum
            updateCarItem(updateNum.toString(), ptKey, pageType, {
                // The success lambda starts a separate coroutine in the same lifecycle scope, so
                // HandlerAddCarUpdate is cancelled with that scope.
                lifecycleScope.launch {
                    HandlerAddCarUpdate(this@ProductDetailPresenter, it, type, success)
                }
            }, error)
        }
    }

    /**
     * Runs the GreenDao lookup on Dispatchers.Default; a missing row or a null count both give 0,
     * which callers read as "not in cart".
     */
    suspend fun selectShopCar(ptKey: String, ptKeyType: Int): Int = withContext(Dispatchers.Default) {
        GreenDaoUtils.selectOneShopCar(ptKey, ptKeyType)?.count ?: 0
    }

    /**
     * Runs UpdateShopCarWork with the key, key type and count on Dispatchers.Default and suspends
     * until it finishes.
     */
    suspend fun updateShopCar(ptKey: String, ptKeyType: Int, count: Int) {
        withContext(Dispatchers.Default) {
            UpdateShopCarWork(ptKey, ptKeyType, count)
        }
    }

    /**
     * quantity is the absolute amount for the product, sent as a string together with
     * businessCode; the cart type comes from pageType in the same way as in getFreeCarAmountCount.
     */
    fun updateCarItem(quantity: String, productTemplateKey: String, pageType: Int, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: ((NetError) -> Unit)?) {
        val parameters = mapOf(
                "cartType" to TypeMap.getCartType(pageType),
                "quantity" to quantity,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "businessCode" to LocalUserInfoManager.getBusinessCode(),
                "productTemplateKey" to productTemplateKey,
                "channelId" to LocalUserInfoManager.getChannelId()
        ).toRequestBody()
        // With no view attached nothing is sent, and neither success nor error is called, so
        // callers that wait on a callback get none.
        v?.let {
            Api.getWantWantService().updateCarItem(parameters)
                    .compose(XApi.getScheduler())
                    .compose(XApi.getApiTransformer())
                    .compose(v!!.bindToLifecycle())
                    .safeSubscribe(UpdateCarItemSubscriber(error, success, it))
        }

    }

    fun queryGoodsRequiredInfo(ptKey: String, queryYearMonth: String) {
        // "ex" carries the part-time flag from LocalUserInfoManager, and queryYearMonth is passed
        // through in the format the caller gives.
        val params = mapOf("ex" to LocalUserInfoManager.getIsPartJob(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "queryYearMonth" to queryYearMonth,
                "ptKey" to ptKey).toRequestBody()
        Api.getWantWantService().queryGoodsRequiredInfo(params)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<ProductDetailBean>>>() {
                    // Errors with a message are toasted; the view gets no onGoodsRequiredInfo call
                    // on failure.
                    override fun onFail(error: NetError?) {
                        error?.message?.let(::showToast)

                    }

                    override fun on_Next(t: BaseIModel<List<ProductDetailBean>>) {
                        // The list may be null and is passed on unchanged; the view decides how to
                        // show an empty or missing list.
                        v?.onGoodsRequiredInfo(t.data)
                    }

                })
    }

    /**
     * The notice request's reply: the view shows the notice as set; a failure's message is shown.
     */
    private class SetProductNotifySubscriber(private val presenter: ProductDetailPresenter, private val view: BaseProductDetailActivity?)
        : MyApiSubscriber<BaseIModel<Any>>(view) {
        override fun on_Next(data: BaseIModel<Any>) {
            presenter.v?.onProductNotifySuccess()
        }

        override fun onFail(error: NetError?) {
            error?.message?.let(::showToast)
        }
    }

    /**
     * The quick add's reply: the local cart row of the product takes the server's count, the
     * cart's count grows by the one item and the caller's callback runs. A reply without data
     * shows its message.
     */
    internal class Add2ShopCarSubscriber(private val callBack: () -> Unit, private val id: Int, private val isWholeSale: Boolean)
        : MyApiSubscriber<IResponse.Add2ShipCarResult>() {
        override fun on_Next(data: IResponse.Add2ShipCarResult) {
            val result = data.data
            if (result == null) {
                data.msg?.let(::showToast)
                return
            }
            GreenDaoUtils.updateOneShopCar(id.toString(), 3, result.cartQuantity)
            ShopCarManager.getInstance().updateValidQuality(isWholeSale, ShopCarManager.getInstance().getQuality(isWholeSale) + 1)
            ShopCarEvent.UpdateShopCar()
            callBack.invoke()
        }

        override fun onFail(error: NetError?) {
            error?.message?.let(::showToast)
        }
    }

    /**
     * The collect / uncollect reply: the view gets the new state; a failure's message is shown.
     */
    private class CollectionSubscriber(private val collectionStatus: Boolean, private val presenter: ProductDetailPresenter, view: BaseProductDetailActivity?)
        : MyApiSubscriber<BaseIModel<CollectionListBean>>(view) {
        override fun on_Next(data: BaseIModel<CollectionListBean>) {
            presenter.v?.onCollectionResult(collectionStatus)
        }

        override fun onFail(error: NetError?) {
            error?.message?.let(::showToast)
        }
    }

    /**
     * The cart amount reply goes to success when it holds data; a failure goes to errorback, or
     * its message is shown when there is none.
     */
    private class FreeCarAmountSubscriber(private val errorback: ((NetError) -> Unit)?, private val success: (UpdateFreeCarAmountBean) -> Unit)
        : MyApiSubscriber<BaseIModel<UpdateFreeCarAmountBean>>() {
        override fun on_Next(data: BaseIModel<UpdateFreeCarAmountBean>) {
            data.data?.let(success)
        }

        override fun onFail(error: NetError) {
            if (errorback != null) errorback.invoke(error) else error.message?.let(::showToast)
        }
    }

    /**
     * The cart update reply goes to success; a failure goes to error, or its message is shown
     * when there is none.
     */
    private class UpdateCarItemSubscriber(private val error: ((NetError) -> Unit)?, private val success: (BaseIModel<UpdateFreeCarBean>) -> Unit, view: BaseProductDetailActivity)
        : MyApiSubscriber<BaseIModel<UpdateFreeCarBean>>(view, true) {
        override fun on_Next(data: BaseIModel<UpdateFreeCarBean>) {
            success.invoke(data)
        }

        override fun onFail(netError: NetError) {
            if (error != null) error.invoke(netError) else netError.message?.let(::showToast)
        }
    }

    /**
     * After the dialog's cart update: the local row takes the quantity the server returns (0 when
     * none), then success gets the reply.
     */
    private suspend fun HandlerDialogAddCarUpdate(presenter: ProductDetailPresenter, result: BaseIModel<UpdateFreeCarBean>, type: Int,
                                                  success: (BaseIModel<UpdateFreeCarBean>) -> Unit) {
        result.data?.let { presenter.updateShopCar(it.productTemplateKey, type, it.quantity) }
        success.invoke(result)
    }

    /**
     * After the page's cart update: the local row of the key type takes the quantity the server
     * returns (key type 2 keys its rows by sku), then success gets the reply.
     */
    private suspend fun HandlerAddCarUpdate(presenter: ProductDetailPresenter, result: BaseIModel<UpdateFreeCarBean>, type: Int,
                                            success: (BaseIModel<UpdateFreeCarBean>) -> Unit) {
        result.data?.let { presenter.updateShopCar((if (type == 2) it.sku else it.productTemplateKey).toString(), type, it.quantity) }
        success.invoke(result)
    }

    /**
     * Stores the count for this key and key type in the local cart.
     */
    private fun UpdateShopCarWork(ptKey: String, ptKeyType: Int, count: Int) {
        GreenDaoUtils.updateOneShopCar(ptKey, ptKeyType, count)
    }
}
