/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts): what PieChart and
 * LineChart share. A chart holds its data, draws it on its Canvas (or the no-data text when there
 * is none), with its legend, description and, for a highlighted entry, its marker. Highlights
 * reach the OnChartValueSelectedListener, gestures the OnChartGestureListener. Animations are not
 * played: animateX draws the final chart at once. Sizes given to the chart are in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private String noDataText = "No chart data available.";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    /** The highlighted entry's highlight, or null. */
    protected Highlight highlighted;
    /** The area the data is drawn in, computed before each draw. */
    protected final RectF contentRect = new RectF();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    /** One legend item: a label drawn after a form in a colour. */
    protected static class LegendItem {
        final String label;
        final int color;

        protected LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's ranges and redraws, after entries were changed in place. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** Adds room (dp) around the chart, on top of what it takes for itself. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /** Shows the chart; it is drawn complete at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Highlights the entry of {@code h} (null clears the highlight) and tells the selection
     * listener.
     */
    protected void highlightValue(Highlight h, Entry e) {
        highlighted = e == null ? null : h;
        invalidate();
        if (selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h);
            }
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Legend items of the data. */
    protected abstract List<LegendItem> legendItems();

    /** Shrinks {@code content} (the view less padding, offsets and legend) by what the chart needs. */
    protected abstract void calcContent(RectF content);

    protected abstract void drawData(Canvas canvas);

    /** The entry a highlight stands for, or null. */
    protected abstract Entry entryForHighlight(Highlight h);

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            if (!noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(dp(12));
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTypeface(null);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        contentRect.set(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        List<LegendItem> items = legend.isEnabled() ? legendItems() : new ArrayList<>();
        float[] legendSize = measureLegend(items, contentRect.width());
        if (!items.isEmpty() && !legend.isDrawInsideEnabled()) {
            reserveLegend(legendSize);
        }
        calcContent(contentRect);
        drawData(canvas);
        if (!items.isEmpty()) {
            drawLegend(canvas, items, legendSize);
        }
        drawDescription(canvas);
        if (highlighted != null && marker != null) {
            Entry e = entryForHighlight(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
            }
        }
    }

    private void applyLegendText() {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float itemWidth(LegendItem item) {
        float form = legend.getForm() == Legend.LegendForm.NONE ? 0 : dp(legend.getFormSize()) + dp(legend.getFormToTextSpace());
        return form + textPaint.measureText(item.label);
    }

    /** Width and height the legend takes. */
    private float[] measureLegend(List<LegendItem> items, float available) {
        if (items.isEmpty()) return new float[]{0, 0};
        applyLegendText();
        float lineHeight = Math.max(textPaint.getFontSpacing(), dp(legend.getFormSize()));
        float gap = dp(6);
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float w = 0;
            for (LegendItem item : items) w = Math.max(w, itemWidth(item));
            return new float[]{w, items.size() * lineHeight + (items.size() - 1) * dp(3)};
        }
        float lineW = 0;
        float maxW = 0;
        int lines = 1;
        for (LegendItem item : items) {
            float w = itemWidth(item);
            if (legend.isWordWrapEnabled() && lineW > 0 && lineW + gap + w > available) {
                maxW = Math.max(maxW, lineW);
                lineW = 0;
                lines++;
            }
            lineW += (lineW > 0 ? gap : 0) + w;
        }
        maxW = Math.max(maxW, lineW);
        return new float[]{maxW, lines * lineHeight + (lines - 1) * dp(3)};
    }

    private void reserveLegend(float[] size) {
        float margin = dp(5);
        switch (legend.getVerticalAlignment()) {
            case TOP:
                contentRect.top += size[1] + margin;
                break;
            case BOTTOM:
                contentRect.bottom -= size[1] + margin;
                break;
            default:
                if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    contentRect.left += size[0] + margin;
                } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    contentRect.right -= size[0] + margin;
                }
        }
    }

    private void drawLegend(Canvas canvas, List<LegendItem> items, float[] size) {
        applyLegendText();
        RectF area = legend.isDrawInsideEnabled() ? contentRect
                : new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float margin = dp(5);
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = area.centerX() - size[0] / 2;
                break;
            case RIGHT:
                x = area.right - size[0] - margin;
                break;
            default:
                x = area.left + margin;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = area.top + margin;
                break;
            case CENTER:
                y = area.centerY() - size[1] / 2;
                break;
            default:
                y = area.bottom - size[1] - margin;
        }
        float lineHeight = Math.max(textPaint.getFontSpacing(), dp(legend.getFormSize()));
        float formSize = dp(legend.getFormSize());
        float startX = x;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (LegendItem item : items) {
            float w = itemWidth(item);
            if (legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL && legend.isWordWrapEnabled()
                    && x > startX && x + w > startX + size[0] + 1) {
                x = startX;
                y += lineHeight + dp(3);
            }
            float cy = y + lineHeight / 2;
            float textX = x;
            if (legend.getForm() != Legend.LegendForm.NONE) {
                if (legend.getForm() != Legend.LegendForm.EMPTY) {
                    shapePaint.setStyle(Paint.Style.FILL);
                    shapePaint.setColor(item.color);
                    if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(x + formSize / 2, cy, formSize / 2, shapePaint);
                    } else if (legend.getForm() == Legend.LegendForm.LINE) {
                        canvas.drawRect(x, cy - dp(1), x + formSize, cy + dp(1), shapePaint);
                    } else {
                        canvas.drawRect(x, cy - formSize / 2, x + formSize, cy + formSize / 2, shapePaint);
                    }
                }
                textX += formSize + dp(legend.getFormToTextSpace());
            }
            canvas.drawText(item.label, textX, cy - (fm.ascent + fm.descent) / 2, textPaint);
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                y += lineHeight + dp(3);
            } else {
                x += w + dp(6);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText().isEmpty()) return;
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setColor(description.getTextColor());
        textPaint.setTypeface(description.getTypeface());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5),
                getHeight() - getPaddingBottom() - dp(5), textPaint);
    }

    protected void notifyGestureStart(MotionEvent me) {
        if (gestureListener != null) gestureListener.onChartGestureStart(me, lastGesture);
    }

    protected void notifyGestureEnd(MotionEvent me) {
        if (gestureListener != null) gestureListener.onChartGestureEnd(me, lastGesture);
    }

    protected void notifySingleTap(MotionEvent me) {
        lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
        if (gestureListener != null) gestureListener.onChartSingleTapped(me);
    }
}
