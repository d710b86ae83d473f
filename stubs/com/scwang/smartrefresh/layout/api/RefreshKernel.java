/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the handle a header or footer
 * gets in onInitialized to reach its refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
