package com.vallator.hotkidclub.ceo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.vallator.hotkidclub.ceo.R;

/**
 * 等级进度条：五个等级图标等距排开，名称写在图标下方；进度按当前经验在当前等级与下一等级
 * 门槛之间的比例画到两个图标之间。点击图标回调它的序号（0 起）。
 */
public class LevelProgressBar extends View {

    private static final int LEVEL_COUNT = 5;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Bitmap[] mIcons = new Bitmap[LEVEL_COUNT];

    private float mBarHeight;
    private float mIconWidth;
    private int mExperience;
    private int mCurrentLevel;
    private Integer[] mLevelNeedExperience = new Integer[0];
    private String[] mLevelNames = new String[0];
    private OnLevelIconClick mOnLevelIconClick;

    public LevelProgressBar(Context context) {
        this(context, null);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelProgressBar);
        mBarHeight = a.getDimension(R.styleable.LevelProgressBar_progressBarHeight, 4 * density);
        mIconWidth = a.getDimension(R.styleable.LevelProgressBar_levelIconWidth, 28 * density);
        mTextPaint.setTextSize(a.getDimension(R.styleable.LevelProgressBar_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics())));
        mTextPaint.setColor(a.getColor(R.styleable.LevelProgressBar_textColor, Color.parseColor("#666666")));
        a.recycle();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setColor(Color.parseColor("#F5A623"));
        mIconPaint.setColor(Color.parseColor("#CCCCCC"));
    }

    /**
     * @param experience          当前经验
     * @param currentLevel        当前等级序号（0 起）
     * @param levelNeedExperience 各等级所需经验
     * @param levelNames          各等级名称
     */
    public void setAllInfo(int experience, int currentLevel, Integer[] levelNeedExperience, String[] levelNames) {
        mExperience = experience;
        mCurrentLevel = currentLevel;
        mLevelNeedExperience = levelNeedExperience == null ? new Integer[0] : levelNeedExperience;
        mLevelNames = levelNames == null ? new String[0] : levelNames;
        invalidate();
    }

    public void updateIcon(int index, Bitmap bitmap) {
        if (index >= 0 && index < LEVEL_COUNT) {
            mIcons[index] = bitmap;
            invalidate();
        }
    }

    public void setOnLevelIconClick(OnLevelIconClick onLevelIconClick) {
        mOnLevelIconClick = onLevelIconClick;
    }

    private float iconCenterX(int index) {
        float start = getPaddingLeft() + mIconWidth / 2f;
        float end = getWidth() - getPaddingRight() - mIconWidth / 2f;
        return start + (end - start) * index / (LEVEL_COUNT - 1);
    }

    private float barCenterY() {
        return getPaddingTop() + mIconWidth / 2f;
    }

    private int need(int index) {
        if (index < 0 || index >= mLevelNeedExperience.length || mLevelNeedExperience[index] == null) {
            return 0;
        }
        return mLevelNeedExperience[index];
    }

    /**
     * 进度画到的横坐标
     */
    float progressX() {
        int level = Math.max(0, Math.min(mCurrentLevel, LEVEL_COUNT - 1));
        if (level >= LEVEL_COUNT - 1) {
            return iconCenterX(LEVEL_COUNT - 1);
        }
        int from = need(level);
        int to = need(level + 1);
        float fraction = to > from ? (float) (mExperience - from) / (to - from) : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return iconCenterX(level) + (iconCenterX(level + 1) - iconCenterX(level)) * fraction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = (int) (getPaddingTop() + mIconWidth + (fm.descent - fm.ascent) * 1.5f + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = barCenterY();
        float left = iconCenterX(0);
        float right = iconCenterX(LEVEL_COUNT - 1);
        float radius = mBarHeight / 2f;
        mRect.set(left, cy - radius, right, cy + radius);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        mRect.set(left, cy - radius, progressX(), cy + radius);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textY = getPaddingTop() + mIconWidth - fm.ascent + (fm.descent - fm.ascent) * 0.3f;
        for (int i = 0; i < LEVEL_COUNT; i++) {
            float cx = iconCenterX(i);
            mRect.set(cx - mIconWidth / 2f, cy - mIconWidth / 2f, cx + mIconWidth / 2f, cy + mIconWidth / 2f);
            if (mIcons[i] != null && !mIcons[i].isRecycled()) {
                canvas.drawBitmap(mIcons[i], null, mRect, null);
            } else {
                mIconPaint.setColor(i <= mCurrentLevel ? mProgressPaint.getColor() : Color.parseColor("#CCCCCC"));
                canvas.drawCircle(cx, cy, mIconWidth / 2f, mIconPaint);
            }
            if (i < mLevelNames.length && mLevelNames[i] != null) {
                canvas.drawText(mLevelNames[i], cx, textY, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mOnLevelIconClick != null) {
            for (int i = 0; i < LEVEL_COUNT; i++) {
                if (Math.abs(event.getX() - iconCenterX(i)) <= mIconWidth / 2f
                        && Math.abs(event.getY() - barCenterY()) <= mIconWidth / 2f) {
                    mOnLevelIconClick.onClickLevelIcon(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnLevelIconClick {
        void onClickLevelIcon(int position);
    }
}
