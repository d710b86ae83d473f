/*
 * Collects the handlers of a product detail screen in one shared object. Each handler is a
 * nullable function property that starts as null, so any invoker needs a safe call such as
 * ?.invoke, and nothing runs until a handler is assigned. A handler can be reassigned at any time,
 * and the last assignment wins. The class also acts as a LifecycleOwner by passing through the
 * Lifecycle it is built with.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceInfoBean
import com.vallator.hotkidclub.ceo.widget.BannerTag

/**
 * Holds no state besides the handler slots, eventContext and the given lifecycle.
 */
class EventRegister(private val _lifecycle: Lifecycle): LifecycleOwner {
    /**
     * 点击是否加载到购物车
     */
    var onClickToAdd: ((data: CommodityStandardsBean, isAddCar: Boolean, isBuy: Boolean) -> Unit)? =
        null

    /**
     * 点击是否加载到购物车
     */
    var onClickTrialToAdd: ((code: Int) -> Unit)? = null

    var onClickBatchListener: ((shopId: String) -> Unit)? = null

    /**
     * Takes the activity code first and the shop id second, unlike onClickBatchListener, which
     * gets only the shop id.
     */
    var onClickDownLoadListener: ((activityCode: String?, shopId: String?) -> Unit)? =
        null

    var onClickToShare: ((data: CommodityStandardsBean?) -> Unit)? = null

    var onClickChoose: ((data: CommodityStandardsBean?) -> Unit)? = null

    /**
     * 点击领取优惠券
     */
    var onClickGetCoupon: ((coupons: List<CouponBean>?) -> Unit)? = null

    var onUpdateMenuStatus: ((status: Int) -> Unit)? = null

    /**
     * 点击满折
     */
    var onClickFullDiscountListener: ((fullName: String) -> Unit)? = null

    /**
     * 点击满减
     */
    var clickToFullReduce: ((fullReduceInfo: FullReduceInfoBean?) -> Unit)? =
        null

    var onClickAddress: (() -> Unit)? = null

    var onClickService: (() -> Unit)? = null

    var onClickImageConfigListener: (() -> Unit)? = null

    /**
     * The URL argument is nullable, so an assigned handler must accept null.
     */
    var onClickDownLoadVideoListener: ((shopVedioUrl: String?) -> Unit)? = null

    /**
     * This is not a handler but a shared EventContext reference, which is also null until
     * assigned.
     */
    var eventContext: EventContext? = null

    var clickToSeeGift: (() -> Unit)? = null

    var onSecKillBuryingPointCall: ((code: Int?) -> Unit)? = null

    var onTimeFinishCallBack: (() -> Unit)? = null

    var onShowShelfLife: ((shelfLifeDatas: List<DialogSkuAdapter.Data>) -> Unit)? = null


    var onShowBarCode: ((shelfLifeDatas: List<DialogSkuAdapter.Data>) -> Unit)? = null

    var onShowProduceDate: ((shelfLifeDatas: List<DialogSkuAdapter.Data>) -> Unit)? = null

    /**
     * Arguments arrive in the order shop id, code, state.
     */
    var onClickTrialShopListener: ( (shopId: String, code: Int, state: Int) -> Unit)? = null

    /**
     * 点击banner图
     */
    var onClickBanner: ((bannerTagList: List<BannerTag>, currentItem: Int) -> Unit)? =
        null

    var onClickProductCommodity: ((commodityData: CommodityStandardsBean?) -> Unit)? =
        null

    var onClickReserveListener: (() -> Unit)? = null

    var onClickBack: (() -> Unit)? = null

    var onClickCollection: (() -> Unit)? = null

    override val lifecycle: Lifecycle = _lifecycle
}
