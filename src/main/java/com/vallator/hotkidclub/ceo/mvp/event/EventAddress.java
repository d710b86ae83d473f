/*
 * A bus event about an address. The type given to the constructor becomes its tag, and the address
 * code it names travels with it.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import androidx.annotation.IntDef;

import cn.droidlover.xdroidmvp.event.IBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件通知
 * 地址code
 */
public class EventAddress extends IBus.AbsEvent {

    /**
     * This is the only value listed in Type, so deletion is the one kind of address event
     * declared.
     */
    public static final int ADDRESS_DEL = 0x1;

    @IntDef({ADDRESS_DEL})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Type {
    }

    private int mType;
    private String mAddressCode;


    public EventAddress(int type, String addressCode) {
        mType = type;
        mAddressCode = addressCode;
    }

    public String getAddressCode() {
        return mAddressCode;
    }


    /**
     * The tag is the constructor's type, so receivers filter on ADDRESS_DEL through getTag.
     */
    @Override
    public int getTag() {
        return mType;
    }
}
