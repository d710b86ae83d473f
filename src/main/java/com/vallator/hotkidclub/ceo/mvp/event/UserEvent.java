/*
 * A bus event about user data, selected by tag. Optional fixWhat and newValue strings describe
 * which field changed and to what.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class UserEvent extends IBus.AbsEvent {
    /**
     * The tag values fall into two groups: DEFAULT and UPDATE_CEO are small, and the two refresh
     * codes are in the 0x8390xx range.
     */
    public static final int DEFAULT = 0x0;
    public static final int UPDATE_CEO = 0x01;
    public static final int REFRESH_IMAGE = 0x839001;
    public static final int REFRESH_NICK_NAME = 0x839002;
    private int tag;
    /**
     * This stays null until setFixWhat is called, and newValue likewise stays null until
     * setNewValue; the constructor sets neither.
     */
    private String fixWhat;
    private String newValue;

    public UserEvent(int tag) {
        this.tag = tag;
    }

    public String getFixWhat() {
        return fixWhat;
    }

    public void setFixWhat(String fixWhat) {
        this.fixWhat = fixWhat;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
