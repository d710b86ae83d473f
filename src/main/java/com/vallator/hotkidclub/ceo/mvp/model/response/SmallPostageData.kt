/*
 * Holds one order's free-shipping rule and turns it into display text, either by box count or by
 * amount, with the remaining gap shown in red. payFreeDelivery uses deliveryType to choose between
 * the count text and the amount text. getPayFreeDeliveryPrice2 builds the same amount text but
 * always returns a SpannableStringBuilder. Money values are passed through formatDouble2 before
 * they go into any string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class SmallPostageData(

        var baseDeliveryQuantity: Int,
        var deliveryType: Int,// 1:按箱包邮 其他:按金额包邮
        var deliveryFee: Double,
        var freeDeliveryQuantity: Int,
        var freeDeliveryDiffCount: Int,
        var freeDeliveryPrice: Double,
        var freeDeliveryDiffAmount: Double,
        val allLeisureGoodsFlag: Int?,
) : Serializable {

    val freeDeliveryQuantity_2: String
        get() = "满${freeDeliveryQuantity}箱包邮"

    val freeDeliveryPrice_2: String
        get() = "满${DoubleMathUtils.formatDouble2(freeDeliveryPrice)}元包邮"

    val carFreeDeliveryQuantity: String
        get() = "包邮条件：满${freeDeliveryQuantity}件包邮"

    val carFreeDeliveryPrice: String
        get() = "包邮条件：满${DoubleMathUtils.formatDouble2(freeDeliveryPrice)}元包邮"

    val deliveryFee_2: String
        get() = DoubleMathUtils.formatDouble2(deliveryFee)

    /**
     * Only deliveryType 1 selects the count text; every other value, including 0, falls through to
     * the amount text.
     */
    val payFreeDelivery: CharSequence
        get() = when (deliveryType) {
            1 -> {
                payFreeDeliveryQuantity
            }

            else -> {
                payFreeDeliveryPrice
            }
        }

    private val payFreeDeliveryQuantity: CharSequence
        get() {
            // A gap of zero or below returns a plain String without the gap phrase or any
            // coloring.
            return if (freeDeliveryDiffCount > 0) {
                val builder = SpannableString("满${freeDeliveryQuantity}箱包邮，还差${freeDeliveryDiffCount}箱包邮")
                // The red span starts one character after "差" and ends before the last "箱", so
                // only the gap number is colored; e.g. quantity 10, gap 3 gives "满10箱包邮，还差3箱包邮",
                // where "差" is at 8 and the last "箱" at 10, so the span covers index 9, the "3".
                val startIndex = builder.indexOf("差", startIndex = 0, ignoreCase = false)
                val endIndex = builder.lastIndexOf("箱")
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#F12525")), startIndex+1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder
            } else {
                "满${freeDeliveryQuantity}箱包邮"
            }
        }

    private val payFreeDeliveryPrice: CharSequence
        get() {
            val free = DoubleMathUtils.formatDouble2(freeDeliveryPrice)
            val diff = DoubleMathUtils.formatDouble2(freeDeliveryDiffAmount)
            // The gap test uses the raw freeDeliveryDiffAmount, not the formatted diff text.
            return if (freeDeliveryDiffAmount > 0) {
                val builder = SpannableString("满${free}元包邮，还差${diff}元包邮")
                val startIndex = builder.indexOf("差", startIndex = 0, ignoreCase = false)
                // The span is bounded the same way as in the count text: it covers only the diff
                // number between "差" and the last "元".
                val endIndex =builder.lastIndexOf("元")
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#F12525")), startIndex+1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder
            } else {
                "满${free}元包邮"
            }
        }

    /**
     * 获取满额包邮提示 未满则提示还差，否则 提示满XX元包邮
     */

    fun getPayFreeDeliveryPrice2(type: Int = 0): CharSequence {
        val free = formatDouble2(freeDeliveryPrice)
        val diff = DoubleMathUtils.formatDouble2(freeDeliveryDiffAmount)
        // A builder is created before the branch, so both outcomes return a SpannableStringBuilder
        // rather than a mix of String and SpannableString.
        val builder = SpannableStringBuilder()
        return if (freeDeliveryDiffAmount > 0) {
            builder.append("满${free}元包邮，还差${diff}元包邮")
            val startIndex = builder.indexOf("差", startIndex = 0, ignoreCase = false)
            val endIndex =
                builder.lastIndexOf("元")
            // The span bounds match payFreeDeliveryPrice, so only the diff digits turn red.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#F12525")), startIndex+1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder
        } else {
            builder.append("满${free}元包邮")
            builder
        }
    }


}
