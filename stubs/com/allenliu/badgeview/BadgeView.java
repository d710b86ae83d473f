/*
 * Stand-in for BadgeView (com.allenliu.badgeview): a small count badge drawn over a corner of a
 * target view. The setters configure it (sizes in dp, text size in sp) and return the badge for
 * chaining; bind puts it in the overlay of the target's parent at the corner the gravity names,
 * moved in by the space, and keeps it there when the target is laid out again; unbind removes it.
 * Shape 1 is a circle, shape 4 a rounded rectangle, any other a rectangle.
 */
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class BadgeView extends View {
    private static final int SHAPE_CIRCLE = 1;
    private static final int SHAPE_ROUND_RECTANGLE = 4;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private String text = "";
    private int widthDp = 10;
    private int heightDp = 10;
    private int shape = SHAPE_CIRCLE;
    private int gravity = Gravity.TOP | Gravity.RIGHT;
    private int spaceX;
    private int spaceY;
    private View target;
    private ViewGroup host;
    private final OnLayoutChangeListener relayout =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();

    public BadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFFF0000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(8 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public BadgeView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setTextSize(int sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
        return this;
    }

    public BadgeView setWidthAndHeight(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        place();
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        return setBadgeCount(String.valueOf(count));
    }

    public BadgeView setBadgeCount(String count) {
        text = count == null ? "" : count;
        invalidate();
        return this;
    }

    public BadgeView setShape(int shape) {
        this.shape = shape;
        invalidate();
        return this;
    }

    /** Moves the badge in from the target's edges by {@code x} and {@code y} dp. */
    public BadgeView setSpace(int x, int y) {
        spaceX = x;
        spaceY = y;
        place();
        return this;
    }

    /** Shows the badge over {@code view}; a badge bound before is unbound first. */
    public BadgeView bind(View view) {
        unbind();
        target = view;
        if (view == null) return this;
        view.addOnLayoutChangeListener(relayout);
        if (view.getParent() instanceof ViewGroup) {
            attach();
        } else {
            view.post(this::attach);
        }
        return this;
    }

    public void unbind() {
        if (target != null) {
            target.removeOnLayoutChangeListener(relayout);
        }
        if (host != null) {
            host.getOverlay().remove(this);
            host.invalidate();
        }
        host = null;
        target = null;
    }

    private void attach() {
        if (target == null || host != null || !(target.getParent() instanceof ViewGroup)) return;
        host = (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        place();
    }

    /** Lays the badge out at its corner of the target, in the parent's coordinates. */
    private void place() {
        if (target == null || host == null) return;
        int w = Math.round(widthDp * density);
        int h = Math.round(heightDp * density);
        int dx = Math.round(spaceX * density);
        int dy = Math.round(spaceY * density);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left;
        if (horizontal == Gravity.LEFT) {
            left = target.getLeft() + dx;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = target.getLeft() + (target.getWidth() - w) / 2;
        } else {
            left = target.getRight() - w - dx;
        }
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int top;
        if (vertical == Gravity.BOTTOM) {
            top = target.getBottom() - h - dy;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = target.getTop() + (target.getHeight() - h) / 2;
        } else {
            top = target.getTop() + dy;
        }
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(left, top, left + w, top + h);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null || target.getVisibility() != VISIBLE) return;
        rect.set(0, 0, getWidth(), getHeight());
        if (shape == SHAPE_CIRCLE) {
            canvas.drawOval(rect, backgroundPaint);
        } else if (shape == SHAPE_ROUND_RECTANGLE) {
            float r = rect.height() / 2;
            canvas.drawRoundRect(rect, r, r, backgroundPaint);
        } else {
            canvas.drawRect(rect, backgroundPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
