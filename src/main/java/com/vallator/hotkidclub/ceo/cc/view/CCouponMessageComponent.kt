/*
 * A product-detail card that shows up to three rows: a buy-and-send gift notice, a full-reduction
 * offer and up to two coupon lines. It reads its data through the ProductDetailContract helpers
 * (commodityStandBean, couponsBean, fullReduceInfoMapListBean, detailBean) and routes clicks to
 * callbacks on getEvent(). showCondition decides whether the card appears at all, using the same
 * eventContext checks that onUpdate uses for each row. onUpdate sets row visibility and text from
 * the current data, and init attaches the click listeners.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.couponsBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.fullReduceInfoMapListBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.widget.fullreduction.FullReduceDesc
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CCouponMessageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_coupon_message, context, attrs, defStyleAttr), ProductDetailContract {

    /**
     * Views are looked up on first access with no locking, so they must only be touched from the
     * UI thread.
     */
    private val tv_coupon_1 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_coupon_1) }
    private val tv_coupon_2 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_coupon_2) }
    private val ll_coupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_coupon) }
    private val getCoupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.getCoupon) }
    private val ll_show_coupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_show_coupon) }
    private val llFullReduction by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_full_reduction) }
    private val tvFullReductionDes by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_full_reduction_des) }
    private val buyAndSendComponent by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_buy_send) }
    private val tvMessage by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvMessage) }

    companion object {
        /**
         * Positions 1, 2 and 3 take the coupon name, the formatted over amount and the formatted
         * discount amount.
         */
        const val COUPONFORMAT = "%1\$s满%2\$s减%3\$s"
        /**
         * Builds the same texts as the private extension below, for callers outside the class; a
         * null list gives an empty result.
         */
        fun couponTextArr(list: List<CouponBean>?): List<String> {
            val data1: CouponBean? = list?.getOrNull(0)
            val data2: CouponBean? = list?.getOrNull(1)
            val firText = data1?.formatCoupon() ?: ""
            val secondText = data2?.formatCoupon() ?: ""
            val coupon = arrayListOf(firText, secondText)
            // The pattern has literal text, so a coupon that is present never formats to an empty
            // string; only missing positions drop out, giving 0, 1 or 2 texts.
            return coupon.filter { it.isNotEmpty() }
        }
    }

    override fun onUpdate() {
        commodityStandBean()?.let {
            // A null activiCount counts as 0 and hides the gift row.
            if ((commodityStandBean()?.activiCount ?: 0) > 0) buyAndSendComponent.visibility = View.VISIBLE
            else buyAndSendComponent.visibility = View.GONE
            tvMessage.text = "本商品当前正在参与 ${commodityStandBean()?.activiCount.toString()} 项满赠活动"
        }
        // Comparing with true turns a missing event or context into false, so the full-reduction
        // row is then allowed.
        val secKillComponent = event?.eventContext?.hasShowSecKillComponentLogic(detailBean()) == true

        // Seckill takes priority: the full-reduction row stays hidden even when reduction data
        // exists.
        if (secKillComponent) { //秒杀条件成立
            llFullReduction.visibility = View.GONE
        } else {
            //全减优惠券
            fullReduceInfoMapListBean()?.fullReduceInfoList?.takeIf { it.isNotEmpty() }?.let { fullReduceList ->
                llFullReduction.visibility = View.VISIBLE
                tvFullReductionDes?.text = FullReduceDesc.getDesc(fullReduceList)
            } ?: run { llFullReduction.visibility = View.GONE }
        }

        // couponsBean holds groups of coupons; only the first group is shown.
        couponsBean()?.let { couponsList ->
            val frontCoupon = couponsList.getOrNull(0)
            //普通优惠券
            val couponData1: List<CouponBean>? = couponsList.getOrNull(0)
            val couponShow = event?.eventContext?.hasCouponData(couponData1)!!
            ll_show_coupon.visibility = if (couponShow) View.VISIBLE else View.GONE
            val couponTextArr = frontCoupon.couponTextArr()
            // With zero texts neither branch runs, so both coupon lines keep their earlier
            // visibility and only their text is cleared below.
            when (couponTextArr.size) {
                1 -> {
                    tv_coupon_1.visibility = View.VISIBLE
                    tv_coupon_2.visibility = View.GONE
                }
                2 -> {
                    tv_coupon_1.visibility = View.VISIBLE
                    tv_coupon_2.visibility = View.VISIBLE
                }
            }
            // A missing text writes "" so an earlier coupon's text is not left behind.
            tv_coupon_1.text = couponTextArr.getOrNull(0) ?: ""
            tv_coupon_2.text = couponTextArr.getOrNull(1) ?: ""
        }
    }

    // Texts of the first two coupons of the list, empty ones left out
    private fun List<CouponBean>?.couponTextArr(): List<String> {
        val data1: CouponBean? = this?.getOrNull(0)
        val data2: CouponBean? = this?.getOrNull(1)
        val firText = data1?.formatCoupon() ?: ""
        val secondText = data2?.formatCoupon() ?: ""
        val coupon = arrayListOf(firText, secondText)
        return coupon.filter { it.isNotEmpty() }
    }

    /**
     * Inside this class, this member extension is the formatCoupon that gets resolved, ahead of
     * the top-level one.
     */
    private fun CouponBean.formatCoupon() = String.format(COUPONFORMAT, name, DoubleMathUtils.formatDouble2(over), DoubleMathUtils.formatDouble2(discount))

    override fun init() {
        // The button and the whole coupon row both send the element at index 1 of couponsBean,
        // which is null when there is none.
        getCoupon.setOnClickListener {
            event?.onClickGetCoupon?.invoke(couponsBean()?.getOrNull(1))
        }
        ll_coupon.setOnClickListener {
            event?.onClickGetCoupon?.invoke(couponsBean()?.getOrNull(1))
        }
        buyAndSendComponent.setOnClickListener {
            event?.clickToSeeGift?.invoke()
        }
        llFullReduction?.setOnClickListener {
            // Sends the first full-reduction entry, or null if the list is absent or empty.
            event?.clickToFullReduce?.invoke(fullReduceInfoMapListBean()?.fullReduceInfoList?.getOrNull(0))
        }
    }

    /**
     * The card is shown if any one row qualifies; the full-reduction check matches onUpdate, so
     * seckill cancels it here too.
     */
    override fun showCondition(): Boolean {
        val couponData1: List<CouponBean>? = couponsBean()?.getOrNull(0)
        val couponShow = event?.eventContext?.hasCouponData(couponData1)!!

        val fullGiftCondition = event?.eventContext?.hasBuyAndSendComponentLogic(detailBean())!!

        val secKillComponent = event?.eventContext?.hasShowSecKillComponentLogic(detailBean())!!
        // A null list counts as empty, so missing data never qualifies the row.
        val fullReductionCondition = !fullReduceInfoMapListBean()?.fullReduceInfoList.isNullOrEmpty() && !secKillComponent
        return couponShow || fullReductionCondition || fullGiftCondition
    }


    /**
     * Returns a new list on each call, always in this fixed order.
     */
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(2, 1, 0)
    }


}
