/*
 * A bus event asking for a main-screen tab change, identified only by its tag.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class MainActivityTabChangeEvent extends IBus.AbsEvent{

    /**
     * The -1 default is always overwritten, because the only constructor sets the tag.
     */
    private int tag = -1;

    public MainActivityTabChangeEvent(int tag){
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }
}
