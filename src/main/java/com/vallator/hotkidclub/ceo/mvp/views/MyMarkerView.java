package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.vallator.hotkidclub.ceo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The marker of the performance line chart of amounts (income, withdrawals, box sales): the day of the touched point (its x is
 * epoch seconds) and the amount in yuan.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvDate;
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvDate = findViewById(R.id.tv_date);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date((long) e.getX() * 1000)));
        tvContent.setText(String.format(Locale.CHINA, "¥%.2f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
