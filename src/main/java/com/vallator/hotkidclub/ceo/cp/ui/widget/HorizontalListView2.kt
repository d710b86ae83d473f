/*
 * Shows a horizontal track of reward thresholds: a progress bar sized to the rule count with one
 * HorizontalItemView2 per rule placed along it, inside a content view whose width is widened to
 * fit. Both entry points set the header labels first, then size mProgress and reset mScroll. They
 * then post work so that mFrame is rebuilt after layout, and each item is positioned in its own
 * post once it has been measured. The fields are lazy lookups into the inflated layout, and each
 * call overwrites the state left by the previous call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTargetRule
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

// 目标门槛和奖励的横向列表View
class HorizontalListView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){


    /**
     * Inflating with this as the root attaches the layout to this FrameLayout, so all lookups
     * below search this view's own children.
     */
    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.horizontal_list_view2, this)

    private val mScroll by lazy { mRootView.findViewById<View>(R.id.full_view) }

    private val mFrame by lazy { mRootView.findViewById<FrameLayout>(R.id.frame_view)}

    private val mProgress by lazy { mRootView.findViewById<ProgressBar>(R.id.pg_progress)}

    private val mThreshold by lazy { mRootView.findViewById<TextView>(R.id.tv_view_threshold) }

    private val mRmb by lazy { mRootView.findViewById<TextView>(R.id.tv_rmb) }

    private val mCoin by lazy { mRootView.findViewById<TextView>(R.id.tv_coin) }

    init {
        // Defaults to full width and content height; a parent that adds this view with its own
        // params replaces these.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Returns at once for a null task, leaving the previous contents on screen.
     */
    fun setData(context: Context, windowWidth: Int, progress: Int, task: TargetInfo?){
        task ?: return
        mThreshold.text = "0"
        // rewardType 1 shows only the coin label and 2 shows only the rmb label, both in grey
        // normal text. Type 3 shows both, and rewardSetting picks which one is dark and bold. Any
        // other type hides both labels.
        when (task.rewardType) {
            1 -> {
                mRmb.visibility = View.GONE
                mCoin.visibility = View.VISIBLE
                mCoin.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
                mCoin.setTypeface(null, Typeface.NORMAL)
            }
            2 -> {
                mCoin.visibility = View.GONE
                mRmb.visibility = View.VISIBLE
                mRmb.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
                mRmb.setTypeface(null, Typeface.NORMAL)
            }
            3 -> when (task.rewardSetting) {
                1 -> {
                    mCoin.visibility = View.VISIBLE
                    mCoin.setTextColor(ContextCompat.getColor(context, R.color.color_343434))
                    mCoin.setTypeface(null, Typeface.BOLD)
                    mRmb.visibility = View.VISIBLE
                    mRmb.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
                    mRmb.setTypeface(null, Typeface.NORMAL)
                }
                2 -> {
                    mRmb.visibility = View.VISIBLE
                    mRmb.setTextColor(ContextCompat.getColor(context, R.color.color_343434))
                    mRmb.setTypeface(null, Typeface.BOLD)
                    mCoin.visibility = View.VISIBLE
                    mCoin.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
                    mCoin.setTypeface(null, Typeface.NORMAL)
                }
                else -> {
                    mRmb.visibility = View.VISIBLE
                    mCoin.visibility = View.VISIBLE
                }
            }
            else -> {
                mRmb.visibility = View.GONE
                mCoin.visibility = View.GONE
            }
        }
        val targetRule = task.targetRule
        if (!targetRule.isNullOrEmpty()) {
            // With 4 or fewer rules the bar fills the window minus 40dp; with more it grows by a
            // quarter window per rule, for example windowWidth 1080 and 6 rules gives 270 * 6 =
            // 1620.
            val mWidth = if (targetRule.size <= 4) windowWidth - DisplayUtil.dip2px(context, 40f) else windowWidth / 4 * targetRule.size
            mProgress.layoutParams.width = mWidth
            mProgress.progress = progress
            // Reset to 0 so that the content width is only set again once the last item has been
            // measured.
            mScroll.layoutParams.width = 0
            // Deferred so that the new bar width goes through a layout pass before the old items
            // are removed and new ones are added.
            mProgress.post {
                // Spacing between items: with 4 or fewer rules the bar width is split evenly, for
                // example 3 rules over 960px gives 320; with more rules the spacing is a quarter
                // of the window.
                val width2 = if (targetRule.size <= 4) (windowWidth - DisplayUtil.dip2px(context, 40f)) / targetRule.size else windowWidth / 4
                mFrame.removeAllViews()
                val lastIndex = targetRule.size - 1
                targetRule.forEachIndexed { index, model ->
                    val item = HorizontalItemView2(context)
                    mFrame.addView(item)
                    // Posting on the item runs after it is attached and measured, so item.width is
                    // valid below.
                    item.post{
                        item.setData(model, task)
                        // Item i sits at (i + 1) spacings, so the first item is one step in from
                        // the bar start and the last sits at the bar end, for example 320, 640 and
                        // 960.
                        item.x = ((index + 1) * width2).toFloat()
                        if (index == lastIndex) {
                            // Adds the last item's width so that the item sitting at the bar end
                            // is not clipped.
                            mScroll.layoutParams.width = mWidth + item.width
                        }
                    }
                }
            }
        }
    }

    // 客单价
    fun setCustomerData(context: Context, windowWidth: Int, progress: Int, task: List<CustomerTargetRule>?){
        // Returns for a null list, but an empty list still updates the labels and leaves the old
        // items in place.
        task ?: return
        mThreshold.text = "客单价"
        mRmb.visibility = View.GONE
        // Per-customer values are always shown in coins, so the rmb label is hidden and only the
        // coin label is used.
        mCoin.text = "旺金币/人"
        mCoin.visibility = View.VISIBLE
        mCoin.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
        if (!task.isNullOrEmpty()) {
            // Same sizing rule as setData: 4 or fewer entries fill the window minus 40dp, and more
            // entries take a quarter window each.
            val mWidth = if (task.size <= 4) windowWidth- DisplayUtil.dip2px(context, 40f) else windowWidth / 4 * task.size
            mProgress.layoutParams.width = mWidth
            mProgress.progress = progress
            mScroll.layoutParams.width = 0
            mProgress.post {
                val width2 = if (task.size <= 4) (windowWidth- DisplayUtil.dip2px(context, 40f)) / task.size else windowWidth / 4
                mFrame.removeAllViews()
                val lastIndex = task.size - 1
                task.forEachIndexed { index, model ->
                    val item = HorizontalItemView2(context)
                    mFrame.addView(item)
                    item.post{
                        // Only each rule's formatAmount2 and dialogTaskRule2 are passed to the
                        // item, not the whole rule.
                        item.setCustomerData(model.formatAmount2, model.dialogTaskRule2)
                        item.x = ((index + 1) * width2).toFloat()
                        if (index == lastIndex) {
                            mScroll.layoutParams.width = mWidth + item.width
                        }
                    }
                }
            }
        }
    }

}
