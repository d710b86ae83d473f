/*
 * Shows one reward tier of a task as a row. The row has a selected or unselected icon, the tier
 * amount text, and up to two reward lines, one for hCoin and one for hRmb. setData decides which
 * reward lines appear and how they are styled from the task's rewardType and rewardSetting. Every
 * branch sets visibility, color and weight explicitly, so the same view can be rebound to
 * different tiers.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean

class HorizontalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout to this view, so the lazy lookups below
     * search inside it.
     */
    private val mRootView = LayoutInflater.from(context).inflate(R.layout.horizontal_item_view, this)
    private val mScroll: View by lazy { mRootView.findViewById(R.id.full_view) }
    private val mImage: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.iv_task_image) }
    private val mName: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_task_name) }
    private val mRmb: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_task_desc) }
    private val mCoin: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_task_desc_2) }

    init {
        // Sized to wrap its content in both directions.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(data: ObjectTaskBean.TargetRule, task: ObjectTaskBean.TaskTargetInfo) {
        // A true flag picks the selected icon and false picks the unselected one.
        mImage.setImageResource(if (data.flag) R.mipmap.icon_h_task_select else R.mipmap.icon_h_task_unselect)
        mName.text = data.fullAmount_2
        // 按奖励类型显示对应的奖励文本，类型 3 时按 rewardSetting 决定哪项加粗
        when (task.rewardType) {
            // Reward type 1 shows only the coin line, in gray and normal weight.
            1 -> {
                mRmb.visibility = View.GONE
                mCoin.text = data.hCoin
                mCoin.visibility = View.VISIBLE
                // Color and weight are reset here because a rebound view may still carry the bold
                // dark style from an earlier type 3 tier.
                mCoin.setTextColor(ContextCompat.getColor(mCoin.context, R.color.color_989898))
                mCoin.setTypeface(null, Typeface.NORMAL)
            }
            // Reward type 2 shows only the rmb line, styled the same gray and normal way.
            2 -> {
                mCoin.visibility = View.GONE
                mRmb.text = data.hRmb
                mRmb.visibility = View.VISIBLE
                mRmb.setTextColor(ContextCompat.getColor(mRmb.context, R.color.color_989898))
                mRmb.setTypeface(null, Typeface.NORMAL)
            }
            3 -> {
                // Type 3 shows both lines. A rewardSetting of 1 makes the coin line dark and bold,
                // and 2 does the same for the rmb line, while the other line stays gray and
                // normal.
                when (task.rewardSetting) {
                    1 -> {
                        mCoin.text = data.hCoin
                        mCoin.visibility = View.VISIBLE
                        mCoin.setTextColor(ContextCompat.getColor(mCoin.context, R.color.color_343434))
                        mCoin.setTypeface(null, Typeface.BOLD)

                        mRmb.text = data.hRmb
                        mRmb.visibility = View.VISIBLE
                        mRmb.setTextColor(ContextCompat.getColor(mRmb.context, R.color.color_989898))
                        mRmb.setTypeface(null, Typeface.NORMAL)
                    }
                    2 -> {
                        mRmb.text = data.hRmb
                        mRmb.visibility = View.VISIBLE
                        mRmb.setTextColor(ContextCompat.getColor(mRmb.context, R.color.color_343434))
                        mRmb.setTypeface(null, Typeface.BOLD)

                        mCoin.text = data.hCoin
                        mCoin.visibility = View.VISIBLE
                        mCoin.setTextColor(ContextCompat.getColor(mCoin.context, R.color.color_989898))
                        mCoin.setTypeface(null, Typeface.NORMAL)
                    }
                    else -> {
                        // Any other rewardSetting hides both reward lines.
                        mRmb.visibility = View.GONE
                        mCoin.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Unknown reward types show no reward text, leaving only the icon and name.
                mRmb.visibility = View.GONE
                mCoin.visibility = View.GONE
            }
        }
    }
}
