/*
 * Stand-in for SwitchView (ch.ielse.view): an on/off switch drawn as a track with a round thumb.
 * It keeps its state (isOpened/setOpened). A tap asks the OnStateChangedListener to turn it on or
 * off (toggleToOn / toggleToOff), and the listener sets the new state; without a listener the tap
 * toggles the state itself.
 */
package ch.ielse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    private static AttrReader attrReader;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private boolean isOpened;
    private int primaryColor = 0xFF4BD763;
    private int offColor = 0xFFE3E3E3;
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            if (attrReader == null) {
                attrReader = new AttrReader(context, "switch_opened", "switch_primary_color", "switch_off_color");
            }
            AttrReader r = attrReader;
            TypedArray a = r.obtain(context, attrs);
            isOpened = a.getBoolean(r.index("switch_opened"), false);
            primaryColor = a.getColor(r.index("switch_primary_color"), primaryColor);
            offColor = a.getColor(r.index("switch_off_color"), offColor);
            a.recycle();
        }
        setClickable(true);
        setOnClickListener(v -> {
            if (listener == null) {
                setOpened(!isOpened);
            } else if (isOpened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        if (isOpened != opened) {
            isOpened = opened;
            invalidate();
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (44 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (26 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = rect.height() / 2;
        paint.setColor(isOpened ? primaryColor : offColor);
        if (!isEnabled()) paint.setAlpha(128);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = Math.max(2, radius / 8);
        float thumb = radius - inset;
        float cx = isOpened ? rect.right - radius : rect.left + radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, rect.centerY(), thumb, paint);
    }
}
