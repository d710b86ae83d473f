/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.listener): a chart's highlight
 * changes: an entry was highlighted, or the highlight was cleared.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
