/*
 * Builds an arrow image span for each regex match, sized 6 by 10 dp, with horizontal margins of 5
 * dp and 0 dp.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import kotlin.text.MatchResult

internal class SmallConfirmOrderActivityPreviewSpanCallback(private val activity:SmallConfirmOrderActivity)
    :Function1<MatchResult, Any> {
    /**
     * The match is ignored, so every match gets an identical new span.
     */
    override fun invoke(it:MatchResult): Any = CenterImageSpan(activity.mActivity, R.mipmap.arrow_black_right3).setDrawableSize(6.dp().toInt(), 10.dp().toInt()).setMarginHorizontal(5.dp().toInt(), 0)
}
