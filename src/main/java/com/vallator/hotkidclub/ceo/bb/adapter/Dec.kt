/*
 * Sets horizontal spacing for gift lists: the first item gets dp12 on its left, later items dp5,
 * and every item dp5 on its right, so neighbours sit dp10 apart.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Rect

import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec

internal class Dec : BaseRecyclerViewDec.IDec2 {

        var dp12 = dp(12).toInt()
        var dp10 = dp(10).toInt()
        val dp5 = dp10 / 2

        override fun trans(adapterPosition: Int, rect: Rect?) {
            rect?.run {
                if (adapterPosition == 0) {
                    left = dp12
                } else {
                    left = dp5
                }
                right = dp5
            }
        }
    }
