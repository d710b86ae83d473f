/*
 * Renders one reward-tier marker: an icon that switches between selected and unselected art, a
 * label taken from the tier, and up to two value texts, mRmb and mCoin, whose visibility, color
 * and weight follow the task's rewardType and rewardSetting. The layout is inflated straight into
 * this FrameLayout, and its child views are looked up lazily the first time they are used. setData
 * fills the marker from a TargetRule and its TargetInfo, while setCustomerData fills it from two
 * plain strings instead.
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
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.mvvm.truely

class HorizontalItemView2 : FrameLayout {

    /**
     * The other constructors delegate here, so every instance asks for wrap-content size in both
     * directions.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    constructor(context: Context): this(context,null)
    constructor(context: Context,attrs: AttributeSet?): this(context,attrs,0)

    /**
     * Inflating with this as root attaches the layout's children directly under this view, and the
     * lazy lookups below search that tree.
     */
    private val mRootView = LayoutInflater.from(context).inflate(R.layout.horizontal_item_view2,this)

    private val mScroll by lazy { mRootView.findViewById<View>(R.id.full_view) }
    private val mImage by lazy { mRootView.findViewById<ImageView>(R.id.iv_task_image) }
    private val mName by lazy {  mRootView.findViewById<TextView>(R.id.tv_task_name) }
    private val mRmb by lazy {  mRootView.findViewById<TextView>(R.id.tv_task_desc) }
    private val mCoin by lazy {  mRootView.findViewById<TextView>(R.id.tv_task_desc_2) }

    /**
     * Each reward branch sets the visibility of both texts, so a reused view never shows a text
     * left over from an earlier call. Example: rewardType 3 with rewardSetting 1 shows both texts,
     * with mCoin bold in color_343434 and mRmb normal in color_989898, and setting 2 swaps that
     * emphasis. Any other rewardType, or a rewardSetting outside 1 and 2, hides both.
     */
    fun setData(data: TargetRule, task: TargetInfo) {
        // The selected art is used only when data.flag.truely() holds; otherwise the unselected
        // icon is shown.
        mImage.setImageResource(if(data.flag.truely()) R.mipmap.icon_h_task_select_1 else R.mipmap.icon_h_task_unselect_1)
        // 条件金额
        mName.text = data.fullAmount_2
        when(task.rewardType){
            1 -> {
                mRmb.visibility = View.GONE
                mCoin.apply {
                    text = data.hCoin
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            2 -> {
                mCoin.visibility = View.GONE
                mRmb.apply {
                    text = data.hRmb
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            3 -> {
                when(task.rewardSetting){
                    1 -> {
                        mCoin.apply {
                            text = data.hCoin
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_343434))
                            setTypeface(null, Typeface.BOLD)
                        }
                        mRmb.apply {
                            text = data.hRmb
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                            setTypeface(null, Typeface.NORMAL)
                        }
                    }
                    2 -> {
                        mRmb.apply {
                            text = data.hRmb
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_343434))
                            setTypeface(null, Typeface.BOLD)
                        }
                        mCoin.apply {
                            text = data.hCoin
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                            setTypeface(null, Typeface.NORMAL)
                        }
                    }
                    else -> {
                        mRmb.visibility = View.GONE
                        mCoin.visibility = View.GONE
                    }
                }
            }
            else -> {
                mRmb.visibility = View.GONE
                mCoin.visibility = View.GONE
            }
        }
    }

    /**
     * Always shows the selected icon and puts right into mRmb in color_989898. mCoin is not
     * touched, so it keeps whatever visibility it had before.
     */
    fun setCustomerData(left: String, right: String) {
        mImage.setImageResource(R.mipmap.icon_h_task_select_1)
        // 条件金额
        mRmb.visibility = View.GONE
        mName.text = left
        mRmb.apply {
            text = right
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(context,R.color.color_989898))
        }
    }
}
