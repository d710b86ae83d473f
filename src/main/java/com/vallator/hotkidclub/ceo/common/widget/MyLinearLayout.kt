package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The vertical content box that activity_attendance_calendar_daily lays below the calendar (its
 * binding holds it as topLayout). Nothing calls members of its own, so it is a plain LinearLayout
 * under the name the layout and binding use.
 */
class MyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
