package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The small-B home page's refresh layout: the same background painting as IndexSmartRefresh.
 */
class SmallIndexSmartRefresh @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : IndexSmartRefresh(context, attrs)
