package cn.droidlover.xdroidmvp.mvp;

/**
 * A presenter bound to one view at a time.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
