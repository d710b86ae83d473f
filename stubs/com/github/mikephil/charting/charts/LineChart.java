/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts): lines through the entries
 * of each data set, over an x axis and left and right y axes. The x range is the data's; the y
 * range is the data's with a tenth of room above and below (a set axis minimum replaces the lower
 * end). Each enabled axis draws its labels (through its formatter), grid lines and axis line; each
 * data set its line, point circles, fill and values. A tap, or a drag with highlight per drag on,
 * highlights the entry nearest in x, which the marker is drawn at. Zooming is not offered.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private boolean highlightPerDragEnabled = true;

    private float xMin;
    private float xMax;
    private final Path path = new Path();
    private final Path fillPath = new Path();

    private float downX;
    private float downY;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                items.add(new LegendItem(set.getLabel(), set.getColor()));
            }
        }
        return items;
    }

    /** Sets the ranges of the axes from the data. */
    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin == xMax) {
            xMin -= 1;
            xMax += 1;
        }
        xAxis.setRange(xMin, xMax);
        float range = yMax - yMin;
        if (range == 0) range = Math.abs(yMax) > 0 ? Math.abs(yMax) : 1;
        setYRange(axisLeft, yMin, yMax, range);
        setYRange(axisRight, yMin, yMax, range);
    }

    private static void setYRange(YAxis axis, float yMin, float yMax, float range) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : yMin - range * 0.1f;
        float max = yMax + range * 0.1f;
        if (max <= min) max = min + 1;
        axis.setRange(min, max);
    }

    /** The values an axis puts labels at. */
    private static List<Float> labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        List<Float> values = new ArrayList<>();
        if (axis.isForceLabelsEnabled()) {
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(i == count - 1 ? max : min + step * i);
            }
            return values;
        }
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        for (double v = Math.ceil(min / interval) * interval; v <= max + interval * 1e-6; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private void applyAxisText(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
    }

    private float maxLabelWidth(YAxis axis) {
        applyAxisText(axis);
        float w = 0;
        for (float v : labelValues(axis)) w = Math.max(w, textPaint.measureText(axis.getFormattedLabel(v)));
        return w;
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void calcContent(RectF content) {
        computeRanges();
        float margin = dp(10);
        float left = drawsLabels(axisLeft) ? maxLabelWidth(axisLeft) + dp(8) : margin;
        float right = drawsLabels(axisRight) ? maxLabelWidth(axisRight) + dp(8) : margin;
        float top = margin;
        float bottom = margin;
        if (drawsLabels(xAxis)) {
            applyAxisText(xAxis);
            float h = textPaint.getFontSpacing() + dp(5);
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) bottom = h;
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) top = h;
            List<Float> values = labelValues(xAxis);
            if (!values.isEmpty()) {
                left = Math.max(left, textPaint.measureText(xAxis.getFormattedLabel(values.get(0))) / 2 + dp(2));
                right = Math.max(right, textPaint.measureText(xAxis.getFormattedLabel(values.get(values.size() - 1))) / 2 + dp(2));
            }
        }
        content.left += left;
        content.right -= right;
        content.top += top;
        content.bottom -= bottom;
    }

    private float px(float x) {
        return contentRect.left + (x - xMin) / (xMax - xMin) * contentRect.width();
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return contentRect.bottom - (y - min) / (max - min) * contentRect.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        shapePaint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            shapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentRect, shapePaint);
        }
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(Math.max(1, dp(0.5f)));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            shapePaint.setColor(xAxis.getGridColor());
            for (float v : labelValues(xAxis)) {
                canvas.drawLine(px(v), contentRect.top, px(v), contentRect.bottom, shapePaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            shapePaint.setColor(axisLeft.getGridColor());
            for (float v : labelValues(axisLeft)) {
                canvas.drawLine(contentRect.left, py(v), contentRect.right, py(v), shapePaint);
            }
        }
        if (drawBorders) {
            shapePaint.setColor(Color.BLACK);
            canvas.drawRect(contentRect, shapePaint);
        }
        shapePaint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled()) {
            shapePaint.setColor(xAxis.getAxisLineColor());
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(contentRect.left, contentRect.top, contentRect.right, contentRect.top, shapePaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(contentRect.left, contentRect.bottom, contentRect.right, contentRect.bottom, shapePaint);
            }
        }
        if (axisLeft.isEnabled()) {
            shapePaint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(contentRect.left, contentRect.top, contentRect.left, contentRect.bottom, shapePaint);
        }
        if (axisRight.isEnabled()) {
            shapePaint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(contentRect.right, contentRect.top, contentRect.right, contentRect.bottom, shapePaint);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        drawAxisLabels(canvas);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            fillPath.set(path);
            fillPath.lineTo(px(set.getEntryForIndex(count - 1).getX()), contentRect.bottom);
            fillPath.lineTo(px(set.getEntryForIndex(0).getX()), contentRect.bottom);
            fillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fillPath);
                drawable.setBounds((int) contentRect.left, (int) contentRect.top, (int) contentRect.right, (int) contentRect.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setColor(set.getColor());
                shapePaint.setAlpha(85);
                canvas.drawPath(fillPath, shapePaint);
            }
        }
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeJoin(Paint.Join.ROUND);
        shapePaint.setStrokeWidth(dp(set.getLineWidth()));
        shapePaint.setColor(set.getColor());
        canvas.drawPath(path, shapePaint);

        shapePaint.setStyle(Paint.Style.FILL);
        float radius = dp(set.getCircleRadius());
        for (int i = 0; i < count && radius > 0; i++) {
            Entry e = set.getEntryForIndex(i);
            shapePaint.setColor(set.getCircleColor(i));
            canvas.drawCircle(px(e.getX()), py(e.getY()), radius, shapePaint);
            if (set.isDrawCircleHoleEnabled()) {
                shapePaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), radius / 2, shapePaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTypeface(set.getValueTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(ValueFormatter.formatNumber(e.getY()), px(e.getX()), py(e.getY()) - radius - dp(3), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) return;
        ILineDataSet set = mData.getDataSetByIndex(highlighted.getDataSetIndex());
        Entry e = entryForHighlight(highlighted);
        if (set == null || e == null) return;
        float x = px(e.getX());
        float y = py(e.getY());
        highlighted.setDraw(x, y);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(dp(0.5f));
        shapePaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, contentRect.top, x, contentRect.bottom, shapePaint);
        canvas.drawLine(contentRect.left, y, contentRect.right, y, shapePaint);
    }

    private void drawAxisLabels(Canvas canvas) {
        if (drawsLabels(xAxis)) {
            applyAxisText(xAxis);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            XAxis.XAxisPosition position = xAxis.getPosition();
            for (float v : labelValues(xAxis)) {
                String label = xAxis.getFormattedLabel(v);
                if (label == null || label.isEmpty()) continue;
                float x = px(v);
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, x, contentRect.bottom + dp(5) - fm.ascent, textPaint);
                }
                if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    canvas.drawText(label, x, contentRect.bottom - dp(5) - fm.descent, textPaint);
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, x, contentRect.top - dp(5) - fm.descent, textPaint);
                }
                if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawText(label, x, contentRect.top + dp(5) - fm.ascent, textPaint);
                }
            }
        }
        drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, contentRect.left - dp(5));
        drawYLabels(canvas, axisRight, Paint.Align.LEFT, contentRect.right + dp(5));
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!drawsLabels(axis)) return;
        applyAxisText(axis);
        textPaint.setTextAlign(align);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : labelValues(axis)) {
            canvas.drawText(axis.getFormattedLabel(v), x, py(v) - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    protected Entry entryForHighlight(Highlight h) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** Highlight of the entry nearest to the touch in x (then in y), or null. */
    private Highlight nearest(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - x);
                float dy = Math.abs(py(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private boolean sameEntry(Highlight a, Highlight b) {
        return a != null && b != null && a.getX() == b.getX() && a.getY() == b.getY()
                && a.getDataSetIndex() == b.getDataSetIndex();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                notifyGestureStart(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (highlightPerDragEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging && highlightPerDragEnabled) {
                    Highlight h = nearest(event.getX(), event.getY());
                    if (h != null && !sameEntry(h, highlighted)) {
                        highlightValue(h, entryForHighlight(h));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    notifySingleTap(event);
                    if (isHighlightPerTapEnabled()) {
                        Highlight h = nearest(event.getX(), event.getY());
                        if (h == null || sameEntry(h, highlighted)) {
                            highlightValue(null, null);
                        } else {
                            highlightValue(h, entryForHighlight(h));
                        }
                    }
                }
                notifyGestureEnd(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                notifyGestureEnd(event);
                break;
        }
        return true;
    }
}
