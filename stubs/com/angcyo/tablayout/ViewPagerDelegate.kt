/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout): what the tab layout needs from a linked pager.
 */
package com.angcyo.tablayout

interface ViewPagerDelegate {
    /** The pager's current page. */
    fun onGetCurrentItem(): Int

    /** Called when tab [toIndex] is selected, so the pager can show that page. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
