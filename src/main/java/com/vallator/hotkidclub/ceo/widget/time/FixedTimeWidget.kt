/*
 * Shows the time elapsed since a start point, updated each second by the shared TimerTool. Init
 * reads an optional layout override, inflates it, looks up fixed_time_tv and registers refreshView
 * as TimerTool's count-up callback. startFixedThread then starts the ticking, and detaching from
 * the window stops it.
 */
package com.vallator.hotkidclub.ceo.widget.time

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R

import org.joda.time.DateTime

/**
 * 显示自开始时间起已经过时间的widget
 */
class FixedTimeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mLayoutId: Int = R.layout.widget_fixed_time
    private var fixedTimeTv: TextView? = null
    private var fixedTimeClick: FixedTimeClick? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FixedTimeWidget, defStyleAttr, 0 /*defStyleRes*/)
        val n = ta.indexCount
        for (i in 0 until n) {
            when (val attr = ta.getIndex(i)) {
                // first FixedTimeWidget attribute: custom layout resource
                0 -> mLayoutId = ta.getResourceId(attr, R.layout.widget_fixed_time)
            }
        }
        ta.recycle()
        inflate(context, mLayoutId, this)
        fixedTimeTv = findViewById(R.id.fixed_time_tv)
        // TimerTool is a single shared object, so the most recently constructed widget's callback
        // replaces any earlier one.
        TimerTool.initTimer(false) {
            refreshView(it)
        }
    }

    private fun refreshView(time: String) {
        fixedTimeTv?.text = time
    }

    fun startFixedThread() {
        TimerTool.startCountThread()
    }

    fun startFixedThread(dateTime: DateTime) {
        TimerTool.startCountThread(dateTime)
    }

    /**
     * Returns the displayed text with every ':' replaced by linkChar, e.g. '-' turns 12:05 into
     * 12-05.
     */
    fun getText(linkChar: Char): String {
        return fixedTimeTv?.text.toString().replace(':', linkChar)
    }

    fun setFixedTimeClick(click: FixedTimeClick?) {
        fixedTimeClick = click
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TimerTool.stopCountThread()
    }

    interface FixedTimeClick {
        fun finishFixedTime()
    }


}
