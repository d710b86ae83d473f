/*
 * Renders one order step: a selected or unselected icon, the order date as MM.dd, the rebate or a
 * question mark, and a 1-based count label. It repeats the logic that HorizontalOrderListView
 * applies to its first order, so the two must be changed together.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class HorizontalOrderlItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.horizontal_order_item_view, this)

    private val mImage by lazy { mRootView.findViewById<ImageView>(R.id.iv_view_1) }

    private val mThreshold by lazy { mRootView.findViewById<TextView>(R.id.tv_view_1) }
    private val mReward by lazy { mRootView.findViewById<TextView>(R.id.tv_view_2) }
    private val mCount by lazy { mRootView.findViewById<TextView>(R.id.tv_view_bi) }

    init {
        // Wrap size in both directions so that the parent can read the item's own measured width
        // when placing it.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * index is the position in the padded order list, and data may be an empty placeholder.
     */
    fun setData(index: Int, data: TargetOrderInfo){
        mImage.setImageResource(if (data.flag.truely()) R.mipmap.icon_task_order_select else R.mipmap.icon_task_order_unselect)
        // Converts the date from yyyy-MM-dd to MM.dd, for example 2-digit month and day from a
        // full date string.
        mThreshold.text = TimeUtils.getInstance().timeByFormat(data.placeTime, "yyyy-MM-dd", "MM.dd")
        // A null rebate is shown as 0.0 when flagged; unflagged orders hide the amount behind a
        // question mark.
        mReward.text = if (data.flag.truely()) "+${DoubleMathUtils.formatDouble2(data.orderRebate?:0.0)}" else "?"
        // Uses a 1-based count, so index 2 reads "3笔".
        mCount.text = "${index + 1}笔"
        mCount.setTextColor(if (data.flag.truely()) Color.parseColor("#B85700") else ContextCompat.getColor(context, R.color.color_989898))
    }
}
