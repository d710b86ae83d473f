/*
 * Fades a ProductDetailTopActionTab in as a RecyclerView inside a SmartRefreshLayout scrolls down.
 * The first time layoutDependsOn finds the SmartRefreshLayout with a RecyclerView as its first
 * child, it gives the tab a weak reference to that list, hides the tab, and attaches a scroll
 * listener. The listener adds each vertical step to dySum and passes the total to the tab.
 * Vertical nested pre-scroll and stop events from that RecyclerView then call invokeTrigger, which
 * turns dySum into the tab's visibility and alpha.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference

class ProductDetailBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ProductDetailTopActionTab>(context, attrs) {
    /**
     * Running total of dy from onScrolled; it starts at 0 and is never reset here, so it holds the
     * offset since the listener was attached.
     */
    var dySum = 0
    var scroll: RecyclerView.OnScrollListener? = null
    val maxDy = 200
    /**
     * 1/4 of 200 is 50, the offset below which the tab is hidden.
     */
    val minDy = (1 / 4f * maxDy).toInt()
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ProductDetailTopActionTab,
        dependency: View
    ): Boolean {
        if (dependency is SmartRefreshLayout) {

            // layoutDependsOn can run many times, so this check stops a second listener being
            // added; if the first child is not a RecyclerView, scroll stays null and the check
            // runs again next time.
            if (scroll == null) {
                val smartRefreshLayout = dependency
                if (smartRefreshLayout.childCount > 0 && smartRefreshLayout.getChildAt(0) is RecyclerView) {
                    val recyclerView = smartRefreshLayout.getChildAt(0) as RecyclerView
                    child.setRecyclerView(WeakReference<RecyclerView>(recyclerView))
                    scroll = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            dySum += dy
                            child.onMovedY(dySum)
                        }

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            child.caculateThreshold()
                        }
                    }
                    recyclerView.addOnScrollListener(scroll!!)
                    // Starts hidden, which matches dySum 0 being below minDy.
                    child.visibility = View.INVISIBLE
                }
            }
            // Returns true for any SmartRefreshLayout, even when no RecyclerView was found in it.
            return true
        }
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProductDetailTopActionTab,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {

        // Accepts only vertical nested scrolls, so the pre-scroll and stop callbacks below fire
        // only for those.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProductDetailTopActionTab,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        dispatcherShowLogic(child, target)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProductDetailTopActionTab,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        dispatcherShowLogic(child, target)
    }

    private fun dispatcherShowLogic(child: ProductDetailTopActionTab, target: View) {
        // Nested scrolls from views other than a RecyclerView leave the tab unchanged.
        if (target is RecyclerView) {
            invokeTrigger(child)
        }
    }

    fun invokeTrigger(child: ProductDetailTopActionTab) {
        // Example: dySum 250 shows the tab at alpha 1, dySum 30 hides it and leaves alpha as it
        // was, and dySum 100 shows it at alpha 0.5. From 50 to 200, alpha rises from 0.25 to 1.
        when {
            dySum > maxDy -> {
                child.visibility = View.VISIBLE
                child.alpha = 1f
            }
            dySum < minDy -> {
                child.visibility = View.INVISIBLE
            }
            else -> {
                child.visibility = View.VISIBLE
                child.alpha = dySum / maxDy.toFloat()
            }
        }
    }
}
