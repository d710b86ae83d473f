/*
 * A pull-to-refresh footer for the SmartRefresh layout that shows one inflated layout and does not
 * react to the layout's callbacks. The refresh layout gets the view through getView and moves it
 * by the Translate spinner style. It calls the other hooks, which here are empty or return fixed
 * values, so the footer looks the same in every state.
 */
package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.vallator.hotkidclub.ceo.R;

public class LoadingFooter extends LinearLayout implements RefreshFooter {

    public LoadingFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as parent attaches the layout's children directly to the footer.
     * The cast result is not used afterwards, and the layout is inflated from getContext() rather
     * than the context argument.
     */
    private void initView(Context context) {
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_loading_footer, this);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the refresh layout move the footer along with the content as it is
        // dragged, instead of holding it fixed or stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The return value is the delay in milliseconds before the layout resets. Zero ends the
        // load-more at once, since there is no finish animation to wait for.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean b) {
        // Echoing the flag reports the no-more-data state as supported. No view changes, so the
        // footer looks the same with or without more data.
        return b;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
