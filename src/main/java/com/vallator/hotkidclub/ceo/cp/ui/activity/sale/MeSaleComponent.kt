/*
 * Shows the sales-target card: it inflates its own data-bound layout, forwards header taps to host
 * callbacks and lists one row per product group. Each row shows the group's monthly and quarterly
 * target amounts with completion percentages and progress bars. update takes a WrapperSaleBean and
 * hands its monthly performance data to the list, but only for users who are not trial employees.
 * The placeholder text is swapped for the list once a non-empty group list arrives. The
 * percentages come from the group's rebate-rate fields scaled by 100.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GroupListBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PopulationTargetVos
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.SaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.databinding.ComponentMeSaleBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.SolidProgressView
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class MeSaleComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentI<WrapperSaleBean> {

    /**
     * The first access in init inflates the layout and attaches it as this view's child; later
     * accesses reuse that binding.
     */
    private val mBinding: ComponentMeSaleBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_me_sale, this, true
        )
    }

    private val mAdapter: TargetAdapter by lazy { TargetAdapter() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()
        mBinding.tvMeSaleQuestion.setOnClickListener {
            onTvSaleQuestionClick?.invoke(it)
        }
        mBinding.tvOrderDetail.setOnClickListener {
            onOrderClick?.invoke(it)
        }
        // The statistics event is logged on every tap before the callback runs, even when no
        // callback is assigned.
        mBinding.ll7.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-SaleDetail-Monthly-sales-target")
            onTarget1Click?.invoke(it)
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(context)
        // Binding here lets later setNewData calls refresh the list without touching the
        // RecyclerView again.
        mAdapter.bindToRecyclerView(mBinding.recycleView)
    }

    override fun update(target: WrapperSaleBean?) {
        // Nothing changes when the wrapper or its monthly data is null, or for a trial employee,
        // so the card keeps whatever it showed before.
        target?.monthPerformanceBean?.let {
            if (!LocalUserInfoManager.isTryEmp()) {
                updateMonthTargetPerformanceView(it)
            }
        }
    }

    /**
     * The listeners read these callbacks at tap time, and a null callback makes the tap a no-op.
     */
    var onTvGoClick: ((view: View) -> Unit)? = null
    var onTvSaleQuestionClick: ((view: View) -> Unit)? = null
    var onOrderClick: ((view: View) -> Unit)? = null
    var onTarget1Click: ((view: View) -> Unit)? = null
    var onTarget3Click: ((z: List<PopulationTargetVos>) -> Unit)? = null

    private fun updateSaleView(bean: SaleDetailBean) {
        mBinding.tvCeoXSkuSubTotal.text = bean.ceoXSkuSubTotal_2
        mBinding.tvCurrentMonthXSkuPerformance.text = bean.currentMonthXSkuPerformance_2
        // Any subtotal above zero shows the block; zero or a negative value hides it with GONE, so
        // it takes no space.
        val isShowCeoXsku = bean.ceoXSkuSubTotal > 0.0
        mBinding.clXsku.visibility = if (isShowCeoXsku) View.VISIBLE else View.GONE
    }

    private fun updateMonthTargetPerformanceView(bean: MonthPerformanceBean) {
        // A null or empty group list returns early and leaves the placeholder and list visibility
        // untouched; nothing shown here switches back to the placeholder once the list is visible.
        if (bean.workBenchGroupListInfoList.isNullOrEmpty()) return
        mBinding.tvPerformanceUndefined.isGone=true
        mBinding.recycleView.isVisible = true
        mAdapter.setNewData(bean.workBenchGroupListInfoList ?: listOf())
    }

    class TargetAdapter : BaseQuickAdapter<GroupListBean, MyBaseViewHolder>(R.layout.item_product_progress) {
        override fun convert(holder: MyBaseViewHolder, bean: GroupListBean) {
            //月度目标
            val tvTitle = holder.getView<TextView>(R.id.tv_performance_target_amount)
            val tvPercent = holder.getView<TextView>(R.id.tv_performance_name)
            val tvCurrentPercent = holder.getView<TextView>(R.id.tv_performance_percent_number)
            //进度
            val progressView = holder.getView<SolidProgressView>(R.id.pv_performance_percent_number)
            // The bar is reset to 0 first because rows are recycled, so it never keeps a previous
            // group's value.
            progressView.setMaxValue(100)
            progressView.setCurrentValue(0)
            tvPercent.text = bean.groupName + "月度目标："
            tvTitle.text = bean.getConvertGroupSaleGoalTargetAmount().toString()
            // The rate is scaled by 100 and truncated: 0.456 gives 45.6, then 45, shown as "45%"
            // and used as bar value 45 out of 100. A null rate shows 0%.
            tvCurrentPercent.text =
                (((bean.groupSaleGoalTargetRebateRate?.toDouble() ?: 0.0) * 100).toInt()).toString() + "%"
            progressView.setCurrentValue(
                ((bean.groupSaleGoalTargetRebateRate?.toDouble() ?: 0.0) * 100).toInt()
            )
            //季度目标
            val tvTitle2 = holder.getView<TextView>(R.id.tv_quarter_performance_target_amount)
            val tvPercent2 = holder.getView<TextView>(R.id.tv_quarter_performance_name)
            val tvCurrentPercent2 = holder.getView<TextView>(R.id.tv_quarter_performance_percent_number)
            //进度
            val progressView2 = holder.getView<SolidProgressView>(R.id.pv_quarter_performance_percent_number)
            // The quarterly block follows the monthly one but uses the quarter amount and quarter
            // rate fields, with the same scaling and reset.
            progressView2.setMaxValue(100)
            progressView2.setCurrentValue(0)
            tvPercent2.text = bean.groupName + "季度目标： "
            tvTitle2.text = bean.getConvertGroupQuarterSaleGoalTargetAmount().toString()
            tvCurrentPercent2.text =
                (((bean.groupQuarterSaleGoalTargetRebateRate?.toDouble() ?: 0.0) * 100).toInt()).toString() + "%"
            progressView2.setCurrentValue(
                ((bean.groupQuarterSaleGoalTargetRebateRate?.toDouble() ?: 0.0) * 100).toInt()
            )
        }
    }
}
