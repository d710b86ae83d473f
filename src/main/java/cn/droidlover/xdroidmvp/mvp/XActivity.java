package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;

/**
 * Base activity of the MVP screens. onCreate sets {@link #context}, inflates {@link #getLayoutId()},
 * binds the views ({@link #bindUI(View)} with the inflated root, then {@link #bindEvent()}),
 * registers on the event bus when {@link #useEventBus()} says so, and then runs
 * {@link #initData(Bundle)}. The presenter comes from {@link #newP()} on the first
 * {@link #getP()} and is detached in onDestroy, together with the bus registration.
 */
public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {

    protected Activity context;

    private P p;
    private RxPermissions rxPermissions;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            ViewGroup content = findViewById(android.R.id.content);
            View rootView = content.getChildCount() > 0 ? content.getChildAt(0) : content;
            bindUI(rootView);
            bindEvent();
        }
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
        initData(savedInstanceState);
    }

    /**
     * Binds the ButterKnife fields of the screen, if it has any; subclasses look up the rest.
     */
    @Override
    public void bindUI(View rootView) {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The presenter, created by {@link #newP()} and attached to this screen on first use.
     */
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        if (p != null) {
            p.detachV();
        }
        p = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
