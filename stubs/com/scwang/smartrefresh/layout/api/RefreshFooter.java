/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the footer shown below the
 * content while pulling up and loading more; setNoMoreData answers whether it shows that state.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
