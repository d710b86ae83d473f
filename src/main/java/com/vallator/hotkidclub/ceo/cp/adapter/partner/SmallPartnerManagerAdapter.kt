/*
 * Binds one partner record per list row: the company title, optional identity and review-status
 * tags, address and last order/visit lines with inline icons, and a nested two-column grid of
 * figures. `convert` runs the same way on every bind. It registers the row's clickable child
 * views, then sets the text, visibility and colours of each view from the bean's nullable status
 * codes. Last, it builds a fresh `PartnerPriceAdapter` whose cells can open the customer-manager
 * screen. `showVisit` and `showWantCoin` are read during binding, so a change only appears on rows
 * bound afterwards.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerParamBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

class SmallPartnerManagerAdapter : BaseQuickAdapter<PartnerManagerBean, MyBaseViewHolder>(R.layout.item_small_partner_manager_view) {

    /**
     * One span list used for every figure in the grid, giving the value colour #171717 and bold
     * type, while its label keeps the lighter #656565.
     */
    private val styleList = listOf(ColorSpan("#171717"), StyleSpan(Typeface.BOLD))
    /**
     * When false, approved rows hide `view_flag`. Rows in every other state already hide it no
     * matter what this is set to.
     */
    var showVisit: Boolean = true
    /**
     * When false, the coin and prepaid cells are left out, so the grid has 4 cells in 2 rows
     * instead of 6 cells in 3 rows.
     */
    var showWantCoin: Boolean = true

    /**
     * A single decoration instance shared by every row's nested grid. The remove-then-add in
     * `convert` relies on it always being this same object.
     */
    private val mDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(0, 16f.dip2px(), false)
    }

    /**
     * Each branch below sets visibility explicitly in both directions, because a recycled row
     * still shows whatever the previous bean left on it.
     */
    override fun convert(holder: MyBaseViewHolder, data: PartnerManagerBean?) {
        // Listeners are registered before the null check, so these children stay clickable even
        // when `data` is null.
        holder.addOnClickListener(
            R.id.iv_delete,
            R.id.view_flag,
            R.id.nav_flag,
            R.id.btn_address,
            R.id.btn_info,
            R.id.btn_group
        )
        // A null bean skips all binding, and the row keeps the previous item's content.
        data?.let {
            // A null or empty company name shows the "公司名称缺失" placeholder instead.
            holder.setText(
                R.id.tv_title,
                if (it.memberCompanyName.isNullOrEmpty()) {
                    "公司名称缺失"
                } else {
                    it.memberCompanyName
                }
            )
            holder.setText(R.id.tv_partner_name, it.partnerName)
            // `setGone` takes a "show" flag: true makes the view visible and false makes it gone.
            // So the name only shows when it is not blank.
            holder.setGone(R.id.tv_partner_name, !it.partnerName.isBlank())
            // `tv_reason_1` shows only when `basicInformationCompleteFlag` is 1. Null counts as 0
            // and hides it.
            holder.setGone(R.id.tv_reason_1, (it.basicInformationCompleteFlag ?: 0) == 1)
            // The navigation icon needs both a company name and a non-empty address.
            holder.setGone(
                R.id.nav_flag,
                !it.memberCompanyName.isNullOrEmpty() && it.partnerAdder.isNotEmpty()
            )
            // The operation area is hidden for review statuses 0, 1 and 3, and a null status
            // counts as 0 here. It shows for 2 or any other value. For example, status 2 gives
            // `contains` false, `.not()` true, and the area is visible.
            holder.setGone(
                R.id.con_operation,
                setOf(0, 1, 3).contains(
                    it.reviewStatus ?: 0
                ).not()
            )

            // Potential customers (account type 1) or discarded customers (dead status 1) get the
            // three operation buttons disabled. Their click listeners stay registered regardless.
            var enable = true
            if (it.memberAccountType == 1 || it.deadStatus == 1) {
                //是潜在客户或者已废弃客户 不可点击
                enable = false
            }
            holder.setEnable(R.id.btn_address, enable)
            holder.setEnable(R.id.btn_info, enable)
            holder.setEnable(R.id.btn_group, enable)

            val viewPartnerIdentity = holder.getView<ShapeTextView>(R.id.tv_partner_identity)
            // A null account type maps to -1 and hides the identity tag. Types 0 and 1 differ only
            // in colours and text prefix.
            when (it.memberAccountType ?: -1) {
                0 -> {
                    //意向客户
                    viewPartnerIdentity.visibility = View.VISIBLE
                    viewPartnerIdentity.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_1A416FFC
                        )
                    ).intoBackground()
                    viewPartnerIdentity.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_416FFC
                        )
                    )
                    // Only role types "3" and "5" have a label. Any other value, including a null
                    // one turned into "", hides the tag again even though it was made visible
                    // above.
                    val memberRoleType = it.memberRoleType ?: ""
                    when (memberRoleType) {
                        "3" -> {
                            viewPartnerIdentity.text = "意向-流通"
                        }
                        "5" -> {
                            viewPartnerIdentity.text = "意向-直营"
                        }
                        else -> {
                            viewPartnerIdentity.visibility = View.GONE
                        }
                    }
                }
                // Same role-type rule as above, with grey colours for potential customers.
                1 -> {
                    //潜在客户
                    viewPartnerIdentity.visibility = View.VISIBLE
                    viewPartnerIdentity.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_EDEDED
                        )
                    ).intoBackground()
                    viewPartnerIdentity.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_98989A
                        )
                    )
                    val memberRoleType = it.memberRoleType ?: ""
                    when (memberRoleType) {
                        "3" -> {
                            viewPartnerIdentity.text = "潜在-流通"
                        }
                        "5" -> {
                            viewPartnerIdentity.text = "潜在-直营"
                        }
                        else -> {
                            viewPartnerIdentity.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    viewPartnerIdentity.visibility = View.GONE
                }
            }

            // "[晕]" is a placeholder that `replaceSpan` swaps for an 11dp centred icon, with
            // horizontal margins of 0 and 5dp. The bean's text follows it in #343434.
            holder.setText(
                R.id.tv_partner_adder,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(it.partnerAdder, ColorSpan("#343434"))
                    .replaceSpan("[晕]") {
                        CenterImageSpan(
                            holder.mContext,
                            R.mipmap.icon_ceo_pay_agent_1
                        ).setDrawableSize(11.dp().toInt(), 11.dp().toInt())
                            .setMarginHorizontal(0, 5.dp().toInt())
                    }
            )
            // Same placeholder-to-icon pattern as the address line, using the time icon and
            // `orderLastTime`.
            holder.setText(
                R.id.tv_order_time,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(it.orderLastTime, ColorSpan("#343434"))
                    .replaceSpan("[晕]") {
                        CenterImageSpan(holder.mContext, R.drawable.icon_time)
                            .setDrawableSize(11.dp().toInt(), 11.dp().toInt())
                            .setMarginHorizontal(0, 5.dp().toInt())
                    }
            )
            // Same pattern again, using the visit icon and `visitLastTime`.
            holder.setText(
                R.id.tv_visit_time,
                "[晕]".setSpan(ColorSpan("#343434"))
                    .addSpan(it.visitLastTime, ColorSpan("#343434"))
                    .replaceSpan("[晕]") {
                        CenterImageSpan(holder.mContext, R.drawable.icon_visit)
                            .setDrawableSize(11.dp().toInt(), 11.dp().toInt())
                            .setMarginHorizontal(0, 5.dp().toInt())
                    }
            )

            val tvStatus = holder.getView<ShapeTextView>(R.id.tv_status)
            // The status code decides the tag, whether deletion is possible, the visit flag and
            // the reason line. A null status falls to the `else` branch, unlike the operation-area
            // check above where null counts as 0.
            when (it.reviewStatus) {
                0 -> {
                    tvStatus.text = "草稿"
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_EDEDED
                        )
                    ).intoBackground()
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_98989A
                        )
                    )
                    // Only drafts show the delete icon.
                    holder.setGone(R.id.iv_delete, true)
                    holder.setGone(R.id.view_flag, false)
                    // For drafts, the reason line shows only when `openAccountFlag` is 1. Its
                    // wording depends on whether the local user is a manager.
                    holder.setGone(R.id.tv_reason, (it.openAccountFlag ?: 0) == 1)
                    holder.setText(
                        R.id.tv_reason,
                        if (LocalUserInfoManager.isManager()) {
                            "客户已提交资料，请配置经销权限，提交审核"
                        } else {
                            "客户已提交资料，配置经销权限后，将为用户开户"
                        }
                    )
                }
                1 -> {
                    tvStatus.text = "审核中"
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor("#1AFFB600")
                    ).intoBackground()
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_FFB600
                        )
                    )
                    holder.setGone(R.id.iv_delete, false)
                    holder.setGone(R.id.view_flag, false)
                    // Under review, the reason line always shows, with manager-specific wording.
                    holder.setGone(R.id.tv_reason, true)
                    holder.setText(
                        R.id.tv_reason,
                        if (LocalUserInfoManager.isManager()) {
                            "上级审核通过后，将为此用户开户"
                        } else {
                            "新用户建档，审核通过后，将为用户开户"
                        }
                    )
                }
                3 -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "驳回"
                    tvStatus.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor("#1AFA2C19")
                    ).intoBackground()
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_FA2C19
                        )
                    )
                    holder.setGone(R.id.iv_delete, false)
                    holder.setGone(R.id.view_flag, false)
                    holder.setGone(R.id.tv_reason, true)
                    // Rejected rows always show a fixed resubmit prompt.
                    holder.setText(R.id.tv_reason, "建档驳回，请重新提交")
                }
                // Approved rows: no delete icon and no reason line, and the visit flag follows
                // `showVisit`. The status tag then depends on `deadStatus` and
                // `updateReviewStatus`.
                2 -> {
                    holder.setGone(R.id.iv_delete, false)
                    holder.setGone(R.id.tv_reason, false)
                    holder.setGone(R.id.view_flag, showVisit)
                    // `tv_manager` gets its text only here, so rows in other states keep whatever
                    // text the view already had.
                    holder.setText(R.id.tv_manager, "去拜访")

                    // `deadStatus` 0 means active, and only then does a pending or rejected change
                    // review get a tag. Status 1 or 2 shows a replacement tag, and anything else
                    // hides it.
                    when (it.deadStatus) {
                        0 -> {
                            when (it.updateReviewStatus) {
                                1 -> {
                                    tvStatus.text = "变更审核中"
                                    tvStatus.visibility = View.VISIBLE
                                    tvStatus.shapeDrawableBuilder.setSolidColor(
                                        Color.parseColor("#1AFFB600")
                                    ).intoBackground()
                                    tvStatus.setTextColor(
                                        ContextCompat.getColor(
                                            holder.mContext,
                                            R.color.color_FFB600
                                        )
                                    )
                                }
                                4 -> {
                                    tvStatus.text = "变更驳回"
                                    tvStatus.visibility = View.VISIBLE
                                    tvStatus.shapeDrawableBuilder.setSolidColor(
                                        Color.parseColor("#1AFA2C19")
                                    ).intoBackground()
                                    tvStatus.setTextColor(
                                        ContextCompat.getColor(
                                            holder.mContext,
                                            R.color.color_FA2C19
                                        )
                                    )
                                }
                                else -> {
                                    tvStatus.visibility = View.GONE
                                }
                            }
                        }
                        1 -> {
                            tvStatus.text = "已汰换"
                            // A replaced partner hides the visit flag even when `showVisit` is
                            // true, overriding the setting applied just above.
                            holder.setGone(R.id.view_flag, false)
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext,
                                    R.color.color_EDEDED
                                )
                            ).intoBackground()
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    holder.mContext,
                                    R.color.color_98989A
                                )
                            )
                        }
                        2 -> {
                            tvStatus.text = "汰换中"
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.shapeDrawableBuilder.setSolidColor(
                                Color.parseColor("#1AFA2C19")
                            ).intoBackground()
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    holder.mContext,
                                    R.color.color_FA2C19
                                )
                            )
                        }
                        else -> {
                            tvStatus.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    // Unknown or null statuses hide the tag, the delete icon, the visit flag and
                    // the reason line.
                    tvStatus.visibility = View.GONE
                    holder.setGone(R.id.iv_delete, false)
                    holder.setGone(R.id.view_flag, false)
                    holder.setGone(R.id.tv_reason, false)
                }
            }

            // A new adapter and cell list are created on every bind, so the nested grid never
            // keeps cells from a recycled row.
            val adapter =
                PartnerPriceAdapter()
            val list = mutableListOf<PartnerPriceBean>()
            val priceRecycleView = holder.getView<RecyclerView>(R.id.price_recycle_view)
            // Two columns, so the cells fill in pairs: order/amount, then coin/prepaid when shown,
            // then bound/new-this-month.
            priceRecycleView.layoutManager = GridLayoutManager(holder.mContext, 2)
            priceRecycleView.adapter = adapter

            //移除间隔避免重复添加
            priceRecycleView.removeItemDecoration(mDecoration)
            priceRecycleView.addItemDecoration(mDecoration)
            // Taps pass only when `doubleClick()` on the view is false and the partner has a
            // non-blank `memberKey`. The cell's `showType` then decides where the tap goes.
            adapter.setOnItemClickListener { _, view, position ->
                if (view!!.doubleClick().not()) {
                    // The position indexes into the list built below. Only the two binding cells
                    // carry a non-zero `showType`.
                    val dataItem = adapter.data[position]
                    if (it.memberKey.isNullOrBlank()) return@setOnItemClickListener
                    when (dataItem.showType) {
                        1 -> {
                            // A partner with no bound terminals does nothing on tap. This matches
                            // the `clickable` flag given to that cell.
                            if ((it.bindCustomerCount ?: 0) <= 0) {
                                return@setOnItemClickListener
                            }
                            // Opens the customer-manager screen filtered by this partner's
                            // `memberKey`, with `terminalFlag` 3.
                            WantContainerNavActivity.start(
                                holder.mContext,
                                "type_custmer_manager",
                                CustomerParamBean()
                                    .apply {
                                        this.terminalFlag = 3
                                        this.partnerMemberKey = it.memberKey
                                    }
                            )
                        }
                        2 -> {
                            // Same guard for the monthly count. The screen it opens also gets
                            // `createMonth` 1.
                            if ((it.bindCustomerThisMonthCount ?: 0) <= 0) {
                                return@setOnItemClickListener
                            }
                            WantContainerNavActivity.start(
                                holder.mContext,
                                "type_custmer_manager",
                                CustomerParamBean()
                                    .apply {
                                        this.terminalFlag = 3
                                        this.createMonth = 1
                                        this.partnerMemberKey = it.memberKey
                                    }
                            )
                        }
                        else -> return@setOnItemClickListener
                    }
                }
            }

            //订单
            var costTxt =
                "订单："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan((it.orderTotalCount ?: 0).toString(), styleList)
                    .addSpan("次", ColorSpan("#171717"))
            // `costTxt` is reused for each cell. A null count shows "0". For example, a count of
            // 12 gives "订单：12次", with only "12" in the bold style.
            val orderNum = PartnerPriceBean(SpannableStringBuilder(costTxt))
            list.add(orderNum)

            //金额
            costTxt =
                "金额："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan(it.orderTotalAmount.formatMoney(0, true), styleList)
                    .addSpan("元", ColorSpan("#171717"))
            val orderMoney = PartnerPriceBean(SpannableStringBuilder(costTxt))
            list.add(orderMoney)

            // These two cells are added only when `showWantCoin` is true. They sit between the
            // amount cell and the binding cells.
            if (showWantCoin) {
                //旺金币
                costTxt =
                    "旺金币："
                        .setSpan(ColorSpan("#656565"))
                        .addSpan(it.goldCoinTotalAmount.formatMoney(0, true), styleList)
                val wang = PartnerPriceBean(SpannableStringBuilder(costTxt))
                list.add(wang)

                costTxt =
                    "预打款："
                        .setSpan(ColorSpan("#656565"))
                        .addSpan("¥" + it.rechargeAvailableBalance.formatMoney(0, true), styleList)
                val wangMoney = PartnerPriceBean(SpannableStringBuilder(costTxt))
                list.add(wangMoney)
            }

            //绑定终端
            costTxt =
                "绑定终端："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan((it.bindCustomerCount ?: 0).toString(), styleList)
            // `isClick` repeats the tap guards: a count above 0 and a non-blank `memberKey`. A
            // count of 0 or a blank key gives false.
            list.add(
                PartnerPriceBean(
                    SpannableStringBuilder(costTxt), showType = 1,
                    isClick = (it.bindCustomerCount ?: 0) > 0 && it.memberKey.isNullOrBlank().not()
                )
            )

            //本月新增绑定
            costTxt =
                "本月新增绑定："
                    .setSpan(ColorSpan("#656565"))
                    .addSpan((it.bindCustomerThisMonthCount ?: 0).toString(), styleList)
            // Same `isClick` rule as the bound-terminal cell, using the monthly count.
            list.add(
                PartnerPriceBean(
                    SpannableStringBuilder(costTxt), showType = 2,
                    isClick = (it.bindCustomerThisMonthCount ?: 0) > 0 && it.memberKey.isNullOrBlank()
                        .not()
                )
            )

            // Hands the finished list, 4 or 6 cells, to the nested adapter, which renders it on
            // this row's grid.
            adapter.setNewData(list)
        }
    }

}
