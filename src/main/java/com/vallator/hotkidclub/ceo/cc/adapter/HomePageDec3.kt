/*
 * Applies the same column and padding rules as HomePageDec, but writes into the caller's Rect
 * instead of returning a new one. Product cells get a dp(12) top instead of dp(8), and an item of
 * any other type in the last adapter position gets an extra dp(8) at the bottom.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.graphics.Rect
import android.view.View
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec

/**
 * 首页装饰管理
 */
class HomePageDec3(val adapter: HomePageAdapter) : BaseRecyclerViewDec.IDec3 {
    private val firstItemTopMargin = dp(0).toInt()
    private val top = dp(8).toInt()
    private val left = dp(12).toInt()
    private val right = dp(12).toInt()
    private val dp4 by lazy { dp(4).toInt() }

    //猜你喜欢开始的位置
    var guessYouLikeBeginPosition = -1

    private fun getItemViewType(p: Int) = adapter.getItemViewType(p)

    override fun trans(adapterPosition: Int, view: View, rectOffset: Rect) {
        if (adapterPosition == 0) {
            // set() replaces all four sides, so position 0 starts with only the top margin before
            // the branches below.
            rectOffset.set(0, firstItemTopMargin, 0, 0)
        }

        if (TYPE_PRODUCT == getItemViewType(adapterPosition) || TYPE_GUESS_YOU_LIKE_PRODUCT == getItemViewType(adapterPosition)) {
            if (guessYouLikeBeginPosition == -1) {
                guessYouLikeBeginPosition = adapterPosition
            }
            rectOffset.top = dp(12).toInt()
            if (((adapterPosition - guessYouLikeBeginPosition) % 2) == 0) {
                rectOffset.left = left
                rectOffset.right = dp4
            } else {
                rectOffset.left = dp4
                rectOffset.right = right
            }
        } else when (getItemViewType(adapterPosition)) {
            TYPE_GUESS_YOU_LIKE_HEADER -> {
                // The += steps add to whatever the Rect held on entry; only position 0 is reset
                // first.
                rectOffset.top += dp(8).toInt()
                rectOffset.bottom += dp(8).toInt()
            }
            TYPE_SCROLL_CHANNEL, TYPE_SCROLL_CHANNEL_Z -> {
                rectOffset.top += dp( 0).toInt()
                rectOffset.bottom += dp(4).toInt()
                rectOffset.left += dp(12).toInt()
                rectOffset.right += dp(12).toInt()
            }
            else -> {
                // This is reached only for types outside the branches above; with an empty adapter
                // itemCount - 1 is -1, so no position matches.
                if (adapterPosition == adapter.itemCount - 1)
                    rectOffset.bottom += dp(8).toInt()
            }
        }
    }
}
