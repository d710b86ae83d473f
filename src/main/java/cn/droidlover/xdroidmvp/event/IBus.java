package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * The app's event bus. Events are {@link AbsEvent}s; a subscriber receives every posted event of
 * the type its callback takes and tells events of one type apart by {@link AbsEvent#getTag()}.
 */
public interface IBus {

    void register(Object object);

    /**
     * Ends every subscription made for this subscriber.
     */
    void unregister(Object object);

    void post(AbsEvent event);

    <T> void subscribe(Object subscriber, RxBus.Callback<T> callback);

    abstract class AbsEvent {
        public abstract int getTag();
    }
}
