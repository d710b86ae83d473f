/*
 * Wraps the cart, catalogue, gold-coin and checkout requests for one product page, and keeps a
 * local GreenDao copy of cart quantities in step with the server. Each request builds a parameter
 * map, usually member key, channel id, a cart type from TypeMap keyed by pageType, and monthType
 * as cartPattern or actReserveMonthFlag. It sends the map through getApi, binds it to the
 * lifecycle of v, and hands the result to caller lambdas. The add-to-cart methods read the local
 * count inside a coroutine, then call updateCarItem, and on success write the server's quantity
 * back before calling success. The full-cart queries delete this product key's local rows and
 * insert the server list again.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.common.bean.ActYDCombinationInfo
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @des: 一般商品逻辑处理类
 */
class WantProductPresenter(
    private val pageType: Int,
    private var monthType: String? = ""/*段奶粉分预约和非预约购物车*/
) : BasePager<BaseLazyFragment<*>>() {
    //金币信息
    private var mGoldCoinBean: GoldCoinBean? = null

    /**
     * Adds num, which may be negative, to the count stored locally for ptKey and sends the total
     * as the new absolute quantity. The server gets a target count, not a delta.
     */
    fun handlerDialogAddCar(
        lifecycleScope: LifecycleCoroutineScope,
        ptKey: String,
        num: Int,
        success: (BaseIModel<UpdateFreeCarBean>) -> Unit, /*加入购物车接口回调*/
        error: (NetError) -> Unit/*网络错误*/
    ) {
        // The coroutine lets the suspending database read finish before the request is built. If v
        // or its context is missing when updateCarItem runs, nothing is sent and neither callback
        // fires.
        lifecycleScope.launch {
            // The product key decides both which local rows are read and written and whether the
            // identifier goes out as sku or productTemplateKey. The value 2 selects sku everywhere
            // in this class.
            val productKey = TypeMap.getProductKey(pageType)
            //去本地数据库查询
            var quantity = selectShopCar(ptKey, productKey) + num
            // Keeps the request from going negative. With 3 stored and num = -5 the sum is -2, so
            // "0" is sent.
            if (quantity < 0) quantity = 0
            // On success the local row is rewritten with the quantity the server returns (0 when
            // null), not the value computed here. A server-side adjustment therefore replaces the
            // local guess.
            updateCarItem(
                quantity.toString(), ptKey,
                productKey,
                { result ->
                    lifecycleScope.launch {
                        //同步本地数据库中的购物车数量
                        result.data?.let { data ->
                            updateShopCar((if (productKey == 2) data.sku else data.productTemplateKey).toString(), productKey, data.quantity ?: 0)
                        }
                        // Runs only after the database write, because updateShopCar suspends until
                        // its Default-dispatcher block returns. Callers can read the local table
                        // inside success.
                        success.invoke(result)
                    }
                }, error
            )
        }

    }

    /**
     * 购物车+1接口
     * @param lifecycleScope
     * 协程作用域
     * @param item 当前item对象
     * @param success
     * 购物车请求成功回调
     * @param error
     * 请求回调
     */
    fun handlerAddCar(
        lifecycleScope: LifecycleCoroutineScope,
        item: TemplateVoBean,
        success: (BaseIModel<UpdateFreeCarBean>) -> Unit,
        error: (NetError) -> Unit
    ) {
        // Same flow as handlerDialogAddCar, except the step size comes from the item instead of
        // the caller.
        lifecycleScope.launch {
            // This key also picks the identifier field of the returned data used for the local
            // sync: sku when it is 2, productTemplateKey otherwise.
            val productKey = TypeMap.getProductKey(pageType)//获取购物车类型

            //查询数据库
            val selectNum = selectShopCar(item.ptKey.toString(), productKey)
            //购物车中没有时按起售数量加入
            val quantity = if (selectNum == 0) item.startSaleNum else selectNum + (item.buyAddNum ?: 0)
            // When nothing is stored, the first add uses item.startSaleNum, for example 6. With 6
            // stored and buyAddNum 2 the request asks for 8. A null buyAddNum adds 0 and resends
            // 6.
            updateCarItem(quantity.toString(), item.ptKey.toString(), productKey, { result ->
                lifecycleScope.launch {
                    //同步本地数据库中的购物车数量
                    result.data?.let { data ->
                        updateShopCar((if (productKey == 2) data.sku else data.productTemplateKey).toString(), productKey, data.quantity ?: 0)
                    }
                    // Called after the local count is updated, so a UI reading the database in
                    // this callback sees the new value.
                    success.invoke(result)
                }
            }, error)
        }
    }

    /**
     * 查询本地数据库中的购物车数量
     */
    private suspend fun selectShopCar(ptKey: String, ptKeyType: Int) = withContext(Dispatchers.Default) { GreenDaoUtils.selectOneShopCar(ptKey, ptKeyType)?.count ?: 0 }

    /**
     * 从后台拉取的购物车数据更新到本地数据库
     */
    suspend fun updateShopCar(ptKey: String, ptKeyType: Int, count: Int) {
        // Moves the GreenDao write off the main thread. The caller resumes only when the write
        // returns, which the add-to-cart callbacks depend on.
        withContext(Dispatchers.Default) { GreenDaoUtils.updateOneShopCar(ptKey, ptKeyType, count) }
    }

    /**
     * 更新购物车网络请求
     */
    private fun updateCarItem(quantity: String, productTemplateKey: String, type: Int, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: (NetError) -> Unit) {
        // Inside run, this is the context, and safeSubscribe receives it. When v or its context is
        // null, the whole request is skipped silently.
        v?.context?.run {
            // quantity travels as a string and is an absolute target. cartPattern becomes an empty
            // string when monthType is null.
            val map = mutableMapOf<String, Any>(
                "cartType" to TypeMap.getCartType(pageType),
                "quantity" to quantity,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "businessCode" to LocalUserInfoManager.getBusinessCode(),
                "cartPattern" to (monthType ?: "")
            )
            // type is the product key. With 2 the identifier is sent under "sku", with any other
            // value under "productTemplateKey", so one string parameter carries either kind of
            // key.
            if (type == 2) {
                map["sku"] = productTemplateKey
            } else {
                map["productTemplateKey"] = productTemplateKey
            }
            map["channelId"] = LocalUserInfoManager.getChannelId()
            // The request is tied to v through oneKeyBind. On success the cart-type check below
            // runs first, then the caller's lambda gets the whole response.
            getApi(this@WantProductPresenter)
                .updateCarItem(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = {
                    if (TypeMap.getCartType(pageType) == 2) {
                        ShopCarEvent.UpdateShopCar()//段奶粉购物车数量发生改变，发送eventBus进行更新tab
                    }
                    success.invoke(it)
                }, failCallBack = error)
        }
    }

    /**
     * 获取购物车数据，用于刷新本地数据库
     */
    fun getExitsCarInfo(show: Boolean = false, lifecycleScope: LifecycleCoroutineScope, error: (NetError) -> Unit, success: (List<CartItemList>.() -> Unit)? = null) {
        // Fetches the whole cart for this page's cart type and rebuilds the local rows of its
        // product key from the answer. show is passed to safeSubscribe and defaults to false.
        v?.context?.run {
            val map = mutableMapOf<String, Any>(
                "cartType" to TypeMap.getCartType(pageType),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["cartPattern"] = monthType ?: ""
            // The database coroutine is only launched, not awaited, so success can run before the
            // local rewrite has finished. A null data list reaches the caller as an empty list.
            getApi(this@WantProductPresenter)
                .getExitsCarInfo(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = show, successCallBack = {
                    //保存购物车数据到本地
                    val productKey = TypeMap.getProductKey(pageType)
                    lifecycleScope.launch(Dispatchers.IO) {
                        GreenDaoUtils.deleteShopCarForType(productKey)//先删除本类型数据再插入,避免数量累加
                        // Each server item is stored with its own quantity under the key chosen by
                        // the product key. When data is null the table holds no rows for this key
                        // after the delete.
                        it.data?.forEach { info ->
                            if (productKey == 2) {//段奶粉使用sku
                                // Both branches depend on the delete above having run first in the
                                // same coroutine, so the table ends up equal to the server list.
                                GreenDaoUtils.updateOneShopCar(info.sku, productKey, info.quantity)
                            } else {
                                GreenDaoUtils.updateOneShopCar(info.productTemplateKey, productKey, info.quantity)
                            }
                        }
                    }
                    success?.invoke(it.data ?: emptyList())
                }, failCallBack = error)
        }
    }

    /**
     * Same request shape as getExitsCarInfo, but the response groups items into PreShopCarBean
     * entries. Their nested cartInfos lists are flattened into the local table.
     */
    fun queryPreCommodityCart(show: Boolean = false, lifecycleScope: LifecycleCoroutineScope, error: (NetError) -> Unit, success: (List<PreShopCarBean>.() -> Unit)? = null) {
        v?.context?.run {
            val map = mutableMapOf<String, Any>(
                "cartType" to TypeMap.getCartType(pageType),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["cartPattern"] = monthType ?: ""
            getApi(this@WantProductPresenter)
                .queryPreCommodityCart(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = show, successCallBack = {
                    //保存购物车数据到本地
                    val productKey = TypeMap.getProductKey(pageType)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Delete and inserts run in order on one IO coroutine. Items in every
                        // group are written one after another, and a group whose cartInfos is null
                        // adds nothing.
                        GreenDaoUtils.deleteShopCarForType(productKey)//数据需要地方都删干净然后插入,不然会出现累计加的数量
                        val data = it.data
                        data?.forEach { pre ->
                            pre.cartInfos?.forEach { info ->
                                if (productKey == 2) {//段奶粉特殊处理，没有productTemplateKey
                                    GreenDaoUtils.updateOneShopCar(info.sku, productKey, info.quantity)
                                } else {
                                    GreenDaoUtils.updateOneShopCar(info.productTemplateKey, productKey, info.quantity)
                                }
                            }
                        }
                    }
                    success?.invoke(it.data ?: emptyList())
                }, failCallBack = error)
        }
    }


    /**
     * 查询 组合商品购物车
     */
    fun queryActCombinationCart(show: Boolean = false, error: (NetError) -> Unit, success: (GroupCarBean.() -> Unit)? = null) {
        // Unlike the other cart queries, sends no cartType. activityType is fixed at "1", and
        // success receives it.data as returned.
        v?.context?.run {
            val map = mutableMapOf<String, Any>(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "activityType" to "1",//活动类型 1 组合商品
                "cartPattern" to (monthType ?: "")//购物车类型 "normal"普通购物车 "reserve"预约购物车
            )
            getApi(this@WantProductPresenter)
                .queryActCombinationCart(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = show, successCallBack = { success?.invoke(it.data) }, failCallBack = error)
        }
    }

    /**
     * 免费商品结算下单
     */
    fun orderPreview(list: List<ProductBean>, time: String?, success: ((OrderBean?) -> Unit)? = null) {
        // Builds one ItemsBean per ProductBean, in list order, copying the fields one to one. An
        // empty list produces a checkout request with no items.
        val items = mutableListOf<ItemsBean>()
        list.forEach {
            items.add(ItemsBean().apply {
                productTemplateCode = it.productTemplateCode
                quantity = it.quantity
                actId = it.actId
                isGive = it.isGive
                repeatFlag = it.repeatFlag
                isOnlyNewMember = it.isOnlyNewMember
                cartType = it.cartType
                insertionId = it.insertionId//用于埋点上报-首页插入位红包
                actCombinationDetailId = it.actCombinationDetailId
                smallOrderItemPrice = it.smallOrderItemPrice//小金额商品打包价，下单时需上传
            })
        }
        // Apart from the items, channel id, role key and delivery flag, every checkout field is a
        // fixed value. The default coupon is off, coupon and address codes are empty, and points
        // are disabled.
        val params = OrderCheckoutParams().apply {
            useDefaultCoupon(false)
            couponCode = ""
            this.items = items
            channel = "ANDROID"
            type = "999"
            addressCode = ""
            orderType = 2 //预售订单
            adid = PApplication.channelName //渠道来源id
            contentType = 1 //渠道内容id
            applicationSource = "WP_MP" //订单来源
            isPoint = 0
            pointAmount = 0
            roleKey = LocalUserInfoManager.getAreaCode()
            this.channelId = LocalUserInfoManager.getChannelId()
            // Only a non-null, non-empty time is copied. Otherwise expectDeliveryTimeFlag keeps
            // whatever OrderCheckoutParams starts with.
            if (!time.isNullOrEmpty())
                expectDeliveryTimeFlag = time //期望送货时间(today/tomorrow)
            platform = "ANDROID"
        }
        // This call does not use getApi and oneKeyBind. It goes through Api.getWantWantService
        // with the XApi transformer and scheduler, and binds to the lifecycle through v cast to
        // BaseLazyFragment.
        Api.getWantWantService()
            .checkoutOrder(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose((v as BaseLazyFragment<*>).bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.CheckoutResult>(v?.context) {
                // success receives null when the result, its data or its order is absent, so
                // callers must handle a null order.
                override fun on_Next(checkoutResult: IResponse.CheckoutResult?) {
                    success?.invoke(checkoutResult?.data?.order)
                }

                // Failures are only shown as a toast of the error message. The caller gets no
                // failure callback.
                override fun onFail(error: NetError) {
                    error.message?.showToast()
                }
            })
    }

    /**
     * 获取购物车内商品数量
     * @param success 成功返回回调
     * @param error 请求失败返回回调
     */
    fun getCarCount(success: BaseIModel<Int>.() -> Unit, error: ((NetError) -> Unit)? = null) {
        // Reads the item count in the cart for this page's cart type and monthType. show is false,
        // and error may be omitted.
        v?.context?.run {
            val map = mutableMapOf<String, Any>(
                "cartType" to TypeMap.getCartType(pageType),//购物车类型 0口粮 1非口粮 2段奶粉
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["cartPattern"] = monthType ?: ""
            getApi(this@WantProductPresenter)
                .getCarCount(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = false, successCallBack = success, failCallBack = error)
        }
    }

    /**
     * 获取在满赠，满返等阶梯内点击 更多商品后 信息
     * @param success 成功返回回调
     * @param error 请求失败返回回调
     */
    fun getFreeCarAmountCount(success: UpdateFreeCarAmountBean.() -> Unit, error: ((NetError) -> Unit)? = null) {
        // Fetches the threshold amounts for the gift and return tiers of the current cart, with
        // the same cart type and monthType parameters as getCarCount.
        v?.context?.run {
            val map = mutableMapOf<String, Any>(
                "cartType" to TypeMap.getCartType(pageType),//购物车类型 0口粮 1一般商品/前置仓 2段奶粉
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            )
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["cartPattern"] = monthType ?: ""
            // When data is null the caller receives UpdateFreeCarAmountBean(0.0, 0.0, 0, 0.0,
            // null) instead, so success never gets null.
            getApi(this@WantProductPresenter)
                .getFreeCarAmountCount(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = {
                    success.invoke(it.data ?: UpdateFreeCarAmountBean(0.0, 0.0, 0, 0.0, null))
                }, failCallBack = error)
        }
    }

    //标签分类接口   如使用营销 actId，可不传，传actType return IResponse.BClassifyResult
    fun tabList(actId: String? = null, actType: String? = null, success: IResponse.BClassifyResult.() -> Unit, error: (NetError) -> Unit) {
        // Loads the classification tabs. cultureFlag comes from TypeMap for pageType, areas is the
        // user's area code, isWholeSale is fixed at 1, and monthType is sent as
        // actReserveMonthFlag.
        v?.context?.run {
            val hashMap = mutableMapOf<String, Any>(
                "cultureFlag" to TypeMap.getTabListCultureFlag(pageType),/*"nonFreeRationGoods"-常温("freeFood"-口粮), "milkPower"非标-段奶粉, "fresh"-生鲜("freeSubsidy"-补贴)*/
                "areas" to LocalUserInfoManager.getAreaCode(),
                "isWholeSale" to 1
            )
            hashMap.put("channelId", LocalUserInfoManager.getChannelId())
            hashMap.put("memberKey", LocalUserInfoManager.getMemberKey())
            hashMap.put("actReserveMonthFlag", monthType ?: "")

            // Both optional filters are added only when non-empty, so null and "" both leave the
            // key out of the request.
            if (!actId.isNullOrEmpty()) hashMap["actId"] = actId
            if (!actType.isNullOrEmpty()) hashMap["actType"] = actType
            getApi(this@WantProductPresenter).getBClassify(hashMap.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = success,
                    failCallBack = error)
        }
    }

    //获取 标签分类下的标签    return IResponse.LabelResult
    fun label(
        tagKey: String,
        actId: String? = null,
        success: (IResponse.LabelResult) -> Unit,
        fail: (NetError) -> Unit
    ) {
        // tagKey is sent as catKey. queryFlag comes from TypeMap for pageType, and actId is left
        // out when null or empty.
        v?.context?.run {
            val hashMap = mutableMapOf<String, Any>(
                "catKey" to tagKey,
                "queryFlag" to TypeMap.getLabelQueryFlag(pageType)/*"normal"普通查询(常温) "special"优惠券商品查询, "firstOrder"首单商品查询*, prepareGoods"段奶=prepare"冻干=freeze"*/
            )
            hashMap.put("channelId", LocalUserInfoManager.getChannelId())
            hashMap.put("memberKey", LocalUserInfoManager.getMemberKey())
            hashMap.put("actReserveMonthFlag", monthType ?: "")

            if (!actId.isNullOrEmpty()) hashMap["actId"] = actId
            getApi(this@WantProductPresenter)
                .getCultureClassify(hashMap.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = success, failCallBack = fail)
        }
    }

    /**
     * 获取 标签分类下的Sku
     */
    fun getCategorySkuList(
            productGroupId: String,
            tagKey: String,
            success: (BaseIModel<List<CategorySkuBean>>) -> Unit,
            fail: (NetError) -> Unit) {
        // This map is typed String to String, unlike the others. show is false, so the SKU list
        // loads with show off.
        v?.context?.run {
            val hashMap = mutableMapOf<String, String>(
                    "productGroupId" to productGroupId,
                    "catKey" to tagKey)
            hashMap.put("memberKey", LocalUserInfoManager.getMemberKey())
            hashMap.put("channelId", LocalUserInfoManager.getChannelId())
            getApi(this@WantProductPresenter).getCategorySkuList(hashMap.toRequestBody())
                    .oneKeyBind(v as LifecycleProvider<*>)
                    .safeSubscribe(context = this, showDialog = false, successCallBack = success, failCallBack = fail)
        }
    }

    /**
     * 加入购物车
     * @param quantity  添加商品数量
     * @param lifecycleScope 协程作用域
     * @param item 对应的商品
     * @param success 加入购物车成功回调
     * @param error 请求错误回调
     */
    fun handlerMenuAddCar(quantity: Int, lifecycleScope: LifecycleCoroutineScope, item: TemplateVoBean, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: (NetError) -> Unit) {
        // Sends the caller's quantity unchanged and reads no local count. The value is the
        // absolute cart quantity, and the local row is then set to what the server returns.
        lifecycleScope.launch {
            val productKey = TypeMap.getProductKey(pageType)
            updateCarItem(quantity.toString(), item.ptKey.toString(), productKey,
                { result ->
                    lifecycleScope.launch {
                        //同步本地数据库中的购物车数量
                        result.data?.let { data ->
                            updateShopCar((if (productKey == 2) data.sku else data.productTemplateKey).toString(), productKey, data.quantity ?: 0)
                        }
                        success.invoke(result)
                    }
                },
                error)
        }
    }

    /**
     * 段奶粉商品,点击"+"实现加入购物车功能
     * @param quantity  添加商品数量
     * @param lifecycleScope 协程作用域
     * @param item 对应的商品
     * @param success 加入购物车成功回调
     * @param error 请求错误回调
     */
    fun handlerSkuAddCar(quantity: Int, lifecycleScope: LifecycleCoroutineScope, item: CategorySkuBean, success: (BaseIModel<UpdateFreeCarBean>) -> Unit, error: (NetError) -> Unit) {
        // Same as handlerMenuAddCar but identifies the product by item.sku. The parameter name is
        // still chosen by the product key inside updateCarItem, where 2 sends it as "sku".
        lifecycleScope.launch {
            val productKey = TypeMap.getProductKey(pageType)
            updateCarItem(quantity.toString(), item.sku.toString(), productKey,
                { result ->
                    lifecycleScope.launch {
                        //同步本地数据库中的购物车数量
                        result.data?.let { data ->
                            updateShopCar((if (productKey == 2) data.sku else data.productTemplateKey).toString(), productKey, data.quantity ?: 0)
                        }
                        success.invoke(result)
                    }
                },
                error)
        }
    }

    //获取金币兑奶列表
    fun getMustCartItem(success: (BaseIModel<TrialBean>) -> Unit, error: (NetError) -> Unit) {
        // cartType is fixed at 0 here instead of coming from pageType. The body is built before
        // the context check, so it is built even when nothing is sent.
        val hashMap = mutableMapOf<String, Any>(
            "cartType" to 0,
            "memberKey" to LocalUserInfoManager.getMemberKey()
        )
        hashMap["channelId"] = LocalUserInfoManager.getChannelId()
        val body = OkhttpUtils.objToRequestBody(hashMap)
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter).getMustCartItem(body)
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = success, failCallBack = error)
        }
    }

    //一键下单 加入测备货统计
    fun addSaleEstimateData(success: (BaseIModel<Any>) -> Unit) {
        // Only the member key and channel id are sent. Errors go to an empty lambda, so the caller
        // hears back only on success.
        val hashMap = mutableMapOf<String, Any>("memberKey" to LocalUserInfoManager.getMemberKey())
        hashMap["channelId"] = LocalUserInfoManager.getChannelId()
        val body = OkhttpUtils.objToRequestBody(hashMap)
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter).addSaleEstimateData(body)
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = success, failCallBack = {})
        }
    }

    //获取金币信息
    val goldCoin: GoldCoinBean? get() {
        // Returns the value stored by the last successful queryAllGoldCoin, or null if none has
        // succeeded yet.
        return mGoldCoinBean
    }

    //查询金币信息
    fun queryAllGoldCoin(success: () -> Unit) {
        // Requests the member's gold coins with showDetailFlag set to 1.
        val hashMap = mutableMapOf<String, Any>(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "showDetailFlag" to 1
        )
        val body = OkhttpUtils.objToRequestBody(hashMap)
        // On success the data is stored in mGoldCoinBean before success() runs, so the callback
        // can read it through getGoldCoin. Errors are ignored and the previous value stays.
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter).queryAllGoldCoin(body)
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = {
                    mGoldCoinBean = it.data
                    success()
                }, failCallBack = {})
        }
    }

    /**
     * 首页预约根据标签获取商品信息
     * @param actReserveMonthFlag:预约月份标签
     * @param catKey:分类标签
     * @param actId:活动id
     * @param success:
     * @param error
     */
    fun queryActCombinationByCategoryInfo(actReserveMonthFlag: String, catKey: String, actId: String?, success: BaseIModel<ActYDCombinationInfo>.() -> Unit, error: (NetError) -> Unit) {
        // Loads the reservation products for one month flag and category. A null actId is sent as
        // an empty string rather than left out.
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter).queryReserveActCombinationByCategory(
                mutableMapOf(
                    "actReserveMonthFlag" to actReserveMonthFlag,
                    "catKey" to catKey,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "actId" to (actId ?: "")
                ).toRequestBody()
            ).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = success, failCallBack = error)
        }
    }

    /**
     * 获取满赠阶梯标识数据
     *actReserveMonthFlag
     */
    fun queryActReductionTagByReserve(actReserveMonthFlag: String, success: ((List<ReductionTagBean>) -> Unit)? = null) {
        // success is optional and receives it.data as returned. Failures only show the message as
        // a toast.
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter).queryActReductionTagByReserve(
                mutableMapOf(
                    "actReserveMonthFlag" to actReserveMonthFlag,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody()
            ).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = {
                    success?.invoke(it.data)
                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

    /**
     * 满赠、阶梯、包邮数据
     */
    fun getCeoFreeCartReductionActInfo(mMonthType: String, success: ((List<ReductionRuleBean>) -> Unit)? = null) {
        // cartType is fixed at 3. The cart pattern comes from the mMonthType argument, not from
        // the monthType field.
        val map = mutableMapOf<String, Any>(
            "cartType" to 3,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        map["cartPattern"] = mMonthType//购物车类型 "normal"普通购物车 "reserve"预约购物
        // Unlike the map.toRequestBody() calls above, the body is built with
        // OkhttpUtils.objToRequestBody before the context check.
        val body = OkhttpUtils.objToRequestBody(map)
        v?.context?.run getApi@{
            getApi(this@WantProductPresenter)
                .getCeoFreeCartReductionActInfo(body)
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(context = this, showDialog = true, successCallBack = {
                    success?.invoke(it.data)
                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

    /**
     * Asks for the reservation postage of the items to be ordered. Each ItemsBean is reduced to
     * template code, quantity, activity id and combination detail id, and sent as ptList with an
     * empty addressCode.
     */
    fun getPostageInfo(list: List<ItemsBean>, successCallBack: IResponse.SmallPostageInfoResult.() -> Unit, failCallBack: (NetError) -> Unit) {
        val map = mutableMapOf<String, Any>(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "addressCode" to "",
            "channelId" to LocalUserInfoManager.getChannelId(),
            "queryType" to "RESERVE"
        )
        val mList = arrayListOf<SmallPostageBean>()
        list.forEach {
            mList.add(
                SmallPostageBean(
                    it.productTemplateCode,
                    it.quantity,
                    it.actId,
                    it.actCombinationDetailId
                )
            )
        }
        map["ptList"] = mList
        // Sends only when v's activity is non-null, and passes that activity to safeSubscribe with
        // show set to false. Here the scheduler is applied before the API transformer, the reverse
        // of orderPreview.
        v?.activity?.run getPostage@{
            Api.getWantWantService().getSmallPostageInfo(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose((v as BaseLazyFragment<*>).bindToLifecycle())
                .safeSubscribe(this, false, successCallBack, failCallBack)
        }
    }

}
