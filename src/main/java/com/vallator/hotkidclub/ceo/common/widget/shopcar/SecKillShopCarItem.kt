/*
 * Binds one flash-sale entry in the shopping-cart list. The item's status picks the two status
 * texts, the price colours, whether the row can be checked, and whether a countdown runs toward
 * the start or end time. The constructor wires the quantity stepper so that each change writes
 * back to the bound data and notifies the adapter, and a tap on its number opens a quantity dialog
 * whose confirmed value goes back into the stepper. otherConvert runs on every bind and reuses the
 * single time field, cancelling the previous countdown before building a new one. When a countdown
 * finishes, the adapter is asked to change that position's status.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.parse2targetNumsNumString
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.Time
import kotlin.math.max

class SecKillShopCarItem : BaseCommonShopCarItem {

    companion object {
        /**
         * Red used for the amount highlighted inside the right-hand status span; getColor exposes
         * the same value to other classes.
         */
        @JvmField val color = Color.parseColor("#FFF12525")

        fun getColor(): Int {
            return color
        }
    }

    constructor(context: Context) : super(context, R.layout.common_item_shop_car) {
        background = RectGradientDrawable(
            Color.WHITE,
            dp7
        )
        // The stepper's floor is one unit; otherConvert sets these again on every bind, together
        // with the item-specific maximum.
        mBNumRegulatorView.startSaleNum = 1
        mBNumRegulatorView.minValue = 1
        // Runs on each stepper change: it stores the new count on the currently bound data, then
        // passes the adapter's whole current cart data to its change callback.
        mBNumRegulatorView.mNumChangeCallBack = { num ->
            currentData?.quantity = num
            mAdapter?.let { it.onOperationDataChangeCallBack?.invoke(it.currentShopCarData) }
        }
        val l = object : ChangeQuartityDialog.OnCommitButtonListener {
            override fun onYesClick(currentQuartity: Int) {
                if (currentViewType == 10) {
                }
                if (currentData?.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER) {
                }
                // The confirmed quantity is applied through the stepper rather than written to the
                // data directly.
                mBNumRegulatorView.num = currentQuartity
            }

            override fun onNoClick() {

            }
        }
        // The shared dialog is loaded with the stepper's current value, step and bounds before it
        // is shown, so it opens from the same state as the stepper.
        mBNumRegulatorView.textClickCallBack = {
            numDialog.setquartity(mBNumRegulatorView.num)
            numDialog.buyAddNum = mBNumRegulatorView.buyAddNum
            numDialog.maxNum = mBNumRegulatorView.maxValue
            numDialog.minNum = mBNumRegulatorView.minValue
            numDialog.setmListener(l)
            numDialog.show()
        }
    }

    private var time: Time? = null
    /**
     * Called on every bind after the base class has bound the common fields; the status texts and
     * flags collected in the locals below are applied only after the status switch.
     */
    override fun otherConvert(helper: MyBaseViewHolder, item: ShopCarItem, wrapper: DataWrapper?) {
        super.otherConvert(helper, item, wrapper)
        helper.setGone(R.id.ll_seckill_title, true)
        helper.setGone(R.id.bottomTips, false)
        var left: CharSequence = ""
        var right: CharSequence = ""
        var startCountDown = false
        var selectable = false
        // Status 0 shows the original price and counts down to startTime. Status 1 with stock
        // shows the flash price and counts down to endTime, and it is the only case that makes the
        // row selectable. Status 1 with zero stock shows a sold-out text and starts no countdown.
        when (item.status) {
            0 -> {
                startCountDown = true
                left = "活动开始倒计时"
                val price = DoubleMathUtils.formatDouble2(item.originalPrice.toDouble())
                helper.setText(R.id.commodity_money_left, price)
                val seckillPrice: String = DoubleMathUtils.formatDouble2(item.seckillPrice)
                val text = "秒杀价 ${seckillPrice}元"
                right = SpannableString(text).apply {
                    // The span skips the prefix "秒杀价 ", which is three characters plus a space;
                    // with seckillPrice "9.90" it colours indices 4 to 8.
                    setSpan(ForegroundColorSpan(color), 4, 4 + seckillPrice.length, 0)
                }
                // The discount forecast shows only when the item is selected and has a positive
                // per-unit discount that differs from the original price.
                helper.setGone(R.id.tv_discount_forecast, item.isSelect && item.singularDiscountAmount > 0 && item.singularDiscountAmount != item.originalPrice.toDouble())
            }
            1 -> {
                if (item.residualInventory != 0) {//只有在剩余库存不为0的情况下，才会有倒计时
                    startCountDown = true
                    selectable = true
                    left = "活动结束倒计时"
                    val price = Utils.getInstance().formatPrice(item.seckillPrice, 15)
                    helper.setText(R.id.commodity_money_left, price)
                    val saved: String = DoubleMathUtils.formatDouble2(item.increasePrice.toDouble())
                    val text = "错过多花 ${saved}元"
                    right = SpannableString(text).apply {
                        // The prefix "错过多花 " is five characters, so a saved value of "2.00" is
                        // coloured from index 5 to 9.
                        setSpan(ForegroundColorSpan(color), 5, 5 + saved.length, 0)
                    }
                    helper.setGone(R.id.tv_discount_forecast, item.isSelect && item.singularDiscountAmount > 0 && item.singularDiscountAmount != item.seckillPrice)
                } else {
                    left = "该商品本场秒杀已被抢光"
                    val price = Utils.getInstance().formatPrice(item.seckillPrice, 15)
                    helper.setText(R.id.commodity_money_left, price)
                    helper.setGone(R.id.tv_discount_forecast, item.isSelect && item.singularDiscountAmount > 0 && item.singularDiscountAmount != item.seckillPrice)
                }
            }
            3 -> {
            }
            else -> {
                left = "unknown status"
                right = "unknown status"
            }
        }
        // This check must come after every branch has set the forecast's visibility: price texts
        // use color_343434 while the forecast is visible and color_F12525 otherwise.
        helper.getView<TextView>(R.id.tv_discount_forecast).also {
            if (it.isVisible) {
                helper.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(helper.mContext, R.color.color_343434))
                helper.setTextColor(R.id.commodity_money_left, ContextCompat.getColor(helper.mContext, R.color.color_343434))
                helper.setTextColor(R.id.commodity_money_right, ContextCompat.getColor(helper.mContext, R.color.color_343434))
            } else {
                helper.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(helper.mContext, R.color.color_F12525))
                helper.setTextColor(R.id.commodity_money_left, ContextCompat.getColor(helper.mContext, R.color.color_F12525))
                helper.setTextColor(R.id.commodity_money_right, ContextCompat.getColor(helper.mContext, R.color.color_F12525))
            }
        }
        mSecKillLeftStatus.text = left
        mSecKillRightStatus.text = right
        // Captured at bind time, so the finish callback reports the position this row had when the
        // timer was created.
        val position: Int = helper.bindingAdapterPosition
        if (startCountDown) {
            // A recycled view may still hold a running timer from its previous item, so that timer
            // is cancelled before being replaced.
            time?.cancelExt()
            // Remaining milliseconds until the target time: a startTime of 10:00:00 seen at
            // 09:59:30 gives 30000; a time already passed gives a negative value.
            val countDownInterval = when (item.status) {
                0 -> {
                    DateUtils.dateStringToLong(item.startTime) - System.currentTimeMillis()
                }
                1 -> {
                    DateUtils.dateStringToLong(item.endTime) - System.currentTimeMillis()
                }
                else -> {
                    0L
                }
            }
            time = Time(countDownInterval, { hours: Int, minutes: Int, seconds: Int ->
                mSecKillTime.text = "${hours.parse2targetNumsNumString()}:${minutes.parse2targetNumsNumString()}:${seconds.parse2targetNumsNumString()}"
            }, {
                // On finish, the adapter is asked to update this position, and it receives the
                // status the countdown was started for.
                mAdapter?.eventRegister?.shopCarSecKillItemRequestChangeStatus?.invoke(position, item.status)
            }).also {
                // The new timer is handed to the adapter's registerLifecycleItem hook before it is
                // started.
                mAdapter?.eventRegister?.registerLifecycleItem?.invoke(it)
            }
            time?.start()
        } else {
            // Rows without a countdown still stop any timer left over from an earlier bind and
            // clear its time text.
            time?.cancelExt()
            mSecKillTime.text = ""
        }
        helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).apply {
            isCarPage = true
            ptIsCarExist = true
            // When isLimit is "0", the maximum is the smaller of buyCount and limitCount, so
            // buyCount 8 and limitCount 5 give 5; otherwise it is buyCount. Either way it is at
            // least 1, so zero stock still yields 1.
            maxValue = if (item.isLimit == "0") {
                max(if (item.buyCount > item.limitCount) item.limitCount else item.buyCount, 1)
            } else {
                max(item.buyCount, 1)
            }
            ignoreChangeCall = true
            startSaleNum = 1
            minValue = 1
            buyAddNum = 1
            num = item.quantity
        }

        // All limit labels are hidden at the start of each bind; only the purchase-limit label can
        // be shown again below.
        mLimitCount.visibility = View.GONE
        mLimitStartNum.visibility = View.GONE
        mLimitAddNum.visibility = View.GONE
        mLimitNewcomers.visibility = View.GONE
        if (item.isLimit == "0") {
            mLimitCount.text = "限购" + item.limitCount + item.unit
            mLimitCount.isVisible = item.isLimit == "0" && item.limitCount > 0
            // The low-stock tip text is set only when stock does not exceed the limit, and its
            // visibility depends on whether the quantity has reached buyCount.
            if (item.buyCount <= item.limitCount) {
                helper.setText(R.id.bottomTips, "库存紧张，最多可单独购买" + item.buyCount + item.unit)
                helper.setGone(R.id.bottomTips, item.quantity >= item.buyCount)
            }
        } else {
            helper.setText(R.id.bottomTips, "库存紧张，最多可单独购买" + item.buyCount + item.unit)
            helper.setGone(R.id.bottomTips, item.quantity >= item.buyCount)
        }
        helper.setGone(R.id.commodity_discount, false)
        // Only a selectable row shows the checkbox; otherwise frameNoAction takes its place.
        helper.setVisible(R.id.frameNoAction, !selectable)
        helper.setVisible(R.id.cb_choose, selectable)
        mSecKillTag.visibility = View.VISIBLE
        // mSecKillTag has just been made visible, so product_tag always receives true here.
        if (mLimitCount.isVisible || mSecKillTag.isVisible) {
            helper.setGone(R.id.product_tag, true)
        } else {
            helper.setGone(R.id.product_tag, false)
        }
        mAdapter?.eventRegister?.let {
            // Edit mode overrides the choice above, so every row shows the checkbox, including
            // sold-out rows and rows whose sale has not started.
            if (it.isEditStatus) { // 是否处于编辑状态
                helper.setVisible(R.id.frameNoAction, false)
                helper.setVisible(R.id.cb_choose, true)
            }
        }
    }

    /**
     * Views are looked up lazily in mRootView on first use; the constructor already touches
     * mBNumRegulatorView.
     */
    private val mBNumRegulatorView: CommonNumRegulatorView by lazy {
        mRootView.findViewById(R.id.commodity_sold_num)
    }
    private val mSecKillLeftStatus: TextView by lazy {
        mRootView.findViewById(R.id.secKillStatus1)
    }
    private val mSecKillTime: TextView by lazy {
        mRootView.findViewById(R.id.secKillTime)
    }
    private val mSecKillRightStatus: TextView by lazy {
        mRootView.findViewById(R.id.secKillStatus2)
    }
    private val mSecKillTag: ImageView by lazy {
        mRootView.findViewById(R.id.secKillTag)
    }

}
