/*
 * Draws a horizontal progress track for a TargetInfo. It shows or hides the rmb and coin labels
 * and styles them from the reward fields. It sizes the ProgressBar from the window width and the
 * rule count, then places one HorizontalItemView2 per target rule along the bar. Placement runs in
 * posted callbacks, because item positions and the final scroll width need views that have already
 * been laid out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class HorizontalWholeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.horizontal_list_view2, this)
    private val mScroll by lazy { mRootView.findViewById<View>(R.id.full_view) }
    private val mFrame by lazy { mRootView.findViewById<FrameLayout>(R.id.frame_view) }
    private val mProgress by lazy { mRootView.findViewById<ProgressBar>(R.id.pg_progress) }
    private val mThreshold by lazy { mRootView.findViewById<TextView>(R.id.tv_view_threshold) }

    private val mRmb by lazy { mRootView.findViewById<TextView>(R.id.tv_rmb) }
    private val mCoin by lazy { mRootView.findViewById<TextView>(R.id.tv_coin) }

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills its parent's width and
        // wraps its height.
        val list = android.widget.FrameLayout.LayoutParams(-1, -2)
        this.layoutParams = list
    }

    /**
     * Does nothing when task is null; progress is passed straight to the ProgressBar.
     */
    fun setData(context: Context, windowWidth: Int, progress: Int, task: TargetInfo?) {
        task?.let {
            mThreshold.text = "0"
            when(it.rewardType) {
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
                3 -> {
                    // When both labels show, rewardSetting picks which one gets the dark bold
                    // style; the other stays grey and normal.
                    when(it.rewardSetting) {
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
                            mCoin.visibility = View.VISIBLE
                            mRmb.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    mRmb.visibility = View.GONE
                    mCoin.visibility = View.GONE
                }
            }

            val h2 = it.targetRule
            if (!h2.isNullOrEmpty()) {
                var width = 0
                 // Up to four rules fit in the window minus 35dp. More rules get a quarter of the
                 // window each, so the bar grows wider than the screen. For example, 1080 px and 6
                 // rules give 1080 / 4 * 6 = 1620 px plus 7dp.
                 width = if (h2.size <= 4) {
                    windowWidth - DisplayUtil.dip2px(context, 35f)
                } else {
                    windowWidth / 4 * h2.size + DisplayUtil.dip2px(context, 7f)
                }
                mProgress.layoutParams.width = width

                mProgress.progress = progress
                // Stays zero until the last item has been measured in the callback below.
                mScroll.layoutParams.width = 0

                mProgress.post {
                    // Horizontal spacing between the rule items along the progress bar
                    val itemWidth = if (h2.size <= 4) {
                        (windowWidth - DisplayUtil.dip2px(context, 40f)) / h2.size
                    } else {
                        windowWidth / 4
                    }

                    // Clears items from an earlier call so repeated calls do not stack them.
                    mFrame.removeAllViews()
                    h2.forEachIndexed { index, rule ->
                        val itemView = HorizontalItemView2(context)
                        mFrame.addView(itemView)

                        // Posted because itemView.width is 0 until the item is measured. Inside,
                        // it is the task from the outer let, not the rule.
                        itemView.post {
                            itemView.setData(rule, it)
                            // Index 0 sits one step in, at itemWidth, and the last item at
                            // itemWidth times the rule count.
                            itemView.x = (itemWidth * (index + 1)).toFloat()
                            if (index == h2.size - 1) {
                                // Widens the scroll content by the last item's width so that item
                                // is not clipped at the bar's end.
                                mScroll.layoutParams.width = width + itemView.width
                            }
                        }
                    }
                }
            }
        }
    }
}
