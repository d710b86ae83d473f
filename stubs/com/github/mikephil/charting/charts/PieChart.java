/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts): a pie (or ring, with the
 * hole on) of its data set's entries, one slice per entry in the data set's colours, clockwise
 * from the top, with the data set's gap between slices. The hole (a percent of the radius) is
 * filled with the hole colour and ringed by the translucent circle; the centre text is drawn in
 * it. Values (y, as percents with usePercentValues) and entry labels (x) are drawn inside the
 * slices or outside, joined to them by value lines. Dragging turns the pie when rotation is on;
 * a tap highlights a slice (it moves out by the selection shift) when highlight per tap is on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;

    private float centerX;
    private float centerY;
    private float radius;
    private float innerRadius;
    private final Path path = new Path();
    private final RectF oval = new RectF();
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float downX;
    private float downY;
    private float touchStartAngle;
    private boolean rotating;

    /** A value and/or entry label drawn outside its slice, at the end of its value line. */
    protected static class OutsideLabel {
        /** The line starts at (x1, y1), bends at (x2, y2) and ends at (x3, y). */
        float x1, y1, x2, y2, x3;
        /** Vertical centre of the text; a subclass may move it, the line's end follows. */
        public float y;
        public final float height;
        /** True for labels on the right of the pie. */
        public final boolean right;
        final String valueText;
        final String labelText;

        OutsideLabel(String valueText, String labelText, boolean right, float height) {
            this.valueText = valueText;
            this.labelText = labelText;
            this.right = right;
            this.height = height;
        }
    }

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
        invalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Radius of the translucent circle around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        if (set == null) return items;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) items.add(new LegendItem(label, set.getColor(i)));
        }
        return items;
    }

    @Override
    protected void calcContent(RectF content) {
    }

    @Override
    protected Entry entryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        return total;
    }

    private String valueText(float value, float total) {
        if (usePercentValues) {
            return String.format(Locale.US, "%.1f %%", total == 0 ? 0 : value / total * 100f);
        }
        return ValueFormatter.formatNumber(value);
    }

    private String labelText(PieEntry e) {
        return drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty() ? e.getLabel() : null;
    }

    private void applyValuePaint(PieDataSet set) {
        labelPaint.setTextSize(dp(set.getValueTextSize()));
        labelPaint.setColor(set.getValueTextColor());
        labelPaint.setTypeface(set.getValueTypeface());
    }

    private void applyLabelPaint() {
        labelPaint.setTextSize(dp(entryLabelTextSize));
        labelPaint.setColor(entryLabelColor);
        labelPaint.setTypeface(entryLabelTypeface);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) return;
        float total = total(set);
        if (total <= 0) return;
        int count = set.getEntryCount();
        boolean valuesOutside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = drawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

        centerX = contentRect.centerX();
        centerY = contentRect.centerY();
        float shift = isHighlightPerTapEnabled() ? dp(set.getSelectionShift()) : 0;
        float maxRadius = Math.min(contentRect.width(), contentRect.height()) / 2f;
        float r = maxRadius - shift;
        if (valuesOutside || labelsOutside) {
            float textWidth = 0;
            float textHeight = 0;
            for (int i = 0; i < count; i++) {
                PieEntry e = set.getEntryForIndex(i);
                float h = 0;
                if (valuesOutside) {
                    applyValuePaint(set);
                    textWidth = Math.max(textWidth, labelPaint.measureText(valueText(e.getValue(), total)));
                    h += labelPaint.getFontSpacing();
                }
                String label = labelsOutside ? labelText(e) : null;
                if (label != null) {
                    applyLabelPaint();
                    textWidth = Math.max(textWidth, labelPaint.measureText(label));
                    h += labelPaint.getFontSpacing();
                }
                textHeight = Math.max(textHeight, h);
            }
            float reach = Math.max(1f, set.getValueLinePart1OffsetPercentage() / 100f + set.getValueLinePart1Length());
            float byHeight = (contentRect.height() / 2f - textHeight / 2f) / reach;
            float byWidth = (contentRect.width() / 2f - textWidth - dp(4)) / (reach + set.getValueLinePart2Length());
            r = Math.max(maxRadius * 0.3f, Math.min(r, Math.min(byHeight, byWidth)));
        }
        radius = r;
        innerRadius = drawHole ? r * holeRadius / 100f : 0;

        // slices
        float space = count > 1 ? dp(set.getSliceSpace()) : 0;
        float angle = rotationAngle;
        shapePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (sweep <= 0) continue;
            float cx = centerX;
            float cy = centerY;
            if (highlighted != null && (int) highlighted.getX() == i) {
                double mid = Math.toRadians(angle + sweep / 2);
                cx += (float) (shift * Math.cos(mid));
                cy += (float) (shift * Math.sin(mid));
            }
            shapePaint.setColor(set.getColor(i));
            buildSlice(cx, cy, r, innerRadius, angle, sweep, space);
            canvas.drawPath(path, shapePaint);
            angle += sweep;
        }

        // hole, translucent circle and centre text
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                shapePaint.setColor(transparentCircleColor);
                shapePaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, r * transparentCircleRadius / 100f, shapePaint);
            }
            shapePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, innerRadius, shapePaint);
            if (drawCenterText && centerText.length() > 0) {
                drawCenterText(canvas);
            }
        }

        // values and entry labels
        List<OutsideLabel> outside = new ArrayList<>();
        angle = rotationAngle;
        for (int i = 0; i < count; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            if (sweep <= 0) continue;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String value = set.isDrawValuesEnabled() ? valueText(e.getValue(), total) : null;
            String label = labelText(e);
            String valueIn = valuesOutside ? null : value;
            String labelIn = labelsOutside ? null : label;
            if (valueIn != null || labelIn != null) {
                float rr = drawHole ? (innerRadius + r) / 2f : r * 0.65f;
                drawInside(canvas, set, centerX + rr * cos, centerY + rr * sin, valueIn, labelIn);
            }
            String valueOut = valuesOutside ? value : null;
            String labelOut = labelsOutside ? label : null;
            if (valueOut != null || labelOut != null) {
                float h = 0;
                if (valueOut != null) {
                    applyValuePaint(set);
                    h += labelPaint.getFontSpacing();
                }
                if (labelOut != null) {
                    applyLabelPaint();
                    h += labelPaint.getFontSpacing();
                }
                OutsideLabel ol = new OutsideLabel(valueOut, labelOut, cos >= 0, h);
                float start = r * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = start + r * set.getValueLinePart1Length();
                ol.x1 = centerX + start * cos;
                ol.y1 = centerY + start * sin;
                ol.x2 = centerX + bend * cos;
                ol.y2 = centerY + bend * sin;
                ol.x3 = ol.x2 + (ol.right ? 1 : -1) * r * set.getValueLinePart2Length();
                ol.y = ol.y2;
                outside.add(ol);
            }
            angle += sweep;
        }
        if (!outside.isEmpty()) {
            adjustOutsideLabels(outside, contentRect);
            drawOutside(canvas, set, outside);
        }
    }

    /** Lets a subclass move outside labels (their y) before they are drawn; here they stay. */
    protected void adjustOutsideLabels(List<OutsideLabel> labels, RectF bounds) {
    }

    private void buildSlice(float cx, float cy, float r, float inner, float start, float sweep, float space) {
        path.reset();
        if (sweep >= 360f && space == 0) {
            path.addCircle(cx, cy, r, Path.Direction.CW);
            if (inner > 0) path.addCircle(cx, cy, inner, Path.Direction.CCW);
            return;
        }
        float outerGap = (float) Math.toDegrees(space / r);
        float outerSweep = Math.max(0.5f, sweep - outerGap);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        path.arcTo(oval, start + (sweep - outerSweep) / 2, outerSweep, true);
        if (inner > 0) {
            float innerGap = (float) Math.toDegrees(space / inner);
            float innerSweep = sweep - innerGap;
            if (innerSweep > 0) {
                oval.set(cx - inner, cy - inner, cx + inner, cy + inner);
                path.arcTo(oval, start + sweep - innerGap / 2, -innerSweep);
            } else {
                double mid = Math.toRadians(start + sweep / 2);
                path.lineTo(cx + (float) (inner * Math.cos(mid)), cy + (float) (inner * Math.sin(mid)));
            }
        } else {
            path.lineTo(cx, cy);
        }
        path.close();
    }

    private void drawCenterText(Canvas canvas) {
        centerTextPaint.setTextSize(dp(centerTextSize));
        centerTextPaint.setColor(centerTextColor);
        int width = (int) Math.max(1, innerRadius * 2 * 0.85f);
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        int save = canvas.save();
        canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    private void drawInside(Canvas canvas, PieDataSet set, float x, float y, String value, String label) {
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float valueHeight = 0;
        float labelHeight = 0;
        if (value != null) {
            applyValuePaint(set);
            valueHeight = labelPaint.getFontSpacing();
        }
        if (label != null) {
            applyLabelPaint();
            labelHeight = labelPaint.getFontSpacing();
        }
        float top = y - (valueHeight + labelHeight) / 2f;
        if (value != null) {
            applyValuePaint(set);
            drawLine(canvas, value, x, top + valueHeight / 2f);
        }
        if (label != null) {
            applyLabelPaint();
            drawLine(canvas, label, x, top + valueHeight + labelHeight / 2f);
        }
    }

    private void drawLine(Canvas canvas, String text, float x, float centerY) {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        canvas.drawText(text, x, centerY - (fm.ascent + fm.descent) / 2f, labelPaint);
    }

    private void drawOutside(Canvas canvas, PieDataSet set, List<OutsideLabel> labels) {
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(dp(1));
        shapePaint.setColor(set.getValueLineColor());
        for (OutsideLabel ol : labels) {
            path.reset();
            path.moveTo(ol.x1, ol.y1);
            path.lineTo(ol.x2, ol.y);
            path.lineTo(ol.x3, ol.y);
            canvas.drawPath(path, shapePaint);
            float gap = dp(3);
            float x = ol.right ? ol.x3 + gap : ol.x3 - gap;
            labelPaint.setTextAlign(ol.right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float top = ol.y - ol.height / 2f;
            if (ol.valueText != null) {
                applyValuePaint(set);
                float h = labelPaint.getFontSpacing();
                drawLine(canvas, ol.valueText, x, top + h / 2f);
                top += h;
            }
            if (ol.labelText != null) {
                applyLabelPaint();
                drawLine(canvas, ol.labelText, x, top + labelPaint.getFontSpacing() / 2f);
            }
        }
        shapePaint.setStyle(Paint.Style.FILL);
    }

    /** Angle (degrees, clockwise from the x axis) of a point as seen from the centre. */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return a < 0 ? a + 360 : a;
    }

    /** Index of the slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        double distance = Math.hypot(x - centerX, y - centerY);
        if (set == null || distance > radius || distance < innerRadius) return -1;
        float total = total(set);
        float a = ((angleOf(x, y) - rotationAngle) % 360 + 360) % 360;
        float angle = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (a < angle) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                rotating = false;
                touchStartAngle = angleOf(downX, downY) - rotationAngle;
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                notifyGestureStart(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && !rotating
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    rotating = true;
                    lastGesture = ChartTouchListener.ChartGesture.ROTATE;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (rotating) {
                    rotationAngle = (angleOf(event.getX(), event.getY()) - touchStartAngle) % 360f;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!rotating) {
                    notifySingleTap(event);
                    if (isHighlightPerTapEnabled()) {
                        int index = sliceAt(event.getX(), event.getY());
                        if (index < 0 || (highlighted != null && (int) highlighted.getX() == index)) {
                            highlightValue(null, null);
                        } else {
                            PieEntry e = mData.getDataSet().getEntryForIndex(index);
                            Highlight h = new Highlight(index, e.getValue(), 0);
                            h.setDraw(event.getX(), event.getY());
                            highlightValue(h, e);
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
