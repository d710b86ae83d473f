/*
 * Styles an MPAndroidChart PieChart as a white-centred ring with red centre text, and binds slice
 * entries and colours to it. Drawn values, entry labels, tap highlighting and the legend are all
 * turned off. initPieChart only styles the chart, while initPieChartData builds the data set,
 * attaches it and redraws. So call initPieChart first and then bind data, possibly again later.
 */
package com.vallator.hotkidclub.ceo.cp.delegate

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * 饼状图
 */
class PieChartImpl : PieChartDelegate {

    /**
     * 初始化图表
     *
     * @param pieChart  图表
     * @param centerText  中间文字信息
     */
    override fun initPieChart(pieChart: PieChart,centerText : String){
        // An empty no-data text leaves the chart blank until initPieChartData binds data.
        pieChart.setNoDataText("")     //无数据情况下，不显示文字
        pieChart.setUsePercentValues(false)//不使用百分比显示

        pieChart.description.text = ""//饼状图下角C.R.D信息
        pieChart.setHighlightPerTapEnabled(false)//设置piecahrt图表点击Item高亮是否可用
        // The animation runs over 1000 milliseconds.
        pieChart.animateX(1000)//设置pieChart图表展示动画效果

        pieChart.setRotationEnabled(true)   //设置饼状图是否可以旋转（默认为true）

        pieChart.setDrawEntryLabels(false)//设置label标签是否显示
        pieChart.setEntryLabelColor(Color.parseColor("#474C54"))
        pieChart.setEntryLabelTextSize(14f)
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT)

        pieChart.isDrawHoleEnabled = true   //设置饼状图是否是空心饼状图（默认为实心）
        pieChart.setHoleRadius(70f)//空心半径
        pieChart.setHoleColor(Color.WHITE) //空心颜色

        pieChart.setDrawCenterText(true) //饼状图中间可以添加文字
        pieChart.centerText = centerText//饼状图中间的文字
        pieChart.setCenterTextSize(10f)
        pieChart.setCenterTextColor(Color.RED)
        // The transparent circle radius equals the hole radius, so no translucent band shows
        // between the hole and the slices.
        pieChart.setTransparentCircleRadius(70f)//半透明圈，在空心圈的外面

        val legend: Legend = pieChart.legend //设置饼图的图例
        legend.isEnabled = false
    }

    /**
     * 绑定数据
     *
     * @param pieChart  图表
     * @param pieEntries  每一个扇形标题数据
     * @param pieColor  每个扇形的颜色配置
     */
    override fun initPieChartData(pieChart : PieChart,pieEntries : ArrayList<PieEntry>,pieColor : ArrayList<Int>){
        val pieDataSet : PieDataSet = PieDataSet(pieEntries,"")
        // Colours are taken by slice index modulo the list size, so three entries with two colours
        // reuse the first colour for the third slice.
        pieDataSet.colors = pieColor
        //设置每个Item之间的空隙的宽度
        pieDataSet.sliceSpace = 3f
        //设置点中的Item距离中心的距离
        pieDataSet.selectionShift = 10f
        //设置值线是否在饼状图内
        pieDataSet.valueLinePart1OffsetPercentage = 100f//如果要设置到饼状图外，设置大于100f
        //设置值线的长度
        pieDataSet.valueLinePart1Length = 0.5f
        pieDataSet.valueLinePart2Length = 1.3f
        //设置Y值文字在图内还是在图外
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        //设置值线的位置
        pieDataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE//设置文字位置
        pieDataSet.valueLineColor = Color.parseColor("#D5D8DE")//设置值线颜色
        //将DataSet用PieData呈现以绑定：
        val piedata : PieData = PieData(pieDataSet)
        piedata.setDrawValues(false)//设置是否显示数据

        pieChart.data = piedata//绑定数据
        // Forces a redraw so the newly bound data appears at once.
        pieChart.invalidate()
    }
}
