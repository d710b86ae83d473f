package com.vallator.hotkidclub.ceo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Hears the date that a time picker hands over on TimePickerView.returnData(); v is the picker's
 * content view.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
