/*
 * Shows the bottom summary bar with the running total and a go-to-cart button. Assigning
 * subtotalTipsBean forwards its totalAmount to updateMoney, whose setter writes the formatted
 * value into sumMoney. A button tap invokes gotoShopCar, which is read at tap time and so can be
 * assigned after construction.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyAndSendActiviesSumMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    SimpleFrameLayoutToView(
        R.layout.fragment_c_buy_and_send_activies_bottom_sum_menu,
        context,
        attrs,
        defStyleAttr
    ) {
    private val mSumMoney by lazy {
        mRootView.findViewById<TextView>(R.id.sumMoney)
    }
    private val mGotoShopCar by lazy {
        mRootView.findViewById<TextView>(R.id.gotoShopCar)
    }



    @Deprecated(message = "use ")
    var updateMoney: Double = 0.0
        set(value) {
            field = value
            // The displayed text is DoubleMathUtils.formatDouble2's result converted with
            // toString.
            mSumMoney.text = DoubleMathUtils.formatDouble2(value).toString()
        }

    var subtotalTipsBean: SubtotalTipsBean? = null
        set(value) {
            field = value
            // A null bean leaves the shown amount unchanged, while a null totalAmount displays as
            // formatted 0.0.
            if (value != null) {
                updateMoney = value.totalAmount ?: 0.0
            }
        }

    init {
        mGotoShopCar.setOnClickListener {
            this.gotoShopCar?.invoke()
        }
    }

    fun setBottomBackground(color: String) {
        // The color is parsed by Color.parseColor, e.g. "#FF5500", and an unparseable string
        // throws IllegalArgumentException.
        mGotoShopCar.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * If this stays null, tapping the button does nothing.
     */
    var gotoShopCar: (() -> Unit)? = null
}
