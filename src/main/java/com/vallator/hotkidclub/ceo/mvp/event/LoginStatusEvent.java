/*
 * A bus event reporting a login-state change through its tag. The tag is one of four constants, 0
 * through 3, covering login success, logout, login failure and user update.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class LoginStatusEvent extends IBus.AbsEvent{
    public final static int TAG_Login_Success = 0x0;
    public final static int TAG_LogOut_Success = 0x1;
    public final static int TAG_Login_Failed = 0x2;
    public final static int TAG_UPDATE_USER = 0x3;
    private int tag;

    public LoginStatusEvent(int tag) {
        this.tag = tag;
    }
    @Override
    public int getTag() {
        return this.tag;
    }


}
