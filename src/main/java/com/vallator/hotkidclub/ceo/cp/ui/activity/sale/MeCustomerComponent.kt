/*
 * A card view for a salesperson's customer figures. Each call to update writes the customer and
 * order totals into bound text views. It also rebuilds a two-slice pie chart and a matching legend
 * list, split into traded and untraded customers. The pie-chart calls come from a PieChartImpl
 * instance through interface delegation. Taps on the detail and question labels go to callbacks
 * that the host assigns after construction.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.delegate.PieChartDelegate
import com.vallator.hotkidclub.ceo.cp.delegate.PieChartImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.HistoryDealAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.CustomerOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.LegendInfo
import com.vallator.hotkidclub.ceo.databinding.ComponentMeCustomerBinding
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * 我的客户
 */
class MeCustomerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ComponentI<CustomerOrderBean>,
    PieChartDelegate by PieChartImpl() {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child. The first
     * access, in init, does the inflation, so the child views exist before listeners are attached.
     */
    val mBinding: ComponentMeCustomerBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_me_customer,
            this,
            true
        )
    }

    /**
     * 初始化颜色
     */
    val mColors = arrayListOf(
        Color.parseColor("#F3A535"),
        Color.parseColor("#3D7EEC")
    )

    /**
     * The binding must be touched here first, because every later step in init and update reaches
     * its views through mBinding.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()
        // A tap always logs the statistics event first. It then calls onCustomerClick only if the
        // host has set it.
        mBinding.tvCustomerDetail.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-SaleDetail-CustomerDetails")
            onCustomerClick?.invoke(it)
        }
        mBinding.tvCustomerQuestion.setOnClickListener {
            onCustomerQuestionClick?.invoke(it)
        }
    }

    /**
     * A null bean returns at once and leaves the previous values on screen.
     */
    override fun update(t: CustomerOrderBean?) {
        t?.run {
            mBinding.tvCustomerTotal.text = customerTotal.toString()
            mBinding.tvOrderAmountTotal.text = convertOrderAmountTotal
            mBinding.tvOrderTotal.text = orderTotal.toString()
            mBinding.tvMonthFirstOrderAmount.text = convertMonthFirstOrderAmount
            mBinding.tvMonthOrderAmount.text = convertMonthOrderAmount
            mBinding.tvMonthOrderTotal.text = monthOrderTotal.toString()

            // The chart and the list sit inside the included historyView layout, so they are
            // looked up by id rather than through the binding.
            val pieChartFixCover = mBinding.historyView.findViewById<PieChartFixCover>(R.id.pie_chart)
            val recyclerView = mBinding.historyView.findViewById<RecyclerView>(R.id.recyclerView)
            // A fresh adapter is bound on every update. Legend row i takes mColors[i], which keeps
            // it in step with pie slice i.
            val adapter = HistoryDealAdapter(
                mColors
            )
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.bindToRecyclerView(recyclerView)
            // Counts are cut to whole numbers by toInt, so a total of 12.7 shows as "12". The
            // percentages come from the bean's own methods.
            adapter.setNewData(
                arrayListOf(
                    LegendInfo("交易客户数", tradedCustomersTotal.toInt().toString(), "${tradedCustomersPercent()}%"),
                    LegendInfo("未交易客户数", unTradedCustomersTotal.toInt().toString(), "${unTradedCustomersPercent()}%"),
                )
            )
            // Entries and colors are filled in the same order, so the first slice (traded) gets
            // mColors[0] and the second gets mColors[1].
            val pieEntries = ArrayList<PieEntry>()
            val pieColor = ArrayList<Int>()
            pieEntries.add(
                PieEntry(
                    tradedCustomersPercent().toFloat()
                )
            )
            pieEntries.add(
                PieEntry(
                    unTradedCustomersPercent().toFloat()
                )
            )
            pieColor.add(mColors[0])
            pieColor.add(mColors[1])
            // The chart's label puts "交易客户" above the traded percentage, split across two lines by
            // the newline.
            initPieChart(pieChartFixCover, "交易客户\n${tradedCustomersPercent()}%")
            initPieChartData(pieChartFixCover, pieEntries, pieColor)
        }
    }

    /**
     * The listeners read these fields at tap time, so they may be set or replaced any time after
     * construction.
     */
    var onCustomerClick: ((View) -> Unit)? = null //客户详情Click
    var onCustomerQuestionClick: ((View) -> Unit)? = null //客户疑问Click

}
