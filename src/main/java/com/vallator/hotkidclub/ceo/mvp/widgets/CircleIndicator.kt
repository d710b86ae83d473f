/*
 * Builds a row of dot views, one per page, and keeps exactly one of them enabled to mark the
 * current page of a ViewPager2. Add linear to the screen and register indicatorCallback() on the
 * pager. The enabled state drives whatever selector the background resource defines.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class CircleIndicator(val context: Context,
                      val size: Int,
                      val background: Int) {

    val linear: LinearLayout = LinearLayout(context)
    private var lastPage = 0

    init {
        val params = LinearLayout.LayoutParams(30, 30)
        for (i in 0 until size) {
            val view = View(context).apply {
                setBackgroundResource(this@CircleIndicator.background)
                isEnabled = false
            }
            if (i != 0) params.leftMargin = 10
            linear.addView(view, params)
        }
        linear.getChildAt(0)?.isEnabled = true
    }

    fun indicatorCallback(): ViewPager2.OnPageChangeCallback = indicatorCallback

    private val indicatorCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Disables the previous dot before enabling the new one; lastPage starts at 0 to match
            // the dot enabled in init.
            linear.getChildAt(lastPage)?.isEnabled = false
            linear.getChildAt(position)?.isEnabled = true
            lastPage = position
        }
    }


}
