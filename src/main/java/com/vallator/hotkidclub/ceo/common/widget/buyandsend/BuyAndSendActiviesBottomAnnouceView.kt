/*
 * Shows one line of promotion text under a buy-and-send list, built from a SubtotalTipsBean.
 * Assigning subtotalTipsBean calls update. If several promotions may combine, update shows a fixed
 * text; otherwise it joins prefix and suffix with a space. Both prefix and suffix branch first on
 * LocalUserInfoManager.isSmallB(), then on the bean's way and rule codes.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 购买活动
 */
class BuyAndSendActiviesBottomAnnouceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(
        R.layout.fragment_c_buy_and_send_activies_bottom_annouce_menu,
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Resolved from mRootView on first access, so the root view must already exist when update
     * first runs.
     */
    private val mMessageText by lazy { mRootView.findViewById<TextView>(R.id.messageText) }

    /**
     * @des 设置data并对界面及其部分控件进行更新
     */
    var subtotalTipsBean: SubtotalTipsBean? = null
        set(value) {
            field = value
            // Assigning null stores it but skips update, so the text shown before stays on screen.
            value?.let { bean ->
                update(bean)
            }
        }

    private fun update(bean: SubtotalTipsBean) {
        val totalPrice = bean.totalAmount ?: 0.0
        // repeatFlag 1 takes priority over every other field; way, rule and the amounts are not
        // read in that case.
        if (hasRepeatFlag(bean)) {
            mMessageText.text = "本专区商品可同时参加多个满赠活动"
        } else {
            mMessageText.text = "${prefix(bean)} ${suffix(bean)}"
        }
    }

    //是否有购买行为(总额大于0)
    private fun hasBuyingBehavior(bean: SubtotalTipsBean): Boolean {
        val buyingValue = bean.totalAmount ?: 0.0
        return buyingValue > 0.0
    }

    //是否满足任一档
    private fun satisfyAtLeastOne(bean: SubtotalTipsBean): Boolean {
        return bean.flag == 2
    }

    //是否还有下一档
    private fun hasNextLadder(bean: SubtotalTipsBean): Boolean {
        // Only isMiddle() 3 with a rule other than 2 counts as the last tier; rule 2, worded as
        // 每满, always has a next tier.
        return !(bean.isMiddle == 3 && bean.rule != 2)
    }


    //满
    private fun fullStr(bean: SubtotalTipsBean): String {
        // Rules 1 and 3 use the single-threshold word and rules 2 and 4 the per-threshold word;
        // any other code yields an empty word, so the text reads 下单 followed directly by the
        // amount.
        return when (bean.rule) {
            1, 3 -> "满"
            2, 4 -> "每满"
            else -> ""
        }
    }

    private fun prefix(bean: SubtotalTipsBean): String {
        var prefix = ""
        if (LocalUserInfoManager.isSmallB()) {
            when (bean.way) {
                3 -> {
                    // Way 3 rules 3 and 4 count pieces: rule 3 formats overAmount as a count, and
                    // rule 4 shows ptSumCount instead; before full, these rules leave the prefix
                    // empty and suffix supplies the 再买 text.
                    prefix = if (bean.extIsFull() == true) {
                        when (bean.rule) {
                            1, 2 -> "已满${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}元"
                            3, 4 -> if (bean.rule == 3) {
                                "已满${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}件"
                            } else {
                                "已满${bean.ptSumCount}件"
                            }
                            else -> ""
                        }
                    } else {
                        when (bean.rule) {
                            1, 2 -> "下单${fullStr(bean)}${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}元"
                            else -> ""
                        }
                    }
                }
                2 -> {
                    prefix = if (bean.extIsFull() == true) {
                        "已满${DoubleMathUtils.formatDouble2(bean.totalAmount ?: 0.0)}元"
                    } else {
                        "下单${fullStr(bean)}${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}元"
                    }
                }
                else -> {
                    prefix = if (hasBuyingBehavior(bean)) {
                        if (satisfyAtLeastOne(bean)) {
                            "已满${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}元"
                        } else {
                            "再买${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}元"
                        }
                    } else {
                        "下单${fullStr(bean)}${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}元"
                    }
                }
            }
            return prefix
        } else {
            // Example: totalAmount 50, flag 1 and marginAmount 30 give the 再买 text with 30; flag 2
            // would show overAmount as reached instead.
            prefix = if (hasBuyingBehavior(bean)) {
                if (satisfyAtLeastOne(bean)) {
                    "已满${DoubleMathUtils.formatDouble2(bean.overAmount ?: 0.0)}元"
                } else {
                    "再买${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}元"
                }
            } else {
                "下单${fullStr(bean)}${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}元"
            }
            return prefix
        }


    }

    //是否可同时参加多个满赠活动(repeatFlag == 1)
    private fun hasRepeatFlag(bean: SubtotalTipsBean): Boolean {
        return bean.repeatFlag == 1
    }

    private fun suffix(bean: SubtotalTipsBean): String {
        var branchPreSuff = ""
        if (LocalUserInfoManager.isSmallB()) {
            var firSuf = ""
            when (bean.way) {
                1 -> {
                    firSuf = "可获赠品${bean.pieceNo}件"
                }
                3 -> {
                    // Way 3 names a gift only once full: one piece for rules 1 and 3, and pieceNo
                    // pieces for the other rules.
                    firSuf = if (bean.extIsFull() == true) {
                        when (bean.rule) {
                            1, 3 -> "可领赠品1件"
                            else -> "可领赠品${bean.pieceNo}件"
                        }
                    } else {
                        ""
                    }
                }
                2 -> {
                    firSuf = if (bean.extIsFull() == true) {
                        "可领取${DoubleMathUtils.formatDouble2(bean.giftAmount ?: 0.0)}元赠品"
                    } else {
                        "可领取赠品"
                    }
                }
                else -> {
                }
            }
            // Piece-count rules skip buildSuffix. Full rule 4 reports marginAmount pieces to the
            // next extra gift, and full rule 3 adds nothing. Rules 3 and 4 that are not yet full
            // say how many more pieces earn the first gift.
            if (bean.way == 3 && (bean.rule == 3 || bean.rule == 4)) {
                if (bean.extIsFull() == true) {
                    if (bean.rule == 4) {
                        branchPreSuff = ",差${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}件 多得1件"
                    }
                } else {
                    branchPreSuff = "再买${DoubleMathUtils.formatDouble2(bean.marginAmount ?: 0.0)}件可领赠品1件"
                }
            } else {
                branchPreSuff = buildSuffix(bean)
            }
            return firSuf + branchPreSuff
        } else {
            // Wording here depends only on way; way codes other than 1 to 3 leave just the
            // buildSuffix part.
            val firSuf = when (bean.way) {
                2 -> "可选赠品${bean.pieceNo}件"
                3 -> "可领赠品${bean.pieceNo}件"
                1 -> "可获赠品${bean.pieceNo}件"
                else -> ""
            }
            return firSuf + buildSuffix(bean)
        }
    }

    private fun buildSuffix(bean: SubtotalTipsBean):String{
        // Text appears only when rule is 2 or extIsRandomAdd() holds, isMiddle() is not 1, a next
        // tier exists and flag is 2. Example: rule 2, isMiddle 2, flag 2 and marginAmount 20 yield
        // the 差 text with 20.
        if (bean.rule != 2 && !bean.extIsRandomAdd()) {
            return ""
        }
        return if (bean.isMiddle != 1) {
            if (hasNextLadder(bean) && satisfyAtLeastOne(bean)) {
                ",差${DoubleMathUtils.formatDouble2(bean.marginAmount
                    ?: 0.0)}元 多得1件"
            } else {
                ""
            }
        } else {
            ""
        }
    }

}
