/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout): the config that configTabLayoutConfig hands
 * out. It holds the selection callback, which gets the previously selected index (-1 for none),
 * the list of selected indexes, whether the tab was selected again, and whether a user did it.
 */
package com.angcyo.tablayout

class DslTabLayoutConfig {

    @set:JvmName("assignOnSelectIndexChange")
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelectIndexChange = action
    }
}
