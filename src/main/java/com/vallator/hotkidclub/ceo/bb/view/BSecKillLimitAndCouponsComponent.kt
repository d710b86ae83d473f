/*
 * Shows the product-detail block for buy-and-gift offers, full-reduction offers and coupon tags.
 * It reads its data through the ProductDetailContract helpers commodityStandBean,
 * fullReduceInfoMapListBean, couponsBean and detailBean, and reaches callbacks through getEvent.
 * init wires the click listeners once, and taps go either to an event callback or to LoginActivity
 * for users who are not logged in. onUpdate refreshes visibility and text from the current beans.
 * showCondition decides whether the whole block is shown. Views are looked up lazily with no
 * synchronization, so they are meant to be touched on the UI thread only.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.view.CCouponMessageComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.fullReduceInfoMapListBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.couponsBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.fullreduction.FullReduceDesc
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 *@Description 商详-秒杀+限时购+优惠组件
 */
class BSecKillLimitAndCouponsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.view_product_detail_agent_discount,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {

    //买+送
    private val buyAndSendComponent by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_buy_send) }

    //买+送 描述
    private val tvMessage by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvMessage) }

    //优惠券 标签1
    private val tv_coupon_1 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_coupon_1) }

    //优惠券 标签2
    private val tv_coupon_2 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_coupon_2) }

    //优惠券标签
    private val ll_coupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_coupon) }

    //优惠券描述
    private val couponsComponent by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<HorizontalScrollView>(R.id.couponsComponent)
    }

    //领取优惠券按钮
    private val getCoupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.getCoupon) }

    /**
     * Group toggled as one unit in onUpdate, depending on whether the first coupon has data.
     */
    private val bottomGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.bottomGroup) }

    private val llFullReduction by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.ll_full_reduction)
    }
    private val tvFullReductionDes by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_full_reduction_des)
    }

    /**
     * Each section is refreshed only when its bean is non-null, so a section whose bean is null
     * keeps the state left by the previous update.
     */
    override fun onUpdate() {
        val tipComponentInfo = commodityStandBean()
        tipComponentInfo?.let {
            // Example: an activiCount of 3 shows the row, and its message reads the count 3; a
            // null or 0 count hides the row.
            if ((commodityStandBean()?.activiCount ?: 0) > 0) {
                buyAndSendComponent.visibility = View.VISIBLE
            } else {
                buyAndSendComponent.visibility = View.GONE
            }

            tvMessage.text = "${"本商品当前正在参与 "}${commodityStandBean()?.activiCount}${" 项满赠活动"}"
        }

        //是否需要显示秒杀、限时购的组件
        val shouldShowSecKillComponent =
            event?.eventContext?.hasShowSecKillComponentLogic(detailBean()) == true
        // Whenever the seckill/limited-time logic applies, this method hides the full-reduction
        // row, so the two are not offered together here.
        if (shouldShowSecKillComponent) {
            llFullReduction.visibility = View.GONE
        } else {
            fullReduceInfoMapListBean()?.let {
                val fullReduceInfoList = it.fullReduceInfoList
                if (fullReduceInfoList != null) {
                    llFullReduction.visibility = View.VISIBLE
                    tvFullReductionDes?.apply {
                        text = FullReduceDesc.getDesc(fullReduceInfoList)
                    }
                }
            }
        }

        // couponTextArr turns the first coupon into label texts; a size of 1 or 2 sets the label
        // visibility, and any other size leaves it as it was.
        couponsBean()?.let { coupons ->
            val firstCoupons = coupons.getOrNull(0)
            val visibility = event?.eventContext?.hasCouponData(firstCoupons)!!
            bottomGroup.visibility = if (visibility) View.VISIBLE else View.GONE
            CCouponMessageComponent.couponTextArr(firstCoupons).apply {
                when (this.size) {
                    1 -> {
                        tv_coupon_1.visibility = View.VISIBLE
                        tv_coupon_2.visibility = View.GONE
                    }
                    2 -> {
                        tv_coupon_1.visibility = View.VISIBLE
                        tv_coupon_2.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                // Missing labels are set to an empty string, so text from an earlier update does
                // not linger.
                tv_coupon_1.text = this.getOrNull(0) ?: ""
                tv_coupon_2.text = this.getOrNull(1) ?: ""
            }
        }
    }

    /**
     * The button, the scroll area and the tag row all send the same coupon argument to
     * onClickGetCoupon.
     */
    override fun init() {
        getCoupon.setOnClickListener {
            event?.onClickGetCoupon?.invoke(couponsBean()?.getOrNull(1))
        }

        couponsComponent.setOnClickListener {
            event?.onClickGetCoupon?.invoke(couponsBean()?.getOrNull(1))
        }

        ll_coupon?.setOnClickListener {
            event?.onClickGetCoupon?.invoke(couponsBean()?.getOrNull(1))
        }

        // The gift and full-reduction taps require a logged-in user; otherwise LoginActivity is
        // started with an empty string instead of the callback running.
        buyAndSendComponent.setOnClickListener {
            if (LocalUserInfoManager.isLogin()) {
                event?.clickToSeeGift?.invoke()
            } else {
                LoginActivity.start(context, "")
            }
        }

        llFullReduction?.setOnClickListener {
            if (LocalUserInfoManager.isLogin()) {
                val fullReduceInfoList = fullReduceInfoMapListBean()?.fullReduceInfoList
                // Sends the first full-reduction entry; getOrNull gives null for an empty list,
                // and a missing list also sends null.
                if (fullReduceInfoList!= null) {
                    event?.clickToFullReduce?.invoke(fullReduceInfoList.getOrNull(0))
                }else{
                    event?.clickToFullReduce?.invoke(null)
                }

            } else {
                LoginActivity.start(context, "")
            }
        }
    }

    /**
     * True when the first coupon has data, or the full-reduction list is non-empty while the
     * seckill logic does not apply, or the buy-and-send logic holds. Example: no coupon, a
     * non-empty list, seckill true and buy-send false gives false.
     */
    override fun showCondition(): Boolean {

        // All three checks run before the return, so none is skipped by short-circuiting, and each
        // uses !!, so a null event or eventContext throws a NullPointerException rather than
        // giving false.
        val haoCard = event?.eventContext?.hasCouponData(couponsBean()?.getOrNull(0))!!

        val fullReduceLogicCheck =
            event?.eventContext?.hasBuyAndSendComponentLogic(detailBean())!!

        val secKillLogicCheck =
            event?.eventContext?.hasShowSecKillComponentLogic(detailBean())!!

        // A null bean, a null list and an empty list all count as false.
        val fullReduce = fullReduceInfoMapListBean()?.let {
            val fullReduceInfoList = it.fullReduceInfoList
            if (fullReduceInfoList != null) {
                fullReduceInfoList.isNotEmpty()
            } else {
                false
            }
        }?:false
        
        return haoCard || (fullReduce && !secKillLogicCheck) || fullReduceLogicCheck

    }

    /**
     * A new list is built on every read.
     */
    override fun getTargetDataType(): List<Int>
        = arrayListOf(1, 2, 0)

}
