/*
 * Callback pair that relays RecyclerView scroll offsets and scroll-state changes, with the same
 * signatures as RecyclerView.OnScrollListener's two methods.
 */
package com.vallator.hotkidclub.ceo.ui.transformerslayout.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnTransformersScrollListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
