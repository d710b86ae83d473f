/*
 * A bus event for member-center actions, selected by tag. The tag can be changed through setTag.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class MemberCenterEvent extends IBus.AbsEvent {
    /**
     * These values sit in their own 0x10001 to 0x10004 range.
     */
    public final  static int TO_CEO_INTEREST_FRAGMENT = 0x10001;
    public final  static int TO_CEO_LEVEL_RULE = 0x10002;
    public final  static int Refresh_Data = 0x10003;
    public final  static int USER_REAL_AUTHENTICATION_SUCCESS = 0x10004;

    private int tag;

    public MemberCenterEvent(int tag) {
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
