package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;

/**
 * A fragment that builds its page only when the user first sees it. Until then its view is an
 * empty frame; once the fragment is visible (its user-visible hint is set and it is not hidden)
 * the layout is inflated into that frame and {@link #bindUI(View)}, {@link #bindEvent()} and
 * {@link #initData(Bundle)} run, once per fragment instance. The page is kept when the fragment's
 * view is destroyed and created again.
 *
 * <p>Lazy callbacks, after the page is built: {@link #onStartLazy()} when the page becomes visible
 * while the fragment is started, {@link #onStopLazy()} when it stops being visible or the fragment
 * stops, {@link #onResumeLazy()} on every resume (and right after a page built by a tab switch),
 * and {@link #onDestoryLazy()} when the fragment is destroyed.
 */
public abstract class XLazyFragment<P extends IPresent> extends RxFragment implements IView<P> {

    protected Activity context;
    protected LayoutInflater layoutInflater;

    private P p;
    private Unbinder unbinder;
    /**
     * The frame returned as the fragment's view; the page is added into it when built.
     */
    private FrameLayout lazyLayout;
    /**
     * The page inflated from {@link #getLayoutId()}.
     */
    private View realRootView;
    private Bundle savedState;
    private boolean isInitReady;
    private boolean isStart;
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
        savedState = savedInstanceState;
        lazyLayout = new FrameLayout(inflater.getContext());
        lazyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (realRootView != null) {
            if (realRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) realRootView.getParent()).removeView(realRootView);
            }
            lazyLayout.addView(realRootView);
        }
        return lazyLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInitReady && isVisibleToUser()) {
            initLazy();
        }
    }

    private boolean isVisibleToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    /**
     * Builds the page into the frame: inflate, bind, register on the bus, load.
     */
    private void initLazy() {
        isInitReady = true;
        if (getLayoutId() > 0) {
            realRootView = layoutInflater.inflate(getLayoutId(), lazyLayout, false);
            lazyLayout.addView(realRootView);
        } else {
            realRootView = lazyLayout;
        }
        bindUI(realRootView);
        getP();
        if (useEventBus() && !busRegistered) {
            BusProvider.getBus().register(this);
            busRegistered = true;
        }
        bindEvent();
        initData(savedState);
    }

    /**
     * The page's own view (the inflated layout); null before the page is built.
     */
    public View getRootView() {
        return realRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged();
    }

    private void onVisibilityChanged() {
        if (lazyLayout == null || getView() == null) {
            return;
        }
        boolean visible = isVisibleToUser();
        if (visible && !isInitReady) {
            initLazy();
            if (isResumed()) {
                onResumeLazy();
            }
        }
        if (!isInitReady) {
            return;
        }
        if (visible && !isStart && isStartedNow()) {
            isStart = true;
            onStartLazy();
        } else if (!visible && isStart) {
            isStart = false;
            onStopLazy();
        }
    }

    private boolean isStartedNow() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInitReady && !isStart && isVisibleToUser()) {
            isStart = true;
            onStartLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInitReady) {
            onResumeLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInitReady && isStart) {
            isStart = false;
            onStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realRootView != null && realRootView != lazyLayout && realRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) realRootView.getParent()).removeView(realRootView);
        }
        if (realRootView == lazyLayout) {
            // the page was the frame itself and goes with it; build it again next time
            realRootView = null;
            isInitReady = false;
        }
        lazyLayout = null;
    }

    protected void onStartLazy() {

    }

    protected void onStopLazy() {

    }

    protected void onResumeLazy() {

    }

    protected void onDestoryLazy() {

    }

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
        if (isInitReady) {
            onDestoryLazy();
        }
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
