package cn.droidlover.xdroidmvp.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.droidlover.xdroidmvp.banner.util.BannerUtils;

/**
 * A row of dots, one per banner item, the current one drawn in the selected colour and width.
 * A dot wider than it is high is drawn as a rounded bar.
 */
public class CircleIndicator extends View {
    private int count;
    private int currentPosition;
    private int normalWidth = BannerUtils.dp2px(5);
    private int selectedWidth = BannerUtils.dp2px(7);
    private int height = BannerUtils.dp2px(5);
    private int space = BannerUtils.dp2px(5);
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param position the current data position
     */
    public void onPageChanged(int count, int position) {
        boolean sizeChanged = count != this.count;
        this.count = count;
        this.currentPosition = position;
        setVisibility(count > 1 ? VISIBLE : GONE);
        if (sizeChanged) {
            requestLayout();
        }
        invalidate();
    }

    public void setIndicatorWidth(int normalWidth, int selectedWidth) {
        this.normalWidth = normalWidth;
        this.selectedWidth = selectedWidth;
        requestLayout();
    }

    public void setIndicatorHeight(int height) {
        this.height = height;
        requestLayout();
    }

    public void setIndicatorSpace(int space) {
        this.space = space;
        requestLayout();
    }

    public void setIndicatorNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setIndicatorSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (count <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        int width = (count - 1) * (normalWidth + space) + selectedWidth;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == currentPosition;
            int width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? selectedColor : normalColor);
            rect.set(left, 0, left + width, height);
            float radius = Math.min(width, height) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + space;
        }
    }
}
