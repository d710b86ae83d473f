/*
 * Screen that lists per-item performance and profit for the member key and year-month passed in
 * through start's intent extras. onViewInit sets up the title bar, the list and two sort headers,
 * and onEvent does the first load. Every load sends both sort flags with the member key and month
 * to the view model, then passes the result to the inner Adapter. The Adapter adds ranked TOP
 * badges when neither flag is active. Tapping one sort header clears the other, so at most one
 * flag differs from -1 at a time.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallSaleOrderDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityQualityPerformanceBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class QualityPerformanceActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivityQualityPerformanceBinding>(
        R.layout.activity_quality_performance
    ) {

    companion object {
        /**
         * Both extras are always written, even when empty, and the defaults let callers omit
         * either argument.
         */
        @JvmStatic
        fun start(context: Context, memberKey: String = "", yearMonth: String = "") {
            val intent = Intent(context, QualityPerformanceActivity::class.java)
            intent.putExtra("memberKey", memberKey)
            intent.putExtra("yearMonth", yearMonth)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to "" when the extra is missing, so the view model never receives null for the
     * member key or the month.
     */
    private val partnerMemberKey by lazy {
        intent.getStringExtra("memberKey") ?: ""
    }

    private val yearMonth by lazy {
        intent.getStringExtra("yearMonth") ?: ""
    }

    private val mAdapter by lazy {
        Adapter()
    }

    /**
     * Current sale and profit sort flags. The value -1 means no sort. Both are kept between calls
     * because every reload sends the pair.
     */
    private var sortFlag: Int = -1
    private var profitSortFlag: Int = -1

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "品项业绩构成"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.constraintTitleBar.tvRight.visible()
        mBinding.constraintTitleBar.tvRight.text = "订单明细"
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            // Returns early when doubleClick() reports true on this view, so a quick repeat tap
            // does not open the order details twice.
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-SaleDetail-Orderdetails")
            SmallSaleOrderDetailsActivity.start(this)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            // The adapter is bound before the empty view is set. This empty view shows whenever a
            // load returns no rows.
            mAdapter.bindToRecyclerView(this)
            mAdapter.setEmptyView(getEmptyView())
        }
        // 状态 1 -> 1，状态 2 -> 0，其余 -> -1
        mBinding.sortViewSale.statusChangeListener = { oldStatus, newStatus ->
            sortFlag = when (newStatus) {
                1 -> {
                    1
                }

                2 -> {
                    0
                }

                else -> {
                    -1
                }
            }
            // Any status change on the sale header reloads at once. For example, moving to status
            // 1 with the profit header unset requests (1, -1).
            getMyTopPerformance(sortFlag, profitSortFlag)
        }
        mBinding.sortViewProfit.statusChangeListener = { oldStatus, newStatus ->
            profitSortFlag = when (newStatus) {
                1 -> {
                    1
                }

                2 -> {
                    0
                }

                else -> {
                    -1
                }
            }
            getMyTopPerformance(sortFlag, profitSortFlag)
        }
        // The profit flag and its header are cleared before the sale header advances. The sale
        // header's listener then reloads with the profit flag already at -1, so the two sorts
        // never combine.
        mBinding.llSort.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            profitSortFlag = -1
            mBinding.sortViewProfit.resetStatus(true)
            mBinding.sortViewSale.nextStatus()
        }
        // Mirror of the sale header: the sale flag is cleared first, then the profit header
        // advances and its listener reloads.
        mBinding.llProfit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            sortFlag = -1
            mBinding.sortViewSale.resetStatus(true)
            mBinding.sortViewProfit.nextStatus()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // First load uses the initial flags (-1, -1), so the list starts unsorted with TOP badges.
        getMyTopPerformance(sortFlag, profitSortFlag)
    }

    /**
     * The parameters shadow the fields of the same name. Callers always pass the fields, so the
     * flags used match the current state.
     */
    private fun getMyTopPerformance(sortFlag: Int, profitSortFlag: Int) {
        mRealVM.getMyTopPerformance(sortFlag, profitSortFlag, partnerMemberKey, yearMonth) {
            //有升序或降序排序时不显示TOP标签
            mAdapter.isSortFlag = sortFlag != -1 || profitSortFlag != -1
            // isSortFlag is set before setNewData so rows rebound by this update already know
            // whether to hide the badge. A null result becomes an empty list, which brings up the
            // empty view.
            mAdapter.setNewData(it ?: emptyList())
        }
    }

    private fun getEmptyView(): View {
        // Inflated without a parent, so the layout is attached later by the adapter's empty view.
        val v = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        v.findViewById<TextView>(R.id.text).text = "还没有品相业绩～"
        v.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        return v
    }

    inner class Adapter :
        BaseQuickAdapter<TopPerformance, MyBaseViewHolder>(R.layout.item_quality) {
        /**
         * True while either sort flag is active. convert reads it to hide the TOP badge.
         */
        var isSortFlag: Boolean = false
        override fun convert(holder: MyBaseViewHolder, data: TopPerformance?) {
            data?.let {
                // The product group line is hidden when the list is null or empty. Otherwise it is
                // shown and filled below.
                holder.getView<TextView>(R.id.tv_product).visibility =
                    if (it.groupNameList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Each name is followed by "、" and the final one is stripped. For ["A","B"] the
                // text is "产品组：A、B".
                it.groupNameList.takeIf { list -> !list.isNullOrEmpty() }?.let { list ->
                    val stringBuilder = StringBuilder().apply {
                        append("产品组：")
                        for (value in list) {
                            append(value).append("、")
                        }
                    }
                    holder.getView<TextView>(R.id.tv_product)
                        .setText(stringBuilder.removeSuffix("、"))
                }
                holder.getView<ShapeTextView>(R.id.tv_top).run {
                    // The rank comes from the row's position, so position 0 becomes TOP1. After a
                    // reorder it follows the new position, not any field of the item.
                    val top = holder.layoutPosition + 1
                    visibility = if (top <= 5) View.VISIBLE else View.GONE
                    text = "TOP$top"
                    // Old colours are cleared first because the holder may be recycled from a row
                    // with a different rank.
                    shapeDrawableBuilder.clearSolidGradientColors()
                    when (top) {
                        1 -> {
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext, R.color.color_FEC549
                                )
                            ).intoBackground()
                        }

                        2 -> {
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext, R.color.color_BDCBD4
                                )
                            ).intoBackground()
                        }

                        3 -> {
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext, R.color.color_E8ACA1
                                )
                            ).intoBackground()
                        }

                        4 -> {
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext, R.color.color_EDEDEE
                                )
                            ).intoBackground()
                        }

                        // Rank 5 uses the same colour as rank 4. Ranks above 5 set no colour in
                        // this block.
                        5 -> {
                            shapeDrawableBuilder.setSolidColor(
                                ContextCompat.getColor(
                                    holder.mContext, R.color.color_EDEDEE
                                )
                            ).intoBackground()
                        }
                    }
                }
                // This runs after the rank-based visibility above and keeps its rank limit. The
                // badge is also hidden while a sort is active.
                holder.getView<ShapeTextView>(R.id.tv_top).visibility =
                    if (isSortFlag || holder.layoutPosition + 1 > 5) View.GONE else View.VISIBLE
                holder.getView<ImageView>(R.id.commodity_image).loadNetUrl(it.itemImageNames)
                holder.setText(R.id.commodity_name, it.name)
                holder.setText(R.id.commodity_des, it.productTemplateName)
                // A null total is shown as 0.0. The same applies to the three values below, and
                // both rates get a "%" suffix.
                holder.setText(
                    R.id.tv_totalPerformance,
                    "总业绩：" + Utils.getInstance().convertMoneyUnit(it.totalPerformance ?: 0.0, 13, 13)
                )
                holder.setText(
                    R.id.tv_totalPerformanceRate,
                    "业绩占比：" + DoubleMathUtils.formatDouble2(it.totalPerformanceRate ?: 0.0) + "%",
                )
                holder.setText(
                    R.id.tv_totalProfit,
                    "总品项利润：" + Utils.getInstance().convertMoneyUnit(it.totalProfit ?: 0.0, 13, 13)
                )
                holder.setText(
                    R.id.tv_totalProfitRate,
                    "品项利润占比：" + DoubleMathUtils.formatDouble2(it.totalProfitRate ?: 0.0) + "%"
                )
            }
        }
    }


}
