package cn.droidlover.xdroidmvp.event;

/**
 * The bus the app uses.
 */
public class BusProvider {

    public static IBus getBus() {
        return RxBusImpl.get();
    }
}
