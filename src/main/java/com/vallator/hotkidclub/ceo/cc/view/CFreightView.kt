/*
 * Shows the free-shipping threshold line above the cart and, when the threshold is not yet met,
 * how much more must be spent. `updateTrigger` reads the checked item count and current payable
 * price from `caculaterShopCar` and compares the price with `columnPostage`. It then picks one of
 * four messages and shows or hides the collect-bills button. Setting `columnPostage` redraws at
 * once. Cart changes only appear after the caller runs `updateTrigger` again. Tapping the button
 * only forwards to `gotoBill`.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CFreightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var caculaterShopCar: ICalculateShopCar? = null


    /**
     * 列表的门槛
     */
    var columnPostage = 0.0
        set(value) {
            // The value is stored before the redraw because `updateTrigger` reads `columnPostage`
            // itself.
            field = value
            updateTrigger()
        }

    var gotoBill: (() -> Unit)? = null

    /**
     * The lookups stay unresolved until first use, which comes after the inflate in `init`.
     * `LazyThreadSafetyMode.NONE` assumes access only from the UI thread.
     */
    private val tvMsg: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_msg)
    }
    private val tvGoToCollectBills: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_go_to_collect_bills)
    }

    init {
        // The layout is attached directly to this view, so the `findViewById` calls above resolve
        // against it.
        LayoutInflater.from(context).inflate(R.layout.view_shop_car_top_freight, this, true)
        tvGoToCollectBills.setOnClickListener {
            gotoBill?.invoke()
        }
    }

    val sp19: Int by lazy {
        sp(12).toInt()
    }

    val moneyColor: Int by lazy {
        Color.parseColor("#F12525")
    }

    val updateTrigger: () -> Unit = {
        val shopCar = caculaterShopCar
        val (fishSize, waitPay) = if (null != shopCar) {
            // Without a cart both values are zero. A nonzero threshold then falls into the
            // "nothing checked" branch and shows only the threshold.
            Pair(shopCar.checkedGoodItemCount(), shopCar.caculateNowPayPrice().toFloat())
        } else
            0 to 0F

        if (columnPostage == 0.0) {
            tvMsg.text = "全场满0元包邮"
            tvGoToCollectBills.visibility = View.GONE
        } else {
            // The comparison is done in Float. Any payable price at or above the threshold counts
            // as free shipping.
            if (columnPostage.toFloat() - waitPay > 0) {
                //差多少元包邮
                if (fishSize == 0) {
                    // Nothing is checked, so there is nothing to top up: only the threshold is
                    // shown and the button stays hidden.
                    tvMsg.text = "全场满${DoubleMathUtils.formatDouble2(columnPostage)}元包邮"
                    tvGoToCollectBills.visibility = View.GONE
                } else {
                    tvGoToCollectBills.visibility = View.VISIBLE
                    // This is formatted the same way as the amount inside `message`, so its length
                    // matches the digits that follow "¥" there.
                    val difference = DoubleMathUtils.formatDouble2(columnPostage - waitPay.toDouble())
                    val message = "全场满${DoubleMathUtils.formatDouble2(columnPostage)}元包邮,你离包邮只差 ¥${DoubleMathUtils.formatDouble2((columnPostage - waitPay.toDouble()))}"
                    val startIndex = message.indexOf("¥")

                    tvMsg.text = SpannableString(message).apply {
                        // The colour spans "¥" plus the amount, while the size span starts one
                        // character later and covers only the digits. For example, with a
                        // threshold of 100 and 63.5 payable, the coloured run is "¥" followed by
                        // the formatted 36.5.
                        setSpan(ForegroundColorSpan(moneyColor), startIndex, startIndex + 1 + difference.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(sp19), startIndex + 1, startIndex + 1 + difference.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                tvMsg.text = "全场满${DoubleMathUtils.formatDouble2(columnPostage)}元包邮,您已享受包邮"
                tvGoToCollectBills.visibility = View.GONE
            }
        }
    }
}
