package com.vallator.hotkidclub.ceo.cp.delegate

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry

/**
 * 饼状图
 */
interface  PieChartDelegate {

    /**
     * 初始化图表
     *
     * @param pieChart  图表
     * @param centerText  中间文字信息
     */
    fun initPieChart(pieChart: PieChart, centerText: String)

    /**
     * 绑定数据
     *
     * @param pieChart  图表
     * @param pieEntries  每一个扇形标题数据
     * @param pieColor  每个扇形的颜色配置
     */
    fun initPieChartData(pieChart: PieChart, pieEntries: ArrayList<PieEntry>, pieColor: ArrayList<Int>)
}
