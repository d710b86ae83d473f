/*
 * Binds each recharge-account row: the three balances, a freeze tag, an account-type tag, an
 * urge-review button, and one of three activation layouts chosen by showState. Every value comes
 * from the bound AccountBalanceInfo. Taps on the registered child views reach the hosting screen
 * through BaseQuickAdapter's item-child click listener, which tells rows apart by view id and
 * position.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallPRManagerAdapter :
    BaseQuickAdapter<AccountBalanceInfo, MyBaseViewHolder>(R.layout.item_recharge_manager) {
    override fun convert(holder: MyBaseViewHolder, data: AccountBalanceInfo?) {
        // These are registered before the null check, so a row's buttons report taps even when its
        // item is null.
        holder.addOnClickListener(
            R.id.btn_account_manager,
            R.id.btn_withdrawal,
            R.id.btn_detail,
            R.id.btn_urgent_review,
            R.id.btn_activation
        )
        // A null item leaves every view as the recycled holder last showed it.
        data?.apply {
            holder.setText(R.id.tv_customer_name, customerName)
            holder.setText(R.id.tv_customer_code, "客户编码：${rechargeAccountNum}")
            holder.setText(R.id.tv_me_yue, formatMoney(totalBalance))
            holder.setText(R.id.tv_ky_yue, formatMoney(availableBalance))
            holder.setText(R.id.tv_dj_yue, formatMoney(blockedBalance))
            // Elvis binds tighter than ==, so this reads (enableState ?: 0) == 1, and a null flag
            // counts as 0. setGone keeps the view shown on true and removes it on false, so the
            // freeze tag appears only for state 1.
            holder.setGone(R.id.tv_freeze, enableState ?: 0 == 1)
            // The tag appears for any non-zero accountType. For example, 3 shows the tag with
            // empty text, because the when below has no label for it.
            holder.setGone(R.id.tv_type, accountType ?: 0 != 0)
            holder.setText(
                R.id.tv_type, when (accountType ?: 0) {
                    1 -> "客户账户"
                    2 -> "合伙人账户"
                    else -> ""
                }
            )
            // With nothing under review the urge button is removed. Otherwise it shows, labelled
            // 再次催审 when urgentReview is 1, and a null urgentReview counts as 0.
            if (orderInfoUnderReview.isNullOrEmpty()) {
                holder.setGone(R.id.btn_urgent_review, false)
            } else {
                holder.setGone(R.id.btn_urgent_review, true)
                holder.setText(R.id.btn_urgent_review, if (urgentReview ?: 0 == 1) "再次催审" else "一键催审")
            }
            // Only 0, 1 and 2 are handled. Any other value, or a null read as 0, follows these
            // branches, and other values leave both layouts as the recycled row had them.
            when (showState ?: 0) {
                0 -> {
                    holder.setGone(R.id.ll_activation, false)
                    holder.setGone(R.id.ll_un_activation, true)
                    // The server text wins. The built-in message is used only when
                    // userNotActiveContent is null.
                    holder.setText(R.id.tv_un_tips, userNotActiveContent ?: "账户尚未激活/激活中，大额交易及开票将受限")
                }
                1 -> {
                    holder.setGone(R.id.ll_activation, true)
                    holder.setGone(R.id.ll_un_activation, false)
                    holder.addOnClickListener(R.id.tv_urgent_review)
                    holder.getView<TextView>(R.id.tv_urgent_review).apply {
                        visible()
                        // The label is built from grey lead text and a blue call to act. A blue
                        // placeholder token follows, which replaceSpan swaps for a 6 by 10 dp
                        // arrow image with a 5 dp left margin.
                        text = "3月1日后未认证企业账户无法打款，".setSpan(ColorSpan("#98989A"))
                            .addSpan("去认证", ColorSpan("#416FFC"))
                            .addSpan("[晕]", ColorSpan("#416FFC"))
                            .replaceSpan("[晕]") {
                                CenterImageSpan(holder.mContext, R.mipmap.arrow_black_right3)
                                    .setDrawableSize(6.dp.toInt(), 10.dp.toInt())
                                    .setMarginHorizontal(5.dp.toInt(), 0)
                            }
                    }
                }
                2 -> {
                    holder.setGone(R.id.ll_activation, true)
                    holder.setGone(R.id.ll_un_activation, false)
                    holder.getView<TextView>(R.id.tv_urgent_review).apply {
                        setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FF741A))
                        text = orderInfoUnderReview
                        // The text colour and text are reset here. Visibility follows the same
                        // string, so an empty or null orderInfoUnderReview hides the line.
                        visibility =
                            if (orderInfoUnderReview.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }
}
