package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a presenter that outlives its screen (a request still running) does
 * not keep the screen alive. After {@link #detachV()} {@link #getV()} gives null.
 */
public class XPresent<V extends IView> implements IPresent<V> {
    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<V>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    public V getV() {
        return v == null ? null : v.get();
    }
}
