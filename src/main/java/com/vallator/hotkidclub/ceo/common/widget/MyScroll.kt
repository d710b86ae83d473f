/*
 * Slows RecyclerView smooth scrolling by spreading moveTime milliseconds evenly over allHeight
 * pixels.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class MyScroll(context: Context, val moveTime:Long,val allHeight:Int):LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        //这个方法返回的是 millisecond per pixel 毫秒每像素  所以返回值越大效果越慢
        return moveTime.toFloat() / allHeight
    }
}
