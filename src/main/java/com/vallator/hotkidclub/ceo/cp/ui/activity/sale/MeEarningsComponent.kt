/*
 * A card view, marked deprecated, that shows earnings. It has a two-column grid of earning items,
 * income and expenditure totals, and a list of monthly detail rows. A WrapperMoneyInfo passed to
 * update fills each section, and either of its two nested beans may be null on its own. Tapping
 * the labels or the detail rows forwards the tapped view to host callbacks. Visibility of the
 * bonus label depends on whether LocalUserInfoManager reports a trial employee.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.delegate.PieChartDelegate
import com.vallator.hotkidclub.ceo.cp.delegate.PieChartImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.GoldDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.MeEarningAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.databinding.ComponentMeEarningsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

@Deprecated("过时", replaceWith = ReplaceWith("使用 MeNewEarningsComponent"))
class MeEarningsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ComponentI<WrapperMoneyInfo>,
    PieChartDelegate by PieChartImpl() {

    /**
     * Inflated into this FrameLayout on first access, which happens in init before any listener is
     * attached.
     */
    private val mBinding: ComponentMeEarningsBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_me_earnings,
            this,
            true
        )
    }

    /**
     * 初始化颜色
     */
    private val mColors = arrayListOf(
        Color.parseColor("#F3A535"),
        Color.parseColor("#31DDDB"),
        Color.parseColor("#FF6B7A"),
        Color.parseColor("#3D7EEC"),
        Color.parseColor("#33BF75"),
        Color.parseColor("#AD54DF")
    )

    /**
     * 构造adapter
     */
    private val mEarningsAdapter: MeEarningAdapter by lazy { MeEarningAdapter() }

    init {

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()
        // The grid and its adapter are set up once here, so update only swaps the adapter's data.
        mBinding.recycleEarnings.apply {
            layoutManager = GridLayoutManager(context, 2)
            mEarningsAdapter.bindToRecyclerView(this)
        }

        mBinding.tvGoldDetail.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-SaleDetail-MyBenefits-WJBDetails")
            onGoldDetailClick?.invoke(it)
        }
        // Trial employees never see the bonus label. This is checked once, at construction.
        mBinding.tvBonusDetail.apply {
            visibility = if (LocalUserInfoManager.isTryEmp()) GONE else VISIBLE
            setOnClickListener {
                onBonusDetailClick?.invoke(it)
            }
        }
        mBinding.tvEarningsQuestion.setOnClickListener {
            onEarningsQuestionClick?.invoke(it)
        }
    }

    /**
     * 非试用员工 根据isVisible 显示/隐藏
     */
    fun updateOff(isVisible: Boolean) {
        // The label can be shown only when the user is not a trial employee and isVisible is true.
        // Any other case hides it.
        mBinding.tvBonusDetail.visibility = if (!LocalUserInfoManager.isTryEmp() && isVisible) VISIBLE else GONE
    }

    /**
     * A null wrapper changes nothing. When a nested bean is null, its section keeps its old
     * content.
     */
    override fun update(t: WrapperMoneyInfo?) {
        t?.run {

            meEarningsDetailBean?.apply {
                mEarningsAdapter.setNewData(this)
            }

            goldDetailBean?.run {
                mBinding.tvTotalIncome.text = convertTotalIncome
                mBinding.tvExpenditure.text = convertExpenditure
                // An empty or null month list leaves only this block, after the totals have been
                // written. llEmpty is then shown and any previously bound list is removed.
                if (freeCostMonthDetailResponseList.isNullOrEmpty()) {
                    mBinding.llEmpty.visibility = VISIBLE
                    mBinding.recyclerView.adapter = null
                    return@run
                }
                else mBinding.llEmpty.visibility = GONE
                // A new adapter, colored from mColors, is bound on each non-empty update.
                val adapter = GoldDetailAdapter(mColors)
                mBinding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter.bindToRecyclerView(this)
                }
                // Repeated taps rejected by doubleClick are ignored. An accepted tap logs the
                // event and reuses onGoldDetailClick, passing the row's view rather than the
                // label.
                adapter.setOnItemClickListener { _, view, _ ->
                    if (!view.doubleClick()) {
                        StatisticsUtil.onEventMap("ZW-SaleDetail-MyBenefits-WJBTypeDetails")
                        onGoldDetailClick?.invoke(view)
                    }
                }
                adapter.setNewData(freeCostMonthDetailResponseList)
            }
        }
    }

    /**
     * The listeners read these fields at tap time, so the host may assign them after construction.
     */
    var onEarningsQuestionClick: ((View) -> Unit)? = null //收益疑问Click
    var onGoldDetailClick: ((View) -> Unit)? = null //金豆详情Click
    var onBonusDetailClick: ((View) -> Unit)? = null //我的奖金详情Click
}
