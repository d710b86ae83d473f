package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * {@link IBus} on RxBus. Subscriptions are made with {@link #subscribe(Object, RxBus.Callback)}
 * and belong to the subscriber object, so {@link #unregister(Object)} on a screen ends all of its
 * subscriptions. Events reach subscribers on the posting thread.
 */
public class RxBusImpl implements IBus {

    private static final RxBusImpl INSTANCE = new RxBusImpl();

    private RxBusImpl() {
    }

    public static RxBusImpl get() {
        return INSTANCE;
    }

    /**
     * Nothing to do: with RxBus a subscriber is known by the callbacks it subscribes.
     */
    @Override
    public void register(Object object) {

    }

    @Override
    public void unregister(Object object) {
        RxBus.getDefault().unregister(object);
    }

    @Override
    public void post(AbsEvent event) {
        RxBus.getDefault().post(event);
    }

    @Override
    public <T> void subscribe(Object subscriber, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribe(subscriber, callback);
    }
}
