package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.android.loading.Gloading;
import com.trello.rxlifecycle4.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;

/**
 * Base fragment of the MVP screens. The layout is inflated once and kept in {@link #rootView}: a
 * fragment whose view is destroyed and created again (a pager page leaving and coming back) gets
 * the same views back, so lookups cached from rootView stay valid. {@link #bindUI(View)} runs on
 * that first inflation; {@link #bindEvent()} and {@link #initData(Bundle)} run each time the view
 * is created.
 */
public abstract class XFragment<P extends IPresent> extends RxFragment implements IView<P> {

    protected Activity context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    /**
     * The page-status wrapper; null until the subclass creates one.
     */
    protected Gloading.Holder mHolder;

    private P p;
    private Unbinder unbinder;
    private boolean busRegistered;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        if (rootView == null && getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
        } else if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getP();
        if (useEventBus() && !busRegistered) {
            BusProvider.getBus().register(this);
            busRegistered = true;
        }
        bindEvent();
        initData(savedInstanceState);
    }

    /**
     * Binds the ButterKnife fields of the fragment, if it has any.
     */
    @Override
    public void bindUI(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busRegistered) {
            BusProvider.getBus().unregister(this);
            busRegistered = false;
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
