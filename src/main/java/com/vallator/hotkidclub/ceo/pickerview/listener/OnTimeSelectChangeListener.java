package com.vallator.hotkidclub.ceo.pickerview.listener;

import java.util.Date;

/**
 * Hears the date the wheels show each time the user turns one, before anything is confirmed.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
