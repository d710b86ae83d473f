/*
 * Describes a product detail section whose getTargetDataType returns the companion update codes it
 * reacts to, as a list so that one section can take several of them.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceInfoMapBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean

interface ProductDetailContract {
    fun init()
    fun getTargetDataType():List<Int>
    fun onUpdate()
    /**
     * Defaults to true for every implementer that does not override it.
     */
    fun showCondition() = true

    /**
     * Codes run from 0 to 15 with no gaps or repeats.
     */
    companion object{
        const val UPDATE_DETAIL = 0
        const val UPDATE_COMMODITY = 1
        const val UPDATE_COUPON = 2
        const val UPDATE_POSTAGE = 3
        const val UPDATE_ABS = 4
        const val UPDATE_IMAGE_TAGS = 5
        const val UPDATE_ADDRESS = 6
        const val UPDATE_ACT_INFO = 7
        const val UPDATE_DELIVERY_TIME = 8
        const val UPDATE_GOODS_ACT_INFO = 9
        const val UPDATE_POLICY_SUPPORT_INFO = 10
        const val UPDATE_TRIAL_COMMODITY = 11
        const val UPDATE_ACT_COMBINATION_TAG_INFO = 12
        const val UPDATE_ACT_RESERVE_INFO = 13
        const val UPDATE_PRODUCT_DETAILS_INFO = 14
        const val UPDATE_FULL_DISCOUNT_INFO = 15
    }
}

/*
 * Keeps the state of a product-detail section in tags on its Android View, under resource-id keys:
 * the data wrapper, the event register and an init flag. Implementations that are not a View read
 * null from every property and their writes do nothing. The event register is attached first
 * through internalInitViewStatus; internalUpdateViewStatus then stores new data, picks the
 * visibility from showCondition and runs init and onUpdate. The public accessors only read fields
 * from the stored DetailDataWrapper, or from its boxBean, and return null when no data is stored.
 */

// todo 注意：没写平台基类，view必须继承android自带的view，否则不能依赖android的tag机制使用这个框架

private val PRODUCT_DETAIL_CONTRACT_DATA_TAG_KEY =
    R.id.PRODUCT_DETAIL_CONTRACT_DATA_TAG_KEY

private val PRODUCT_DETAIL_CONTRACT_EVENT =
    R.id.PRODUCT_DETAIL_CONTRACT_EVENT

private val PRODUCT_DETAIL_CONTRACT_HAS_INIT =
    R.id.PRODUCT_DETAIL_CONTRACT_HAS_INIT

//--------------------
// 主栈内部方法
//--------------------//

@Suppress("IMPLICIT_CAST_TO_ANY")
internal var ProductDetailContract.data: DetailDataWrapper?
    get() = if (this is View) getTag(
        PRODUCT_DETAIL_CONTRACT_DATA_TAG_KEY
    ) as DetailDataWrapper? else null
    set(v) {
        // On a non-View receiver the assignment is dropped, so the getter keeps returning null.
        if (this is View) setTag(
            PRODUCT_DETAIL_CONTRACT_DATA_TAG_KEY,
            v
        )
    }

// 非View时为null，未初始化时为false
@Suppress("IMPLICIT_CAST_TO_ANY")
private var ProductDetailContract.hasInit: Boolean?
    get() = if (this is View) (getTag(
        PRODUCT_DETAIL_CONTRACT_HAS_INIT
    ) as Boolean?) ?: false else null
    set(v) {
        // Storing null here makes the getter report false again.
        if (this is View) setTag(
            PRODUCT_DETAIL_CONTRACT_HAS_INIT,
            v
        )
    }

/**
 * Set by internalInitViewStatus; readable by implementations as their event register.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
var ProductDetailContract.event: EventRegister?
    get() = if (this is View) getTag(
        PRODUCT_DETAIL_CONTRACT_EVENT
    ) as EventRegister? else null
    set(v) {
        if (this is View)
            setTag(
                PRODUCT_DETAIL_CONTRACT_EVENT,
                v
            )
    }

//--------------------
// 协议对外提供的方法
//--------------------/

fun ProductDetailContract.detailBean(): BoxBean<ProductPostageBean>? =
    data?.boxBean

fun ProductDetailContract.actInfoBean(): ActInfoBean? =
    data?.actInfo

fun ProductDetailContract.fullDiscountInfoBean(): FullDiscountInfoBean? =
    data?.fullDiscountInfo

fun ProductDetailContract.trialShopBean(): List<TrialShopBean>? =
    data?.trialShopBean

fun ProductDetailContract.goodsActInfoBean(): GoodsActInfoBean? =
    data?.goodsActInfo

fun ProductDetailContract.actReserveInfoBean(): ActReserveInfoCommodityBean? =
    data?.actReserveInfoBean

fun ProductDetailContract.combinationTagBean(): CombinationTagBean? =
    data?.combinationTagBean

fun ProductDetailContract.getDisplayAndBarcodeAct(): DisplayAndBarcodeAct? =
    data?.displayAndBarcodeAct

/**
 * Goes through boxBean, so this is null whenever boxBean is null, even if other wrapper fields are
 * set.
 */
fun ProductDetailContract.commodityStandBean(): CommodityStandardsBean? =
    data?.boxBean?.templateInfo

fun ProductDetailContract.addressBean(): AddressBean? =
    data?.addressBean

fun ProductDetailContract.expectDeliverBean(): ExpectDeliverBean? =
    data?.expectDeliver

fun ProductDetailContract.couponsBean(): List<List<CouponBean>?>? =
    data?.coupons

fun ProductDetailContract.postageCouponsBean(): ProductPostageBean? =
    data?.boxBean?.lstDiscount

fun ProductDetailContract.fullReduceInfoMapListBean(): FullReduceInfoMapBean? =
    data?.boxBean?.fullReduceInfoMap

fun ProductDetailContract.actProductDetailBean(): List<ProductDetailBean>? =
    data?.actProductDetailBean

fun ProductDetailContract.tags(): List<LabelBean>? =
    data?.boxBean?.productPictureLabelResponseList


//--------------------
// 一般框架内部使用的方法，因为不会暴露出去/不是面向用户的真实业务，所以必须全局隐藏
//--------------------/

internal fun ProductDetailContract.internalUpdateViewStatus(target: DetailDataWrapper?) {
    if (this is View) {
        // Must run before data is overwritten, since it compares the target with the stored
        // wrapper.
        val dataChanged = hasDataChanged(target)
        data = target

        if (showCondition()) {
            // Captured before visibility is forced to VISIBLE, so it records whether the view was
            // already showing.
            val show = hasBeforeShow()
            visibility = View.VISIBLE
            // First visible pass: init runs once and onUpdate always follows, whatever the data.
            if (hasInit == false) {
                init()
                hasInit = true
                onUpdate()
            } else {
                // Example: a view that was GONE with equal data gets show false, so onUpdate still
                // runs; a visible view with equal data skips it.
                if (dataChanged || !show) {
                    onUpdate()
                }
            }
        } else {
            // The new data is still stored while hidden, so a later visible pass compares against
            // it.
            visibility = View.GONE
        }
    }
}

internal fun ProductDetailContract.internalInitViewStatus(event: EventRegister?) {
    // A null register is ignored, leaving any earlier event and the init state unchanged.
    event?.let {
        this.event = it
        // Runs init early only for a view already visible; onUpdate is left to
        // internalUpdateViewStatus.
        if (this is View && visibility == View.VISIBLE && hasInit == false) {
            init()
            hasInit = true
        }
    }
}


//--------------------
// 私有方法
//--------------------/

private fun View.hasBeforeShow() = visibility == View.VISIBLE

/**
 * A null target always counts as changed; otherwise the check uses equals through !=.
 */
private fun ProductDetailContract.hasDataChanged(target: DetailDataWrapper?) =
    if (target == null) true else target != this.data
