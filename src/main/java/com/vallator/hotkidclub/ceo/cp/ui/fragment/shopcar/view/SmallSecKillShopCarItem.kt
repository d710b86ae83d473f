/*
 * Binds one seckill item in the shopping cart: its prices, its status labels, a live countdown,
 * the limits of the quantity stepper and whether its checkbox can be ticked. The init block wires
 * the stepper once. Quantity changes are written back into currentData and reported to the
 * adapter, and tapping the number opens a quantity dialog. otherConvert runs on every bind after
 * the base class's binding, and it derives everything from data.status. It cancels any earlier
 * Time and starts a new one registered with the adapter, and when that countdown finishes it asks
 * the adapter to change the row's status.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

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

class SmallSecKillShopCarItem(context: Context) :
    SmallBaseCommonShopCarItem(context, R.layout.common_item_shop_car) {

    /**
     * Looked up once from mRootView so init can attach the callbacks, while otherConvert looks up
     * the same id through vh and resets its limits on every bind.
     */
    private val mBNumRegulatorView by lazy { mRootView.findViewById<CommonNumRegulatorView>(R.id.commodity_sold_num) }


    /**
     * Countdown of the item currently bound here; it is cancelled before a new one starts, or when
     * the new data needs none, so a recycled row never keeps ticking for an earlier item.
     */
    private var time: Time? = null

    private val mSecKillLeftStatus by lazy { mRootView.findViewById<TextView>(R.id.secKillStatus1) }
    private val mSecKillTime by lazy { mRootView.findViewById<TextView>(R.id.secKillTime) }
    private val mSecKillRightStatus by lazy { mRootView.findViewById<TextView>(R.id.secKillStatus2) }
    private val mSecKillTag by lazy { mRootView.findViewById<ImageView>(R.id.secKillTag) }

    init {
        setBackground(RectGradientDrawable(Color.WHITE, dp7))
        mBNumRegulatorView.apply {
            // 起售数量
            startSaleNum = 1
            // 最小买几个
            minValue = 1
            // Stores the new quantity on the bound item and then hands the adapter's whole
            // mSmallShopCarData to onOperationDataChangeCallBack, so the listener receives the
            // full cart, not just this row.
            mNumChangeCallBack = {
                currentData?.quantity = it
                mAdapter?.let { adapter ->
                    adapter.onOperationDataChangeCallBack?.invoke(adapter.mSmallShopCarData)
                }
            }
            val listener: ChangeQuartityDialog.OnCommitButtonListener =
                object : ChangeQuartityDialog.OnCommitButtonListener {
                    override fun onYesClick(currentQuartity: Int) {
                        if (currentViewType == 10) {
                        }
                        if (currentData?.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER) {
                        }
                        // Applies the quantity confirmed in the dialog to the stepper.
                        num = currentQuartity
                    }

                    override fun onNoClick() {}
                }

            // 点number的时候 弹出输入  输入后修改number
            textClickCallBack = {
                // The dialog is seeded with the stepper's current num, step and bounds, which were
                // set in the latest otherConvert, so it enforces the same limits as the stepper.
                numDialog.setquartity(num)
                numDialog.setBuyAddNum(buyAddNum)
                numDialog.setMaxNum(maxValue)
                numDialog.setMinNum(minValue)
                numDialog.setmListener(listener)
                numDialog.show()
            }
        }
    }

    override fun otherConvert(
        vh: MyBaseViewHolder,
        data: ShopCarItem,
        dataWrapper: DataWrapper?,
    ) {
        super.otherConvert(vh, data, dataWrapper)

        vh.setGone(R.id.ll_seckill_title, true)
        vh.setGone(R.id.bottomTips, false)

        // status1 goes to the left label and status2 to the right one; the when below also yields
        // b, which says whether a countdown is started.
        var status1 = ""
        var status2: CharSequence = ""
        // 是否可勾选（仅秒杀进行中且有库存）
        var canChoose = false

        // 返回值表示是否需要倒计时
        val b = when (data.status) {
            // 活动开始
            0 -> {
                // Status 0, not yet started: the main price is the original price, and the right
                // label announces the seckill price.
                status1 = "活动开始倒计时"
                vh.setText(
                    R.id.commodity_money_left,
                    DoubleMathUtils.formatDouble2(data.originalPrice.toDouble())
                )

                val seckillPrice = DoubleMathUtils.formatDouble2(data.seckillPrice)
                val right_money = "秒杀价 ${seckillPrice}元"
                status2 = SpannableString(right_money).apply {
                    // "秒杀价 " is 4 characters, so the span starts at 4; for a price "9.90" it
                    // covers 4 to 8, which colours only the digits and leaves "元" plain.
                    setSpan(ForegroundColorSpan(color), 4, 4 + seckillPrice.length, 0)
                }
                // The forecast is shown only for a selected item with a positive
                // singularDiscountAmount that differs from the price shown; here that is
                // originalPrice, while status 1 compares with seckillPrice.
                vh.setGone(
                    R.id.tv_discount_forecast,
                    data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.originalPrice.toDouble()
                )
                true
            }
            // 活动进行
            1 -> {
                // Sold out in the running session: no countdown is started, and canChoose stays
                // false, so the row cannot be ticked.
                if (data.residualInventory == 0) {
                    status1 = "该商品本场秒杀已被抢光"
                    vh.setText(
                        R.id.commodity_money_left,
                        Utils.getInstance().formatPrice(data.seckillPrice, 15)
                    )
                    vh.setGone(
                        R.id.tv_discount_forecast,
                        data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
                    )
                    false
                } else {
                    status1 = "活动结束倒计时"
                    vh.setText(
                        R.id.commodity_money_left,
                        Utils.getInstance().formatPrice(data.seckillPrice, 15)
                    )

                    val increasePrice = DoubleMathUtils.formatDouble2(data.increasePrice.toDouble())
                    val right_money = "错过多花 $increasePrice" + "元"
                    status2 =
                        SpannableString(right_money).apply {
                            // "错过多花 " is 5 characters, so the span starts at 5; with increasePrice
                            // "3.00" it covers 5 to 9.
                            setSpan(
                                ForegroundColorSpan(color),
                                5,
                                5 + increasePrice.length,
                                0
                            )
                        }
                    vh.setGone(
                        R.id.tv_discount_forecast,
                        data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
                    )
                    // This is the only branch that makes the row selectable: the session is
                    // running and inventory remains.
                    canChoose = true
                    true
                }
            }
            // Status 3 leaves both labels empty and starts no timer; any other status shows
            // placeholder text.
            3 -> {
                false
            }
            else -> {
                status1 = "unknown status"
                status2 = "unknown status"
                false
            }
        }

        // Relies on the forecast visibility set in the when above: the price is dark grey while
        // the forecast is visible and red otherwise.
        if (vh.getView<TextView>(R.id.tv_discount_forecast).isVisible) {
            vh.setTextColor(
                R.id.tv_money_sign,
                ContextCompat.getColor(vh.mContext, R.color.color_343434)
            )
            vh.setTextColor(
                R.id.commodity_money_left,
                ContextCompat.getColor(vh.mContext, R.color.color_343434)
            )
            vh.setTextColor(
                R.id.commodity_money_right,
                ContextCompat.getColor(vh.mContext, R.color.color_343434)
            )
        } else {
            vh.setTextColor(
                R.id.tv_money_sign,
                ContextCompat.getColor(vh.mContext, R.color.color_F12525)
            )
            vh.setTextColor(
                R.id.commodity_money_left,
                ContextCompat.getColor(vh.mContext, R.color.color_F12525)
            )
            vh.setTextColor(
                R.id.commodity_money_right,
                ContextCompat.getColor(vh.mContext, R.color.color_F12525)
            )
        }

        // 赋值 状态文字
        mSecKillLeftStatus.text = status1
        mSecKillRightStatus.text = status2

        // Captured at bind time, so the finish callback reports the position the row had when it
        // was bound.
        val bindingAdapterPosition =
            vh.bindingAdapterPosition

        if (b) {
            time?.cancelExt()
            // b is true only for statuses 0 and 1, so leftTime is the milliseconds until startTime
            // or until endTime; the other branches yield 0.
            val leftTime = when (data.status) {
                0 -> {
                    DateUtils.dateStringToLong(data.startTime) - System.currentTimeMillis()
                }
                1 -> {
                    DateUtils.dateStringToLong(data.endTime) - System.currentTimeMillis()
                }
                3 -> {
                    0L
                }
                else -> {
                    0L
                }
            }
            // Each tick writes the remaining time as hours:min:sec into mSecKillTime. On finish,
            // the row asks the adapter to change status, using the captured position and the
            // status it was bound with.
            time = Time(
                leftTime, { hours, min, sec ->
                    mSecKillTime.text =
                        "${parse2targetNumsNumString(hours)}:${
                            parse2targetNumsNumString(min)
                        }:${parse2targetNumsNumString(sec)}"
                },
                {
                    mAdapter?.eventRegister?.shopCarSecKillItemRequestChangeStatus?.invoke(
                        bindingAdapterPosition,
                        data.status
                    )
                }
            ).also {
                // The timer is registered with the adapter before it starts.
                mAdapter?.eventRegister?.registerLifecycleItem?.invoke(it)
                it.start()
            }
        } else {
            time?.cancelExt()
            mSecKillTime.text = ""
        }



        vh.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).apply {
            isCarPage = true
            ptIsCarExist = true
            // With isLimit "0" the maximum is the smaller of buyCount and limitCount, but at least
            // 1; for example, buyCount 8 and limitCount 5 give 5, and buyCount 0 gives 1.
            // Otherwise it is buyCount, also at least 1.
            maxValue  = if (data.isLimit == "0") {
                max(
                    if (data.buyCount > data.limitCount)
                        data.limitCount
                    else
                        data.buyCount,
                    1
                )
            } else {
                max(data.buyCount, 1)
            }

            ignoreChangeCall = true
            // 起售数量
            startSaleNum = 1
            // 最小买几个
            minValue = 1
            // 每次加多少
            buyAddNum = 1
            // 当前买多少
            num = data.quantity
        }

        // All limit labels are hidden first so a recycled row drops an earlier item's labels; only
        // mLimitCount can be shown again below.
        mLimitCount.visibility = View.GONE
        mLimitStartNum.visibility = View.GONE
        mLimitAddNum.visibility = View.GONE
        mLimitNewcomers.visibility = View.GONE

        if (data.isLimit == "0") {
            mLimitCount.text = "限购${data.limitCount}${data.unit}"
            // Inside this branch isLimit is "0", so the label is visible exactly when limitCount
            // is above 0.
            mLimitCount.isVisible =
                !(data.isLimit != "0" || data.limitCount <= 0)
            // Under a purchase limit, the stock tip is written only when stock is the tighter
            // bound; for example, limitCount 5 and buyCount 3 write "最多可单独购买3".
            if (data.buyCount <= data.limitCount) {
                vh.setText(R.id.bottomTips, "库存紧张，最多可单独购买${data.buyCount}${data.unit}")
                vh.setGone(R.id.bottomTips, data.quantity >= data.buyCount)
            }
        } else {
            vh.setText(R.id.bottomTips, "库存紧张，最多可单独购买${data.buyCount}${data.unit}")
            vh.setGone(R.id.bottomTips, data.quantity >= data.buyCount)
        }
        vh.setGone(R.id.commodity_discount, false)
        // The no-action frame and the checkbox are shown in turn: the checkbox only when canChoose
        // is true.
        vh.setVisible(R.id.frameNoAction, !canChoose)
        vh.setVisible(R.id.cb_choose, canChoose)
        mSecKillTag.visibility = View.VISIBLE

        // mSecKillTag was made visible just above, so the first branch is always taken here.
        if (mLimitCount.isVisible || mSecKillTag.isVisible) vh.setGone(R.id.product_tag,true)
        else vh.setGone(R.id.product_tag,false)


        // Edit mode overrides the status result: the checkbox shows even for items that have not
        // started or are sold out, so they can still be ticked for editing.
        if (mAdapter?.eventRegister?.isEditStatus == true) {
            vh.setVisible(R.id.frameNoAction, false)
            vh.setVisible(R.id.cb_choose, true)
        }
    }

    companion object {
        /**
         * Highlight colour of the spans that mark the seckill price and the extra cost in the
         * status labels.
         */
        val color = Color.parseColor("#FFF12525")
    }
}
