/*
 * Shows the cart's free-shipping message and a link for adding more items, and rebuilds both
 * whenever updateTrigger runs. The checked item count and payable price come from
 * caculaterShopCar, and without it both count as zero. Set caculaterShopCar before columnPostage
 * so the first refresh uses real figures. Setting columnPostage refreshes the view by itself, and
 * callers can also invoke updateTrigger directly when the cart changes.
 */
package com.vallator.hotkidclub.ceo.bb.view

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
import kotlin.LazyThreadSafetyMode

//购物车顶部 活动包邮提示
class BFreightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up lazily, after init has inflated the layout into this view.
     */
    private val tvMsg by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_msg) }
    private val tvGoToCollectBills by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_go_to_collect_bills) }
    var caculaterShopCar: ICalculateShopCar? = null
    var gotoBill: (() -> Unit)? = null
    /**
     * Zero means no threshold: the message shows the zero case and the link is hidden.
     */
    var columnPostage = 0.0//到达包邮条件的金额
        set(value) {
            field = value
            updateTrigger()
        }
    /**
     * Value of sp(12) truncated to Int, used as the absolute pixel size of the remaining amount.
     */
    val sp19 by lazy { sp(12).toInt() }
    val moneyColor by lazy { Color.parseColor("#F12525") }
    val updateTrigger: () -> Unit = {
        val goodCount = caculaterShopCar?.checkedGoodItemCount() ?: 0
        val checkPrice = caculaterShopCar?.caculateNowPayPrice()?.toFloat() ?: 0f
        if (columnPostage == 0.0) {
            tvMsg.text = "全场满0元包邮"
            tvGoToCollectBills.visibility = View.GONE
        } else if (columnPostage.toFloat() - checkPrice > 0) {
            // With nothing checked, only the threshold is shown, without the remaining gap or the
            // link.
            if (goodCount == 0) {
                tvMsg.text = "全场满${DoubleMathUtils.formatDouble2(columnPostage)}元包邮"
                tvGoToCollectBills.visibility = View.GONE
            } else {
                tvGoToCollectBills.visibility = View.VISIBLE
                val moneyStr = DoubleMathUtils.formatDouble2(columnPostage)
                val sb = "全场满${moneyStr}元包邮,你离包邮只差 ¥${DoubleMathUtils.formatDouble2(columnPostage - checkPrice)}"
                val subSb = DoubleMathUtils.formatDouble2(columnPostage - checkPrice)
                // Example: if the gap formats as 19.00 and ¥ sits at index b, the colour span
                // covers b up to b+6 including the ¥, and the size span covers b+1 up to b+6, the
                // digits only.
                val beginIndex = sb.indexOf("¥")
                tvMsg.text = SpannableString(sb).apply {
                    val forStart = beginIndex
                    setSpan(ForegroundColorSpan(moneyColor),
                            forStart, forStart+1+subSb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(sp19),
                            beginIndex+1, subSb.length+1+beginIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            tvMsg.text = "全场满${DoubleMathUtils.formatDouble2(columnPostage)}元包邮,您已享受包邮"
            tvGoToCollectBills.visibility = View.GONE
        }

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_car_top_freight, this, true)
        // The link only forwards to gotoBill; with no handler set, a tap does nothing.
        tvGoToCollectBills.setOnClickListener {
            gotoBill?.invoke()
        }
    }


}
