package com.vallator.hotkidclub.ceo.pickerview;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener;
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectChangeListener;
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Collects the settings of a date/time picker and builds the TimePickerView that shows it. The
 * type array switches the year, month, day, hour, minute and second wheels on or off; the range
 * and start date bound and preset them; a custom layout supplies the title and buttons.
 */
public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener timeSelectListener;

    boolean[] type = new boolean[]{true, true, true, false, false, false};
    String[] labels = new String[]{"", "", "", "", "", ""};
    int[] xOffsets = new int[6];
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    int layoutRes;
    CustomListener customListener;
    OnTimeSelectChangeListener timeSelectChangeListener;
    int contentTextSize = 18;
    int textColorCenter = 0xFF2A2A2A;
    int textColorOut = 0xFFA8A8A8;
    int dividerColor = 0xFFd5d5d5;
    float lineSpacingMultiplier = 1.6f;
    int itemVisibleCount = 7;
    boolean cyclic;
    boolean alphaGradient;
    boolean centerLabel = true;
    boolean outSideCancelable = true;
    boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** year, month, day, hour, minute, second: which wheels show. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        this.xOffsets = new int[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The date the wheels start on; outside the range it is pulled to the nearest end. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Earliest and latest date the wheels allow; a null end leaves that side open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Layout holding the picker's title and buttons; its R.id.timepicker, if any, receives the wheels. */
    public TimePickerBuilder setLayoutRes(@LayoutRes int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        this.contentTextSize = textSizeContent;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        this.alphaGradient = isAlphaGradient;
        return this;
    }

    /** true: one label beside the middle row; false: every row carries its label. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.dialog = isDialog;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
