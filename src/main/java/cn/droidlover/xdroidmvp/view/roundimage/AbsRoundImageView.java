package cn.droidlover.xdroidmvp.view.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.droidlover.xdroidmvp.R;

/**
 * An image drawn inside a shape and outlined by a border. Subclasses build the shape
 * ({@link #initRoundPath()}) and the border line ({@link #initBorderPath()}) for the current size;
 * both paths are rebuilt whenever the size changes. Border width and colour come from the
 * riv_border_width and riv_border_color attributes.
 */
public abstract class AbsRoundImageView extends AppCompatImageView {
    protected final Path roundPath = new Path();
    protected final Path borderPath = new Path();
    protected float borderWidth = 0;
    protected int borderColor = Color.WHITE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    protected void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AbsRoundImageView);
        borderWidth = a.getDimension(R.styleable.AbsRoundImageView_riv_border_width, borderWidth);
        borderColor = a.getColor(R.styleable.AbsRoundImageView_riv_border_color, borderColor);
        a.recycle();
    }

    protected abstract void initRoundPath();

    protected abstract void initBorderPath();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRoundPath();
        initBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
