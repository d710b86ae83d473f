package com.vallator.hotkidclub.ceo.widget.separatededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.vallator.hotkidclub.ceo.R;

/**
 * 分格输入框（支付密码、验证码）：每个字符一个格子，password 时显示圆点；
 * 输入变化回调 textChanged，输满 maxLength 位回调 textCompleted。
 */
public class SeparatedEditText extends AppCompatEditText {

    private int maxLength;
    private boolean password;
    private float blockSpacing;
    private float corner;
    private float borderWidth;
    private int borderColor;
    private int blockColor;
    private int textColor;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeparatedEditText);
        maxLength = a.getInt(R.styleable.SeparatedEditText_maxLength, 6);
        password = a.getBoolean(R.styleable.SeparatedEditText_password, false);
        blockSpacing = a.getDimension(R.styleable.SeparatedEditText_blockSpacing, 8 * density);
        corner = a.getDimension(R.styleable.SeparatedEditText_corner, 4 * density);
        borderWidth = a.getDimension(R.styleable.SeparatedEditText_borderWidth, density);
        borderColor = a.getColor(R.styleable.SeparatedEditText_borderColor, Color.parseColor("#CCCCCC"));
        blockColor = a.getColor(R.styleable.SeparatedEditText_blockColor, Color.WHITE);
        textColor = a.getColor(R.styleable.SeparatedEditText_textColors, Color.parseColor("#333333"));
        a.recycle();

        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setBackground(null);
        if (getMinHeight() <= 0) {
            setMinHeight((int) (44 * density));
        }

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        blockPaint.setStyle(Paint.Style.FILL);
        blockPaint.setColor(blockColor);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textChangedListener == null) {
            return;
        }
        textChangedListener.textChanged(text);
        if (text != null && text.length() == maxLength) {
            textChangedListener.textCompleted(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float blockWidth = (width - blockSpacing * (maxLength - 1) - borderWidth) / maxLength;
        float blockHeight = Math.min(height - borderWidth, blockWidth);
        float top = (height - blockHeight) / 2f;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < maxLength; i++) {
            float left = borderWidth / 2f + i * (blockWidth + blockSpacing);
            rect.set(left, top, left + blockWidth, top + blockHeight);
            canvas.drawRoundRect(rect, corner, corner, blockPaint);
            canvas.drawRoundRect(rect, corner, corner, borderPaint);
            if (i < length) {
                if (password) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), blockHeight / 8f, textPaint);
                } else {
                    float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
                    canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
                }
            }
        }
    }

    /**
     * 清空已输入的内容
     */
    public void clearText() {
        setText("");
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public interface TextChangedListener {
        void textChanged(CharSequence changeText);

        void textCompleted(CharSequence text);
    }
}
