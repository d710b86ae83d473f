/*
 * A pull-to-refresh header for the SmartRefresh layout that shows one inflated layout and passes
 * drag progress to an optional listener. While the header is pulled or springs back, the refresh
 * layout calls onMoving. If a HeadMoveEvent was registered through setHeadMoveEvent, each of those
 * calls is forwarded with the same values, so a screen can animate other views with the drag. The
 * other callbacks are empty or return fixed values.
 */
package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.vallator.hotkidclub.ceo.R;

public class LoadingHeader extends LinearLayout implements RefreshHeader {
    /**
     * Stays null until setHeadMoveEvent is called. Passing null there later stops the forwarding
     * again.
     */
    private HeadMoveEvent headMoveEvent;

    public LoadingHeader(Context context) {
        super(context);
        initView(context);
    }

    public LoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The children are attached directly to this header. The returned root is not used, and
        // the context argument is not read.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_loading_header, this);

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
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
        // The null check lets the header work without a listener. percent is offset divided by
        // header height, so offset 60 on a 120 px header gives 0.5; values above 1 mean the user
        // pulled past the header height.
        if (headMoveEvent != null)
            headMoveEvent.onMoving(isDragging, percent, offset, height, maxDragHeight);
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
        // Zero means no extra delay before the layout springs back after the refresh finishes.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Mirrors the header's onMoving parameters, so a listener receives exactly the values the
     * refresh layout reports.
     */
    public interface HeadMoveEvent {
        void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    }

    public void setHeadMoveEvent(HeadMoveEvent event) {
        headMoveEvent = event;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
