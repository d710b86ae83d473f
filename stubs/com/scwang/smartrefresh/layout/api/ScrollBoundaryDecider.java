/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): decides instead of the content's
 * scroll position whether a pull may start a refresh or a load-more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
