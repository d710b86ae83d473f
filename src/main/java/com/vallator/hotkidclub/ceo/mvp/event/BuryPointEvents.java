/*
 * A bus event carrying a free-text message, with a tag that is always 0.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class BuryPointEvents extends IBus.AbsEvent {

    public String message;

    public BuryPointEvents(String message) {
        this.message = message;
    }

    /**
     * With a fixed tag, receivers cannot tell instances apart by tag and must read message
     * instead.
     */
    @Override
    public int getTag() {
        return 0;
    }
}
