package com.vallator.hotkidclub.ceo.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker built by TimePickerBuilder: one wheel per enabled field (year, month, day,
 * hour, minute, second), kept inside the builder's range, shown in a dialog at the bottom of the
 * screen (or centred with isDialog). returnData hands the wheels' date to the select listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View contentView;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    /** Fields of the hidden wheels come from here. */
    private final Calendar preset;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        LayoutInflater inflater = LayoutInflater.from(builder.context);

        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (builder.startDate != null) start.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) end.setTimeInMillis(builder.endDate.getTimeInMillis());
        preset = Calendar.getInstance();
        if (builder.date != null) preset.setTimeInMillis(builder.date.getTimeInMillis());
        clamp(preset);

        ViewGroup base = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
        ViewGroup container = base.findViewById(R.id.content_container);
        if (builder.layoutRes != 0) {
            contentView = inflater.inflate(builder.layoutRes, container, false);
        } else {
            contentView = defaultContent();
        }
        container.addView(contentView);

        LinearLayout timePicker = contentView.findViewById(R.id.timepicker);
        if (timePicker == null) {
            timePicker = new LinearLayout(builder.context);
            timePicker.setId(R.id.timepicker);
            ((ViewGroup) contentView).addView(timePicker, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        timePicker.setOrientation(LinearLayout.HORIZONTAL);
        timePicker.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) continue;
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            styleWheel(wheel);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                updateRanges();
                if (builder.timeSelectChangeListener != null) {
                    builder.timeSelectChangeListener.onTimeSelectChanged(getSelectedDate());
                }
            });
            wheels[i] = wheel;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            lp.leftMargin = builder.xOffsets[i];
            timePicker.addView(wheel, lp);
            if (builder.centerLabel && builder.labels[i] != null) {
                TextView unit = new TextView(builder.context);
                unit.setText(builder.labels[i]);
                unit.setTextColor(builder.textColorCenter);
                unit.setTextSize(builder.contentTextSize);
                timePicker.addView(unit);
            }
        }
        setWheels(preset);

        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(base);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Moves the wheels to date (kept inside the range). */
    public void setDate(Calendar date) {
        if (date != null) preset.setTimeInMillis(date.getTimeInMillis());
        clamp(preset);
        resetWheels();
    }

    /** Narrows the wheels to the range from startDate to endDate; a null side keeps its bound. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) start.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null) end.setTimeInMillis(endDate.getTimeInMillis());
        clamp(preset);
        resetWheels();
    }

    /** Drops the wheels' shown values so setWheels takes the preset date again. */
    private void resetWheels() {
        for (NumberPicker wheel : wheels) {
            if (wheel != null) wheel.setDisplayedValues(null);
        }
        setWheels(preset);
    }

    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** Passes the date the wheels show to the builder's select listener. */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(getSelectedDate(), contentView);
        }
    }

    /** The wheels' date; hidden fields keep the preset date's values. */
    public Date getSelectedDate() {
        Calendar c = (Calendar) preset.clone();
        c.set(Calendar.MILLISECOND, 0);
        // The day goes in last, so a preset 31st does not roll a shorter month over.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) continue;
            int value = wheels[i].getValue();
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2] != null ? wheels[2].getValue() : preset.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        clamp(c);
        return c.getTime();
    }

    /** A top bar with cancel and confirm, for pickers built without a custom layout. */
    private View defaultContent() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(R.string.pickerview_cancel, Gravity.START);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = barButton(R.string.pickerview_submit, Gravity.END);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        return root;
    }

    private TextView barButton(int text, int gravity) {
        TextView tv = new TextView(builder.context);
        tv.setText(text);
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                builder.context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void styleWheel(NumberPicker wheel) {
        wheel.setWrapSelectorWheel(builder.cyclic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
    }

    private void setWheels(Calendar c) {
        if (wheels[0] != null) setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        if (wheels[1] != null) wheels[1].setTag(c.get(Calendar.MONTH) + 1);
        if (wheels[2] != null) wheels[2].setTag(c.get(Calendar.DAY_OF_MONTH));
        if (wheels[3] != null) wheels[3].setTag(c.get(Calendar.HOUR_OF_DAY));
        if (wheels[4] != null) wheels[4].setTag(c.get(Calendar.MINUTE));
        if (wheels[5] != null) wheels[5].setTag(c.get(Calendar.SECOND));
        updateRanges();
    }

    /**
     * Narrows the month and day wheels to what the chosen year and month allow within the range
     * (for example, in the range's last year the months stop at its month).
     */
    private void updateRanges() {
        int year = wheels[0] != null ? wheels[0].getValue() : preset.get(Calendar.YEAR);
        int month = valueOf(1, preset.get(Calendar.MONTH) + 1);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        int minMonth = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        if (wheels[1] != null) {
            setRange(1, minMonth, maxMonth, month);
            month = wheels[1].getValue();
        } else {
            month = Math.max(minMonth, Math.min(maxMonth, month));
        }
        if (wheels[2] != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            int minDay = startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
            int maxDay = endYear && month == end.get(Calendar.MONTH) + 1
                    ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
            setRange(2, minDay, maxDay, valueOf(2, preset.get(Calendar.DAY_OF_MONTH)));
        }
        if (wheels[3] != null) setRange(3, 0, 23, valueOf(3, preset.get(Calendar.HOUR_OF_DAY)));
        if (wheels[4] != null) setRange(4, 0, 59, valueOf(4, preset.get(Calendar.MINUTE)));
        if (wheels[5] != null) setRange(5, 0, 59, valueOf(5, preset.get(Calendar.SECOND)));
    }

    /** Current value of a wheel, or its preset (kept in the tag) before it has a range. */
    private int valueOf(int index, int fallback) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) return fallback;
        if (wheel.getDisplayedValues() != null) return wheel.getValue();
        Object tag = wheel.getTag();
        return tag instanceof Integer ? (Integer) tag : fallback;
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        String label = builder.labels[index] == null ? "" : builder.labels[index];
        String[] shown = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            String text = index == 0 ? String.valueOf(v) : String.format("%02d", v);
            shown[v - min] = builder.centerLabel ? text : text + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }
}
