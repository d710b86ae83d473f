/*
 * Builds the shopping-cart promotion tip for a gift activity, and shows or hides a gift's stock
 * label. shopCarTopTipV2 stores the activity bean and its subtotal tips in object-level fields. It
 * then appends preface, prefix, infixStr and suffix in that order. Each helper reads those shared
 * fields and branches on way, rule, the full state and LocalUserInfoManager.isSmallB(). The
 * helpers are therefore only meaningful after shopCarTopTipV2 has set the fields, and every
 * highlight reuses the one red span.
 */
package com.vallator.hotkidclub.ceo.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.log
import kotlin.math.abs

object FullReduction {

    private val color = Color.parseColor("#F12525")

    /**
     * A single span instance, reused for every highlighted amount built by this object.
     */
    private val colorSpan = ForegroundColorSpan(color)


    /**
     * Nulls count as 0. "已赠完" shows when remainingCount is below everyCount or everyCount is 0;
     * for example, remaining 2 and every 3 shows it. Only if that label ends up invisible is
     * "库存不足" checked, shown when 0 < remainingCount < giftCount. For example, remaining 5, every 3
     * and giftCount 8 gives "库存不足".
     */
    fun showLogic(textView: TextView, item: GiftBean) {
        if (!showLogic(textView, !(item.remainingCount ?: 0 >= item.everyCount ?: 0 && item.everyCount != 0), "已赠完"))
            showLogic(textView, item.remainingCount ?: 0 > 0 && item.remainingCount ?: 0 < item.giftCount ?: 0, "库存不足")
    }

    /**
     * INVISIBLE keeps the view's layout space. The text is only replaced when one is given, and
     * returning show lets the caller chain a fallback check.
     */
    private fun showLogic(textView: TextView, show: Boolean, string: String? = null): Boolean {
        textView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (string != null)
            textView.text = string
        return show
    }


    /**
     * Both fields are overwritten on every call before building. If subtotalTipsResponse is null,
     * nothing is appended and an empty builder is returned.
     */
    fun shopCarTopTipV2(data: ShopCarActivityBean): CharSequence {
        mRepeatActList = data
        mSubtotalTipsResponse = data.subtotalTipsResponse
        return SpannableStringBuilder().also {
            mSubtotalTipsResponse?.let { _ ->
                it.append(preface())
                it.append(prefix())
                it.append(infixStr())
                it.append(suffix())
            }

        }
    }


    /**
     * lateinit: any helper that reads this before shopCarTopTipV2 has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRepeatActList: ShopCarActivityBean

    private var mSubtotalTipsResponse: SubtotalTipsBean? = null


    /**
     * Rules 3 and 4 are counted in pieces. Rules 1, 2 and any other value, including null, are
     * counted in yuan.
     */
    private fun getUnit(): String = when (mSubtotalTipsResponse?.rule) {
        1,
        2 -> "元"
        3,
        4 -> "件"
        else -> "元"
    }

    /**
     * Only ways 1 and 3 show the tag name, and only when it is non-empty, followed by ";" to
     * separate it from the amount text.
     */
    private fun preface(): String {
        // 活动名称；
        return when (mRepeatActList.way) {
            1,
            3 -> if (mRepeatActList.actDetailShowTagName.isNullOrEmpty()) "" else "${mRepeatActList.actDetailShowTagName};"
            else -> ""
        }
    }

    /**
     * Small-B users who are already full get an amount chosen by way. Way 1 uses overAmount, way 2
     * uses totalAmount, and way 3 depends on rule: 1/3 use overAmount, 2/4 use totalAmount. Other
     * ways give an empty amount, such as "已满元". Large-B users always see overAmount in yuan.
     */
    private fun prefix(): CharSequence {

        val ma = formatDouble2(mSubtotalTipsResponse?.totalAmount)
        val omA = formatDouble2(mSubtotalTipsResponse?.overAmount)
        val isSmallB = LocalUserInfoManager.isSmallB()
        val text = when {
            isSmallB -> {
                when {
                    mSubtotalTipsResponse?.extIsFull() == true -> { // 已满
                        val str = when (mRepeatActList.way) {
                            1 -> omA
                            2 -> ma
                            3 -> {
                                when (mSubtotalTipsResponse?.rule) {
                                    1,
                                    3 -> omA
                                    2,
                                    4 -> ma

                                    else -> omA
                                }
                            }
                            else -> ""
                        }
                        "已满$str${getUnit()}"
                    }
                    else -> {
                        // This return leaves prefix directly with the not-yet-full text; "每满" is
                        // used for every-full-send activities and "满" otherwise.
                        return if (mSubtotalTipsResponse?.extIsEveryFullSend() == true) {
                            "每满$omA${getUnit()}"
                        } else {
                            "满$omA${getUnit()}"
                        }
                    }
                }
            }
            else -> { // 大b客户
                when {
                    mSubtotalTipsResponse?.extIsFull() == true -> { // 已满
                        "已满${omA}元"
                    }
                    else -> {
                        return if (mSubtotalTipsResponse?.extIsEveryFullSend() == true) {
                            "每满${omA}元"
                        } else {
                            "满${omA}元"
                        }
                    }
                }
            }
        }
        return text
    }

    /**
     * True only when totalAmount is not 0.0 and flag is 2. A null response passes the first test,
     * because null != 0.0, but then fails the flag check.
     */
    private fun isFullFirst(): Boolean {
        return if (mSubtotalTipsResponse?.totalAmount != 0.0) {
            if (mSubtotalTipsResponse?.flag == 2) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * The gift count is pieceNo only when isFullFirst holds and is 1 otherwise. For small-B users
     * who are full, the text starts with "," because it follows the "已满…" prefix directly.
     */
    private fun infixStr(): CharSequence {
        val pieceNo = if (isFullFirst()) {
            mSubtotalTipsResponse?.pieceNo
        } else {
            1
        }
        val isSmallB = LocalUserInfoManager.isSmallB()
        if (isSmallB) {
            return when (mRepeatActList.way) {
                1 -> "下单可获赠品${pieceNo}件"
                2 -> {
                    when {
                        mSubtotalTipsResponse?.extIsFull() == true -> {// 已满
                            // Way 2 shows a gift value in yuan instead of a piece count once the
                            // threshold is met.
                            val giftAmount = formatDouble2(mSubtotalTipsResponse?.giftAmount)
                            ",可领取${giftAmount}元赠品"
                        }
                        else -> {
                            "可领取赠品"
                        }
                    }
                }
                3 -> {
                    if (mSubtotalTipsResponse?.extIsFull() == true) {
                        ",可领赠品${pieceNo}件"
                    } else {
                        "可领赠品${pieceNo}件"
                    }
                }
                else -> "可获得赠品${pieceNo}件"
            }
        } else { // 大b客户
            return when (mRepeatActList.way) {
                1 -> "下单可获赠品${pieceNo}件"
                2 -> "可选赠品${pieceNo}件"
                3 -> "可获赠品${pieceNo}件"
                else -> "可获得赠品${pieceNo}件"
            }
        }
    }

    /**
     * m1 is the formatted marginAmount. m3 is the remainder of marginAmount divided by overAmount,
     * or overAmount itself when the remainder is 0. For example, margin 30 and over 20 give m3
     * "10", and margin 40 gives m3 "20". The piece-based text is built only for small-B users with
     * way 3 and rule 3 or 4; every other case goes through buildSuffix.
     */
    private fun suffix(): CharSequence {
        val marginAmount = mSubtotalTipsResponse?.marginAmount ?: 0.0
        val ma: Double = marginAmount
        val overAmount = mSubtotalTipsResponse?.overAmount ?: 0.0
        val omA: Double = overAmount
        val m1 = formatDouble2(ma)
        val m2 = ma % omA
        val m3 = formatDouble2(abs(if (m2 == 0.0) omA else m2))

        val isSmall = LocalUserInfoManager.isSmallB()
        return if (isSmall) {
            when (mRepeatActList.way) {
                3 -> {
                    when (mSubtotalTipsResponse?.rule) {
                        1,
                        2 -> {
                            buildSuffix(m1, m3)
                        }
                        3,
                        4 -> {
                            // When full, rule 4 gives " 差X件,多得Y件", with growthAmount defaulting to
                            // 1, and rule 3 gives empty text. When not full, the text is " 还差X件".
                            val text = when {
                                mSubtotalTipsResponse?.extIsFull() == true -> {
                                    when {
                                        mSubtotalTipsResponse?.rule == 4 -> {
                                            val marginAmount = formatDouble2(mSubtotalTipsResponse?.marginAmount)
                                            val growthAmount = mSubtotalTipsResponse?.growthAmount ?: 1
                                            " 差${marginAmount}件,多得${growthAmount}件"
                                        }
                                        else -> {
                                            ""
                                        }
                                    }
                                }
                                else -> {
                                    // 未满
                                    val marginAmount = formatDouble2(mSubtotalTipsResponse?.marginAmount)
                                    " 还差${marginAmount}件"
                                }
                            }
                            // The red span covers the characters between the first "差" and the
                            // first "件". In " 还差3件", 差 is at 2 and 件 is at 4, so only "3" is
                            // coloured. Empty text finds neither character and stays plain. A
                            // failing setSpan is logged rather than thrown.
                            SpannableString(text).also {
                                val startIndex = it.indexOf("差")
                                val endIndex = it.indexOf("件")
                                if (startIndex != -1 && endIndex != -1) {
                                    kotlin.runCatching {
                                        it.setSpan(colorSpan, startIndex + 1, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }.onFailure { log("购物车 买赠tag拼接 error, cause by: ${it.message}") }
                                }
                            }
                        }
                        else -> {
                            buildSuffix(m1, m3)
                        }
                    }
                }
                else -> {
                    buildSuffix(m1, m3)
                }
            }

        } else {
            buildSuffix(m1, m3)
        }
    }

    /**
     * Callers pass m1 as ma and m3 as omA. When isFullFirst is false, the text is the plain
     * shortfall " 还差…元". When isMiddle() is 3, only rule 2 shows the remainder amount. Otherwise,
     * rule 2 or randomAdd == 1 shows the full margin with "多得1件", and any other case gives empty
     * text.
     */
    private fun buildSuffix(ma: String, omA: String): SpannableString {
        val text = when {
            !isFullFirst() -> {
                " 还差${ma}元"
            }
            mSubtotalTipsResponse?.isMiddle == 3 -> {
                when (mSubtotalTipsResponse?.rule) {
                    2 -> {
                        " 差${omA}元,多得1件"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> when (mSubtotalTipsResponse?.rule) {
                2 -> " 差${ma}元,多得1件"
                else -> if (mSubtotalTipsResponse?.randomAdd == 1) {
                    " 差${ma}元,多得1件"
                } else {
                    ""
                }
            }
        }

        // This colours the number between "差" and the first "元", using the same indexing as the
        // piece-based suffix. Empty text finds neither character and gets no span.
        return SpannableString(text).also {
            val startIndex = it.indexOf("差")
            val endIndex = it.indexOf("元")
            if (startIndex != -1 && endIndex != -1) {
                kotlin.runCatching {
                    it.setSpan(colorSpan, startIndex + 1, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
                }.onFailure { log("购物车 买赠tag拼接 error, cause by: ${it.message}") }
            }
        }
    }


}
