/*
 * Binds each PartnerManagerBean to a list row. convert sets the company title, the partner name,
 * an identity badge, three icon-led lines for address, last order and last visit, and two colored
 * totals. Child clicks on view_flag, view_flag_inventory and nav_flag are registered per row and
 * reach the adapter's child-click listener. Because rows are recycled, each visibility the method
 * toggles is set again on every bind with a non-null item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.view.View
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallVisitPartnerAdapter : BaseQuickAdapter<PartnerManagerBean, MyBaseViewHolder>(R.layout.item_small_visit_partner_view) {

    override fun convert(helper: MyBaseViewHolder, item: PartnerManagerBean?) {
        // This runs before the null check, so the three child views are registered for clicks even
        // when item is null.
        helper.addOnClickListener(R.id.view_flag, R.id.view_flag_inventory, R.id.nav_flag)

        // A null item leaves every text and visibility as the recycled row last showed it.
        item?.apply {
            helper.setText(
                R.id.tv_title,
                if (memberCompanyName.isNullOrEmpty()) {
                    "公司名称缺失"
                } else {
                    memberCompanyName
                }
            )

            helper.setText(R.id.tv_partner_name, partnerName)

            // With BaseViewHolder's setGone, true means VISIBLE and false means GONE. The name
            // shows only when it has non-blank text.
            helper.setGone(R.id.tv_partner_name, !partnerName.isNullOrBlank())

            // The navigation flag needs both a company name and an address. A null partnerAdder
            // counts as length 0 and hides the flag.
            helper.setGone(
                R.id.nav_flag,
                !memberCompanyName.isNullOrEmpty() && (partnerAdder?.length ?: 0) > 0
            )

            // The flag is hidden first because only account type 0 with role "3" or "5" shows it
            // again below. Without this reset, a recycled row would keep a stale flag.
            helper.setGone(R.id.view_flag_inventory, false)

            val tvIdentity = helper.getView<ShapeTextView>(R.id.tv_partner_identity)
            // A null account type is treated as 2 and lands in the else branch, which hides the
            // badge. Type 0 gives a badge labelled 意向 (intent), and type 1 gives one labelled 潜在
            // (potential).
            when (memberAccountType ?: 2) {
                0 -> {
                    tvIdentity.apply {
                        visibility = View.VISIBLE
                        shapeDrawableBuilder
                            .setSolidColor(
                                ContextCompat.getColor(
                                    helper.mContext,
                                    R.color.color_1A416FFC
                                )
                            )
                            .intoBackground()
                        setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_416FFC))
                        // The badge is set VISIBLE first and hidden again here for any role other
                        // than "3" or "5", including null, which becomes "".
                        when (memberRoleType ?: "") {
                            "3" -> {
                                text = "意向-流通"
                                helper.setGone(R.id.view_flag_inventory, true)
                            }
                            "5" -> {
                                text = "意向-直营"
                                helper.setGone(R.id.view_flag_inventory, true)
                            }
                            else -> visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    tvIdentity.apply {
                        visibility = View.VISIBLE
                        shapeDrawableBuilder
                            .setSolidColor(
                                ContextCompat.getColor(
                                    helper.mContext,
                                    R.color.color_EDEDED
                                )
                            )
                            .intoBackground()
                        setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_98989A))
                        when (memberRoleType ?: "") {
                            "3" -> {
                                text = "潜在-流通"
                            }
                            "5" -> {
                                text = "潜在-直营"
                            }
                            else -> visibility = View.GONE
                        }
                    }
                }
                else -> {
                    tvIdentity.visibility = View.GONE
                }
            }

            // The "[晕]" placeholder is colored and the address is appended. The lambda then builds
            // an 11dp centered image span, with margins 0 and 5dp, which replaceSpan applies to
            // the placeholder text.
            helper.setText(
                R.id.tv_partner_adder,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(
                        partnerAdder,
                        ColorSpan("#343434")
                    )
                    .replaceSpan("[晕]") {
                        // toInt() truncates dp(11) to whole pixels for the drawable size.
                        CenterImageSpan(helper.mContext, R.mipmap.icon_ceo_pay_agent_1)
                            .setDrawableSize(dp(11).toInt(), dp(11).toInt())
                            .setMarginHorizontal(0, dp(5).toInt())
                    }
            )

            // This line follows the same placeholder pattern as the address line, with the time
            // icon before orderLastTime.
            helper.setText(
                R.id.tv_order_time,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(
                        orderLastTime,
                        ColorSpan("#343434")
                    )
                    .replaceSpan("[晕]") {
                        CenterImageSpan(helper.mContext, R.drawable.icon_time)
                            .setDrawableSize(dp(11).toInt(), dp(11).toInt())
                            .setMarginHorizontal(0, dp(5).toInt())
                    }
            )
            // The same pattern again, with the visit icon before visitLastTime.
            helper.setText(
                R.id.tv_visit_time,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(
                        visitLastTime,
                        ColorSpan("#343434")
                    )
                    .replaceSpan("[晕]") {
                        CenterImageSpan(helper.mContext, R.drawable.icon_visit)
                            .setDrawableSize(dp(11).toInt(), dp(11).toInt())
                            .setMarginHorizontal(0, dp(5).toInt())
                    }
            )

            // A null orderTotalCount prints as 0, giving 订单：0次.
            helper.setText(
                R.id.tv_order_count,
                "订单："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan(
                        "${orderTotalCount ?: 0}",
                        ColorSpan("#171717")
                    )
                    .addSpan(
                        "次",
                        ColorSpan("#171717")
                    )
            )

            // The amount text comes from formatMoney(0) on orderTotalAmount. The label, the amount
            // and the 元 suffix are three spans appended in order.
            helper.setText(
                R.id.tv_price_count,
                "金额："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan(
                        orderTotalAmount.formatMoney(0),
                        ColorSpan("#171717")
                    )
                    .addSpan(
                        "元",
                        ColorSpan("#171717")
                    )
            )
        }
    }
}
