/*
 * Stand-in for MPAndroidChartUtil (com.teaanddogdog.mpandroidchartutil): a PieChart whose outside
 * values and labels do not cover each other. On each side of the pie the labels are kept in their
 * top-to-bottom order and pushed apart until none overlaps, staying within the chart; each value
 * line bends to its label's new height.
 */
package com.teaanddogdog.mpandroidchartutil;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public class PieChartFixCover extends PieChart {

    public PieChartFixCover(Context context) {
        super(context);
    }

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartFixCover(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void adjustOutsideLabels(List<OutsideLabel> labels, RectF bounds) {
        List<OutsideLabel> left = new ArrayList<>();
        List<OutsideLabel> right = new ArrayList<>();
        for (OutsideLabel label : labels) {
            (label.right ? right : left).add(label);
        }
        spread(left, bounds);
        spread(right, bounds);
    }

    private void spread(List<OutsideLabel> side, RectF bounds) {
        if (side.size() < 2) return;
        side.sort((a, b) -> Float.compare(a.y, b.y));
        float gap = 2 * getResources().getDisplayMetrics().density;
        // downwards: each label starts below the one above it
        for (int i = 1; i < side.size(); i++) {
            OutsideLabel above = side.get(i - 1);
            OutsideLabel label = side.get(i);
            float min = above.y + (above.height + label.height) / 2f + gap;
            if (label.y < min) label.y = min;
        }
        // upwards: labels pushed past the bottom move back up, and the ones above with them
        OutsideLabel last = side.get(side.size() - 1);
        float max = bounds.bottom - last.height / 2f;
        if (last.y > max) last.y = max;
        for (int i = side.size() - 2; i >= 0; i--) {
            OutsideLabel below = side.get(i + 1);
            OutsideLabel label = side.get(i);
            float limit = below.y - (below.height + label.height) / 2f - gap;
            if (label.y > limit) label.y = limit;
        }
    }
}
