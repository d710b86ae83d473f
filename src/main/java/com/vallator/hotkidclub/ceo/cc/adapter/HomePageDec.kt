/*
 * Builds a new spacing Rect for each home-page adapter position, based on the view type the
 * HomePageAdapter reports for it. Product and guess-you-like cells alternate between left and
 * right columns, counted from the first such position seen and kept in guessYouLikeBeginPosition.
 * Header and scroll-channel cells get fixed padding.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.graphics.Rect
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec

/**
 * 首页装饰管理
 */
@Deprecated(message = "use HomePageDec3.class")
class HomePageDec(val adapter: HomePageAdapter) : BaseRecyclerViewDec.IDec {
    private val firstItemTopMargin = dp(0).toInt()
    private val top = dp(8).toInt()
    private val left = dp(12).toInt()
    private val right = dp(12).toInt()
    private val dp4 by lazy { dp(4).toInt() }

    //猜你喜欢开始的位置
    var guessYouLikeBeginPosition = -1

    private fun getItemViewType(p: Int) = adapter.getItemViewType(p)

    override fun create(adapterPosition: Int): Rect {
        val rectOffset = Rect()
        if (adapterPosition == 0) {
            rectOffset.set(0, firstItemTopMargin, 0, 0)
        }
        if (14 == getItemViewType(adapterPosition) || TYPE_GUESS_YOU_LIKE_PRODUCT == getItemViewType(adapterPosition)) {
            // The anchor is set only while it is -1 and is never cleared here, so the column
            // parity depends on which product position is asked for first.
            if (guessYouLikeBeginPosition == -1) {
                guessYouLikeBeginPosition = adapterPosition
            }
            rectOffset.top = top
            // Example: with an anchor of 5, position 5 gets left dp(12) and right dp4, and 6 gets
            // left dp4 and right dp(12). A position before the anchor, such as 4, gives -1 % 2 =
            // -1 and takes the odd branch.
            if (((adapterPosition - guessYouLikeBeginPosition) % 2) == 0) {
                rectOffset.left = left
                rectOffset.right = dp4
            } else {
                rectOffset.left = dp4
                rectOffset.right = right
            }
        } else when (getItemViewType(adapterPosition)) {
            TYPE_GUESS_YOU_LIKE_HEADER -> {
                rectOffset.top += dp(8).toInt()
                rectOffset.bottom += dp(12).toInt()
            }
            TYPE_SCROLL_CHANNEL, TYPE_SCROLL_CHANNEL_Z -> {
                rectOffset.top += dp(4).toInt()
                rectOffset.bottom += dp(4).toInt()
                rectOffset.left += left
                rectOffset.right += right
            }
        }
        return rectOffset
    }
}
