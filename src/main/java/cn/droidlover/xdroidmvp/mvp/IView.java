package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * The contract of a screen: its layout, how it binds its views and events, how it loads its data
 * and which presenter it creates.
 */
public interface IView<P> {

    /**
     * Looks up the views of the inflated layout; runs before {@link #initData(Bundle)}.
     */
    void bindUI(View rootView);

    /**
     * Sets listeners after {@link #bindUI(View)}.
     */
    void bindEvent();

    void initData(Bundle savedInstanceState);

    /**
     * The layout to inflate; 0 or less inflates nothing.
     */
    int getLayoutId();

    /**
     * True registers the screen on the event bus for its lifetime.
     */
    boolean useEventBus();

    /**
     * Creates the presenter once, on the first {@code getP()}; null means the screen has none.
     */
    P newP();
}
