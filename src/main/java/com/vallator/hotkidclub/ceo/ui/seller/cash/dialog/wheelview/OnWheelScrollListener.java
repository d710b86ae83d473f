package com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview;

/**
 * Told when the user starts and stops scrolling a {@link WheelView}.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
