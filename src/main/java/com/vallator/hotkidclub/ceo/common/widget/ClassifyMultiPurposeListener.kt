/*
 * Multi-purpose listener of ClassifySmartRefreshLayout: while the finger drags the footer, it
 * reports whether the pull-up has reached the footer's trigger height (percent 1 or more), so the
 * layout knows on release whether to run its "next category" block. Every other event is ignored.
 */
package com.vallator.hotkidclub.ceo.common.widget

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener

class ClassifyMultiPurposeListener(private val callback: (Boolean) -> Unit) : OnMultiPurposeListener {

    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
        if (isDragging) {
            callback.invoke(percent >= 1f)
        }
    }

    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
