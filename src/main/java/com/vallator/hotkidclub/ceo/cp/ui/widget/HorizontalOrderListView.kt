/*
 * Draws an order-count track with five steps: the first order fills fixed header views, and each
 * later order becomes a HorizontalOrderlItemView placed along a progress bar. The order list is
 * padded with placeholders to at least five entries, so the "size <= 5" checks only hold when
 * there are exactly five. Placement runs in posted callbacks, and the content view's width is set
 * once the last item has been measured.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class HorizontalOrderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.horizontal_order_list_view, this)

    private val mScroll by lazy { mRootView.findViewById<View>(R.id.full_view) }

    private val mFrame by lazy { mRootView.findViewById<FrameLayout>(R.id.frame_view)}

    private val mProgress by lazy { mRootView.findViewById<ProgressBar>(R.id.pg_progress)}

    private val mImage by lazy { mRootView.findViewById<ImageView>(R.id.iv_view_1) }

    private val mThreshold by lazy { mRootView.findViewById<TextView>(R.id.tv_view_1) }
    private val mReward by lazy { mRootView.findViewById<TextView>(R.id.tv_view_2) }
    private val mCount by lazy { mRootView.findViewById<TextView>(R.id.tv_view_bi) }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    fun setData(context: Context, windowWidth: Int, progress: Int, task: TargetInfo?){
        // Returns at once for a null task, keeping the previous contents.
        task?:return
        val orders = arrayListOf<TargetOrderInfo>()
        orders.addAll(task.targetOrderInfos.orEmpty())
        // 不足5个时补齐空占位
        if (orders.size < 5) {
            // The placeholders are built with flag false and empty strings, so the steps still to
            // come draw in the unselected state.
            repeat(5 - orders.size) {
                orders.add(TargetOrderInfo("", false, 0, "", 0.0, 0.0, 0, 0, "", 0, "", 0.0, 0.0, 0.0, 0.0))
            }
        }
        // Exactly five entries fill the window minus 40dp; more entries take a fifth of the window
        // per gap, for example 7 orders at windowWidth 1080 gives 216 * 6 = 1296.
        val mWidth = if (orders.size <= 5) windowWidth- DisplayUtil.dip2px(context, 40f) else windowWidth / 5 * ( orders.size - 1)
        mProgress.layoutParams.width = mWidth
        var mProgress2 = 100
        if (orders.size <= 5) {
            // Computed from the real orders, not the padded list, with an empty list counted as 1;
            // n orders fill (n-1)/4 of the bar, so 3 orders gives 50 and 1 order gives 0. More
            // than five orders always gives 100.
            mProgress2 = (((task.targetOrderInfos.orEmpty().takeIf { it.isNotEmpty() }?.size?:1) - 1) / 4.0 * 100).toInt()
        }
        mProgress.progress = mProgress2
        // Cleared so that only the width set after the last item is measured applies.
        mScroll.layoutParams.width = 0
        mProgress.post {
            val width22 = windowWidth / 5
            // Step spacing is a fifth of the window, plus 6dp when there are exactly five steps,
            // for example 216 plus 6dp at a width of 1080.
            val width2 = if (orders.size <= 5) width22 + DisplayUtil.dip2px(context, 6f) else width22
            mFrame.removeAllViews()
            orders.forEachIndexed { index, model ->
                if (index == 0) {
                    mImage.setImageResource(if (model.flag.truely()) R.mipmap.icon_task_order_select else R.mipmap.icon_task_order_unselect)
                    mThreshold.text = TimeUtils.getInstance().timeByFormat(model.placeTime, "yyyy-MM-dd", "MM.dd")
                    mReward.text = if (model.flag.truely()) "+${DoubleMathUtils.formatDouble2(model.orderRebate?:0.0)}" else "?"
                    mCount.text = "${index + 1}笔"
                    mCount.setTextColor(if (model.flag.truely()) Color.parseColor("#B85700") else ContextCompat.getColor(context, R.color.color_989898))
                } else {
                    val item = HorizontalOrderlItemView(context)
                    mFrame.addView(item)
                    item.post{
                        item.setData(index, model)
                        item.x = (width2 * index).toFloat()
                        // Adds the last item's measured width so that the final step is not
                        // clipped.
                        if (index == orders.size - 1) {
                            mScroll.layoutParams.width = mWidth + item.width
                        }
                    }
                }
            }
        }
    }
}
