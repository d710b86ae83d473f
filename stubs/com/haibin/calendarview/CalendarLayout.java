/*
 * Stand-in for CalendarView (com.haibin.calendarview): the vertical container that holds a
 * CalendarView above the page content. expand shows the calendar's whole month, shrink folds it to
 * the week of the selected day; the calendar reports the switch through its OnViewChangeListener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the whole month; false when it already was shown or there is no calendar. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView != null && calendarView.showMonthView();
    }

    /** Shows only one week row; false when it already was shown or there is no calendar. */
    public boolean shrink() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView != null && calendarView.showWeekView();
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
