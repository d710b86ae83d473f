/*
 * Turns each regex match into a CenterImageSpan that draws a right arrow, sized 6 by 10 dp with
 * horizontal margins of 5 and 0 dp. The match itself is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp

class SmallPreConfirmOrderActivityArrowSpan(private val activity: SmallPreConfirmOrderActivity) :
    Function1<MatchResult, Any> {
    override fun invoke(matchResult: MatchResult): Any {
        return CenterImageSpan(
            activity.mActivity as Context,
            R.mipmap.arrow_black_right3
        )
            .setDrawableSize(6.dp.toInt() , 10.dp.toInt())
            .setMarginHorizontal(5.dp.toInt() , 0)
    }
}
