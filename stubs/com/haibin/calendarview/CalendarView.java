/*
 * Stand-in for CalendarView (com.haibin.calendarview): a month grid (Sunday first) under a bar of
 * weekday names, or a single week row when a CalendarLayout shrinks it. Tapping a day selects it;
 * scrollToCalendar selects a day from code. Both report through OnCalendarSelectListener (the
 * selected day carries the mark given by setSchemeDate), a new month through OnMonthChangeListener,
 * a new week row through OnWeekChangeListener and a switch between month and week through
 * OnViewChangeListener. A sideways swipe, scrollToPre and scrollToNext page by month (or by week
 * in the week row). By default only the shown month's days are drawn; setAllMode also shows the
 * neighbouring months' days in the first and last rows, setFixMode always shows six rows.
 * Days before 1900 or after 2099 are out of range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private static final int MODE_ONLY_CURRENT = 0;
    private static final int MODE_ALL = 1;
    private static final int MODE_FIX = 2;
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private static AttrReader attrReader;

    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnViewChangeListener mViewChangeListener;
    private OnWeekChangeListener mWeekChangeListener;

    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private int mMode = MODE_ONLY_CURRENT;
    private boolean mMonthView = true;
    private boolean mMonthViewScrollable = true;
    private boolean mWeekViewScrollable = true;

    private int mShownYear;
    private int mShownMonth;
    /** Sunday of the week shown in the week row. */
    private java.util.Calendar mWeekStart;
    private Calendar mSelected;
    private final Calendar mToday;

    private int mCurrentMonthTextColor = 0xFF333333;
    private int mOtherMonthTextColor = 0xFFBBBBBB;
    private int mCurrentDayTextColor = 0xFF416FFC;
    private int mSelectedThemeColor = 0xFF416FFC;
    private int mSelectedTextColor = 0xFFFFFFFF;
    private int mSchemeThemeColor = 0xFFFA2C19;
    private int mWeekTextColor = 0xFF666666;
    private int mWeekBarHeight;
    private int mCellHeight;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mWeekBarHeight = (int) (36 * density);
        mCellHeight = (int) (48 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            if (attrReader == null) {
                attrReader = new AttrReader(context, "current_month_text_color", "other_month_text_color",
                        "current_day_text_color", "selected_theme_color", "selected_text_color",
                        "scheme_theme_color", "week_text_color", "week_bar_height", "calendar_height");
            }
            AttrReader r = attrReader;
            TypedArray a = r.obtain(context, attrs);
            mCurrentMonthTextColor = a.getColor(r.index("current_month_text_color"), mCurrentMonthTextColor);
            mOtherMonthTextColor = a.getColor(r.index("other_month_text_color"), mOtherMonthTextColor);
            mCurrentDayTextColor = a.getColor(r.index("current_day_text_color"), mCurrentDayTextColor);
            mSelectedThemeColor = a.getColor(r.index("selected_theme_color"), mSelectedThemeColor);
            mSelectedTextColor = a.getColor(r.index("selected_text_color"), mSelectedTextColor);
            mSchemeThemeColor = a.getColor(r.index("scheme_theme_color"), mSchemeThemeColor);
            mWeekTextColor = a.getColor(r.index("week_text_color"), mWeekTextColor);
            mWeekBarHeight = a.getDimensionPixelSize(r.index("week_bar_height"), mWeekBarHeight);
            mCellHeight = a.getDimensionPixelSize(r.index("calendar_height"), mCellHeight);
            a.recycle();
        }
        mToday = Calendar.of(java.util.Calendar.getInstance());
        mSelected = mToday;
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();
        mWeekStart = weekStartOf(mToday);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    public void setMonthViewScrollable(boolean scrollable) {
        mMonthViewScrollable = scrollable;
    }

    public void setWeekViewScrollable(boolean scrollable) {
        mWeekViewScrollable = scrollable;
    }

    /** Shows the neighbouring months' days around the shown month. */
    public void setAllMode() {
        setMode(MODE_ALL);
    }

    /** Always shows six rows, neighbouring months' days included. */
    public void setFixMode() {
        setMode(MODE_FIX);
    }

    private void setMode(int mode) {
        mMode = mode;
        requestLayout();
        invalidate();
    }

    /** Marks days: each value's year, month and day say which day, its scheme and colour the mark. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            for (Calendar c : schemes.values()) {
                if (c != null) mSchemes.put(c.toString(), c);
            }
        }
        invalidate();
    }

    /** Shows and selects the given day (month 1-based), reporting it with isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = Calendar.of(year, month, day);
        if (!isValid(target)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(target);
            return;
        }
        moveTo(target);
        select(target, false);
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    /** Pages back one month, or one week in the week row. */
    public void scrollToPre() {
        page(-1);
    }

    /** Pages forward one month, or one week in the week row. */
    public void scrollToNext() {
        page(1);
    }

    /** Called by CalendarLayout: shows the whole month. */
    boolean showMonthView() {
        if (mMonthView) return false;
        Calendar anchor = inWeek(mSelected) ? mSelected : Calendar.of(mWeekStart);
        mMonthView = true;
        setShownMonth(anchor.getYear(), anchor.getMonth());
        requestLayout();
        invalidate();
        if (mViewChangeListener != null) mViewChangeListener.onViewChange(true);
        return true;
    }

    /** Called by CalendarLayout: shows only the week of the selected day (or the month's first week). */
    boolean showWeekView() {
        if (!mMonthView) return false;
        Calendar anchor = mSelected.getYear() == mShownYear && mSelected.getMonth() == mShownMonth
                ? mSelected : Calendar.of(mShownYear, mShownMonth, 1);
        mMonthView = false;
        mWeekStart = weekStartOf(anchor);
        requestLayout();
        invalidate();
        if (mViewChangeListener != null) mViewChangeListener.onViewChange(false);
        notifyWeekChange();
        return true;
    }

    private void page(int step) {
        if (mMonthView) {
            java.util.Calendar c = Calendar.of(mShownYear, mShownMonth, 1).toJava();
            c.add(java.util.Calendar.MONTH, step);
            Calendar first = Calendar.of(c);
            if (!isValid(first)) return;
            setShownMonth(first.getYear(), first.getMonth());
        } else {
            java.util.Calendar c = (java.util.Calendar) mWeekStart.clone();
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            if (!isValid(Calendar.of(c))) return;
            mWeekStart = c;
            notifyWeekChange();
            Calendar first = Calendar.of(c);
            setShownMonth(first.getYear(), first.getMonth());
        }
        invalidate();
    }

    /** Shows the month (or week) holding {@code target}, reporting a change of month first. */
    private void moveTo(Calendar target) {
        boolean weekChanged = !inWeek(target);
        mWeekStart = weekStartOf(target);
        setShownMonth(target.getYear(), target.getMonth());
        if (!mMonthView && weekChanged) notifyWeekChange();
        requestLayout();
        invalidate();
    }

    private void setShownMonth(int year, int month) {
        boolean changed = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        if (changed) {
            requestLayout();
            if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar day, boolean isClick) {
        Calendar selected = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        Calendar scheme = mSchemes.get(selected.toString());
        if (scheme != null) {
            selected.setScheme(scheme.getScheme());
            selected.setSchemeColor(scheme.getSchemeColor());
        }
        mSelected = selected;
        invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(selected, isClick);
    }

    private void notifyWeekChange() {
        if (mWeekChangeListener != null) mWeekChangeListener.onWeekChange(weekDays());
    }

    private boolean isValid(Calendar c) {
        if (c.getYear() < MIN_YEAR || c.getYear() > MAX_YEAR || c.getMonth() < 1 || c.getMonth() > 12) {
            return false;
        }
        int days = Calendar.of(c.getYear(), c.getMonth(), 1).toJava().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return c.getDay() >= 1 && c.getDay() <= days;
    }

    private boolean inWeek(Calendar c) {
        long start = mWeekStart.getTimeInMillis();
        long t = c.toJava().getTimeInMillis();
        java.util.Calendar end = (java.util.Calendar) mWeekStart.clone();
        end.add(java.util.Calendar.DAY_OF_MONTH, 7);
        return t >= start && t < end.getTimeInMillis();
    }

    private static java.util.Calendar weekStartOf(Calendar day) {
        java.util.Calendar c = day.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return c;
    }

    private List<Calendar> weekDays() {
        List<Calendar> days = new ArrayList<>(7);
        java.util.Calendar c = (java.util.Calendar) mWeekStart.clone();
        for (int i = 0; i < 7; i++) {
            days.add(withScheme(Calendar.of(c)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar withScheme(Calendar day) {
        Calendar scheme = mSchemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
        }
        return day;
    }

    /** The days of the grid, row by row; in the month view it starts on the Sunday before the 1st. */
    private List<Calendar> gridDays() {
        if (!mMonthView) return weekDays();
        Calendar first = Calendar.of(mShownYear, mShownMonth, 1);
        java.util.Calendar c = weekStartOf(first);
        int rows = rowCount();
        List<Calendar> days = new ArrayList<>(rows * 7);
        for (int i = 0; i < rows * 7; i++) {
            days.add(withScheme(Calendar.of(c)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private int rowCount() {
        if (!mMonthView) return 1;
        if (mMode == MODE_FIX) return 6;
        java.util.Calendar first = Calendar.of(mShownYear, mShownMonth, 1).toJava();
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7;
    }

    private boolean inShownMonth(Calendar day) {
        return day.getYear() == mShownYear && day.getMonth() == mShownMonth;
    }

    private boolean isDrawn(Calendar day) {
        return !mMonthView || mMode != MODE_ONLY_CURRENT || inShownMonth(day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = mCellHeight * 7 + getPaddingLeft() + getPaddingRight();
        }
        int height = getPaddingTop() + getPaddingBottom() + mWeekBarHeight + rowCount() * mCellHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;

        mTextPaint.setColor(mWeekTextColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], left + cellWidth * (i + 0.5f), top + mWeekBarHeight / 2f + textOffset, mTextPaint);
        }

        List<Calendar> days = gridDays();
        float radius = Math.min(cellWidth, mCellHeight) * 0.4f;
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            if (!isDrawn(day)) continue;
            float cx = left + cellWidth * (i % 7 + 0.5f);
            float cy = top + mWeekBarHeight + mCellHeight * (i / 7 + 0.5f);
            boolean selected = day.isSameDay(mSelected);
            if (selected) {
                mFillPaint.setColor(mSelectedThemeColor);
                canvas.drawCircle(cx, cy, radius, mFillPaint);
                mTextPaint.setColor(mSelectedTextColor);
            } else if (day.isSameDay(mToday)) {
                mTextPaint.setColor(mCurrentDayTextColor);
            } else if (!mMonthView || inShownMonth(day)) {
                mTextPaint.setColor(mCurrentMonthTextColor);
            } else {
                mTextPaint.setColor(mOtherMonthTextColor);
            }
            canvas.drawText(String.valueOf(day.getDay()), cx, cy + textOffset, mTextPaint);
            if (day.hasScheme()) {
                int color = day.getSchemeColor() != 0 ? day.getSchemeColor() : mSchemeThemeColor;
                mFillPaint.setColor(selected ? mSelectedTextColor : color);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.12f + 1, mFillPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // a sideways swipe is the calendar's; a parent keeps vertical scrolls
                float dx = Math.abs(event.getX() - mDownX);
                if (dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(dy)) {
                    if (mMonthView ? mMonthViewScrollable : mWeekViewScrollable) {
                        page(dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        int col = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - getPaddingTop() - mWeekBarHeight) / mCellHeight);
        if (y < getPaddingTop() + mWeekBarHeight || col < 0 || col > 6 || row < 0 || row >= rowCount()) return;
        Calendar day = gridDays().get(row * 7 + col);
        if (!isDrawn(day)) return;
        if (!isValid(day)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(day);
            return;
        }
        if (mMonthView && !inShownMonth(day)) {
            moveTo(day);
        }
        select(day, true);
        performClick();
    }
}
