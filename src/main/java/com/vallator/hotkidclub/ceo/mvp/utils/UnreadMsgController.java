package com.vallator.hotkidclub.ceo.mvp.utils;

/**
 * The unread message count of the message icons. Whoever learns a new count (the push service
 * after a message arrives) posts an {@link Event} on the RxBus; every bound
 * {@link com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView} shows it, and the last count is
 * kept here for icons bound later.
 */
public class UnreadMsgController {

    private static int lastCount;

    public static int getLastCount() {
        return lastCount;
    }

    static void setLastCount(int count) {
        lastCount = count;
    }

    /**
     * A new unread count of one kind of message (type 1: the member's messages).
     */
    public static class Event {
        public final int type;
        public final int count;

        public Event(int type, int count) {
            this.type = type;
            this.count = count;
            setLastCount(count);
        }
    }
}
