/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the states a refresh layout
 * passes through while pulling, refreshing and loading more.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
