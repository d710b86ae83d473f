/*
 * Renders a horizontally laid out pair of monthly points pie charts, one list of ScoreDetailBean
 * per item. Position 0 is labelled and coloured as points earned and any other position as points
 * used, which also selects the slice palette. convert sizes the card, sums the points for the
 * headline, then either builds the chart (style first, then data) or hides it and shows the empty
 * view for that position.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralChartAdapter extends BaseQuickAdapter<List<ScoreDetailBean>, BaseViewHolder> {
    public IntegralChartAdapter(List<List<ScoreDetailBean>> data) {
        super(R.layout.item_integral_chart, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, List<ScoreDetailBean> item) {
        int adapterPosition = helper.getAdapterPosition();
        Context context = helper.itemView.getContext();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // The integer division happens before the multiplication, for example 1080 / 6 = 180, then
        // × 5 = 900 pixels; with 1081 pixels the result is still 900.
        layoutParams.width = widthPixels / 6 * 5;
        helper.itemView.setLayoutParams(layoutParams);

        // The heading depends only on position; the bean contents are not consulted.
        helper.setText(R.id.tv_get_use, adapterPosition == 0 ? "已获得(本月)" : "已使用(本月)");

        PieChartFixCover pieChart = helper.getView(R.id.pie_chart);
        ArrayList<PieEntry> mEntries = new ArrayList<>();
        // Each bean becomes one slice, with its points as the value and its channel title as the
        // label, and the points are also added to the headline total.
        int totalPoint = 0;
        if (item.size() > 0) {
            for (int i = 0; i < item.size(); i++) {
                totalPoint += item.get(i).getPoints();
                mEntries.add(new PieEntry(item.get(i).getPoints(), item.get(i).getChannelTitle()));
            }
        }

        if (adapterPosition == 0) {
            helper.setText(R.id.tv_points, totalPoint + "");
            helper.setTextColor(R.id.tv_points, ContextCompat.getColor(context, R.color.color_FC556C));
        } else {
            // The used-points total gets a leading minus unless it is zero, so 120 is shown as
            // "-120" and 0 as "0".
            helper.setText(R.id.tv_points, totalPoint == 0 ? "0" :
                    "-" + totalPoint);
            helper.setTextColor(R.id.tv_points, ContextCompat.getColor(context, R.color.color_1DBBF5));
            // MarginLayoutParams are in pixels, so this is a raw 40 px gap to the right of the
            // second card.
            layoutParams.rightMargin = 40;
            helper.itemView.setLayoutParams(layoutParams);
        }


        pieChart.setNoDataText("");
        // With data, the chart is shown and both empty views are hidden. With no data, the chart
        // is hidden and only the empty view for position 0 or 1 is shown; any later position shows
        // neither.
        if (item.size() > 0) {
            helper.setVisible(R.id.pie_chart, true);
            helper.setVisible(R.id.empty_view, false);
            helper.setVisible(R.id.empty_view_history, false);
            // The style is applied before initPieChartData, which sets the data and then
            // invalidates, so the first draw already uses this configuration.
            initPieChart(pieChart);
            initPieChartData(pieChart, mEntries, adapterPosition);
        } else {
            helper.setVisible(R.id.pie_chart, false);
            if (adapterPosition == 0) {
                helper.setVisible(R.id.empty_view, true);
            } else if (adapterPosition == 1) {
                helper.setVisible(R.id.empty_view_history, true);
            }

        }


    }

    /**
     * Applies fixed chart styling: raw values instead of percentages, no description, no tap
     * highlight, no rotation, dark 14sp slice labels and a white hole at 50% of the radius.
     * Because the legend is disabled, the legend settings that follow have no visible effect.
     */
    private void initPieChart(PieChartFixCover pieChart) {
        // 准备绘画
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setText("");
        pieChart.setHighlightPerTapEnabled(false);
        // Called on every bind, so the 1000 ms sweep plays again each time a card is rebound.
        pieChart.animateX(1000);
        pieChart.setRotationEnabled(false);//设置pieChart图表不允许转动
        // 设置百分比和文字
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.parseColor("#474C54"));
        pieChart.setEntryLabelTextSize(14f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);

        // 设置中心空心和文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(50f);

        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(Color.RED);

        // 设置透明圆
        pieChart.setTransparentCircleRadius(31f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(50);
        // Adds 2 to the left and right and 8 to the top and bottom of the chart's automatic
        // offsets.
        pieChart.setExtraOffsets(2, 8, 2, 8);

        // 设置图例
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setFormSize(6f);
        legend.setTextSize(8f);
        legend.setFormToTextSpace(4f);
        legend.setDrawInside(true);//设置图例位置在内部
        legend.setWordWrapEnabled(false);
        legend.setTextColor(Color.BLACK);


    }

    /**
     * The palette depends on position and slice count. Exactly three slices add an extra leading
     * colour, so earned data with 3 slices gets #FFB973, #FF7588, #D899FF and with 2 slices gets
     * #FF7588, #D899FF. When there are more slices than colours, PieDataSet reuses the colours
     * cyclically.
     */
    private void initPieChartData(PieChartFixCover pieChart, ArrayList<PieEntry> mEntries, int type) {
        List<Integer> colors = new ArrayList<>();
        if (type == 0) {
            if (mEntries.size() == 3) {
                colors.add(Color.parseColor("#FFB973"));
            }
            colors.add(Color.parseColor("#FF7588"));
            colors.add(Color.parseColor("#D899FF"));
        } else {
            if (mEntries.size() == 3) {
                colors.add(Color.parseColor("#C19CFF"));
            }
            colors.add(Color.parseColor("#4CE2DA"));
            colors.add(Color.parseColor("#72C2FF"));
        }
        PieDataSet pieDataSet = new PieDataSet(mEntries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(10f);
        //设置连接线的样式
        pieDataSet.setValueLinePart1OffsetPercentage(100.f);
        pieDataSet.setValueLinePart1Length(0.5f);//连接线第一段的长度设置
        pieDataSet.setValueLinePart2Length(1.3f);//连接线第二段的长度设置
        // Both the values and the slice labels are drawn outside the slices and joined to them by
        // the light grey value lines.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLineColor(Color.parseColor("#D5D8DE"));


        PieData data = new PieData(pieDataSet);
        data.setDrawValues(true);
        data.setValueTextSize(14f);
        data.setValueTypeface(Typeface.DEFAULT_BOLD);
        // The value text uses the earned or used tint for the same type that chose the palette.
        if (type == 0) {
            data.setValueTextColor(Color.parseColor("#FC556C"));
        } else {
            data.setValueTextColor(Color.parseColor("#1DBBF5"));
        }
        // invalidate forces a redraw, so the new data appears even on a recycled chart.
        pieChart.setData(data);
        pieChart.invalidate();
    }
}
